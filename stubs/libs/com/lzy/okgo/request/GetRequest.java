// Stand-in for OkGo 3.x: a GET request sent through OkGo's OkHttpClient on a background thread, with the result handed to the callback on the main Looper.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import okhttp3.Request;
import okhttp3.ResponseBody;

public class GetRequest<T> {
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Response<T> result = new Response<>();
            try {
                Request request = new Request.Builder().url(url).tag(tag).get().build();
                try (okhttp3.Response raw = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                    result.setCode(raw.code());
                    result.setMessage(raw.message());
                    if (raw.isSuccessful()) {
                        result.setBody(callback.convertResponse(raw));
                    } else {
                        // The error body is read into memory so the exception can still hand it out.
                        ResponseBody body = raw.body();
                        okhttp3.Response copy = raw.newBuilder()
                                .body(ResponseBody.create(body.bytes(), body.contentType())).build();
                        result.setException(new HttpException(copy));
                    }
                }
            } catch (Throwable e) {
                result.setException(e);
            }
            main.post(() -> {
                if (result.getException() == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
            });
        }).start();
    }
}
