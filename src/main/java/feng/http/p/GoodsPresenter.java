/*
 * Fetches goods data from the backend and hands each result to a GoodsView. Each public method
 * builds a JSON request body with fastjson, Gson or string concatenation. It wraps that body as a
 * UTF-8 application/json RequestBody and calls the matching endpoint on
 * RetrofitFactory.apiService. The call runs on RxJava's IO scheduler and is observed on the
 * Android main thread, so every view callback lands on the UI thread. A BaseObserver per call
 * sends success to a view method and failure to view.onError; the methods are independent and
 * share nothing but the view given at construction.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;

import feng.enity.JsonGood;
import feng.enity.Product;
import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.GoodsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsPresenter {
    /**
     * The only shared state: every request's callbacks report to this view, so it has to be
     * non-null by the time any response arrives.
     */
    GoodsView view;

    public GoodsPresenter(GoodsView view) {
        this.view = view;
    }

    /**
     * Requests a page of product types with a flat body, e.g. (1, 20) gives page 1 and pageSize
     * 20, and the returned list is passed to view.getProductType unchanged.
     */
    public void getProductType(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        String json = jsonObject.toJSONString();
        // Declares the body as UTF-8 JSON; every method in this class wraps its JSON text this
        // same way before calling apiService.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // subscribeOn moves the network call off the caller's thread onto the IO pool, and
        // observeOn brings the callbacks back to the main thread so the view can update UI
        // directly.
        RetrofitFactory.apiService.getProductType(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Goods.ProductType>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Goods.ProductType> data) {
                        view.getProductType(data);
                    }
                });
    }

    /**
     * Looks up goods by id, nested under queryMap: id "42" yields {"queryMap":{"id":"42"}}. Unlike
     * getProductModel, the body is assembled by concatenation, so id is inserted verbatim between
     * the quotes.
     */
    public void getLoveProduct(String id) {
        String json = "{\n" +
                "\"queryMap\":{\n" +
                "\"id\":\"" + id + "\"\n" +
                "}\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getLoveProduct(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Goods>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Goods> data) {
                        // Only the first element is forwarded; a null or empty list becomes an
                        // error with code 0, so the view still gets exactly one callback per
                        // response.
                        if (data != null && data.size() > 0) {
                            view.getLoveProduct(data.get(0));
                        } else {
                            view.onError(0, "数据列表为空");
                        }

                    }
                });
    }


    /**
     * Sends the id or code at the top level under the key id and forwards whatever list arrives to
     * view.getProductModel without checking its size.
     */
    public void getProductModel(String idOrCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", idOrCode);
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getProductModel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Goods>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Goods> data) {
                        view.getProductModel(data);
                    }
                });
    }

    /**
     * Unlike LovePresenter.getBanner, type goes inside a nested queryMap: getBanner(2, 1, 10)
     * sends page 1, pageSize 10 and queryMap {"type":2}.
     */
    public void getBanner(int setting, int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        JSONObject jsonObjectQueryMap = new JSONObject();
        jsonObjectQueryMap.put("type", setting);
        jsonObject.put("queryMap", jsonObjectQueryMap);
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getBanner(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Banner>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Banner> data) {
                        view.getBanner(data);
                    }
                });
    }


    /**
     * An empty fastjson object serializes to {}, so this request carries no parameters; the list
     * goes to view.apiGetSalesAttr.
     */
    public void apiGetSalesAttr() {
        JSONObject jsonObject = new JSONObject();
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.apiGetSalesAttr(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Goods>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Goods> data) {
                        view.apiGetSalesAttr(data);
                    }
                });
    }

    /**
     * Same empty-body pattern as apiGetSalesAttr, but against a different endpoint, with results
     * going to view.getProductForTj.
     */
    public void getProductForTj() {
        JSONObject jsonObject = new JSONObject();
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getProductForTj(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Goods>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Goods> data) {
                        view.getProductForTj(data);
                    }
                });
    }

    /**
     * The id argument is sent under the key code, not id, alongside page and pageSize; the reply
     * is one Home object rather than a list.
     */
    public void getProductForHome(int page, int pageSize, String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("code", id);
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getProductForHome(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Home>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(Home data) {
                        view.getProductForHome(data);
                    }
                });


    }

    /**
     * The id is sent under the key productType, and the reply is read as a single Product passed
     * to view.getProductForType.
     */
    public void getProductForType(String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", id);
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getProductForType(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Product>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(Product data) {
                        view.getProductForType(data);
                    }
                });


    }


    /**
     * The gson flag picks the body format: true serializes the whole JsonGood with Gson, which
     * omits null fields by default; false writes only page, pageSize and the query map id.
     */
    public void getMoreProduct(JsonGood good, boolean gson) {
        Gson gson1 = new Gson();
        // With page 1, pageSize 10 and query id "7", the hand-built branch yields
        // {"page":1,"pageSize":10,"queryMap":{"proTypeChild.id":"7"}}. Here proTypeChild.id is one
        // literal key, not a nested path, and getQueryMap() must return non-null.
        String json = gson ? gson1.toJson(good) : "{\n" +
                "\t\"page\": " + good.getPage() + ",\n" +
                "\t\"pageSize\": " + good.getPageSize() + ",\n" +
                "\t\"queryMap\": {\n" +
                "\t\t\"proTypeChild.id\": \"" + good.getQueryMap().getId() + "\"\n" +
                "\t}\n" +
                "}";


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getMoreProduct(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Goods>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Goods> data) {
                        view.getMoreProduct(data);
                    }
                });

    }


}
