/*
 * Loads return reasons and submits a return request for an order, reporting to a WhyView. Both
 * methods write a fastjson JSONObject into a UTF-8 JSON RequestBody and call apiService on an IO
 * thread. Results are delivered on the Android main thread, and failures go to view.onError.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.enity.Why;
import feng.http.v.WhyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WhyPresenter {
    WhyView view;
    public WhyPresenter(WhyView view) {
        this.view = view;
    }
    public void getWhys() {
        JSONObject object = new JSONObject();
        JSONObject object2 = new JSONObject();
        // "parent.code" is one flat key that contains a dot, not a nested object. The body is
        // therefore {"queryMap":{"parent.code":"returnReason"}}.
        object2.put("parent.code","returnReason");
        object.put("queryMap", object2);

        String data = object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        RetrofitFactory.apiService.getWhy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Why>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Why> list) {
                        view.getWhys(list);
                    }
                });
    }

    /**
     * All four values are strings sent as given, and fastjson leaves out any that are null, so a
     * null memo omits the memo key. files is a single string, not an array.
     */
    public void clientReturnOrder(String id,String reason, String memo,String files) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("reason", reason);
        object.put("memo", memo);
        object.put("files", files);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        RetrofitFactory.apiService.clientReturnOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(Object data) {

                        // The response is typed only as Object and reaches the view unchanged.
                        view.clientReturnOrder(data);
                    }
                });
    }
}
