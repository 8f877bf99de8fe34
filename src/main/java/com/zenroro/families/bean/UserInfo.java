/*
 * Holds a status code, message, success flag and a list of entries; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.zenroro.families.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class UserInfo {
    private int status;
    private String msg;
    private boolean success;

    /**
     * Null until set, because no initializer creates an empty list.
     */
    private ArrayList<ObjectBean> object;

    @Data
    public static class ObjectBean {

        private String title;
        private double balance;
        private String id;
        private String classCode;
        private String sex;
        private String photo;
        private String addressInfo;
        private String address;
        private String isCertification;
        private String level;
        private String integration;
        private String logo;
        private String state;
    }
}
