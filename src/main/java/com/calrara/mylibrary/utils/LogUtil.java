package com.calrara.mylibrary.utils;

import android.util.Log;

/**
 * All e, d and i output is gated by isDebug and uses the tag field unless a tag is passed. eLong
 * writes straight to Log and ignores isDebug.
 */
public class LogUtil {
    private static String tag = "爱心帮扶";
    private static boolean isDebug = true;

    /**
     * 错误打印
     */
    public static void e(String msg) {
        e(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void eError(String tag, String msg) {
        // The tag argument only appears inside the banner text. All three lines are logged under
        // the class tag.
        e("============================" + tag + "==========================================");
        e(msg);
        e("=================================================================================");
    }

    public static void eError(String msg) {
        eError("onError", msg);
    }

    public static void iSuccess(String tag, String msg) {
        i("==================================" + tag + "========================================");
        i(msg);
        i("=================================================================================");
    }

    public static void iSuccess(String msg) {
        iSuccess("onSuccess", msg);
    }

    /**
     * 调试打印
     */
    public static void d(String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    /**
     * 信息打印
     */
    public static void i(String msg) {
        i(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    /**
     * 错误打印--接口数据
     */
    public static void eLong(String logInfo) {
        // Splits the text into 4000-char slices tagged by start offset. For example, 9000 chars
        // log as resCounter0, resCounter4000 and resCounter8000, and the last slice holds 1000
        // chars.
        if (logInfo.length() > 4000) {
            for (int i = 0; i < logInfo.length(); i += 4000) {
                if (i + 4000 < logInfo.length()) {
                    Log.e("resCounter" + i, logInfo.substring(i, i + 4000));
                } else {
                    Log.e("resCounter" + i, logInfo.substring(i, logInfo.length()));
                }
            }
        } else {
            Log.e("resInfo", logInfo);
        }
    }

    /**
     * 错误打印--超出显示限制，自动分割
     */
    public static void eLong(String tag, String msg) {
        // A null or empty tag or message logs nothing.
        if (tag == null || tag.length() == 0 || msg == null || msg.length() == 0) {
            return;
        }
        if (msg.length() <= 3072) {
            Log.e(tag, msg);
        } else {
            // 按 3072 个字符分段打印
            while (msg.length() > 3072) {
                String logsub = msg.substring(0, 3072);
                msg = msg.substring(3072);
                Log.e(tag, "-------------------" + logsub);
            }
            Log.e(tag, "-------------------" + msg);
        }
    }
}
