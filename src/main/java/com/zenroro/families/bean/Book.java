/*
 * A book in the reading section. It is Serializable so that BookInfoActivity can receive it as the
 * "book" extra.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Book implements Serializable {
    private String bookId;
    private String name;
    private String author;
    private String desc;
    private String imgUrl;
    private String clicks;
    /** 1 = finished. */
    private int fullFlag;
}
