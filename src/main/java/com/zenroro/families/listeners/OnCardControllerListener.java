/*
 * Card flow callbacks: one carries uploaded files and a video path toward a commit screen, the
 * other a LoveTextInfo.
 */
package com.zenroro.families.listeners;

import com.zenroro.families.bean.LoveTextInfo;
import com.zenroro.families.bean.UploadFiles;

public interface OnCardControllerListener {
    void onStartCommitActivity(UploadFiles files, String videoPath);

    void onLoveTestSuccess(LoveTextInfo loveTextInfo);

}
