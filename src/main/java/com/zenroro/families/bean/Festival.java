/*
 * Id and title of one item, with getters, setters and equality generated by Lombok.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class Festival {
    private String id;
    private String title;
}
