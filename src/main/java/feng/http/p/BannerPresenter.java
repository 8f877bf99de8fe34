/*
 * Fetches one page of banners of a given type and hands the resulting list to a BannerView. The
 * network call runs on the IO scheduler and the callbacks run on the Android main thread.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;
import com.zenroro.families.bean.Banner;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.BannerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BannerPresenter {

    BannerView view;

    public BannerPresenter(BannerView view) {
        this.view = view;
    }

    public void getBanner(int type, int currpage, int pagesize){
        // The body nests the type filter inside queryMap, next to the paging fields. For example,
        // type 1, page 2 and size 10 produce page 2, pageSize 10 and a queryMap of {"type":1}.
        JSONObject jsonObjectInstance =  new JSONObject();
        jsonObjectInstance.put("page",currpage);
        jsonObjectInstance.put("pageSize",pagesize);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",type);
        jsonObjectInstance.put("queryMap",jsonObject);
        String json = jsonObjectInstance.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.getBanner(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Banner>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode,message);
                    }

                    @Override
                    protected void onResult(ArrayList<Banner> data) {
                        // The whole page arrives as one list; the view gets one callback per
                        // request.
                        view.getBanners(data);
                    }
                });
    }
}
