package feng.http.enity;

import lombok.Data;

/**
 * One row of the shopping cart.
 */
@Data
public class GoodsCar {
    /** Chosen in the cart screen only; Lombok gives isSelect() and setSelect(). */
    boolean isSelect;
    private String id;
    private String productId;
    private String title;
    private float disAmount;
    private int quantity;
    private String picUrl;
    private String model;
}
