/*
 * Queries freight tracking and passes the entries to a WuLiuView. getFreightInfo puts its three
 * arguments into a JSON object and posts it to apiService.getFreightInfo on an IO thread. On the
 * Android main thread it delivers the Wuliu list or the error.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.enity.Wuliu;
import feng.http.v.WuLiuView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WuliuPresenter {
    WuLiuView view;
    public WuliuPresenter(WuLiuView view) {
        this.view=view;
    }
    public void getFreightInfo(String freightCode, String code,String mobile) {

        JSONObject object = new JSONObject();
        // Keys match the parameter names, and fastjson omits any argument that is null from the
        // written JSON.
        object.put("freightCode", freightCode);
        object.put("code", code);
        object.put("mobile", mobile);
        String info= object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        RetrofitFactory.apiService.getFreightInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Wuliu>>() {
                    // Inside this hook, code is the int error code, which hides the method's
                    // String code parameter.
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Wuliu> list) {
                        view.getWuliu(list);
                    }
                });
    }
}
