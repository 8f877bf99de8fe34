/*
 * Plain data holder for a response made of a status code, a message, a success flag and one nested
 * record. That record holds kinsfolk name, mobile, ID number, photo and relation text, create and
 * update ids, titles and dates, a check state and an object state, plus two nested objects that
 * each carry only an id. Every property has a matching getter and setter with no validation or
 * conversion, so values stay exactly as set, and unset fields remain null, 0 or false. Dates are
 * held as strings and never parsed here.
 */
package com.zenroro.families.bean;

public class AddRelativeSuccessInfo {

    /**
     * Numeric status code; nothing in this class ties it to the success flag, so each is read on
     * its own.
     */
    private int status;
    private String msg;
    /**
     * Payload record; stays null unless set.
     */
    private ObjectBean object;
    /**
     * Separate boolean outcome, read through isSuccess rather than a get method.
     */
    private boolean success;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested type, so it can be created without an outer instance.
     */
    public static class ObjectBean {

        /**
         * Kept as text; no date format is enforced.
         */
        private String createDate;
        private String kinsfolkName;
        private String ownerId;
        private String prisonerRelation;
        private String type;
        /**
         * A nested object wrapping an id rather than a plain id string.
         */
        private PrisonerIDBean prisonerID;
        private String kinsfolkRelationImg;
        private String createId;
        private String kinsfolkMobile;
        private String updateId;
        private String createTitle;
        /**
         * The only numeric field in the record; checkState beside it is a string.
         */
        private int objectState;
        private String updateTitle;
        private String id;
        private String updateDate;
        /**
         * Another id-only wrapper, of type MasterBean.
         */
        private MasterBean master;
        private String classCode;
        private String kinsfolkIdNumber;
        private String checkState;
        private String kinsfolkPhoto;

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public int getObjectState() {
            return objectState;
        }

        public void setObjectState(int objectState) {
            this.objectState = objectState;
        }

        public String getKinsfolkIdNumber() {
            return kinsfolkIdNumber;
        }

        public void setKinsfolkIdNumber(String kinsfolkIdNumber) {
            this.kinsfolkIdNumber = kinsfolkIdNumber;
        }

        public String getCreateTitle() {
            return createTitle;
        }

        public void setCreateTitle(String createTitle) {
            this.createTitle = createTitle;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getKinsfolkName() {
            return kinsfolkName;
        }

        public void setKinsfolkName(String kinsfolkName) {
            this.kinsfolkName = kinsfolkName;
        }

        public MasterBean getMaster() {
            return master;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        public String getUpdateId() {
            return updateId;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public String getPrisonerRelation() {
            return prisonerRelation;
        }

        public void setPrisonerRelation(String prisonerRelation) {
            this.prisonerRelation = prisonerRelation;
        }

        public String getKinsfolkRelationImg() {
            return kinsfolkRelationImg;
        }

        public void setKinsfolkRelationImg(String kinsfolkRelationImg) {
            this.kinsfolkRelationImg = kinsfolkRelationImg;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getKinsfolkMobile() {
            return kinsfolkMobile;
        }

        public void setKinsfolkMobile(String kinsfolkMobile) {
            this.kinsfolkMobile = kinsfolkMobile;
        }

        public String getCheckState() {
            return checkState;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }

        public PrisonerIDBean getPrisonerID() {
            return prisonerID;
        }

        public void setPrisonerID(PrisonerIDBean prisonerID) {
            this.prisonerID = prisonerID;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpdateTitle() {
            return updateTitle;
        }

        public void setUpdateTitle(String updateTitle) {
            this.updateTitle = updateTitle;
        }

        public String getKinsfolkPhoto() {
            return kinsfolkPhoto;
        }

        public void setKinsfolkPhoto(String kinsfolkPhoto) {
            this.kinsfolkPhoto = kinsfolkPhoto;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Holds a single id string and nothing else.
         */
        public static class PrisonerIDBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Same shape as PrisonerIDBean, a single id, but a separate type.
         */
        public static class MasterBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
