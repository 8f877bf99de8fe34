/*
 * Data holder for five string values tied to an order; the fields are package-private, so other
 * classes in feng.enity can read them without the accessors, and @Data equality compares all five.
 */
package feng.enity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateOrder implements Serializable {
    String classCode;
    String orderId;
    String yhjId;
    String objectState;
    String id;

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setYhjId(String yhjId) {
        this.yhjId = yhjId;
    }

    public void setObjectState(String objectState) {
        this.objectState = objectState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getYhjId() {
        return yhjId;
    }

    public String getObjectState() {
        return objectState;
    }

    public String getId() {
        return id;
    }
}
