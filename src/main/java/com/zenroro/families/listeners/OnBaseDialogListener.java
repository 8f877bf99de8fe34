/*
 * DialogManager.baseDialog reports its confirm and cancel taps here, each with the dialog itself.
 */
package com.zenroro.families.listeners;

import android.app.Dialog;

public interface OnBaseDialogListener {
    void onConfirm(Dialog dialog);

    void onCancel(Dialog dialog);
}
