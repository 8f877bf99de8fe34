/*
 * Runs the login screen, where a user signs in with a mobile number plus either a password or an
 * SMS code; the mode is held in isMsgLogin and switched by changeLoginType. Every click arrives in
 * onViewClicked. The login button only proceeds when the agreement checkbox is ticked, then login
 * or msgLogin checks the fields and posts JSON to the login endpoint. A successful reply is stored
 * under "userLoginInfo", Main1Activity is opened and this screen closes. bindData attaches the
 * remember-password listener before restoring saved credentials. The send-code button runs a
 * 60-second countdown that can pick up the remaining time of an earlier run.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomCountDownTimer;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.CodeInfo;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.bean.RememberPwdBean;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.utils.SharedPreferencesMannger;
import com.lzy.okgo.model.Response;

import feng.Main1Activity;
import feng.dialog.AgumentDialog;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录界面
 *
 * @ClassName: LoginActivity
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.checkboxPwd)
    CheckBox checkboxPwd;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvSafeAgreement)
    TextView tvSafeAgreement;
    /**
     * 验证码登录
     **/
    @BindView(R.id.ll_msg_login)
    LinearLayout msgLogin;
    @BindView(R.id.tv_pwd_msg)
    TextView pwsMsg;
    @BindView(R.id.tv_getCode)
    TextView tvSendCode;
    /**
     * Rebuilt by each initCountDownTimer call and after a shortened run ends; cancelled in
     * onDestroy so it stops updating tvSendCode.
     */
    private CustomCountDownTimer countDownTimer;
    /**
     * 是否为验证码登录
     **/

    private boolean isMsgLogin;
    /**
     * Trimmed input from the last submit attempt; in SMS mode pwd holds the verification code
     * typed into etPwd.
     */
    private String mobile;
    private String pwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_login_type)
    TextView loginType;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Mirrors checkboxPwd only through the listener set in setCheckboxPwd; login reads it to
     * decide whether to store or replace the saved credentials.
     */
    private boolean pwdChecked;
    private Context mContext;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        // Assigned here because isRememberPwd and the request methods use mContext, so it must be
        // set before bindData runs.
        mContext = this;
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The listener must be attached before isRememberPwd ticks checkboxPwd; otherwise that
        // setChecked(true) would not reach pwdChecked, and the next login would overwrite the
        // saved credentials with null.
        setCheckboxPwd();
        isRememberPwd();
        isAgment();//同意协议
    }

    /**
     * Opens AgumentDialog whenever the "isArgment" preference is missing or false (default false),
     * so it appears again on each visit until something stores true.
     */
    public void isAgment() {
        boolean isArgment = SharedPreferencesMannger.getBoolean(LoginActivity.this, "isArgment", false);
        if (!isArgment) {
            new AgumentDialog().show(getSupportFragmentManager(), "");
        }
    }

    @OnClick({R.id.ivBack, R.id.tvForgetPwd, R.id.btLogin, R.id.tvRegister, R.id.tvSafeAgreement,
            R.id.ll_msg_login, R.id.tv_getCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                setTvSendCode();
                break;
            case R.id.ll_msg_login:
                changeLoginType();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvForgetPwd:
                goNextActivity(ResetPwdActivity.class);
                break;
            case R.id.btLogin:
                // Both login paths are gated on the agreement checkbox; when it is unticked a
                // toast asks the user to read and accept the agreement first.
                boolean isChecked = checkbox.isChecked();
                if (isChecked) {
                    if (isMsgLogin) {
                        msgLogin();
                    } else {
                        login();
                    }
                } else {
                    ToastUtil.show(LoginActivity.this, "请先阅读并同意协议");
                }
                break;
            case R.id.tvRegister:
                goNextActivity(RegisterActivity.class);
                break;
            case R.id.tvSafeAgreement:
                //注册协议跳转
                Bundle bundle = new Bundle();
                bundle.putString("code", "A0025");
                goNextActivity(RegisterAgreementActivity.class, bundle);
                break;
        }
    }

    /**
     * Restores the RememberPwdBean saved under "rememberPwd" into the two fields; when nothing is
     * stored the fields and checkbox are left untouched.
     */
    private void isRememberPwd() {
        RememberPwdBean rem_pwd = (RememberPwdBean) SPInstance.getInstance(mContext).readObject("rememberPwd");
        if (rem_pwd != null) {
            String remPwd = rem_pwd.getPwd();
            String remPhone = rem_pwd.getMobile();
            etMobile.setText(remPhone);
            etPwd.setText(remPwd);
            checkboxPwd.setChecked(true);
        }
    }

    /**
     * Password login: an empty mobile or password shows a toast and sends nothing, so the
     * remember-password store changes only when both are present.
     */
    private void login() {
        mobile = etMobile.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();

        if (StringUtil.isNull(mobile)) {
            ToastUtil.show(mContext, "电话号码不能为空");
            return;
        }
        if (StringUtil.isNull(pwd)) {
            ToastUtil.show(mContext, "密码不能为空");
            return;
        }
        //记住密码
        SPInstance clsSPInstance = SPInstance.getInstance(mContext);
        // Ticked: the current mobile and password are saved as a RememberPwdBean for isRememberPwd
        // to restore next time.
        if (pwdChecked) {//记住密码
            RememberPwdBean bean = new RememberPwdBean();
            if (StringUtil.isNull(mobile)) {
                return;
            }
            if (StringUtil.isNull(pwd)) {
                return;
            }
            bean.setMobile(mobile);
            bean.setPwd(pwd);
            clsSPInstance.saveObject("rememberPwd", bean);
        } else {
            // Unticked: null is saved under the same key in place of any earlier bean.
            clsSPInstance.saveObject("rememberPwd", null);
        }
        requestLogon(mContext, mobile, pwd);
    }

    /**
     * isMsgLogin starts false, so the first tap switches to code mode: the field label and the
     * bottom link swap text, the send-code button shows and rlPwd is hidden.
     */
    public void changeLoginType() {
        if (!isMsgLogin) {//当前密码登录,点击后为切换成验证码登录
            isMsgLogin = true;
            pwsMsg.setText("验证码");
            tvSendCode.setVisibility(View.VISIBLE);
            rlPwd.setVisibility(View.INVISIBLE);
            loginType.setText("密码登录");
        } else {//当前验证码登录,点击后为切换成密码登录
            isMsgLogin = false;
            pwsMsg.setText("密码");
            tvSendCode.setVisibility(View.GONE);
            rlPwd.setVisibility(View.VISIBLE);
            loginType.setText("验证码登录");
        }
    }

    /**
     * Needs a non-empty mobile number. The countdown starts before the request is sent, so it runs
     * even when sending fails.
     */
    private void setTvSendCode() {
        String phone = etMobile.getText().toString().trim();
        if (StringUtil.isNull(phone)) {
            ToastUtil.show(mContext, "手机号不能为空！");
            return;
        }
        initCountDownTimer();
        countDownTimer.timerStart(true);
        getValidCode();
    }

    private void getValidCode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", etMobile.getText().toString().trim());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpRequestManager.getInstance(mContext).post("http://app.example/api/v3/auth/send/login/smsVerificationCode.json?access_token=", requestBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only an HTTP 200 body is parsed; status 200 with success shows a "sent" toast,
                // status 620 calls goLoginActivity, and any other status shows the server's msg.
                if (response.code() == 200) {
                    CodeInfo info = new Gson().fromJson(response.body(), CodeInfo.class);
                    if (info.getStatus() == 200 && info.isSuccess()) {
                        ToastUtil.show(LoginActivity.this, "发送成功");
                    } else if (info.getStatus() == 620) {
                        goLoginActivity();
                    } else {
                        ToastUtil.show(mContext, info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.e("请求失败：" + response.body());
            }
        });
    }

    /**
     * Example: if curMillis was 20,000 ms ago, the timer is built for 40,000 ms and started at
     * once with timerStart(false). setTvSendCode then also calls timerStart(true) on that same
     * timer. Otherwise a full 60,000 ms timer is built and only setTvSendCode starts it.
     */
    private void initCountDownTimer() {
        // a countdown from an earlier visit is still running: continue with its remaining time
        if (!CustomCountDownTimer.FLAG_FIRST_IN && CustomCountDownTimer.curMillis + 60 * 1000 > System.currentTimeMillis()) {
            setCountDownTimer(CustomCountDownTimer.curMillis + 60 * 1000 - System.currentTimeMillis());
            countDownTimer.timerStart(false);
        } else {
            setCountDownTimer(60 * 1000);
        }
    }

    /**
     * The timer ticks every 1000 ms; countDownTime is captured so onFinish can tell whether this
     * was a shortened, resumed run.
     */
    private void setCountDownTimer(long countDownTime) {
        countDownTimer = new CustomCountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setEnabled(false);
                // Integer division truncates: 59,400 ms left shows "59s" before the resend text,
                // and the button stays disabled while ticking.
                tvSendCode.setText(millisUntilFinished / 1000 + "s后可重新发送");
            }

            @Override
            public void onFinish() {
                tvSendCode.setEnabled(true);
                tvSendCode.setText("重新获取验证码");
                // After a shortened run ends, the field is replaced by a fresh 60-second timer
                // that has not been started.
                if (countDownTime != 60 * 1000) {
                    setCountDownTimer(60 * 1000);
                }
            }
        };
    }

    /**
     * SMS-code login reuses etPwd as the code field; it validates like login but never touches the
     * remembered credentials.
     */
    private void msgLogin() {
        mobile = etMobile.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        if (StringUtil.isNull(mobile)) {
            ToastUtil.show(mContext, "电话号码不能为空");
            return;
        }
        if (StringUtil.isNull(pwd)) {
            ToastUtil.show(mContext, "验证码不能为空");
            return;
        }
        requestMsgLogon(mContext, mobile, pwd);
    }

    /**
     * 记住密码
     **/
    private void setCheckboxPwd() {
        // pwdChecked changes only on check changes, including the programmatic setChecked in
        // isRememberPwd.
        checkboxPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            pwdChecked = isChecked;
        });
    }

    /**
     * Posts the mobile and code as JSON built by Object2JsonManager. The reply is handled like a
     * password login: status 200 with success saves LoginInfo under "userLoginInfo", opens
     * Main1Activity and finishes.
     */
    private void requestMsgLogon(Context context, String mobile, String validCode) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        String jsonParams = Object2JsonManager.getLoginMsgParamsJson(mobile, validCode);
        requestManager.post("http://app.example/api/v3/auth/customer/login.json?access_token=", RequestBody.create(MediaType.parse("application/json"), jsonParams),
                true, new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.iSuccess("登录", response.body());
                        if (response.code() == 200) {
                            LoginInfo loginInfo = new Gson().fromJson(response.body(), LoginInfo.class);
                            // The non-short-circuit & evaluates isSuccess() even when status is
                            // not 200; the result equals &&.
                            if (loginInfo.getStatus() == 200 & loginInfo.isSuccess()) {
                                SPInstance.getInstance(context).saveObject("userLoginInfo", loginInfo);
                                goNextActivity(Main1Activity.class);
                                LoginActivity.this.finish();
                            } else if (loginInfo.getStatus() == 620) {
                                // A status of 620 calls goLoginActivity instead of showing the
                                // server message; HTTP codes other than 200 are ignored entirely.
                                goLoginActivity();
                            } else {
                                ToastUtil.show(context, loginInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // The toast shows the exception's message, while the log line records the
                        // response body.
                        String msg = response.getException().getMessage();
                        LogUtils.e("登录失败：" + response.body());
                        ToastUtil.show(context, msg);
                    }
                });
    }

    /**
     * Password variant: the same endpoint and reply handling as requestMsgLogon, with the JSON
     * built by getLoginParamsJson from mobile and password.
     */
    private void requestLogon(Context context, String mobile, String pwd) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        String jsonParams = Object2JsonManager.getLoginParamsJson(mobile, pwd);
        requestManager.post("http://app.example/api/v3/auth/customer/login.json?access_token=", RequestBody.create(MediaType.parse("application/json"), jsonParams),
                true, new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.iSuccess("登录", response.body());
                        if (response.code() == 200) {
                            LoginInfo loginInfo = new Gson().fromJson(response.body(), LoginInfo.class);
                            if (loginInfo.getStatus() == 200 & loginInfo.isSuccess()) {
                                SPInstance.getInstance(context).saveObject("userLoginInfo", loginInfo);
                                goNextActivity(Main1Activity.class);
                                LoginActivity.this.finish();
                            } else if (loginInfo.getStatus() == 620) {
                                goLoginActivity();
                            } else {
                                ToastUtil.show(context, loginInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        String msg = response.getException().getMessage();
                        LogUtils.e("登录失败：" + response.body());
                        ToastUtil.show(context, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if the send-code button was never tapped; cancelling stops onTick from
        // writing to views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        LogUtil.eError("loginActivity has finish");
    }
}
