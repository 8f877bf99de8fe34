/*
 * Reply envelope around a list of reasons. Each reason has an id, text and an isRequired flag.
 */
package com.zenroro.families.bean.visit;

import java.util.List;

import lombok.Data;

@Data
public class YuYueReasonInfo {
    private int status;
    private String msg;
    private boolean success;
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean {
        private String id;
        private String reason;
        private boolean isRequired;

        /**
         * Lombok already generates isRequired() for this boolean field. This method returns the
         * same value under a second name.
         */
        public boolean isIsRequired() {
            return isRequired;
        }
    }
}
