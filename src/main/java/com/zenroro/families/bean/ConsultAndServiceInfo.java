/*
 * Id, class code and title of one item, with accessors generated by Lombok.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class ConsultAndServiceInfo {
    private String id;
    private String classCode;
    private String title;
}
