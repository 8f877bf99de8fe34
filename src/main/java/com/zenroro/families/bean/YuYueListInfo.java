/*
 * Holds the same status, message, success and list shape as UserInfo, except that each entry nests
 * a PrisonerBean and a VisitorsTimeBean; Lombok @Data supplies every accessor.
 */
package com.zenroro.families.bean;

import java.util.List;

import lombok.Data;

/**
 * Description:    预约列表
 */
@Data
public class YuYueListInfo {

    private int status;
    private String msg;
    private boolean success;
    /**
     * Null until assigned, because no initializer creates an empty list.
     */
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean {

        private String classCode;
        /**
         * Nested objects stay null unless set, so reading prisonerName needs a null check on
         * prisoner first.
         */
        private PrisonerBean prisoner;
        private String createTitle;
        private String vistorState;
        private String visitorsDate;
        private String type;
        private String title;
        private VisitorsTimeBean visitorsTime;
        private String visitors;
        private String checkState;
        private String id;
        private String createDate;
        private String reasonDesc;
        private String cancelReason;
        private String objectState;
        private String objectStateTitle;
        private String memo;

        @Data
        public static class PrisonerBean {

            private String prisonerName;

        }

        @Data
        public static class VisitorsTimeBean {

            private String vistorTime;
            private String title;

        }
    }
}
