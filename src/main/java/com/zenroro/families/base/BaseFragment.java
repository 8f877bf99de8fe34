/*
 * Fragment counterpart of BaseActivity. It forwards the layout id, runs the subclass's initData
 * after the parent's init, and opts into dark status-bar icons only when isStatusBarBlack returns
 * true, which it does not by default. Lazy loading and bindView are empty hooks. requestError uses
 * the same status 620 rule as the activity to show the login dialog.
 */
package com.zenroro.families.base;

import android.content.DialogInterface;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.base.CoreFragment;
import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.https.BaseRequestBean;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.manager.DialogManager;

public abstract class BaseFragment extends CoreFragment {

    @Override
    protected void init() {
        super.init();
        // initData runs on every init call, after the parent's own init.
        initData();
    }

    @Override
    public int setLayoutId() {
        return setLayoutID();
    }

    public abstract int setLayoutID();
    public abstract void initData();

    @Override
    public void onLazyLoad(boolean isVisibleToUser) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if(isStatusBarBlack()){
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    protected boolean isStatusBarBlack(){
        return false;
    }


    @Override
    public void bindView(View view) {

    }

    protected void goLoginActivity(){
        DialogManager.loginDialog(getActivity(), new OnMessageListener() {
            @Override
            public void onAction(DialogInterface dialog, int which) {
                // Unlike the activity version, this one starts LoginActivity and finishes all
                // tracked activities before dismissing the dialog.
                goNextActivity(getActivity(),LoginActivity.class);
                ActivityManagerUtil.finishAllActivity();
                dialog.dismiss();
            }
        });
    }


    protected void requestError(String msg) {
        // msg must be the JSON form of BaseRequestBean; only status 620 leads to the login dialog.
        BaseRequestBean baseRequestBean = new Gson().fromJson(msg, BaseRequestBean.class);
        if(baseRequestBean.getStatus() == 620){
            goLoginActivity();
        }
    }
}
