/*
 * Order data carrying payment, freight, return and consignee details, with items nesting further
 * Order entries for the goods inside an order. Lombok's @Data generates accessors, and its equals
 * and hashCode compare only fields declared here, not those inherited from Goods.
 */
package feng.enity;

import com.zenroro.families.bean.Goods;

import feng.http.enity.Wuliu;

import java.util.ArrayList;

import lombok.Data;

@Data
public class Order extends Goods {
    //支付金额
    private double payMoney;
    private double amount;
    private String orderNo;
    //商品数量 int
    private int quantity;
    //运送状态 int
    private int freightState;
    //商品标题 String
    private String title;
    private String picUrl;
    private String model;
    private String id;
    //订单状态 int
    private int state;
    //订单状态标题 String
    private String objectStateTitle;
    //支付时间 String
    private String payDate;
    private String pid;
    private String freighter;
    private String freightDate;
    private String msg;
    //退货状态 int
    private int returnState;
    // 订单所包括的商品
    private ArrayList<Order> items;
    /**
     * Freight records as Wuliu entries; the generated setter keeps the given list itself, not a
     * copy.
     */
    private ArrayList<Wuliu> freights;
    //下单时间 String
    private String createDate;
    private String custMobile;
    //收货人 String
    private String consignee;
    private String address;
    private int coupon;
    private String mobile;
    private String type;
    private String custName;
    private String payType;

    private double price;
    private String memo;
}
