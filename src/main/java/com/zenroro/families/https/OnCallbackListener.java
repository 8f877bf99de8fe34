package com.zenroro.families.https;

import com.lzy.okgo.model.Response;

/**
 * Result of an HttpRequestManager call, delivered on the main thread. onSuccess gets every reply
 * that arrived (its HTTP code in code()); onError gets a failed exchange (getException()).
 */
public interface OnCallbackListener {
    void onSuccess(Response<String> response);

    void onError(Response<String> response);
}
