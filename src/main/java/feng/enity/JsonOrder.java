/*
 * Serializable order data with recipient details, product, quantity, payment type, text fields,
 * and a file id and type. Lombok @Data generates its accessors, equals and hashCode.
 */
package feng.enity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class JsonOrder implements Serializable{

    private String consignee;
    private String mobile;
    private String address;
    private String productId;
    private int qty;
    private int payType;
    private String yhjId;

    /**
     * Items are orders themselves, so one order can nest item orders.
     */
    private ArrayList<JsonOrder> items;
    private String product;
    private String loveText;
    private String receiver;
    private String topContent;
    private String textContent;
    private String bottomContent;
    private String fileId;
    private String fileType;




}
