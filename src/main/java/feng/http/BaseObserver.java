/*
 * Turns each Retrofit/RxJava response into one of two subclass callbacks: onResult with the
 * unwrapped payload, or onError with a code and message. onNext checks the Result envelope.
 * onError(Throwable) maps timeouts, unknown hosts and parse failures to the negative codes. For
 * HTTP error responses it uses the status and msg parsed from the error body.
 */
package feng.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import retrofit2.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

/**
 * 描述: 对Result 进行判断
 */
public abstract class BaseObserver<T> implements Observer<Result<T>> {
    /**
     * 返回状态码，[-1：服务器返回数据异常],[-2：连接超时],[-3：网络错误]
     */
    public static final int REQUEST_ERROR = -1;
    public static final int REQUEST_TIMEOUT = -2;
    public static final int REQUEST_NO_DATA = -3;
    public static final int NetERROR = 99;
    /**
     * Shared by every observer and overwritten by each onNext, so it holds the message of
     * whichever response arrived last.
     */
    public static String msg = "";
    protected abstract void onResult(T t);

    protected abstract void onError(int code, String msg);

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Result<T> result) {
        BaseObserver.msg =  result.getMsg();
        if (result.getStatus() == 200&&result.isSuccess()) {//返回正常值成功
            onResult(result.getObject());
        } else {
            onError(result.getStatus(),result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("feng","错误："+e.getMessage());
        if (e instanceof SocketTimeoutException) {//判断是链接超时
            onError(REQUEST_TIMEOUT,"连接超时");
            Log.e("BaseObserver", e.getMessage());
        } else if (e instanceof UnknownHostException) {//网络错误
            onError(REQUEST_NO_DATA,"请检查网络");
            Log.e("BaseObserver", e.getMessage());
        } else if (e instanceof JsonSyntaxException || e instanceof IllegalStateException) {//这里是数据解析异常
            onError(REQUEST_ERROR,"数据解析异常");
            Log.e("BaseObserver", e.getMessage());
        }else if (e instanceof HttpException) {//http请求错误，也包含自定义返回的错误
            // Parses the HTTP error body as a Result to surface the server's own status and msg. A
            // missing body or an empty string (which Gson turns into null) raises inside the try,
            // and that or any other read or parse failure becomes REQUEST_ERROR.
            ResponseBody resp=((HttpException) e).response().errorBody();
            try {
                String jsonStr = resp.string();
                Result result=new Gson().fromJson(jsonStr, Result.class);
                onError(result.getStatus(),result.msg);
            } catch (Exception e1) {
                onError(REQUEST_ERROR,"服务器数据异常");
            }
        } else {
            // Any other throwable passes its own message, which may be null.
            onError(REQUEST_ERROR,e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }


}
