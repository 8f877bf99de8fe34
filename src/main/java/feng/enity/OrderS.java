/*
 * Serializable holder for a list of orders plus an integer total, with Lombok-generated accessors.
 */
package feng.enity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderS implements Serializable {
    int total;
    ArrayList<Order> data;
}
