package com.zenroro.families.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Login reply, kept in SPInstance under "userLoginInfo"; its token goes in the Authorization header.
 */
@Data
public class LoginInfo implements Serializable {
    private int status;
    private String msg;
    private boolean success;
    private ObjectBean object;

    @Data
    public static class ObjectBean implements Serializable {
        private String id;
        private String token;
        private String mobile;
        private String name;
        private String userName;
        private String idCard;
        private String photo;
    }
}
