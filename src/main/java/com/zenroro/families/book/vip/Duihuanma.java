package com.zenroro.families.book.vip;

/**
 * Reply of a redeemed VIP code: the coupon the VIP order is placed with.
 */
public class Duihuanma {
    private String couponId;
    private String couponNo;
    private String msg;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getMsg() {
        return msg;
    }
}
