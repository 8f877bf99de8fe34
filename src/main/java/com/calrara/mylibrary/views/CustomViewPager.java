/*
 * Both touch callbacks check one flag before ViewPager's own handling. While the flag is false,
 * the pager ignores swipes and passes them on to its children.
 */
package com.calrara.mylibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that follows swipes only after setScroll(true); setCurrentItem always works.
 */
public class CustomViewPager extends ViewPager {
    /**
     * Starts false, so a new pager cannot be swiped.
     */
    private boolean scroll;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When off, touches are reported as unhandled and go back to the parent.
        return scroll && super.onTouchEvent(ev);
    }
}
