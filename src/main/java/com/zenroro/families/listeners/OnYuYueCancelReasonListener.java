/*
 * Receives the cancel reason confirmed in DialogManager.cancelYuYueDialog.
 */
package com.zenroro.families.listeners;

import com.zenroro.families.bean.visit.YuYueCancelReasonInfo;

public interface OnYuYueCancelReasonListener {
    void onReason(YuYueCancelReasonInfo.ObjectBean reason);
}
