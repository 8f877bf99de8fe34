/*
 * A SurfaceView whose measured size can be pinned by resize: until then it measures normally,
 * afterwards onMeasure reports the stored size and ignores the parent's measure specs.
 */
package com.zenroro.families.carema;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class ResizeAbleSurfaceView extends SurfaceView {
    /**
     * -1 in either field means no size is set, so default measuring applies.
     */
    private int mWidth = -1;
    private int mHeight = -1;

    public ResizeAbleSurfaceView(Context context) {
        super(context);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if ((-1 == mWidth) || (-1 == mHeight)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(mWidth, mHeight);
        }
    }

    public void resize(int resizeWidth, int resizeHeight) {
        mWidth = resizeWidth;
        mHeight = resizeHeight;
        // Fixes the surface buffer to the same size; requestLayout then re-runs onMeasure so the
        // view adopts it.
        getHolder().setFixedSize(mWidth, mHeight);
        requestLayout();
        invalidate();
    }
}
