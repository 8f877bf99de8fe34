/*
 * Sends order requests to the server and reports each outcome to an OrderView. Every public method
 * builds a JSON body and wraps it as an application/json OkHttp RequestBody. The create methods
 * build it by Gson-serializing a JsonOrder; the rest put one field into a fastjson JSONObject.
 * Each passes the body to the matching call on RetrofitFactory.apiService, which runs on RxJava's
 * IO scheduler, and the result is observed on the Android main thread, so every view callback runs
 * on the UI thread. Several requests share one view callback, so the callback alone does not tell
 * the view which request answered.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import feng.enity.CreateOrder;
import feng.enity.JsonOrder;
import feng.enity.Order;
import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.OrderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPresenter {

    /**
     * The only state. It is set once by the constructor and read by every error and result hook
     * below, so it must be non-null by the time a response arrives or the hook throws a
     * NullPointerException.
     */
    OrderView view;
    public OrderPresenter(OrderView view) {
        this.view = view;
    }

    /**
     * Posts the serialized order to createOrderNewProduct. Body building and callbacks match
     * commitOrder, and success also lands in view.createOrderProduct.
     */
    public void commitOrderNew(JsonOrder order) {

        // Gson reads JsonOrder's fields by reflection and by default leaves out null ones, so
        // unset fields are absent from the body rather than sent as null.
        Gson gson = new Gson();
        String orderInfo= gson.toJson(order);
        // This overload takes the content first. The MediaType-first form used further down builds
        // the same UTF-8 JSON body.
        RequestBody body = RequestBody.create(orderInfo, MediaType.parse("application/json; charset=utf-8"));
        // subscribeOn puts the network call on an IO thread, and observeOn moves delivery back to
        // the main thread before the hooks below run.
        RetrofitFactory.apiService.createOrderNewProduct(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateOrder>() {
                    @Override
                    protected void onError(int code, String msg) {
                        // The failure code and message reach the view unchanged, the same as in
                        // every other request here.
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(CreateOrder order) {
                        view.createOrderProduct(order);
                    }
                });
    }

    /**
     * Posts the serialized order to createOrderProduct and hands the returned CreateOrder to the
     * view.
     */
    public void commitOrder(JsonOrder order) {

        Gson gson = new Gson();
        String orderInfo= gson.toJson(order);
        RequestBody body = RequestBody.create(orderInfo, MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.createOrderProduct(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateOrder>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(CreateOrder order) {
                        view.createOrderProduct(order);
                    }
                });
    }

    /**
     * Card variant of the same flow, posted to createOrderCard2. Its result goes to the same
     * view.createOrderProduct callback as the other create methods.
     */
    public void createOrderCard2(JsonOrder order) {

        Gson gson = new Gson();
        String orderInfo= gson.toJson(order);
        RequestBody body = RequestBody.create(orderInfo, MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.createOrderCard2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateOrder>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(CreateOrder order) {
                        view.createOrderProduct(order);
                    }
                });
    }

    /**
     * Video variant of the same flow, posted to createOrderVideo2, with success again reported
     * through view.createOrderProduct.
     */
    public void createOrderVideo2(JsonOrder order) {

        Gson gson = new Gson();
        String orderInfo= gson.toJson(order);
        RequestBody body = RequestBody.create(orderInfo, MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.createOrderVideo2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateOrder>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(CreateOrder order) {
                        view.createOrderProduct(order);
                    }
                });
    }

    /**
     * Asks getMyOrderList for orders filtered by state. The int is written as a JSON number, so
     * state 2 gives {"state":2}.
     */
    public void getMyOrderList(int state) {

        JSONObject object = new JSONObject();
        object.put("state", state);

        String info= object.toJSONString();
        // MediaType comes first here, but the body is the same as the content-first form above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.getMyOrderList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Order>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Order> list) {
                        view.getMyOrderList(list);
                    }
                });
    }

    /**
     * Same body as getMyOrderList but a different endpoint. Its result also goes to
     * view.getMyOrderList, so a view that uses both must track which request it made.
     */
    public void clientOrderList(int state) {

        JSONObject object = new JSONObject();
        object.put("state", state);

        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.clientOrderList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Order>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Order> list) {
                        view.getMyOrderList(list);
                    }
                });
    }

    /**
     * Fetches one order's details through an endpoint that answers with a list.
     */
    public void clientOrderInfo(String id) {

        JSONObject object = new JSONObject();
        // fastjson drops null values when writing, so a null id sends {} instead of {"id":null}.
        object.put("id", id);

        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.clientOrderInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Order>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Order> list) {
                        // Only the first element is shown. On a null or empty list neither view
                        // callback runs, so the view gets no signal at all.
                        if(list!=null && !list.isEmpty())
                        view.getOrderDesc(list.get(0));
                    }
                });
    }

    /**
     * Same request shape as clientOrderInfo, but this endpoint returns a single Order. It goes
     * straight to view.getOrderDesc with no empty check.
     */
    public void getOrderDesc(String id) {

        JSONObject object = new JSONObject();
        object.put("id", id);

        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.getOrderDesc(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Order>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Order order) {
                        view.getOrderDesc(order);
                    }
                });
    }
    /**
     * Posts the order id to clientReceiveOrder. The response is typed only as Object and is passed
     * through as received.
     */
    public void clientReceiveOrder(String id) {

        JSONObject object = new JSONObject();
        object.put("id", id);

        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.clientReceiveOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Object order) {
                        view.clientReceiveOrder(order);
                    }
                });
    }

    /**
     * Posts to clientSureOrder but reports through view.clientReceiveOrder, a callback it shares
     * with clientReceiveOrder.
     */
    public void clientSureOrder(String id) {

        JSONObject object = new JSONObject();
        object.put("id", id);

        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.clientSureOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Object order) {
                        view.clientReceiveOrder(order);
                    }
                });
    }

    /**
     * Posts the id to clientCancelOrder, and the untyped response goes to view.clientCancelOrder.
     */
    public void clientCancelOrder(String id) {

        JSONObject object = new JSONObject();
        object.put("id", id);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.clientCancelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Object order) {
                        view.clientCancelOrder(order);
                    }
                });
    }

    /**
     * Posts to clientRemoveOrder. Success is reported through view.clientCancelOrder, the same
     * callback as cancelling.
     */
    public void clientRemoveOrder(String id) {

        JSONObject object = new JSONObject();
        object.put("id", id);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.clientRemoveOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Object order) {
                        view.clientCancelOrder(order);
                    }
                });
    }

    /**
     * Posts to clientCancelReturn. Success also lands in view.clientCancelOrder, which therefore
     * serves three different requests.
     */
    public void clientCancelReturn(String id) {

        JSONObject object = new JSONObject();
        object.put("id", id);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.clientCancelReturn(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Object order) {
                        view.clientCancelOrder(order);
                    }
                });
    }
}
