/*
 * Carries a relative's details together with the prisoner they are tied to, as a serializable bean
 * with a get/set pair for each field and no logic of its own. The prisoner is referenced through
 * the nested PrisonerID object and the organisation through the nested Org object, each holding a
 * single id string. The photo and relation image are string fields. All fields start null and are
 * returned exactly as set.
 */
package com.zenroro.families.json;

import java.io.Serializable;

public class AddRelatiiveFamilyJson implements Serializable {

    private String prisonerImg;
    private String type;
    private String prisonerRelation;
    private String classCode;
    /**
     * Unlike VisitJson, where prisonerID is a bare string, here it is an object wrapping the id,
     * so the id sits one level deeper.
     */
    private PrisonerID prisonerID;
    private String kinsfolkName;
    /**
     * kinsfolkPhoto and kinsfolkRelationImg accept any string value; no format, emptiness or
     * existence check is made before it is stored.
     */
    private String kinsfolkPhoto;
    private Org org;
    private String kinsfolkSex;
    private String kinsfolkRelationImg;
    private String kinsfolkIdNumber;
    private String kinsfolkMobile;
    private String master;

    public Org getOrg() {
        return org;
    }

    public void setOrg(Org org) {
        this.org = org;
    }

    public String getKinsfolkName() {
        return kinsfolkName;
    }

    public void setKinsfolkName(String kinsfolkName) {
        this.kinsfolkName = kinsfolkName;
    }

    public String getKinsfolkSex() {
        return kinsfolkSex;
    }

    public void setKinsfolkSex(String kinsfolkSex) {
        this.kinsfolkSex = kinsfolkSex;
    }

    public String getKinsfolkIdNumber() {
        return kinsfolkIdNumber;
    }

    public void setKinsfolkIdNumber(String kinsfolkIdNumber) {
        this.kinsfolkIdNumber = kinsfolkIdNumber;
    }

    public String getKinsfolkMobile() {
        return kinsfolkMobile;
    }

    public void setKinsfolkMobile(String kinsfolkMobile) {
        this.kinsfolkMobile = kinsfolkMobile;
    }

    public String getPrisonerRelation() {
        return prisonerRelation;
    }

    public void setPrisonerRelation(String prisonerRelation) {
        this.prisonerRelation = prisonerRelation;
    }

    public String getPrisonerImg() {
        return prisonerImg;
    }

    public void setPrisonerImg(String prisonerImg) {
        this.prisonerImg = prisonerImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public PrisonerID getPrisonerID() {
        return prisonerID;
    }

    public void setPrisonerID(PrisonerID prisonerID) {
        this.prisonerID = prisonerID;
    }


    public String getKinsfolkPhoto() {
        return kinsfolkPhoto;
    }

    public void setKinsfolkPhoto(String kinsfolkPhoto) {
        this.kinsfolkPhoto = kinsfolkPhoto;
    }

    public String getKinsfolkRelationImg() {
        return kinsfolkRelationImg;
    }

    public void setKinsfolkRelationImg(String kinsfolkRelationImg) {
        this.kinsfolkRelationImg = kinsfolkRelationImg;
    }

    /**
     * Holds only the organisation id, which stays null until setId is called.
     */
    public static class Org {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Wraps the prisoner's id so that it can be nested under the prisonerID field.
     */
    public static class PrisonerID implements Serializable{
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
