/*
 * Submits an authentication form to the remote API and relays the outcome to an AuthView. The
 * JsonAuth object is serialized with Gson into a JSON POST body. The call runs on the IO
 * scheduler, and both the success and the error callback are delivered on the Android main thread.
 */
package feng.http.p;

import com.google.gson.Gson;

import feng.enity.JsonAuth;
import feng.http.BaseObserver;
import feng.http.RetrofitFactory;
import feng.http.v.AuthView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthPresenter {

    AuthView view;

    public AuthPresenter(AuthView view) {
        this.view = view;
    }

    /*提交 认证 信息*/
    public void auth(JsonAuth auth){
        Gson gson = new Gson();
        // Gson omits null fields by default, so only the filled-in JsonAuth fields reach the
        // server.
        String json = gson.toJson(auth);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService.auth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onError(errorCode, message);
                    }

                    @Override
                    protected void onResult(Object data) {
                        // The untyped reply is forwarded as is; failures take the separate onError
                        // path instead.
                        view.auth(data);
                    }
                });
    }
}
