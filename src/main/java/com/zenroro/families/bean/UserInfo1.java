package com.zenroro.families.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The logged-in customer as getCustomerInfo returns it.
 */
@Data
public class UserInfo1 implements Serializable {
    private String id;
    private String title;
    private String mobile;
    private String photo;
    private String logo;
    /** "10" unlocks the letters and visits tabs. */
    private String state;
    /** 1 = certified. */
    private int isCertification;
    private int tmpCnt;
    private String integration;
    private double balance;
    private String level;
    private int isMember;
    private String leftDay;
}
