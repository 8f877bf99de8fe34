// Stand-in for HMS ML Kit liveness detection: no camera or detection engine runs here, so startDetect reports, on the main Looper, a plain frame judged live, so that the app's real-name authentication can run through.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public class MLLivenessCapture {
    private static final MLLivenessCapture INSTANCE = new MLLivenessCapture();

    public static MLLivenessCapture getInstance() {
        return INSTANCE;
    }

    public void startDetect(Activity activity, final Callback callback) {
        final Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new MLLivenessCaptureResult(frame, true)));
    }

    public interface Callback {
        void onSuccess(MLLivenessCaptureResult result);

        void onFailure(int errorCode);
    }
}
