/*
 * Loads lists of YuWu entries for a YuWuView. Each method puts its arguments into a fastjson
 * JSONObject and posts it as a UTF-8 JSON RequestBody on an IO thread, reporting on the Android
 * main thread. Every failure goes to view.onError. getType1List and getType2List call the same
 * getType1List endpoint and differ only in the body and in which view callback gets the list.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.enity.YuWu;
import feng.http.v.YuWuView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YuWuPresenter {
    YuWuView view;

    public YuWuPresenter(YuWuView view) {
        this.view = view;
    }
    /**
     * Sends only reqId, so reqId "a" gives {"reqId":"a"}, and the list goes to view.getType1List.
     */
    public void getType1List(String reqId) {

        JSONObject object = new JSONObject();
        object.put("reqId", reqId);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.getType1List(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<YuWu>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<YuWu> list) {
                        view.getType1List(list);
                    }
                });
    }

    /**
     * The argument is sent as parentCode while reqId is always the fixed "123". The body is
     * therefore {"reqId":"123","parentCode":<argument>}.
     */
    public void getType2List(String reqId) {

        JSONObject object = new JSONObject();
        object.put("reqId", "123");
        object.put("parentCode", reqId);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        // Same endpoint as getType1List. Only the added parentCode and the target callback set
        // this request apart.
        RetrofitFactory.apiService.getType1List(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<YuWu>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<YuWu> list) {
                        view.getType2List(list);
                    }
                });
    }

    /**
     * Sends prisoner and type as strings to getPrisonerPerfList, and a null argument drops its key
     * from the body.
     */
    public void getPrisonerPerfList(String prisoner, String type) {

        JSONObject object = new JSONObject();
        object.put("prisoner", prisoner);
        object.put("type", type);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.getPrisonerPerfList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<YuWu>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<YuWu> list) {
                        view.getPrisonerPerfList(list);
                    }
                });
    }
}
