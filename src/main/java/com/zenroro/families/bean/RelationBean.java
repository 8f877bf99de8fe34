/*
 * Wraps a list of TEXT/VALUE entries so that the whole collection can be serialized and passed
 * around as one object.
 */
package com.zenroro.families.bean;

import java.io.Serializable;
import java.util.List;

public class RelationBean implements Serializable {
    private static final long serialVersionUID = 8965835120190128351L;
    /**
     * Stays null until setRelationList is called.
     */
    private List<RelationShipList> relationList;

    public List<RelationShipList> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<RelationShipList> relationList) {
        this.relationList = relationList;
    }
}
