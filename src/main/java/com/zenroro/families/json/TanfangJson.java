/*
 * Gathers a selected reason with its free-text description, a visitors date and a time reference,
 * the prisoner, a master record and the visitors. Related records are referenced through three
 * nested types that each hold only an id string, while the date and visitor fields stay flat
 * strings. The class only stores and returns values; it parses no date and resolves no id.
 */
package com.zenroro.families.json;

public class TanfangJson {

    private String type;
    private Master master;
    private String selectReason;
    private String reasonDesc;
    /**
     * visitorIds and visitors are each a single string, so if several visitors are involved they
     * travel as one value; nothing here splits or checks it.
     */
    private String visitorIds;
    private VisitorsTime visitorsTime;
    /**
     * The date is a plain string while the time is a nested object carrying an id, so the two are
     * set independently and nothing here checks that they agree.
     */
    private String visitorsDate;
    private String classCode;
    private Prisoner prisoner;
    private String visitors;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectReason() {
        return selectReason;
    }

    public void setSelectReason(String selectReason) {
        this.selectReason = selectReason;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public String getVisitorIds() {
        return visitorIds;
    }

    public void setVisitorIds(String visitorIds) {
        this.visitorIds = visitorIds;
    }

    public String getVisitorsDate() {
        return visitorsDate;
    }

    public void setVisitorsDate(String visitorsDate) {
        this.visitorsDate = visitorsDate;
    }

    public Prisoner getPrisoner() {
        return prisoner;
    }

    public void setPrisoner(Prisoner prisoner) {
        this.prisoner = prisoner;
    }

    public VisitorsTime getVisitorsTime() {
        return visitorsTime;
    }

    public void setVisitorsTime(VisitorsTime visitorsTime) {
        this.visitorsTime = visitorsTime;
    }

    public Master getMaster() {
        return master;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

    public String getVisitors() {
        return visitors;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public static class Master {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class VisitorsTime {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Prisoner {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
