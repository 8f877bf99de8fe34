/*
 * One list row: a title plus left and right icon ints, with Lombok accessors.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class ItemBean {
    private String title;
    private int rightIcon;
    private int leftIcon;

    public ItemBean() {
    }

    /**
     * rightIcon stays 0 until it is set.
     */
    public ItemBean(String title, int leftIcon) {
        this.title = title;
        this.leftIcon = leftIcon;
    }
}
