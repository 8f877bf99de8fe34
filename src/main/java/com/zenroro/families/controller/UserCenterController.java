/*
 * Turns taps on the user center list into navigation. onItemClick forwards to onClickItem, which
 * reads the static Main1Activity.isShow flag to choose one of two position layouts. With the flag
 * set, positions 0 to 7 are handled and position 4 only shows a toast; otherwise only positions 0
 * to 5 are handled. Both layouts open orders, vouchers, points and the family screen at 0 to 3,
 * followed by the agreement page and a logout confirmation. Confirming logout clears stored login
 * data, opens the login screen and asks for all activities to finish.
 */
package com.zenroro.families.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.activitys.MyPrisonFamilyActivity;
import com.zenroro.families.activitys.RegisterAgreementActivity;
import com.zenroro.families.activitys.RelativesOfVisitActivity;
import com.zenroro.families.fragment.UserCenterFragment;
import com.zenroro.families.manager.DialogManager;

import feng.Main1Activity;
import feng.goods.IntegralActivity;
import feng.goods.OrderListActivity;
import feng.goods.RollActivity;

/**
 * 我的逻辑处理类
 */
public class UserCenterController implements OnItemClickListener {

    private UserCenterFragment fragment;
    private Context context;
    private boolean isAuthentication = false;

    public UserCenterController(UserCenterFragment fragment) {
        this.fragment = fragment;
        // getActivity is read only once, here, so context holds an activity only if the fragment
        // is attached when the controller is built.
        this.context = fragment.getActivity();
    }


    /**
     * 点击跳转
     *
     * @param position 点击的索引
     */
    public void onClickItem(View view, int position) {
        // Positions shift with the flag. For example, position 4 shows a toast when isShow is true
        // but opens the agreement when it is false, and logout sits at 7 instead of 5. Positions
        // outside the handled range do nothing.
        if (Main1Activity.isShow) {
            switch (position) {
                case 0: // 商品订单
                    goNextActivity(context, OrderListActivity.class);
                    break;
                case 1: // 我的卷包
                    goNextActivity(context, RollActivity.class);
                    break;
                case 2: // 我的积分
                    goNextActivity(context, IntegralActivity.class);
                    break;
                case 3: // 我的监亲
                    goNextActivity(context, MyPrisonFamilyActivity.class);
                    break;
                case 4:
                    ToastUtil.show(context, "点击tab");
                    break;
                case 5: // 探亲预约
                    goNextActivity(context, RelativesOfVisitActivity.class);
                    break;
                case 6: // 协议
                    Bundle b = new Bundle();
                    b.putString("code", "A0025");
                    // Uses the Bundle overload, which starts the activity from context rather than
                    // through the fragment.
                    goNextActivity(context, RegisterAgreementActivity.class, b);
                    break;
                case 7: // 退出登录
                    DialogManager.showLoginOutDialog(fragment.getActivity(),
                            "确定退出登录吗?", "取消", "确定",
                            1, new DialogManager.OnLoginOutDialogListener() {

                                @Override
                                public void onPost(Dialog dialog, int type) {
                                    // Both stored entries are overwritten with null before the
                                    // login screen starts, so no saved login or remembered
                                    // password is kept after logout.
                                    SPInstance spInstance = SPInstance.getInstance(context);
                                    spInstance.saveObject("userLoginInfo", null);
                                    spInstance.saveObject("rememberPwd", null);
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    ActivityManagerUtil.finishAllActivity();
                                }
                            });
                    break;
            }
        }
        else {
            // Layout without the tab entry: the first four targets are the same, and the agreement
            // and logout move up to positions 4 and 5.
            switch (position) {
                case 0: // 我的订单
                    goNextActivity(context, OrderListActivity.class);
                    break;
                case 1: // 我的点券
                    goNextActivity(context, RollActivity.class);
                    break;
                case 2: // 我的积分
                    goNextActivity(context, IntegralActivity.class);
                    break;
                case 3: // 我的监亲
                    goNextActivity(context, MyPrisonFamilyActivity.class);
                    break;
                case 4: // 账户协议
                    Bundle b = new Bundle();
                    b.putString("code", "A0025");
                    goNextActivity(context, RegisterAgreementActivity.class, b);
                    break;
                case 5: // 退出登录
                    DialogManager.showLoginOutDialog(fragment.getActivity(),
                            "确定退出登录吗?", "取消", "确定",
                            1, new DialogManager.OnLoginOutDialogListener() {

                                @Override
                                public void onPost(Dialog dialog, int type) {
                                    // Repeats the logout steps of the isShow layout, so the two
                                    // copies must be kept alike.
                                    SPInstance spInstance = SPInstance.getInstance(context);
                                    spInstance.saveObject("userLoginInfo", null);
                                    spInstance.saveObject("rememberPwd", null);
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    ActivityManagerUtil.finishAllActivity();
                                }
                            });
                    break;
            }
        }
    }

    /**
     * Entry point for list taps; all routing happens in onClickItem.
     */
    @Override
    public void onItemClick(View view, int position) {
        onClickItem(view, position);
    }


    /**
     * Starts the activity through the fragment. The context argument, which shadows the field, is
     * used only to build the Intent.
     */
    protected void goNextActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        fragment.startActivity(intent);
    }

    /**
     * Copies the Bundle's extras into the Intent and starts the activity from the passed context
     * instead of the fragment.
     */
    protected void goNextActivity(Context context, Class<?> cls, Bundle b) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(b);
        context.startActivity(intent);
    }
}
