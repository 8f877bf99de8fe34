package com.zenroro.families.tab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Material tab strip whose selection indicator can be given a fixed width, centred under the
 * selected tab. Tab modes are Material's: 0 scrollable, 1 fixed.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Indicator width in pixels, whatever the width of the tab.
     */
    public void setIndicatorWidth(int width) {
        FixedWidthIndicator indicator = new FixedWidthIndicator(width);
        // The height is used when the style gives the indicator none of its own (2dp).
        indicator.setSize(width, Math.round(2 * getResources().getDisplayMetrics().density));
        setSelectedTabIndicator(indicator);
    }

    /**
     * The tab strip sets the indicator's bounds to the selected tab; this keeps their centre and
     * narrows them to the fixed width.
     */
    private static class FixedWidthIndicator extends GradientDrawable {
        private final int width;

        FixedWidthIndicator(int width) {
            this.width = width;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            int centre = (left + right) / 2;
            super.setBounds(centre - width / 2, top, centre + width / 2, bottom);
        }
    }
}
