package com.calrara.mylibrary.listener;

import android.app.Dialog;
import android.view.View;

/**
 * Supplies CoreDialog's layout and gravity, and sets up its inflated view.
 */
public interface CoreDialogListener {
    int setLayoutID();

    int setGravity();

    void onAction(View v, Dialog dialog);
}
