/*
 * Builds OkHttp requests for body POSTs, query-string GETs and multipart uploads, all passed to
 * one private send that may show a loading dialog and enqueues the call on the shared client.
 * OkHttp answers on its own threads; send wraps each outcome in an OkGo Response and posts it to
 * the main looper, dismissing the dialog before calling the listener. A body that cannot be read
 * counts as a failure, like a network error. uploadFile sits on top of postFile and turns the
 * reply into UploadFiles for its own listener.
 */
package com.zenroro.families.https;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.listeners.OnUploadFileListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends requests on the app's OkHttpClient and calls back on the main thread: onSuccess with every
 * reply that arrived (body, HTTP code and message), onError with the exception of a failed one.
 * With showLoading, a loading dialog covers the calling screen until the reply.
 */
public class HttpRequestManager {
    private static final String UPLOAD_URL = "http://api.example/api/v3/file/upload.json?access_token=";
    private final Context context;

    private HttpRequestManager(Context context) {
        this.context = context;
    }

    public static HttpRequestManager getInstance(Context context) {
        // No shared instance: each call makes a new manager, and its context decides only whether
        // a loading dialog can be shown.
        return new HttpRequestManager(context);
    }

    /**
     * POST of a body (JSON mostly); a null body is sent empty.
     */
    public void post(String url, RequestBody body, boolean showLoading, OnCallbackListener listener) {
        if (body == null) {
            // OkHttp's post needs a non-null body, so null becomes a zero-length body with no
            // media type.
            body = RequestBody.create(new byte[0], null);
        }
        send(new Request.Builder().url(url).post(body).build(), showLoading, listener);
    }

    /**
     * GET with the params in the query.
     */
    public void get(String url, HttpParams params, boolean showLoading, OnCallbackListener listener) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // Each string param becomes a query parameter, encoded by HttpUrl.Builder; file params are
        // not sent by get.
        for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(builder.build()).get().build(), showLoading, listener);
    }

    /**
     * Multipart POST of the params, files included.
     */
    public void postFile(String url, HttpParams params, boolean showLoading, OnCallbackListener listener) {
        // FORM gives a multipart/form-data body.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : params.getFileParams().entrySet()) {
            File file = entry.getValue();
            // The part name is the param key and the file name comes from the File; the type is
            // octet-stream whatever the file's extension.
            builder.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(file, MediaType.parse("application/octet-stream")));
        }
        send(new Request.Builder().url(url).post(builder.build()).build(), showLoading, listener);
    }

    public void uploadFile(File file, int requestCode, OnUploadFileListener listener) {
        // This overload always shows the loading dialog.
        uploadFile(file, true, requestCode, listener);
    }

    /**
     * Uploads the file as "file"; the listener gets the stored file's key, or the message of the
     * failure, with requestCode.
     */
    public void uploadFile(File file, boolean showLoading, int requestCode, OnUploadFileListener listener) {
        // Success needs all three checks: HTTP 200, then status 200 and success true in the body.
        // For example, HTTP 200 with status 500 and success false goes to listener.onError with
        // the body's msg.
        postFile(UPLOAD_URL, new HttpParams("file", file), showLoading, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() != 200) {
                    listener.onError(response.message(), requestCode);
                    return;
                }
                // Parsed on the main thread, since send posts this callback there.
                UploadFiles files = new Gson().fromJson(response.body(), UploadFiles.class);
                if (files.getStatus() == 200 && files.isSuccess()) {
                    listener.onSuccess(files, requestCode);
                } else {
                    listener.onError(files.getMsg(), requestCode);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // For a failed exchange, message() holds the exception's message stored by send.
                listener.onError(response.message(), requestCode);
            }
        });
    }

    private void send(Request request, boolean showLoading, OnCallbackListener listener) {
        ProgressDialog loading = null;
        // The dialog needs an Activity window; any other context, such as the application, gets no
        // dialog even when showLoading is true.
        if (showLoading && context instanceof Activity) {
            loading = ProgressDialog.show(context, null, "加载中……");
        }
        // Copied into a local that is never reassigned so the callbacks below can capture it.
        ProgressDialog dialog = loading;
        // enqueue calls back on OkHttp's threads; this handler moves dialog work and listener
        // calls onto the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        BaseApplication.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Code -1 marks an exchange that got no HTTP reply.
                Response<String> response = new Response<>(null, -1, e.getMessage(), e);
                handler.post(() -> {
                    dismiss(dialog);
                    listener.onError(response);
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response reply) throws IOException {
                String text;
                try {
                    // Read on the background thread; string() consumes the body, so it can be read
                    // only once.
                    text = reply.body().string();
                } catch (IOException e) {
                    // A read failure takes the same route as a network failure, so the listener
                    // gets onError, not onSuccess.
                    onFailure(call, e);
                    return;
                }
                Response<String> response = new Response<>(text, reply.code(), reply.message(), null);
                // Closing after the text is read releases the connection.
                reply.close();
                handler.post(() -> {
                    dismiss(dialog);
                    listener.onSuccess(response);
                });
            }
        });
    }

    private static void dismiss(ProgressDialog dialog) {
        // dialog is null when no loading was asked for or the context was not an Activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
