/*
 * Pairs a total count with a list of Goods records in data.
 */
package com.zenroro.families.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Home implements Serializable{

    private int total;
    private List<Goods> data;

}
