// Stand-in for OkGo 3.x: what a request needs from its callback (turn the okhttp response into T off the main thread, then success or error on it).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
