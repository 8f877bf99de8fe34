/*
 * Serializable Lombok data holder that groups freight fields and action, station, time and
 * location fields with a linked Order.
 */
package feng.http.enity;

import feng.enity.Order;
import lombok.Data;

import java.io.Serializable;

@Data
public class Wuliu implements Serializable {
    private String code;
    private String freightCode;
    private String freight;
    private String freightDate;
    private String freightNo;
    private String Action;
    private String AcceptStation;
    private String AcceptTime;
    private String Location;
    /**
     * Serializing this object also serializes the referenced Order.
     */
    private Order order;
}
