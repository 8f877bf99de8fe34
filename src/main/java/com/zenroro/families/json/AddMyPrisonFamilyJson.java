/*
 * Carries the details of a prisoner to be linked to a family account, as a plain bean whose fields
 * are each reached through a get/set pair and start out null. Identity, description and image
 * fields are flat strings, while prison area, district and org are nested objects, so they sit one
 * level deep when the bean is mapped to or from a structured form. Nothing is validated or derived
 * here; callers may call the setters in any order and read back exactly what they stored.
 */
package com.zenroro.families.json;

import java.io.Serializable;

public class AddMyPrisonFamilyJson {
    private String classCode;
    private String prisonerName;
    private String prisonerSex;
    private String prisonerIdNumber;
    /**
     * Age is kept as text, not a number, so no parsing or range check happens here; an empty or
     * non-numeric value is stored as given.
     */
    private String prisonerAge;
    private String prisonerImg;
    private String type;
    private String prisonerRelation;
    private String memo;
    private String master;
    /**
     * The three nested references are null until set, so a caller reading getPrisonArea().getId()
     * has to check for null first.
     */
    private PrisonArea prisonArea;
    private District district;
    private Org org;
    private String prisonerAddress;

    public String getPrisonerAddress() {
        return prisonerAddress;
    }

    public void setPrisonerAddress(String prisonerAddress) {
        this.prisonerAddress = prisonerAddress;
    }

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public Org getOrg() {
        return org;
    }

    public void setOrg(Org org) {
        this.org = org;
    }

    public PrisonArea getPrisonArea() {
        return prisonArea;
    }

    public void setPrisonArea(PrisonArea prisonArea) {
        this.prisonArea = prisonArea;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrisonerName() {
        return prisonerName;
    }

    public void setPrisonerName(String prisonerName) {
        this.prisonerName = prisonerName;
    }

    public String getPrisonerSex() {
        return prisonerSex;
    }

    public void setPrisonerSex(String prisonerSex) {
        this.prisonerSex = prisonerSex;
    }

    public String getPrisonerAge() {
        return prisonerAge;
    }

    public void setPrisonerAge(String prisonerAge) {
        this.prisonerAge = prisonerAge;
    }

    public String getPrisonerIdNumber() {
        return prisonerIdNumber;
    }

    public void setPrisonerIdNumber(String prisonerIdNumber) {
        this.prisonerIdNumber = prisonerIdNumber;
    }

    public String getPrisonerImg() {
        return prisonerImg;
    }

    public void setPrisonerImg(String prisonerImg) {
        this.prisonerImg = prisonerImg;
    }

    public String getPrisonerRelation() {
        return prisonerRelation;
    }

    public void setPrisonerRelation(String prisonerRelation) {
        this.prisonerRelation = prisonerRelation;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    /**
     * Org and PrisonArea each wrap only an id string, so a reference is passed as an object
     * holding the id rather than as a bare id field.
     */
    public static class Org implements  Serializable{
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class PrisonArea implements  Serializable{
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * District differs from the other two nested types because it holds a province value rather
     * than an id.
     */
    public static class District implements  Serializable{
        private String province;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
