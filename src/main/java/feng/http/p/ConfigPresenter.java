/*
 * Looks up configuration options by code and passes the resulting list to a ConfigView. The
 * request runs on the IO scheduler and the view callbacks run on the Android main thread.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;

import feng.enity.Commonoption;
import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.ConfigView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigPresenter {

    ConfigView view;

    public ConfigPresenter(ConfigView view) {
        this.view = view;
    }

    public void getCommonoptionValue(String code){
        JSONObject jsonObjectInstance =  new JSONObject();
        // fastjson leaves null values out by default when serializing, so a null code sends "{}"
        // rather than a null key.
        jsonObjectInstance.put("code",code);
        String json = jsonObjectInstance.toJSONString();
        // This overload takes the content first and the media type second, the reverse of most of
        // the other presenters; both forms build the same JSON body.
        RequestBody body = RequestBody.create(json,MediaType.parse("application/json; charset=utf-8"));
        RetrofitFactory.apiService.getCommonoptionValue(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Commonoption>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(ArrayList<Commonoption> data) {
                        // A single code can yield several Commonoption entries, so the view
                        // receives a list.
                        view.getConfig(data);
                    }
                });
    }
}
