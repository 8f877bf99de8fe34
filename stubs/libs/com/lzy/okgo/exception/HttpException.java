// Stand-in for OkGo 3.x: a request that got an HTTP error status, carrying that response (its body already read into memory).
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    private final okhttp3.Response response;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public okhttp3.Response response() {
        return response;
    }
}
