/*
 * Success-only callbacks for three separate results, each delivering its own bean: a LoveTextInfo,
 * a SubmitCardOrderInfo after an order, or a MyPrisonInfo.
 */
package com.zenroro.families.listeners;

import com.zenroro.families.bean.LoveTextInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.SubmitCardOrderInfo;

public interface OnCardNewControllerListener {

    void onLoveTestSuccess(LoveTextInfo loveTextInfo);

    void onCardOrderSuccess(SubmitCardOrderInfo orderInfo);

    void onPrisonListSuccess(MyPrisonInfo myPrisonInfo);
}
