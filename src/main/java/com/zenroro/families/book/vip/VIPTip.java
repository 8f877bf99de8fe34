package com.zenroro.families.book.vip;

/**
 * A config text (code A0026) shown under the VIP plans.
 */
public class VIPTip {
    private String value;

    public String getValue() {
        return value;
    }
}
