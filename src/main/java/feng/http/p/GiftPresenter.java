/*
 * Creates and tracks gift orders on the remote API and reports results to a GiftView. Three create
 * methods serialize a JsonOrder with Gson, and all three report the CreateOrder through
 * view.createOrderProduct. Four paged list methods send the same page/rows body to different
 * endpoints, and all of them feed view.getMyOrderList. The remaining methods act on one order
 * picked by state or id. Every call subscribes on the IO scheduler and observes on the Android
 * main thread, and every failure goes to view.onError.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import feng.enity.CreateOrder;
import feng.enity.Gift;
import feng.enity.JsonOrder;
import feng.enity.Order;
import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.GiftView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GiftPresenter {

        /**
         * The sole receiver of results. It is set once in the constructor and shared by every
         * request, so replies to requests made close together may reach it in any order.
         */
        GiftView view;

        public GiftPresenter(GiftView view) {
                this.view = view;
        }

        /*潭主 赠送 商品*/
        public void commitOrder(JsonOrder jsonOrder){
                // Gson omits null fields by default, so only the populated JsonOrder fields are
                // sent; this body goes to the product order endpoint.
                Gson gson = new Gson();
                String json = gson.toJson(jsonOrder);
                RequestBody body = RequestBody.create (json,MediaType.parse("application/json; charset=utf-8"));

                // The call runs on the IO scheduler, and both callbacks run on the main thread so
                // the view can update the UI directly.
                RetrofitFactory.apiService.createOrderProduct(body).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<CreateOrder>() {
                                @Override
                                protected void onError(int errorCode, String message) {
                                        view.onError(errorCode,message);
                                }

                                @Override
                                protected void onResult(CreateOrder data) {
                                        // The created order goes through createOrderProduct, the
                                        // callback the card and video variants also use, so the
                                        // view handles all three kinds of gift order in one place.
                                        view.createOrderProduct(data);
                                }
                        });
        }

                /*会员用户发起卡券赠送订单*/
        public void createOrderCard2(JsonOrder jsonOrder){
                // Same body as commitOrder; only the endpoint, createOrderCard2, differs.
                Gson gson = new Gson();
                String json = gson.toJson(jsonOrder);
                RequestBody body = RequestBody.create (json,MediaType.parse("application/json; charset=utf-8"));

                RetrofitFactory.apiService.createOrderCard2(body).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<CreateOrder>() {
                                @Override
                                protected void onError(int errorCode, String message) {
                                        view.onError(errorCode,message);
                                }

                                @Override
                                protected void onResult(CreateOrder data) {
                                        // The view cannot tell from this callback alone that the
                                        // order was a card order; it must track which create
                                        // method it called.
                                        view.createOrderProduct(data);
                                }
                        });
        }

                        /*会员用户发起视频赠送订单*/
    public void createOrderVideo2(JsonOrder jsonOrder){
        // Same JsonOrder body and callback as commitOrder, sent to the createOrderVideo2 endpoint.
        Gson gson = new Gson();
        String json = gson.toJson(jsonOrder);
        RequestBody body = RequestBody.create (json,MediaType.parse("application/json; charset=utf-8"));

        RetrofitFactory.apiService.createOrderVideo2(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateOrder>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(CreateOrder data) {
                                view.createOrderProduct(data);
                    }
                });
    }

    /*我的 赠送类型 订单*/
    public void getMyGiftList0(int currpage,int pagesize) {
        // Paging here uses the keys page and rows, not the page/pageSize pair of the banner
        // request. For example, page 1 with 20 rows sends page 1 and rows 20.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("page",currpage);
        jsonObjectInstance.put("rows",pagesize);

        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        // The four getMyGiftList methods differ only in the endpoint they call; the body, the
        // observer type and the callback are the same.
        RetrofitFactory.apiService.getMyGiftList0(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Gift>>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(ArrayList<Gift> data) {
                                // A null list is dropped without calling the view, so the view
                                // keeps what it already shows and gets no callback at all. An
                                // empty list is still delivered.
                                if (data != null) {
                                        view.getMyOrderList(data);
                                }
                        }
                });

    }

    /*我的 赠送类型 订单*/
    public void getMyGiftList1(int currpage,int pagesize) {
        // Same page/rows body as getMyGiftList0, sent to getMyGiftList1.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("page",currpage);
        jsonObjectInstance.put("rows",pagesize);
        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        RetrofitFactory.apiService.getMyGiftList1(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Gift>>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(ArrayList<Gift> data) {
                                // Same null guard: only a non-null list reaches getMyOrderList,
                                // the callback that all four list requests share.
                                if (data != null) {
                                        view.getMyOrderList(data);
                                }
                        }
                });
    }

    /*我的 赠送类型 订单*/
    public void getMyGiftList2(int currpage, int pagesize) {
        // Same page/rows body again, sent to getMyGiftList2.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("page",currpage);
        jsonObjectInstance.put("rows",pagesize);
        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        RetrofitFactory.apiService.getMyGiftList2(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Gift>>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(ArrayList<Gift> data) {
                                // Because all four lists share this callback, the view must
                                // remember which list it requested in order to tell the results
                                // apart.
                                if (data != null) {
                                        view.getMyOrderList(data);
                                }
                        }
                });
    }

    /*我的 赠送类型 订单*/
    public void getMyGiftList3(int currpage, int pagesize) {
        // Same page/rows body again, sent to getMyGiftList3.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("page",currpage);
        jsonObjectInstance.put("rows",pagesize);
        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        RetrofitFactory.apiService.getMyGiftList3(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Gift>>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(ArrayList<Gift> data) {
                                // Same null guard as the other three list requests.
                                if (data != null) {
                                        view.getMyOrderList(data);
                                }
                        }
                });

    }

    /*潭主    订单列表   */
    public void getMyOrderList(int state) {

        // Only the state value is sent, unchanged; no page or rows keys are added, unlike the gift
        // lists.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("state",state);
        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        RetrofitFactory.apiService.getMyOrderList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Order>>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(ArrayList<Order> data) {

                        }
                });
    }

 /*潭主    订单明细*/
    public void getOrderDesc(String id) {

        // The id goes into the body as a string. For example, "42" is sent as {"id":"42"}.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("id",id);
        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        RetrofitFactory.apiService.getOrderDesc(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Order>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(Order data) {
                              // A single Order is forwarded as the observer delivers it, without
                              // the null guard the list callbacks use.
                              view.getOrderDesc(data);
                        }
                });

    }

           /*领取礼物*/
    public void clientReceiveOrder(String id) {

        // The body holds only the order id, in the same shape as getOrderDesc.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("id",id);
        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        RetrofitFactory.apiService.clientReceiveOrder(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(Object data) {
                              // The reply reaches the view untyped; a failed request goes to
                              // onError instead, so this callback runs only on success.
                              view.clientReceiveOrder(data);
                        }
                });

    }

           /*退回礼物*/
    public void clientCancelOrder(String id) {

        // Same single-id body as clientReceiveOrder, sent to the clientCancelOrder endpoint.
        JSONObject jsonObjectInstance = new JSONObject();
        jsonObjectInstance.put("id",id);
        String json =jsonObjectInstance.toJSONString() ;  ;
        RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),json);

        RetrofitFactory.apiService.clientCancelOrder(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                                view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(Object data) {
                                // Untyped reply, handled like clientReceiveOrder; the view decides
                                // what to refresh afterwards.
                                view.clientCancelOrder(data);
                        }
                });

    }
}
