// Stand-in for OkGo 3.x: the result handed to callbacks (body, HTTP code and message, or the exception that ended the request).
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private int code = -1;
    private String message;
    private Throwable exception;

    public Response() {
    }

    public Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
