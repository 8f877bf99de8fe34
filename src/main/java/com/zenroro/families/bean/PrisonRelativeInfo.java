/*
 * Holds one TEXT and VALUE string pair, each read and written through its own getter and setter,
 * with no other behavior.
 */
package com.zenroro.families.bean;

public class PrisonRelativeInfo {
    private String TEXT;
    private String VALUE;

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }
}
