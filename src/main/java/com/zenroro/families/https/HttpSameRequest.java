/*
 * Wraps several backend calls for Android screens: family members, file upload, a WeChat payment
 * order, the user profile and notice text. A caller gets a fresh instance with
 * getInstance(context) and calls one request method. That method builds a JSON or multipart body,
 * posts it through HttpRequestManager, parses the reply in an anonymous OnCallbackListener and
 * hands the result to a listener the caller supplies. For the family, upload and profile calls,
 * the reply's own status field decides the outcome: 200 with success goes to the listener, 620
 * asks for login, and anything else toasts the server message. The notice and payment calls skip
 * that branching.
 */
package com.zenroro.families.https;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.bean.UserInfo;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.bean.visit.BaseNoticeInfo1;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.listeners.OnRequestPrisonFamilyListener;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Front end for these endpoints: every request goes through HttpRequestManager, and a
 * body status of 620 leads to the login dialog instead of the listener.
 */
public class HttpSameRequest {
    /**
     * Shared by every instance and created lazily on the first getInstance call; the reply parsing
     * below builds its own Gson each time instead.
     */
    private static Gson mGson = null;
    /**
     * Context of the screen that made the request; response callbacks use it later for toasts, the
     * login dialog and starting LoginActivity.
     */
    private Context mContext;
    /**
     * Progress overlay owned by this instance only, built once in initProgressBar.
     */
    private KProgressHUD kProgressHUD;

    private HttpSameRequest() {
    }

    /**
     * Each call gives a new instance with its own context and HUD, so the callbacks of a request
     * use the context of the screen that started it.
     */
    public static HttpSameRequest getInstance(Context context) {
        HttpSameRequest request = new HttpSameRequest();
        if (mGson == null) {
            mGson = new Gson();
        }
        request.mContext = context;

        // The HUD is created here but not shown; showLoading and hideLoading control its
        // visibility.
        request.initProgressBar(context);
        return request;
    }


    private void initProgressBar(Context context) {
        // Cancellable, so the user can dismiss it; the background is dimmed to half.
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("上传中……")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    private void showLoading() {
        // Any exception from show() is swallowed, so a failed overlay never breaks the caller; the
        // isShowing check avoids showing it twice.
        try {
            if (kProgressHUD != null && !kProgressHUD.isShowing()) {
                kProgressHUD.show();
            }
        } catch (Exception ignored) {

        }
    }

    private void hideLoading() {
        // Dismisses only when visible, so calling this more than once is harmless.
        if (kProgressHUD != null && kProgressHUD.isShowing()) {
            kProgressHUD.dismiss();
        }
    }


    /**
     * 获取监内亲属家庭成员
     */
    public void getFamilyList(OnRequestPrisonFamilyListener listener) {
        // The JSON body comes from Object2JsonManager.getFamilyInfoNoCheck(); the reply arrives
        // later on the callback below.
        HttpRequestManager.getInstance(mContext).post(
                "https://api.example/api/v3/data/get/list/xxx/KinsfolkRelation/checkApi.json?access_token=",
                RequestBody.create(MediaType.parse("application/json"),
                        Object2JsonManager.getFamilyInfoNoCheck()), false, new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        LogUtil.iSuccess("监内亲属", response.body());
                        // 解析返回的信息是否获取到
                        if (response.code() == 200) {
                            // 解析返回的数据
                            MyPrisonInfo info = new Gson().fromJson(response.body(), MyPrisonInfo.class);
                            // Both the numeric status and the success flag must hold; for example,
                            // status 200 with success false falls through to the toast branch.
                            if (info.getStatus() == 200 && info.isSuccess()) {
                                if (listener != null) {
                                    listener.onSuccess(info);
                                }
                            } else if (info.getStatus() == 620) {
                                // This dialog only opens LoginActivity and leaves other screens
                                // open, unlike goLoginActivity, which also finishes all
                                // activities.
                                DialogManager.loginDialog(mContext, new OnMessageListener() {
                                    @Override
                                    public void onAction(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else {
                                // Covers every status other than 200 and 620, showing the server's
                                // msg text.
                                ToastUtil.show(mContext, info.getMsg());
                            }
                        }

                    }

                    // Transport failures are ignored here, so the listener gets no call at all.
                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }


    /**
     * 上传文件到服务器
     */
    public void uploadFile(final File avatarFile, final int requestCode, final OnUploadFileListener listener) {
        HttpParams params = new HttpParams();
        // The server reads the upload from the multipart field named "file".
        params.put("file", avatarFile);
        // Uploads use postFile with the flag set to true, while the JSON posts in this class pass
        // false.
        HttpRequestManager.getInstance(mContext).postFile("https://api.example/api/v3/file/upload.json?access_token=",
                params, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-200 HTTP code ends here with neither onSuccess nor onError, so the caller
                // can wait indefinitely.
                if (response.code() == 200) {
                    // 解析返回的信息是否获取到
                    UploadFiles files = new Gson().fromJson(response.body(), UploadFiles.class);
                    // 状态码
                    if (files.getStatus() == 200 && files.isSuccess()) {
                        // requestCode is echoed back so one listener can tell several uploads
                        // apart; listener is not null-checked, so callers must pass one.
                        listener.onSuccess(files, requestCode);
                    } else if (files.getStatus() == 620) {
                        // 需要登录，重新登录
                        goLoginActivity();
                    } else {
                        // On a business error the listener is told and a toast is shown with the
                        // same message.
                        listener.onError(files.getMsg(), requestCode);
                        ToastUtil.show(mContext, files.getMsg());
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures pass the HTTP response message rather than a server msg.
                listener.onError(response.message(), requestCode);
            }
        });
    }


    /**
     * 支付
     */
    public void payForWx(final IWXAPI api, String orderId) {
        // The order body carries classCode "Order", the order id and the app id; the server
        // answers with the signed prepay fields.
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("classCode", "Order");
        jsonBody.put("orderId", orderId);
        jsonBody.put("appId", "YOUR_WECHAT_APP_ID");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString());

        HttpRequestManager.getInstance(mContext).post("https://api.example/wechat/app/v1/pay/unifiedorder.json?access_token=",
                body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {

                // The HTTP code is not checked; getIntValue yields 0 for a missing status, so such
                // a reply is dropped silently.
                JSONObject object = JSON.parseObject(response.body());
                int status = object.getIntValue("status");
                if (status == 200) {
                    JSONObject objectValue = object.getJSONObject("object");
                    if (objectValue != null) {
                        // 唤起微信去支付
                        PayReq request = new PayReq();
                        // Each PayReq field is copied from the matching server key (appid,
                        // noncestr, timestamp, prepayid, paySign); partnerId and packageValue are
                        // fixed values.
                        request.appId = objectValue.getString("appid");
                        request.partnerId = "YOUR_PARTNER_ID";
                        request.nonceStr = objectValue.getString("noncestr");
                        request.timeStamp = objectValue.getString("timestamp");
                        request.packageValue = "Sign=WXPay";
                        request.prepayId = objectValue.getString("prepayid");
                        request.sign = objectValue.getString("paySign");
                        // Hands the signed request to the WeChat client; this method reports no
                        // outcome to its caller.
                        api.sendReq(request);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failures are only logged; no toast or listener call follows.
                LogUtils.e("失败：" + response.body());
            }
        });

    }


    /**
     * 请求用户详细信息
     */
    public void requestUserInfo(int pageStart, int pageSize, final OnUserInfoListener listener) {

        // 获取接口请求数据参数
        JSONObject jsonBody = new JSONObject();
        // pageStart and pageSize are passed through unchanged as the server's page and pageSize.
        jsonBody.put("page", pageStart);
        jsonBody.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody.toJSONString());
        HttpRequestManager.getInstance(mContext).post("https://api.example/api/v3/data/get/list/app/Customer/me.json?access_token=",
                body, false,
                new OnCallbackListener() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Same HTTP-code gate as the other calls: a non-200 code produces no
                        // callback.
                        if (response.code() == 200) {
                            // 解析返回的信息是否获取到
                            UserInfo userInfo = new Gson().fromJson(response.body(), UserInfo.class);
                            // 状态码
                            if (userInfo.getStatus() == 200 && userInfo.isSuccess()) {
                                if (listener != null) {
                                    listener.onUserInfo(userInfo);
                                }
                            } else if (userInfo.getStatus() == 620) {
                                // Status 620 reopens login from this callback with the same dialog
                                // flow as getFamilyList.
                                DialogManager.loginDialog(mContext, new OnMessageListener() {
                                    @Override
                                    public void onAction(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // 重新登录
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else {
                                ToastUtil.show(mContext, userInfo.getMsg());
                            }
                        }
                    }

                    // Errors are ignored, so OnUserInfoListener only ever hears about a successful
                    // profile.
                    @Override
                    public void onError(Response<String> response) {
                    }
                });

    }


    /**
     * 获取公告信息
     */
    public void requestText(String code, final OnTextListener listener) {
        // 获取接口请求数据参数
        JSONObject jsonBody = new JSONObject();
        // The notice to fetch is selected by this code value alone.
        jsonBody.put("code", code);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString());

        HttpRequestManager.getInstance(mContext).post("https://api.example/api/dg/execute/inputaction/getCommonoptionValue.json?access_token=",
                body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    // 解析返回的信息是否获取到
                    BaseNoticeInfo info = new Gson().fromJson(response.body(), BaseNoticeInfo.class);
                    // No status check is made, so the listener receives whatever the body parsed
                    // into, including error replies.
                    if (listener != null) {
                        listener.requestNoticeInfo(info);
                    }
                }
            }

            // Transport failures give no callback to the listener.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * 获取公告信息（取列表中的第一条）
     */
    public void requestText1(String code, final OnTextListener listener) {
        // 获取接口请求数据参数
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("code", code);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString());

        // Same endpoint and body as requestText; the reply is read with its object field as a list
        // instead of a single notice.
        HttpRequestManager.getInstance(mContext).post("https://api.example/api/dg/execute/inputaction/getCommonoptionValue.json?access_token=",
                body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    // 解析返回的信息是否获取到
                    BaseNoticeInfo1 info = new Gson().fromJson(response.body(), BaseNoticeInfo1.class);
                    if (info != null) {
                        ArrayList<BaseNoticeInfo> objectList = info.getObject();
                        // Only the first notice is delivered; a null or empty list means the
                        // listener is never called.
                        if (objectList != null && objectList.size() > 0) {
                            BaseNoticeInfo info1 = objectList.get(0);
                            if (listener != null) {
                                listener.requestNoticeInfo(info1);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Login prompt used by uploadFile for status 620.
     */
    private void goLoginActivity() {
        // 需要登录，重新登录
        DialogManager.loginDialog(mContext, new OnMessageListener() {
            @Override
            public void onAction(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 重新登录
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                // LoginActivity is started before the activity stack is finished, so a screen is
                // queued when the others close.
                ActivityManagerUtil.finishAllActivity();
            }
        });
    }


    /**
     * Callback for requestUserInfo, reached only when status is 200 and success is set.
     */
    public interface OnUserInfoListener {
        /**
         * 返回用户的详情信息
         */
        void onUserInfo(UserInfo userInfo);
    }


    /**
     * Shared by requestText and requestText1, which both deliver a single BaseNoticeInfo.
     */
    public interface OnTextListener {
        void requestNoticeInfo(BaseNoticeInfo info);
    }


}
