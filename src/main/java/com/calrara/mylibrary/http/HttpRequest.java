package com.calrara.mylibrary.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calrara.mylibrary.listener.CallbackListener;
import com.calrara.mylibrary.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST requests through the app's one OkHttpClient (the one OkGo holds). A 2xx reply hands its
 * body to onRequestSuccess; any other reply or a failed call hands a Response to
 * onRequestError (body, code and message, or the exception). Both run on the main thread.
 */
public class HttpRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private Context context;

    private HttpRequest(Context context) {
        this.context = context;
    }

    public static HttpRequest getInstance(Context context) {
        return new HttpRequest(context);
    }

    /**
     * Sends the params as a multipart form: text values as fields, files as file parts. A null
     * value is left out.
     */
    public void post(String url, HttpParams params, boolean showLoading, CallbackListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
            if (entry.getValue() != null) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, File> entry : params.getFileParams().entrySet()) {
            File file = entry.getValue();
            if (file != null) {
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
        }
        post(url, builder.build(), showLoading, listener);
    }

    /**
     * @param showLoading shows a progress dialog over the calling screen until the reply
     */
    public void post(String url, RequestBody body, boolean showLoading, final CallbackListener listener) {
        final ProgressDialog dialog = showLoading && context instanceof Activity
                ? ProgressDialog.show(context, null, "加载中...") : null;
        Request request = new Request.Builder().url(url).post(body).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.eError(url, e.toString());
                Response<String> response = new Response<>();
                response.setException(e);
                deliver(dialog, listener, null, response);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) throws IOException {
                String text;
                try {
                    text = raw.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (raw.isSuccessful()) {
                    deliver(dialog, listener, text, null);
                } else {
                    LogUtil.eError(url, raw.code() + " " + text);
                    deliver(dialog, listener, null, new Response<>(text, raw.code(), raw.message(), null));
                }
            }
        });
    }

    private void deliver(final ProgressDialog dialog, final CallbackListener listener,
                         final String result, final Response<String> error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (error == null) {
                    listener.onRequestSuccess(result);
                } else {
                    listener.onRequestError(error);
                }
            }
        });
    }
}
