/*
 * Launch screen that waits 2 seconds and then opens Main1Activity and finishes. The wait is a
 * Runnable posted to a Handler: onCreate posts it, onStop and onDestroy remove it, and onRestart
 * posts it again. Leaving the screen therefore cancels the launch, and coming back starts a fresh
 * 2 seconds.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.calrara.mylibrary.utils.LogUtil;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.LoginInfo;

import feng.Main1Activity;

public class SplashActivity extends FragmentActivity {
    private Context context;
    private Handler handler;
    private Runnable launchRunnable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //先去判断用户是否登录

        context = this;

        start();
    }

    private void start() {
        // The no-argument Handler posts to the looper of the creating thread, here the main
        // thread, so the Runnable can start activities.
        handler = new Handler();
        launchRunnable = new Runnable() {
            @Override
            public void run() {
                // The login state is only logged; both branches open Main1Activity.
                LoginInfo loginInfo = BaseApplication.getInstance().getLoginInfo();
                LogUtil.iSuccess("启动页判断用户是否登录",loginInfo+"");
                if (loginInfo==null){
                    startActivity(new Intent(context, Main1Activity.class));
                }else{
                    startActivity(new Intent(context, Main1Activity.class));
                }
                // finish removes the splash so Back from Main1Activity does not return here.
                finish();

            }
        };
        handler.postDelayed(launchRunnable, 2000);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (handler != null && launchRunnable != null) {
            // Reposts with the full 2000 ms delay, not the time left before onStop.
            handler.postDelayed(launchRunnable, 2000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null && launchRunnable != null) {
            // Cancels the pending launch so it cannot start Main1Activity while this screen is in
            // the background.
            handler.removeCallbacks(launchRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null && launchRunnable != null) {
            handler.removeCallbacks(launchRunnable);
        }
    }
}
