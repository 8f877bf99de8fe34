/*
 * Reply envelope describing a release: an integer version code, the app name, the version name and
 * the URL to fetch it from.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class UpdateVersionInfo {
    private int status;
    private String msg;
    private boolean success;
    private ObjectBean object;

    @Data
    public static class ObjectBean {
        private int versionCode;
        private String appName;
        private String versionName;
        private String versionUrl;
    }
}
