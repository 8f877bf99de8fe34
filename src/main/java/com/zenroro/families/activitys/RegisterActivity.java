/*
 * Registration screen that collects a mobile number, a password typed twice, an SMS code and
 * agreement consent, validates them in order and hands them to RegisterController, whose results
 * return through the OnRegisterControllerListener callbacks. On start it requests notice text
 * "A0001"; only when that arrives is the consent dialog shown and the checkbox wired to
 * checkedAgreement. The send-code button starts a 60-second countdown whose start time lives in
 * static CustomCountDownTimer fields, then posts the mobile number to the SMS endpoint. A
 * successful registration opens RegisterStautsActivity for a result, and any result closes this
 * screen.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.http.ResponseBean;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomCountDownTimer;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.CodeInfo;
import com.zenroro.families.bean.RegisterInputBean;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.controller.RegisterController;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnRegisterControllerListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

public class RegisterActivity extends BaseActivity implements OnRegisterControllerListener, HttpSameRequest.OnTextListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btRegister)
    Button btRegister;
    @BindView(R.id.tvSafeAgreement)
    TextView tvSafeAgreement;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etRePwd)
    EditText etRePwd;

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;

    @BindView(R.id.tvCode)
    TextView tvCode;

    /**
     * Changed only by the listener installed in setCheckbox; until the notice text arrives it
     * stays false, so registration is blocked even if the box is ticked.
     */
    private boolean checkedAgreement;
    private RegisterController controller;

    private Context mContext;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void bindView() {
        super.bindView();

        ButterKnife.bind(this);
        mContext = this;
        // The activity is passed as both the context and the listener that receives the
        // registration response.
        controller = new RegisterController(this, this);
    }

    @Override
    protected void bindData() {
        super.bindData();

        // The answer comes back in requestNoticeInfo, which shows the consent dialog.
        requestText(this,"A0001");
        // Built here so that a countdown still running from an earlier visit resumes as soon as
        // the screen opens.
        initCountDownTimer ();
    }


    @OnClick({R.id.ivBack, R.id.tvLogin, R.id.btRegister, R.id.tvSafeAgreement, R.id.tvSendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvLogin:
                goNextActivity(LoginActivity.class);
                break;
            case R.id.btRegister:
                checkRegisterInfo();
                break;

            case R.id.tvSafeAgreement:
                // The code "A0025" makes RegisterAgreementActivity use the privacy-protection
                // title and fetch that text.
                Bundle bundle = new Bundle();
                bundle.putString("code","A0025");
                goNextActivity(RegisterAgreementActivity.class,bundle);
                break;

            case R.id.tvSendCode:
                setTvSendCode();
                break;


            default:
                break;
        }
    }

    private void requestText (Context context, String code) {
        HttpSameRequest.getInstance(context).requestText(code, this);
    }

    /**
     * Kept in fields because onRegisterInputBean needs them after the asynchronous register
     * response.
     */
    private String mobile;
    private String pwd;
    private String rePwd;
    private String validCode;

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops; for example a
     * valid mobile with matching passwords but a blank code shows "验证码不能为空" and sends nothing.
     */
    private void checkRegisterInfo() {
        mobile = etMobile.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        rePwd = etRePwd.getText().toString().trim();



        String code = etCode.getText().toString().trim();

        if (StringUtil.isNull(mobile)) {
            ToastUtil.show(mContext, "手机号不能为空");
            return;
        } else if (!StringUtil.isMobile(mobile)) {
            ToastUtil.show(mContext, "输入有效手机号");
            return;
        } else if (StringUtil.isNull(pwd)) {
            ToastUtil.show(mContext, "密码不能为空");
            return;
        } else if (StringUtil.isNull(rePwd)) {
            ToastUtil.show(mContext, "密码不能为空");
            return;
        } else if (!pwd.equals(rePwd)) {
            ToastUtil.show(mContext, "两次输入密码不一样");
            return;
        } else if (StringUtils.isBlank(code)) { //如果code == null 。 code ==空，返回true
            ToastUtil.show(mContext, "验证码不能为空");
            return;
        } else if (!checkedAgreement) {
            ToastUtil.show(mContext, "请阅读并同意《用户隐私保护》协议");
            return;
        }
        controller.requestMsdRegisterInfo(mobile, pwd, rePwd, code);

    }

    /**
     * Only checks that the mobile field is non-empty, not its format, then starts a fresh
     * 60-second countdown before sending the request.
     */
    private void setTvSendCode () {
        if (StringUtil.isNull(etMobile.getText().toString().trim())) {
            ToastUtil.show(mContext, "手机号不能为空！");
            return;
        }
        initCountDownTimer ();
        countDownTimer.timerStart (true);
        getValidCode ();
    }

    /**
     * Posts {"mobile": ...} as JSON; on HTTP 200 a CodeInfo status of 200 with success does
     * nothing further, 620 goes to the login screen, and anything else is shown as a toast, while
     * onError only logs.
     */
    private void getValidCode () {
        JSONObject jsonObject = new JSONObject ();
        jsonObject.put ("mobile", etMobile.getText ().toString ().trim ());
        MediaType mediaType = MediaType.parse ("application/json");
        RequestBody requestBody = RequestBody.create (mediaType, jsonObject.toString ());
        HttpRequestManager.getInstance (mContext).post ("http://api.example/api/v3/auth/send/regist/smsVerificationCode.json?access_token=", requestBody, false, new OnCallbackListener () {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code () == 200) {
                    Gson gson = new Gson ();
                    CodeInfo codeInfo = gson.fromJson (response.body (), CodeInfo.class);
                    if (codeInfo.getStatus () == 200 && codeInfo.isSuccess ()) {

                    } else if (codeInfo.getStatus () == 620) {
                        goLoginActivity ();
                    } else {
                        ToastUtil.show (mContext, codeInfo.getMsg ());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.e ("请求失败：" + response.body ());
            }
        });
    }

    private CustomCountDownTimer countDownTimer;

    /**
     * Ticks every 1000 ms; onTick disables the button and shows whole seconds left, e.g. 42500 ms
     * gives "42s后可重新发送" by integer division.
     */
    private void setCountDownTimer (long countDownTime) {
        countDownTimer = new CustomCountDownTimer (countDownTime, 1000) {
            @Override
            public void onTick (long millisUntilFinished) {
                tvSendCode.setEnabled (false);
                tvSendCode.setText (millisUntilFinished / 1000 + "s后可重新发送");
            }

            @Override
            public void onFinish () {
                tvSendCode.setEnabled (true);
                tvSendCode.setText ("重新获取验证码");
                // A countdown resumed with a partial duration replaces itself with a full
                // 60-second one, so the next press waits the whole minute.
                if (countDownTime != 60 * 1000) {
                    setCountDownTimer (60 * 1000);
                }
            }
        };
    }

    private void initCountDownTimer () {
        // The static state in CustomCountDownTimer outlives this activity, so reopening the screen
        // resumes a running countdown. Remaining time is curMillis + 60000 − now, e.g. a start
        // 10000 ms ago leaves 50000 ms.
        if (CustomCountDownTimer.FLAG_FIRST_IN || CustomCountDownTimer.curMillis + 60 * 1000 <= System.currentTimeMillis ()) {
            // Only builds the timer; it starts when the user taps send.
            setCountDownTimer (60 * 1000);
        } else {
            setCountDownTimer ((CustomCountDownTimer.curMillis + 60 * 1000) - System.currentTimeMillis ());
            // A resumed countdown starts at once with the remaining time computed above.
            countDownTimer.timerStart (false);
        }
    }

    /**
     * This overload does nothing; registration results are handled by the ResponseBean overload
     * below.
     */
    @Override
    public void onRegisterInputBean(RegisterInputBean inputBean) {

    }

    @Override
    public void onRegisterInputBean(ResponseBean message) {
        // A failed HTTP-level status or a false success flag shows the server message and leaves
        // the form open for another try.
        if (message.getStatus() != 200 || !message.isSuccess()) {
            ToastUtil.show(mContext, message.getMsg());
            return;
        }
        RegisterInputBean inputBean = new RegisterInputBean();
        inputBean.setMobile(mobile);
        inputBean.setPwd(pwd);
        inputBean.setRePwd(rePwd);

        Bundle bundle = new Bundle();
        bundle.putSerializable("startRealNameAuthenticationActivity", inputBean);

        Intent intent = new Intent(this, RegisterStautsActivity.class);
        intent.putExtra("data", true);
        // Request code 100; when the status screen returns, onActivityResult finishes this
        // activity.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    /**
     * Failure opens the status screen with data=false via plain startActivity, so this screen
     * stays open beneath it.
     */
    @Override
    public void onError(Response<String> response) {
        Intent intent = new Intent(this, RegisterStautsActivity.class);
        intent.putExtra("data", false);
        startActivity(intent);
    }

    /**
     * Shows the notice dialog with the given text and from then on mirrors the checkbox state into
     * checkedAgreement.
     */
    private void setCheckbox(CheckBox checkBox, String content) {
        DialogManager.showRegisterNoticeDialog(content, this);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedAgreement = isChecked;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.eError("finish registerActivity");
    }

    @Override
    public void requestNoticeInfo(BaseNoticeInfo noticeInfo) {
        if (noticeInfo == null) return;
        setCheckbox(checkbox, "注册账号仅限本人使用，不得转借他人");

    }
}
