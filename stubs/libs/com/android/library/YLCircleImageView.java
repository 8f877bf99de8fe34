// Stand-in for YLCircleImageView: an ImageView (no rounded clipping here).
package com.android.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YLCircleImageView extends ImageView {
    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
