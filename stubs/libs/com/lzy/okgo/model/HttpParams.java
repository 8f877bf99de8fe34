// Stand-in for OkGo 3.x: request parameters, text values and files kept apart in insertion order for whoever builds the request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    private final Map<String, String> urlParams = new LinkedHashMap<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, File file) {
        put(key, file);
    }

    /** A later value for the same key replaces the earlier one. */
    public void put(String key, String value, boolean... isReplace) {
        urlParams.put(key, value);
    }

    public void put(String key, File file) {
        fileParams.put(key, file);
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public Map<String, File> getFileParams() {
        return fileParams;
    }
}
