/*
 * Reply envelope around a list of text items. Each item has an id, content, a state and a length.
 * Every class is Serializable, so the whole reply can travel in an Intent.
 */
package com.zenroro.families.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LoveTextInfo implements Serializable {
    private int status;
    private String msg;
    private boolean success;
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean implements Serializable {
        private String id;
        private String content;
        private String objectState;
        /** Seconds. */
        private int timeLength;
    }
}
