/*
 * Reply envelope around a list of dates, each held as a single visitorsDate string.
 */
package com.zenroro.families.bean.visit;

import java.util.List;

import lombok.Data;

@Data
public class YuYueDateInfo {
    private int status;
    private String msg;
    private boolean success;
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean {
        /** "yyyy-MM-dd". */
        private String visitorsDate;
    }
}
