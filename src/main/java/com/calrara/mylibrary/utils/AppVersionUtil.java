package com.calrara.mylibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

public class AppVersionUtil {

    /**
     * The installed versionCode, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * A byte count for display: 512 -> "512B", 1536 -> "1.50KB", then MB and GB.
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", value, units[i]);
    }
}
