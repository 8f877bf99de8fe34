/*
 * Callback contract for a download: preparation, success with a file path, or failure.
 */
package com.zenroro.families.video;

public interface AndroidDownloadManagerListener {
    void onPrepare();

    void onSuccess(String filePath);

    void onFailed(Throwable e);
}
