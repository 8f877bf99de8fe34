/*
 * Holds one product record as a Lombok @Data bean, so getters, setters, equals, hashCode and
 * toString come from the fields, and Serializable lets the whole record be passed on. The
 * organisation, category and child-list fields reuse Goods itself, so one record can nest others.
 */
package com.zenroro.families.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class Goods implements Serializable {

    /**
     * 是否被选中
     */
    boolean isSelect;
    private String picUrl;
    private double disAmount; //定价（实际价格）
    private String id;
    private String title;
    private String code;
    private int totalNum;//可用数量
    private int count;//购买数量
    private String classCode;
    private int marketPrice;//市场价格
    private String salesAttr;
    private String multShow;
    private int costTax; //含税成本
    /**
     * org, proTypeChild and productType are typed as Goods rather than ProductType, so each
     * carries the full Goods field set.
     */
    private Goods org; //机构信息
    private int costNoTax; //不含税成本
    private double tax; //税率
    private Goods proTypeChild; //商品二级分类
    private String introduceImg;
    private String model;
    private int taxType;
    private Goods productType;
    private ArrayList<Goods> list;

    /**
     * 商品类型
     */
    @Data
    public static class ProductType implements Serializable {
        private String classCode;
        private String id;
        private String title;
    }
}
