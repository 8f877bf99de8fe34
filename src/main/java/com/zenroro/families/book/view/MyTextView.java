/*
 * A text view subclass that adds no behaviour: its three constructors forward to
 * AppCompatTextView, and the AttributeSet ones let it be inflated from XML layouts.
 */
package com.zenroro.families.book.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
