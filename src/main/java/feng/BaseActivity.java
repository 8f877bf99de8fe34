/*
 * Base screen for the app's activities. On creation it sets a light status bar, stores itself in a
 * static field and initialises the file downloader. It then offers helpers for loading spinners,
 * warning alerts, yes/no prompts and toasts. The loading dialog and the yes/no dialog are kept in
 * fields so that dissDialog can close whichever is open, and each show call replaces the earlier
 * field value. The confirm button of showSureCannl calls onSure, which is empty here, so
 * subclasses override it to act on the confirmation.
 */
package feng;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calrara.mylibrary.utils.ToastUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.utils.AppTool;

import feng.adapter.OnCilckSureCannlListener;
import feng.http.v.BaseView;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class BaseActivity extends AppCompatActivity implements BaseView, OnCilckSureCannlListener {

    public static BaseActivity activity;
    private PromptDialog sureDialog;
    public PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTool.setAndroidNativeLightStatusBar(this,true);

        activity=this;
        FileDownloader.setup(this);

    }
    public void showLoging(String msg) {
        // A new dialog is built on each call and overwrites the field, so dissDialog can only
        // close the latest spinner.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading(msg, true);

    }
    public void showLoging() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在加载...", true);


    }


    public void dissDialog() {
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
        if (sureDialog != null)
            sureDialog.dismiss();
    }

    @Override
    public void onError(int code, String err) {
        Log.e("feng","错误："+err);
        dissDialog();
        ToastUtil.show(this, err);
        // The check is on the message text, not the code, so only errors whose text contains the
        // not-logged-in phrase open the login screen.
        if(err.contains("未登录")){
            startActivity(new Intent(this,LoginActivity.class));
        }
    }

    public void showMsg(String msg) {
        // The dialog is held only in a local variable, so dissDialog cannot reach it and only its
        // own button closes it.
        final PromptDialog alertDialog = new PromptDialog(this);

        PromptButton ok = new PromptButton("确定", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                alertDialog.dismiss();

            }
        });

        alertDialog.showWarnAlert(msg, ok);

    }

    @Override
    public void onSureTip(Object object) {

    }

    @Override
    public void onSure(Object object) {

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSureCannl(String msg, final Object object) {
        sureDialog = new PromptDialog(this);

        PromptButton ok = new PromptButton("确定", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // onSure runs before the dialog closes and receives the same object that was
                // passed to showSureCannl.
                onSure(object);
                sureDialog.dismiss();

            }
        });
        PromptButton cannl = new PromptButton("取消", new PromptButtonListener() {

            @Override
            public void onClick(PromptButton button) {
                sureDialog.dismiss();
            }
        });
        sureDialog.showWarnAlert(msg, ok, cannl);

    }

    @Override
    public void onCannl(Object object) {

    }


}
