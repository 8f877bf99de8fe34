/*
 * Upload outcome callback: UploadFiles on success, a message on error, each paired with an int
 * type.
 */
package com.zenroro.families.listeners;

import com.zenroro.families.bean.UploadFiles;

public interface OnUploadFileListener {
    void onSuccess(UploadFiles uploadFiles, int type);

    void onError(String msg, int type);
}
