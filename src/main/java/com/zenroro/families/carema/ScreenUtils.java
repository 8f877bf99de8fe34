/*
 * Converts dp to whole pixels, rounded: 10 dp at density 2.75 gives 28.
 */
package com.zenroro.families.carema;

import android.content.res.Resources;

public class ScreenUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
