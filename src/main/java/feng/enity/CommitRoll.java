/*
 * Pairs a product id string with an int quantity; an unset quantity reads 0, and any int, negative
 * included, is accepted.
 */
package feng.enity;

import lombok.Data;

@Data
public class CommitRoll {
    String productId;
    int quantity;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }
}
