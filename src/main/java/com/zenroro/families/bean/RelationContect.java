/*
 * Reply envelope around the visitor list. Each entry carries a name, id number, mobile, relation
 * to the prisoner and a check state, all held as strings.
 */
package com.zenroro.families.bean;

import java.util.List;

import lombok.Data;

/**
 * Visiting relatives (visitors) of the user.
 */
@Data
public class RelationContect {
    private int status;
    private String msg;
    private boolean success;
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean {
        private String id;
        private String kinsfolkName;
        private String kinsfolkIdNumber;
        private String kinsfolkMobile;
        private String prisonerRelation;
        private String checkState;
    }
}
