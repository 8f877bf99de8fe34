/*
 * Resets a password by mobile number. One action asks the server to send an SMS code and starts a
 * resend countdown; the other sends mobile, code and the password twice. Both requests go through
 * post, which wraps the JSON, parses the reply as CodeInfo and shows either the given success text
 * or the server's message. The view fields are assigned in bindView, so setToolbar returns null
 * until bindView has run.
 */
package com.zenroro.families.activitys;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomCountDownTimer;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.CodeInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 忘记密码: a new password for the mobile, checked by an SMS code. On success the screen closes
 * back to login.
 */
public class ResetPwdActivity extends BaseActivity {

    /**
     * All view fields stay null until bindView assigns them.
     */
    private Toolbar toolbar;
    private EditText etMobile;
    private EditText etCode;
    private TextView tvSendCode;
    private EditText etPwd;
    private EditText etRePwd;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected String setTitle() {
        return "重置密码";
    }

    @Override
    protected void bindView() {
        super.bindView();
        toolbar = findViewById(R.id.toolbar);
        etMobile = findViewById(R.id.etMobile);
        etCode = findViewById(R.id.etCode);
        tvSendCode = findViewById(R.id.tvSendCode);
        etPwd = findViewById(R.id.etPwd);
        etRePwd = findViewById(R.id.etRePwd);
        // Both actions read the fields at click time, so they always use the current input.
        tvSendCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.btReset).setOnClickListener(v -> resetPwd());
    }

    private void sendCode() {
        String mobile = etMobile.getText().toString().trim();
        // Only an empty number is rejected before the request; its format is not checked here.
        if (StringUtil.isNull(mobile)) {
            ToastUtil.show(this, "手机号不能为空！");
            return;
        }
        // The countdown starts before the request is sent, so the button is locked even if sending
        // fails. The label shows whole seconds: 59,500 ms left gives 59500 / 1000 = 59.
        new CustomCountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setEnabled(false);
                tvSendCode.setText(millisUntilFinished / 1000 + "s后可重新发送");
            }

            @Override
            public void onFinish() {
                // The button is enabled again only when the countdown ends.
                tvSendCode.setEnabled(true);
                tvSendCode.setText("重新获取验证码");
            }
        }.timerStart(true);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        // finishOnOk is false, so the screen stays open after a code is sent and the user can type
        // it in.
        post("http://app.example/api/v3/auth/send/resetpwd/smsVerificationCode.json?access_token=", jsonObject, "发送成功", false);
    }

    private void resetPwd() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String rePwd = etRePwd.getText().toString().trim();
        // rePwd has no separate empty check: with a non-empty pwd, an empty rePwd fails the
        // equality test below.
        if (StringUtil.isNull(mobile)) {
            ToastUtil.show(this, "手机号不能为空");
            return;
        } else if (StringUtil.isNull(code)) {
            ToastUtil.show(this, "验证码不能为空");
            return;
        } else if (StringUtil.isNull(pwd)) {
            ToastUtil.show(this, "密码不能为空");
            return;
        } else if (!pwd.equals(rePwd)) {
            ToastUtil.show(this, "两次输入密码不一样");
            return;
        }
        // Same fields as registration by SMS code.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("pwd", pwd);
        jsonObject.put("surePwd", rePwd);
        jsonObject.put("verifyCode", code);
        // finishOnOk is true, so a successful reset closes this screen.
        post("http://app.example/api/v3/auth/validate/resetpwd/resetPwd/smsVerificationCode.json?access_token=", jsonObject, "密码重置成功", true);
    }

    /**
     * Shows okMsg when the reply has status 200 and success, and closes the screen if finishOnOk;
     * any other reply shows the server's message.
     */
    private void post(String url, JSONObject jsonObject, String okMsg, boolean finishOnOk) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // finishOnOk is also passed as the manager's third argument, so the two requests differ
        // there too.
        HttpRequestManager.getInstance(this).post(url, body, finishOnOk, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-200 HTTP code shows nothing; within a 200 reply, the status and success
                // flag together decide between okMsg and the server's message.
                if (response.code() == 200) {
                    CodeInfo info = new Gson().fromJson(response.body(), CodeInfo.class);
                    if (info.getStatus() == 200 && info.isSuccess()) {
                        ToastUtil.show(ResetPwdActivity.this, okMsg);
                        if (finishOnOk) {
                            finish();
                        }
                    } else {
                        ToastUtil.show(ResetPwdActivity.this, info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }
}
