/*
 * Loads banners, channels, product lists, customers and text cards for a LoveView, using the same
 * request pattern as GoodsPresenter. Each method turns its parameters into a JSON string and wraps
 * it as a UTF-8 JSON RequestBody. It then calls an apiService endpoint on the IO scheduler and
 * delivers the result on the Android main thread, success to a view method and failure to
 * view.onError. Paged product queries filter through a queryMap whose key is the literal dotted
 * name productChannel.id. Child-channel queries filter on parent.id instead.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;
import com.zenroro.families.bean.Banner;

import feng.enity.Channel;
import feng.enity.LoveProduct;
import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.enity.TextCard;
import feng.http.v.LoveView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LovePresenter {
    /**
     * Receives every callback; it is set once in the constructor and used by all observers created
     * later.
     */
    LoveView view;

    public LovePresenter(LoveView view) {
        this.view = view;
    }

    /**
     * Here type sits at the top level next to page and pageSize, e.g. getBanner(3, 1, 5) sends
     * type 3, page 1, pageSize 5. GoodsPresenter nests type in queryMap, yet both call the same
     * apiService.getBanner.
     */
    public void getBanner(int setting, int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", setting);
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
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
     * Top-level channels take no parameters, so the body is the empty object {}, and the list goes
     * to view.getTopChannel.
     */
    public void getProductTopChannel() {
        JSONObject jsonObject = new JSONObject();
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getProductTopChannel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Channel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Channel> data) {
                        view.getTopChannel(data);
                    }
                });
    }



    /**
     * Fetches the children of channel id in one fixed page: page 1 with up to 200 entries,
     * filtered by the literal key parent.id. No paging arguments are exposed, so entries past the
     * first 200 are never requested.
     */
    public void getProductChannel(String id) {
        String params = "{\n" +
                "\t\"page\": 1,\n" +
                "\t\"pageSize\": 200,\n" +
                "\t\"queryMap\": {\n" +
                "\t\t\"parent.id\": \"" +id+ "\"\n" +
                "\t}\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        RetrofitFactory.apiService.getProductChannel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Channel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<Channel> data) {
                        // Child channels are reported through view.getChannel, separate from
                        // getTopChannel, so the view can keep the two levels apart.
                        view.getChannel(data);
                    }
                });
    }



    /**
     * Example: (2, 10, "c1") sends {"page":2,"pageSize":10,"queryMap":{"productChannel.id":"c1"}},
     * with channelId placed between the quotes exactly as given.
     */
    public void getProductList(int page, int pageSize, String channelId) {
        String json = "{\n" +
                "\t\"page\": " + page + ",\n" +
                "\t\"pageSize\": " + pageSize + ",\n" +
                "\t\"queryMap\": {\n" +
                "\t\t\"productChannel.id\": \"" + channelId + "\"\n" +
                "\t}\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getProductList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<LoveProduct>>() {
                    // Each observer in this class forwards failures unchanged to view.onError; no
                    // retry or fallback happens here.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<LoveProduct> data) {
                        view.getProductList(data);
                    }
                });
    }


    /**
     * Builds the same body as getProductList but calls the getLoveVideo endpoint. Its results also
     * land in view.getProductList, so the view receives both kinds of list through one callback
     * with no marker of which request produced it.
     */
    public void getLoveVideo(int page, int pageSize, String channelId) {
        String json = "{\n" +
                "\t\"page\": " + page + ",\n" +
                "\t\"pageSize\": " + pageSize + ",\n" +
                "\t\"queryMap\": {\n" +
                "\t\t\"productChannel.id\": \"" + channelId + "\"\n" +
                "\t}\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getLoveVideo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<LoveProduct>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<LoveProduct> data) {
                        view.getProductList(data);
                    }
                });
    }



    /**
     * Passes the literal string {} instead of building an object. The reply is parsed as a list of
     * LoveProduct, like the product lists, and goes to view.getMyCustomers.
     */
    public void getMyCustomers() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        RetrofitFactory.apiService.getMyCustomers(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<LoveProduct>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<LoveProduct> data) {
                        view.getMyCustomers(data);
                    }
                });
    }

    /**
     * Same paging body as getProductList, sent to the text-pages endpoint and reported through
     * view.getLoveTextPages.
     */
    public void getLoveTextPages(int page, int pageSize, String channelId) {
        String json = "{\n" +
                "\t\"page\": " + page + ",\n" +
                "\t\"pageSize\": " + pageSize + ",\n" +
                "\t\"queryMap\": {\n" +
                "\t\t\"productChannel.id\": \"" + channelId + "\"\n" +
                "\t}\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getLoveTextPages(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<LoveProduct>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(ArrayList<LoveProduct> data) {
                        view.getLoveTextPages(data);
                    }
                });
    }


    /**
     * Fetches one text card with {"id": id} built by fastjson; the reply is a single TextCard
     * rather than a list.
     */
    public void getSingleLoveText(String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        String json = jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getSingleLoveText(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TextCard>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        view.onError(errorCode, errorMsg);
                    }

                    @Override
                    protected void onResult(TextCard data) {
                        view.getSingleLoveText(data);
                    }
                });
    }



}
