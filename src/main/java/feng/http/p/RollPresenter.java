/*
 * Fetches and exchanges coupons and reads option values, reporting to a RollView. Each method
 * fills a fastjson JSONObject and writes it into a UTF-8 JSON RequestBody. It then calls the
 * matching apiService endpoint on an IO thread and delivers the outcome on the Android main
 * thread. Every failure goes to view.onError. Results go to per-request view methods, except that
 * getMyCoupon and clientSelectCoupon share getRollList.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;

import feng.enity.CommitRoll;
import feng.enity.Commonoption;
import feng.enity.Roll;
import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.RollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RollPresenter {
    /**
     * Set once in the constructor and read by every callback, so it must be non-null before any
     * response arrives.
     */
    RollView view;
    public RollPresenter(RollView view) {
        this.view = view;
    }

    /**
     * No fields are put, so the request body is exactly {}.
     */
    public void getMyCoupon() {

        JSONObject jsonObject = new JSONObject();
        String data = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(data,
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.getMyCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Roll>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Roll> order) {
                        view.getRollList(order);
                    }
                });
    }

    public void clientSelectCoupon(ArrayList<CommitRoll>commitRolls) {

        JSONObject jsonObject = new JSONObject();
        // The list is written under "items" as a JSON array, with each CommitRoll serialized by
        // fastjson from its properties. An empty list sends {"items":[]}, and a null list drops
        // the key, giving {}.
        jsonObject.put("items", commitRolls);
        String data = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(data,
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.clientSelectCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Roll>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Roll> order) {
                        // The result goes to getRollList, the same callback as getMyCoupon, so the
                        // view cannot tell which of the two requests answered.
                        view.getRollList(order);
                    }
                });
    }
    /**
     * Sends an empty {} body like getMyCoupon, but to the getCoupon endpoint, and reports through
     * view.getCoupon instead.
     */
    public void getCoupon() {

        JSONObject jsonObject = new JSONObject();
        String data = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(data,
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.getCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Roll>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Roll> order) {
                        view.getCoupon(order);
                    }
                });
    }
    /**
     * Looks up option values by code. A code of "x" sends {"code":"x"}, and a null code sends {}.
     */
    public void getCommonoptionValue(String code) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", code);
        String data = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(data,
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.getCommonoptionValue(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Commonoption>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Commonoption> order) {
                        view.getCommonoptionValue(order);
                    }
                });
    }
    /**
     * The caller picks the field name for couponNo. With key "no", couponNo "A1" and flag "1", the
     * body is {"no":"A1","flag":"1"}. If key is "flag", the second put overwrites the coupon
     * value, so only the flag is sent.
     */
    public void excCouponNo(String couponNo,String flag,String key) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put(key, couponNo);
        jsonObject.put("flag", flag);
        String data = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(data,
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.excCouponNo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Object order) {
                        // The response is typed only as Object and reaches the view unchanged.
                        view.excCouponNo(order);
                    }
                });
    }
}
