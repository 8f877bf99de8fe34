package com.calrara.mylibrary.listener;

import com.lzy.okgo.model.Response;

/**
 * HttpRequest's callbacks, both on the main thread.
 */
public interface CallbackListener {
    void onRequestSuccess(String result);

    void onRequestError(Response<String> response);
}
