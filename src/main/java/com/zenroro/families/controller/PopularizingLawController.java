/*
 * Checks whether the user has registered any relatives and, if none are registered, prompts them
 * to add one. requestPrisonList posts the family info from Object2JsonManager. When the server
 * returns an empty list, it fetches notice text with code A0003 through HttpSameRequest and shows
 * it in a dialog whose button opens AddPrisonFamilyActivity. A 620 status sends the user to login,
 * while other statuses, HTTP errors and a non-empty list do nothing. The constructor keeps only
 * the fragment's activity, which every later call uses for requests, toasts and dialogs.
 */
package com.zenroro.families.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.AddPrisonFamilyActivity;
import com.zenroro.families.base.BaseController;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.fragment.PopularizingLawFragment;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PopularizingLawController extends BaseController {
    private Activity activity;
    private OnControllerListener listener;

    public PopularizingLawController(PopularizingLawFragment fragment, OnControllerListener listener) {
        activity = fragment.getActivity();
        this.listener = listener;
    }

    /**
     * isShowLoading only controls whether the request shows a loading indicator.
     */
    public void requestPrisonList(boolean isShowLoading) {
        String url = "http://api.service.example/api/v3/data/get/list/xxx/KinsfolkRelation/api.json?access_token=";
        String param = Object2JsonManager.getFamilyInfoNoCheck();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        HttpRequestManager
                .getInstance(activity)
                .post(url, body, isShowLoading, new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("监内亲属", response.body());
                        if (response.code() == 200) {
                            MyPrisonInfo prisonInfo = new Gson().fromJson(response.body(), MyPrisonInfo.class);
                            if (prisonInfo.getStatus() == 200 && prisonInfo.isSuccess()) {
                                // Only an empty list leads to the prompt; with one or more
                                // relatives the flow ends silently.
                                int size = prisonInfo.getObject().size();
                                if (size == 0) {
                                    HttpSameRequest
                                            .getInstance(activity)
                                            .requestText("A0003", new HttpSameRequest.OnTextListener() {
                                                @Override
                                                public void requestNoticeInfo(BaseNoticeInfo info) {
                                                    ToastUtil.show(activity, "您还没有添加亲属");
                                                    // A toast is shown first, then the dialog; when the
                                                    // notice or its value is null, the same fixed
                                                    // message is used, so the dialog always has text.
                                                    showNoPrisonDialog(info != null && info.getValue() != null ? info.getValue() : "您还没有添加亲属");
                                                }
                                            });

                                }

                            } else if (prisonInfo.getStatus() == 620) {
                                goLoginActivity(activity);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }

    /**
     * The dialog uses layout dialog_no_prison_notice, with msg placed in tvMsg, and its btCommit
     * button closes the dialog before opening the add screen.
     */
    private void showNoPrisonDialog(String msg) {
        DialogManager.createDialog(activity, R.layout.dialog_no_prison_notice, new DialogManager.OnDialogListener() {
            @Override
            public void onAction(View view, Dialog dialog) {
                TextView tvMsg = view.findViewById(R.id.tvMsg);
                tvMsg.setText(msg);
                View viewAdd = view.findViewById(R.id.btCommit);
                viewAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 添加监内亲属
                        if (dialog != null) dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("baseKey", 1000);
                        Intent intent = new Intent(activity, AddPrisonFamilyActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });

            }
        });
    }

    /**
     * Declares no methods, yet the constructor still requires an instance.
     */
    public interface OnControllerListener {

    }

}
