/*
 * A SurfaceView whose size can be forced at runtime. resize stores a width and height, fixes the
 * surface buffer to them and requests a new layout. From then on onMeasure reports exactly those
 * values and ignores what the parent allows.
 */
package feng.diyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class ResizeAbleSurfaceView extends SurfaceView {

    /**
     * -1 in either field means no forced size, so onMeasure falls back to normal measuring.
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
        if (-1 != mWidth && -1 != mHeight) {
            setMeasuredDimension(mWidth, mHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void resize(int width, int height) {
        mWidth = width;
        mHeight = height;

        /**
         * 设置它的固定大小
         */
        getHolder().setFixedSize(width, height);

        requestLayout();
        invalidate();
    }
}
