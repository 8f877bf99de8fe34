package com.calrara.mylibrary.http;

/**
 * The reply envelope {status, success, msg}, parsed with Gson.
 */
public class ResponseBean {
    private int status;
    private boolean success;
    private String msg;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
