package com.zenroro.families.utils;

import android.content.Context;

public class MyUtils {

    /**
     * dp to whole pixels for the context's screen density, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
