/*
 * DialogManager.commitErrorDialog calls onAction when its button is tapped, passing the dialog to
 * the caller.
 */
package com.zenroro.families.listeners;

import android.app.Dialog;

public interface OnCommitErrorListener {
    void onAction(Dialog dialog);
}
