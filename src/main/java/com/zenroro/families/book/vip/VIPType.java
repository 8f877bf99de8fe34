package com.zenroro.families.book.vip;

/**
 * A VIP plan from the LoveMember list.
 */
public class VIPType {
    private String id;
    private String title;
    private double disAmount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getDisAmount() {
        return disAmount;
    }
}
