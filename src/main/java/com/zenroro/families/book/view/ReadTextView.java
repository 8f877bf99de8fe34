/*
 * A text view with only a Context constructor, so it is built in code rather than inflated from
 * XML.
 */
package com.zenroro.families.book.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadTextView extends AppCompatTextView {

    public ReadTextView(Context context) {
        super(context);
    }
}
