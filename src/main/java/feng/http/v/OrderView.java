/*
 * Same callbacks as GiftView, except that getMyOrderList receives Order items instead of Gift
 * items.
 */
package feng.http.v;

import feng.enity.CreateOrder;
import feng.enity.Order;

import java.util.ArrayList;

public interface OrderView extends BaseView {
    void getMyOrderList(ArrayList<Order> orderList);

    void createOrderProduct(CreateOrder o);

    void getOrderDesc(Order order);
    void clientCancelOrder(Object o);

    void clientReceiveOrder(Object o);
}
