/*
 * A serializable TEXT and VALUE string pair, used as the element type of the list that
 * RelationBean holds.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

public class RelationShipList implements Serializable {
    private static final long serialVersionUID = 6975708319545890981L;
    /**
     * Because the names are all uppercase, the JavaBeans property names stay TEXT and VALUE
     * unchanged.
     */
    private String TEXT;
    private String VALUE;

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }
}
