/*
 * Holds a mobile number and an SMS verification code; Lombok's @Data keeps the hand-written
 * accessors below and adds equals, hashCode and toString.
 */
package com.zenroro.families.json;

@lombok.Data
public class LoginMsgParamJson {

    private String mobile;
    private String smsVerifyCode;

    public void setSmsVerifyCode(String smsVerifyCode) {
        this.smsVerifyCode = smsVerifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSmsVerifyCode() {
        return smsVerifyCode;
    }

}
