/*
 * Reads and changes the shopping cart on the remote API and reports each result to a GoodCarView.
 * Requests carry either an empty JSON object, for reading and clearing, or a productId with a
 * quantity, for adding and updating. Each network call runs on the IO scheduler and its callbacks
 * run on the Android main thread. Failures from all four requests go to view.onError.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.enity.GoodsCar;
import feng.http.v.GoodCarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodCarPresenter {

    /**
     * Set only by the constructor; every request in this class reports to this one view.
     */
    GoodCarView view;

    public GoodCarPresenter(GoodCarView view) {
        this.view = view;
    }

    /*获取购物车*/
    public void getGoodCar(){
        // An empty fastjson object serializes to "{}", so the request sends no parameters.
        JSONObject jsonObjectInstance =  new JSONObject();
        String json = jsonObjectInstance.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes the callbacks run on the UI thread.
        RetrofitFactory.apiService.getGoodCar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsCar>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(ArrayList<GoodsCar> data) {
                        // The whole cart arrives as one list per call and is passed straight to
                        // the view.
                        view.getGoodsCar(data);
                    }
                });
    }
    

    /*添加商品到购物车*/
    public void addGoodCar(String id,int quantity){
        // The id parameter is sent under the key productId. For example, id "p1" with quantity 2
        // sends productId "p1" and quantity 2.
        JSONObject jsonObjectInstance =  new JSONObject();
        jsonObjectInstance.put("productId",id);
        jsonObjectInstance.put("quantity",quantity);
        String json = jsonObjectInstance.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.addGoodCar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(Object data) {
                        // The reply is untyped, so the view gets no updated cart here and needs
                        // getGoodCar to reload it.
                        view.addGoodsCar(data);
                    }
                });
    }

    /*清空 购物车*/
    public void clearInnerTemp(){
        // Clearing sends the same empty "{}" body as getGoodCar; only the endpoint differs.
        JSONObject jsonObjectInstance =  new JSONObject();
        String json = jsonObjectInstance.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.clearInnerTemp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(Object data) {
                        // The untyped reply is forwarded as is; errors go to onError instead.
                        view.clearInnerTemp(data);
                    }
                });
    }

        /*更新 购物车*/
    public void updateInnerTemp(String innerTempId,int quantity){
        // innerTempId is sent under productId, the same key addGoodCar uses, so both requests
        // share one body shape. For example, innerTempId "5" with quantity 3 sends productId "5"
        // and quantity 3.
        JSONObject jsonObjectInstance =  new JSONObject();
        jsonObjectInstance.put("productId",innerTempId);
        jsonObjectInstance.put("quantity",quantity);
        String json = jsonObjectInstance.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.updateInnerTemp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(Object data) {
                        // The update result is reported through addGoodsCar, the same callback
                        // that adding uses, so the view handles both outcomes in one method.
                        view.addGoodsCar(data);
                    }
                });
    }
}
