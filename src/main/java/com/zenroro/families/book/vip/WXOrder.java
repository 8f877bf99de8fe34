/*
 * Holds four strings (classCode, orderId, appId and yhjId) that only the constructor sets; the
 * class has no accessors.
 */
package com.zenroro.families.book.vip;

public class WXOrder {
    public WXOrder(String classCode, String orderId, String appId, String yhjId) {
        this.classCode = classCode;
        this.orderId = orderId;
        this.appId = appId;
        this.yhjId = yhjId;
    }

    private String classCode;

    private String orderId;

    private String appId;
    private String yhjId;
}
