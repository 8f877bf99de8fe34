// Stand-in for AndroidAutoSize: its error logger, writing to logcat.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String message) {
        Log.e("AutoSize", message);
    }
}
