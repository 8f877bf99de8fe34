/*
 * A code and title pair, with accessors generated by Lombok.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class Province {
    private String code;
    private String title;
}
