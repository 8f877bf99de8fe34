/*
 * Callback for a network request: a response object with an error code, or an exception.
 */
package com.zenroro.families.book.callback;

/**
 * 网络请求回调接口
 */
public interface ResultCallback {
    void onFinish(Object response, int errorCode);
    void onError(Exception exception);
}
