// Stand-in for HMS ML Kit liveness detection: a detection result (the frame and whether a live face was seen).
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

public class MLLivenessCaptureResult {
    public final boolean isLive;
    private final Bitmap bitmap;

    public MLLivenessCaptureResult(Bitmap bitmap, boolean isLive) {
        this.bitmap = bitmap;
        this.isLive = isLive;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
