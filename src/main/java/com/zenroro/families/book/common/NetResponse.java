package com.zenroro.families.book.common;

/**
 * Reply envelope of the reading and VIP calls: status 200 means success.
 */
public class NetResponse<T> {
    private int status;
    private String msg;
    private T object;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getObject() {
        return object;
    }
}
