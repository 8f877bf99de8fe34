/*
 * Reply envelope around one visitor's full record. It has every field of a RelationContect entry
 * plus a photo, relation images and the prisoner's name.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class RelativeDetailInfo {
    private int status;
    private String msg;
    private boolean success;
    private ObjectBean object;

    @Data
    public static class ObjectBean {
        private String id;
        private String kinsfolkName;
        private String kinsfolkIdNumber;
        private String kinsfolkMobile;
        private String kinsfolkPhoto;
        /** Upload keys separated by commas. */
        private String kinsfolkRelationImg;
        private String prisonerName;
        private String prisonerRelation;
        private String checkState;
    }
}
