/*
 * Reply envelope around one order's id, content and integer state.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class SubmitCardOrderInfo {
    private int status;
    private String msg;
    private boolean success;
    private ObjectBean object;

    @Data
    public static class ObjectBean {
        private String id;
        private String content;
        private int objectState;
    }
}
