// Stand-in for Kongzue Dialog v2: a message dialog (title, message, one button) shown as an AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageDialog {
    private MessageDialog() {
    }

    public static MessageDialog show(Context context, String title, String message, String buttonCaption,
                                     DialogInterface.OnClickListener onOkButtonClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonCaption, onOkButtonClickListener)
                .show();
        return new MessageDialog();
    }
}
