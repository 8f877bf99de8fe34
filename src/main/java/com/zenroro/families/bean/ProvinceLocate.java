/*
 * Reply envelope around a list of id and title pairs. It has the same shape as PrisonInfo but is a
 * separate type.
 */
package com.zenroro.families.bean;

import java.util.List;

import lombok.Data;

@Data
public class ProvinceLocate {
    private int status;
    private String msg;
    private boolean success;
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean {
        private String id;
        private String title;
    }
}
