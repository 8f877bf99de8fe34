/*
 * Serializable banner record whose accessors, equals, hashCode and toString come from Lombok's
 * @Data.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Banner implements Serializable {
    private String cover;
    private String classCode;
    private int sort;
    private String id;
    private String title;
    private String url;


}
