/*
 * Reply envelope of status, msg and success around a list of entries. Each entry points to its
 * prisoner id and prison area through an IdBean that holds only an id. It points to its
 * organization through an OrgBean that holds an id and a title. Every class is Serializable, so
 * the list can be passed between screens whole.
 */
package com.zenroro.families.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The user's relatives in prison.
 */
@Data
public class MyPrisonInfo implements Serializable {
    private int status;
    private String msg;
    private boolean success;
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean implements Serializable {
        private String id;
        private String prisonerName;
        private String checkState;
        private IdBean prisonerID;
        private OrgBean org;
        private IdBean prisonArea;
    }

    @Data
    public static class OrgBean implements Serializable {
        private String id;
        private String title;
    }

    @Data
    public static class IdBean implements Serializable {
        private String id;
    }
}
