/*
 * Reply envelope around one detailed record. It holds the prisoner's name, sex, age, id number and
 * relation, the district as a path, the organization as an id and title, the images, a check state
 * and a memo. Unlike MyPrisonInfo, none of these classes is Serializable.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class PrisonFamilyDetailInfo {
    private int status;
    private String msg;
    private boolean success;
    private ObjectBean object;

    @Data
    public static class ObjectBean {
        private String id;
        private DistrictBean district;
        private OrgBean org;
        private String prisonerName;
        private String prisonerSex;
        private String prisonerAge;
        private String prisonerIdNumber;
        private String prisonerRelation;
        /** Upload keys separated by commas. */
        private String prisonerImg;
        private String checkState;
        private String memo;
    }

    @Data
    public static class DistrictBean {
        private String path;
    }

    @Data
    public static class OrgBean {
        private String id;
        private String title;
    }
}
