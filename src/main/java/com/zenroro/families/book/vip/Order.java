/*
 * Holds the order returned by the create-order request. Gson fills it by field name, so the field
 * names, not the accessor names, must match the JSON keys.
 */
package com.zenroro.families.book.vip;

public class Order {

    private String classCode;
    private String objectState;
    private String orderId;
    private String yhjId;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * getId and setId read and write orderId.
     */
    public String getId() {
        return orderId;
    }

    public void setId(String orderId) {
        this.orderId = orderId;
    }

    public String getYhjId() {
        return yhjId;
    }

    public void setYhjId(String yhjId) {
        this.yhjId = yhjId;
    }

    /**
     * The pay state is stored in objectState.
     */
    public String getPayState() {
        return objectState;
    }

    public void setPayState(String objectState) {
        this.objectState = objectState;
    }

}
