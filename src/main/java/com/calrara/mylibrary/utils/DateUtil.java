/*
 * Turns a Date or epoch milliseconds into text with the given pattern in the default locale, and
 * returns a Date's milliseconds.
 */
package com.calrara.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String date2string(Date date) {
        return date2string(date, "yyyy-MM-dd");
    }

    public static String date2string(Date date, String pattern) {
        // A new formatter on each call, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String long2string(long millis, String pattern) {
        return date2string(new Date(millis), pattern);
    }

    public static long date2Long(Date date) {
        return date.getTime();
    }
}
