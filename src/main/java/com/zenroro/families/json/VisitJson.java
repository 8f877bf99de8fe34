/*
 * Holds a relative's details for linking to a prisoner, with the photo and relation image kept as
 * java.io.File handles rather than strings. Two fields come preset, type and classCode, so a fresh
 * instance already carries them and callers only need to set the relative's data. All other fields
 * start null and every value is returned as stored.
 */
package com.zenroro.families.json;

import java.io.File;

public class VisitJson {
    private String prisonerRelation;
    /**
     * The prisoner is referenced by a bare id string here, not by a nested object.
     */
    private String prisonerID;
    private String kinsfolkName;
    private String kinsfolkSex;
    private String kinsfolkIdNumber;
    private String kinsfolkMobile;
    /**
     * Only the File references are kept; no file is opened, read or checked for existence here.
     */
    private File kinsfolkPhoto;
    private File kinsfolkRelationImg;
    /**
     * These preset values are assigned when an instance is built; a later setter call replaces
     * them, including with null.
     */
    private String type = "20";
    private String classCode = "KinsfolkRelation";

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

    public File getKinsfolkPhoto() {
        return kinsfolkPhoto;
    }

    public void setKinsfolkPhoto(File kinsfolkPhoto) {
        this.kinsfolkPhoto = kinsfolkPhoto;
    }

    public File getKinsfolkRelationImg() {
        return kinsfolkRelationImg;
    }

    public void setKinsfolkRelationImg(File kinsfolkRelationImg) {
        this.kinsfolkRelationImg = kinsfolkRelationImg;
    }

    public String getPrisonerRelation() {
        return prisonerRelation;
    }

    public void setPrisonerRelation(String prisonerRelation) {
        this.prisonerRelation = prisonerRelation;
    }

    public String getPrisonerID() {
        return prisonerID;
    }

    public void setPrisonerID(String prisonerID) {
        this.prisonerID = prisonerID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
}
