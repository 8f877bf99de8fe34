/*
 * Searches goods by title and hands the matches to a SeachView. seachContet builds the JSON body
 * as a hand-written string and posts it to apiService.seach on an IO thread. It then reports the
 * Goods list or the error on the Android main thread.
 */
package feng.http.p;

import com.alibaba.fastjson.JSON;
import com.zenroro.families.bean.Goods;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.SeachView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeachPresenter {

    SeachView view;
    public SeachPresenter(SeachView view) {
        this.view = view;
    }
    /**
     * Paging is fixed, so only page 1 with a page size of 20 is ever requested. String.valueOf
     * turns a null content into the text "null", which is then searched for as a title.
     */
    public void seachContet(String content) {

        // the title is written as an escaped JSON string literal
        String info =        "{\n" +
                "\t\"page\": 1,\n" +
                "\t\"pageSize\": 20,\n" +
                "\t\"queryMap\": {\n" +
                "\t\t\"title\": "+JSON.toJSONString(String.valueOf(content))+"\n" +
                "\t}\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        RetrofitFactory.apiService.seach(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Goods>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(ArrayList<Goods> order) {
                        view.getSeachList(order);
                    }
                });
    }
}
