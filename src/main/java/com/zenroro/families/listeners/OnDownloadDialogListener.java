/*
 * Action callback receiving the tapped view and the kongzue MessageDialog it belongs to.
 */
package com.zenroro.families.listeners;

import android.view.View;

import com.kongzue.dialog.v2.MessageDialog;

public interface OnDownloadDialogListener {
    void onAction(View v, MessageDialog messageDialog);
}
