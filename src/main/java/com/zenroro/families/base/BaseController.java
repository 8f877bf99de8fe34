/*
 * Gives non-UI controllers the same login prompt as the screens, using a caller-supplied context.
 */
package com.zenroro.families.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.manager.DialogManager;

public abstract class BaseController {


    protected void goLoginActivity(Context context){
        DialogManager.loginDialog(context, new OnMessageListener() {
            @Override
            public void onAction(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The context passed in both hosts the dialog and starts LoginActivity; after
                // that, all tracked activities are finished.
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ActivityManagerUtil.finishAllActivity();
            }
        });
    }


}
