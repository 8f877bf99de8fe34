package com.zenroro.families.book.recommend;

/**
 * A book category: fixed lists on the recommend page, sub-categories from "subAssort".
 */
public class SortBean {
    private int assortId;
    private String assortName;

    public SortBean(int assortId, String assortName) {
        this.assortId = assortId;
        this.assortName = assortName;
    }

    public int getAssortId() {
        return assortId;
    }

    public String getAssortName() {
        return assortName;
    }
}
