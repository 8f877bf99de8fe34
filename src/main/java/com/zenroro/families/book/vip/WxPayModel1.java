/*
 * Carries the prepay fields of a WeChat order, which are copied into a PayReq. The fields are
 * private and have getters only, with no setters or constructor arguments, so only reflection can
 * fill them, for example a JSON parser. The timestamp is kept as a string.
 */
package com.zenroro.families.book.vip;

/**
 * Prepay fields of a WeChat order, copied into a PayReq.
 */
public class WxPayModel1 {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String packageValue;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
