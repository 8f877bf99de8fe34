/*
 * A CountDownTimer whose timerStart can record the wall-clock start time and clears a first-start
 * flag before starting the countdown.
 */
package com.calrara.mylibrary.views;

import android.os.CountDownTimer;

public class CustomCountDownTimer extends CountDownTimer
{
    /**
     * Both fields are static, so every instance shares them; curMillis changes only when
     * timerStart is called with true.
     */
    public static long curMillis;
    public static boolean FLAG_FIRST_IN = true;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished)
    {

    }

    @Override
    public void onFinish()
    {

    }

    /**
     * @param isRecordMillis 是否每次都读取时间
     */
    public void timerStart(boolean isRecordMillis)
    {
        if (isRecordMillis)
        {
            curMillis = System.currentTimeMillis();
        }
        FLAG_FIRST_IN = false;
        super.start();
    }
}
