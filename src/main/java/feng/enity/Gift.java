/*
 * Models one gift record as flat values plus three nested objects for the product, the receiver
 * and the customer. Numeric fields are primitive ints, so a record never given them reads 0 rather
 * than null, while the nested objects stay null until set. Because each nested class also carries
 * @Data, the outer equals, hashCode and toString delegate into them, so two gifts are equal only
 * when their product, receiver and customer are equal as well.
 */
package feng.enity;

import lombok.Data;

@Data
public class Gift {
    private String classCode;
    private int amount;
    private ProductDTO product;
    private int quantity;
    private int approvedState;
    private String orderNo;
    /**
     * Kept as an int, unlike the string objectState in CreateOrder; objectStateTitle is not
     * derived from it here, so callers must set both.
     */
    private int objectState;
    private ReceiverDTO receiver;
    private String title;
    private String id;
    private String objectStateTitle;
    /**
     * Date kept as raw text; no parsing or format check happens here, so whatever string is set
     * comes back unchanged.
     */
    private String createDate;
    private CustomerDTO customer;

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setApprovedState(int approvedState) {
        this.approvedState = approvedState;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setObjectState(int objectState) {
        this.objectState = objectState;
    }

    public void setReceiver(ReceiverDTO receiver) {
        this.receiver = receiver;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectStateTitle(String objectStateTitle) {
        this.objectStateTitle = objectStateTitle;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
    }

    public String getClassCode() {
        return classCode;
    }

    public int getAmount() {
        return amount;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getApprovedState() {
        return approvedState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getObjectState() {
        return objectState;
    }

    public ReceiverDTO getReceiver() {
        return receiver;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getObjectStateTitle() {
        return objectStateTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    /**
     * Static, so instances exist without an enclosing Gift and are linked to one only through
     * setProduct.
     */
    @Data
    public static class ProductDTO {
        private String picUrl;
        private String model;
        private String title;

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getModel() {
            return model;
        }

        public String getTitle() {
            return title;
        }
    }

    @Data
    public static class ReceiverDTO {
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Static like the other nested types; its id and title feed into the outer Gift's equals and
     * hashCode through the generated methods.
     */
    @Data
    public static class CustomerDTO {
        private String id;
        private String title;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
