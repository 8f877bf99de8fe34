/*
 * Delivers a fetched MyPrisonInfo on success; the interface has no failure callback.
 */
package com.zenroro.families.listeners;

import com.zenroro.families.bean.MyPrisonInfo;

public interface OnRequestPrisonFamilyListener {
    void onSuccess(MyPrisonInfo myPrisonInfo);
}
