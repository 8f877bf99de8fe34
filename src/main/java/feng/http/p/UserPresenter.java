/*
 * Loads the user's profile and passes it to a UserView. getUser posts a JSON object with no
 * fields, {}, to apiService.getUser on an IO thread. On the Android main thread it then gives the
 * UserInfo1 to view.getUser, or the error code and message to view.onError.
 */
package feng.http.p;

import com.alibaba.fastjson.JSONObject;
import com.zenroro.families.bean.UserInfo1;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserPresenter {

    /**
     * Held from construction and called by both hooks, so it must be non-null before the response
     * arrives.
     */
    UserView view;

    public UserPresenter(UserView view) {
        this.view=view;
    }
    public void getUser() {

        JSONObject jsonObject = new JSONObject();
        String info= jsonObject.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        RetrofitFactory.apiService.getUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfo1>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.onError(code, msg);
                    }

                    @Override
                    protected void onResult(UserInfo1 info) {
                        view.getUser(info);
                    }
                });
    }
}
