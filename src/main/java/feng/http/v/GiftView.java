/*
 * Declares order callbacks: the list method takes Gift items, while the detail and creation
 * methods take Order and CreateOrder.
 */
package feng.http.v;

import feng.enity.CreateOrder;
import feng.enity.Gift;
import feng.enity.Order;

import java.util.ArrayList;

public interface GiftView extends BaseView{
    void getMyOrderList(ArrayList<Gift> orderList);

    void createOrderProduct(CreateOrder o);

    void getOrderDesc(Order order);
    void clientCancelOrder(Object o);

    void clientReceiveOrder(Object o);
}
