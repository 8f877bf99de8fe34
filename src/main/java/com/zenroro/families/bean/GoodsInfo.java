/*
 * Holds the detail view of one product as a Lombok @Data bean that Lombok gives accessors, equals
 * and hashCode, while toString is written by hand.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoodsInfo implements Serializable {

    private String id;
    private String classCode;
    private String title;
    private boolean available;
    private boolean isFree;
    /**
     * disAmount is a float here, while Goods keeps it as a double.
     */
    private float disAmount; //定价（实际价格）
    private int totalNum;//可用数量
    private String picUrl;
    private String model;
    private String content;
    private String introduceImg;
    private String notice;
    private String bigPicUrl;
    private String myVideo;
    private int count;
    private String familyName; //激活家庭名
    private String orderId; //订单id

    /**
     * This replaces the Lombok toString and leaves out classCode, familyName and orderId, so those
     * never show in logged output.
     */
    @Override
    public String toString() {
        return "GoodsInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", available=" + available +
                ", isFree=" + isFree +
                ", disAmount=" + disAmount +
                ", totalNum=" + totalNum +
                ", picUrl='" + picUrl + '\'' +
                ", model='" + model + '\'' +
                ", content='" + content + '\'' +
                ", introduceImg='" + introduceImg + '\'' +
                ", notice='" + notice + '\'' +
                ", bigPicUrl='" + bigPicUrl + '\'' +
                ", myVideo='" + myVideo + '\'' +
                ", count=" + count +
                '}';
    }
}
