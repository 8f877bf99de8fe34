/*
 * DialogManager's MessageDialog helpers forward their button's DialogInterface and which code
 * here.
 */
package com.zenroro.families.listeners;

import android.content.DialogInterface;

/**
 * description: 消息提示弹框
 */
public interface OnMessageListener {
    void onAction(DialogInterface dialogInterface, int which);
}
