/*
 * Sends shipping-address requests to the remote API and passes each reply to an AddressView. Each
 * public method builds a JSON POST body and calls the matching apiService method. The call is
 * subscribed on the IO scheduler and observed on the Android main thread, so the network work
 * stays off the UI thread and every view callback runs on it. Every failure goes to the single
 * view.onError, and each success goes to the view method named after its request. The view given
 * to the constructor is the only shared state.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.enity.Address;
import feng.http.v.AddressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressPresenter {

    /**
     * Set once by the constructor and never replaced here, so replies from every request, in
     * whatever order they arrive, reach this same view.
     */
    AddressView view;

    public AddressPresenter(AddressView view) {
        this.view = view;
    }

        /*查询 默认 收货地址*/
        public void getDefaultAddress(){
            // An empty fastjson object serializes to "{}", so this request sends no parameters at
            // all.
            JSONObject jsonObject = new JSONObject();
            String json = jsonObject.toJSONString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // subscribeOn(io) moves the blocking network call off the main thread;
            // observeOn(mainThread) makes both callbacks below run on the UI thread, so the view
            // may touch widgets directly.
            RetrofitFactory.apiService.getDefaultAddress(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ArrayList<Address>>() {
                        @Override
                        protected void onError(int errorCode, String message) {
                            view.onError(errorCode,message);
                        }

                        @Override
                        protected void onResult(ArrayList<Address> data) {
                            // The default address comes back as a list, so the view receives every
                            // entry the endpoint returns rather than a single Address.
                            view.getDefaultAddress(data);
                        }
                    });
        }


    /*查询 地址列表*/
    public void getAddressList(){
        // Same empty "{}" body as getDefaultAddress; only the endpoint and the view callback
        // differ.
        JSONObject jsonObject = new JSONObject();
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getAddressList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Address>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(ArrayList<Address> data) {
                        view.getAddressList(data);
                    }
                });
    }

    /*提交 编辑 收货地址*/
    public void commitAndEditAddress(Address address){
        // The whole Address is serialized with Gson, which leaves out null fields by default, so
        // only the fields that are set appear in the body; the same request serves both a new
        // address and an edit.
        Gson gson = new Gson();
        String json = gson.toJson(address);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.commitAndEditAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(Object data) {
                        // The reply is passed on as an untyped Object, so the view gets no parsed
                        // Address back and must refresh the list itself if it needs the new data.
                        view.commitAndEditAddress(data);
                    }
                });
    }


    /*删除 收货地址 */
    public void deleteCustomerAddress(Address address){
        // Only the id is sent, as {"id": <address id>}; address must not be null, because getId()
        // is called before any request is built.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",address.getId());
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.deleteCustomerAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(Object data) {
                        // Like commitAndEditAddress, the reply reaches the view untyped; the
                        // removal does not update any list held by this presenter.
                        view.deleteCustomerAddress(data);
                    }
                });
    }
}
