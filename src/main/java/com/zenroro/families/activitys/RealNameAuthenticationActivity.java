/*
 * Collects a real name, an ID card number and front and back card photos, then passes them on to
 * FaceCheckActivity. Photo capture and upload are handed to RealNameAuthenticationController. A
 * tap on either card frame stores the wanted side in the static selectorCode and asks
 * PermissionUtil for camera permissions. Permission and activity results are then routed back
 * through this class. On commit the fields are checked, a JsonAuth is built, a register request is
 * sent when a RegisterInputBean came with the intent, and FaceCheckActivity is started for result
 * code 1005. A matching result closes this screen.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrara.mylibrary.http.ResponseBean;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.Permissions;
import com.zenroro.families.bean.RegisterInputBean;
import com.zenroro.families.controller.RealNameAuthenticationController;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.listeners.OnRegisterControllerListener;
import com.lzy.okgo.model.Response;

import feng.enity.JsonAuth;
import feng.http.p.AuthPresenter;
import feng.http.v.AuthView;

public class RealNameAuthenticationActivity extends BaseActivity implements AuthView,OnRegisterControllerListener {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etCardNum)
    EditText etCardNum;
    @BindView(R.id.ivCardFront)
    ImageView ivCardFront;
    @BindView(R.id.flGetCardFront)
    FrameLayout flGetCardFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.flGetCardBack)
    FrameLayout flGetCardBack;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.llRootView)
    LinearLayout llRootView;
    private Context mContext;
    /**
     * Static, so the static getPermissionRequestCode can report which card side was last tapped
     * without an instance. It keeps that value until another tap replaces it.
     */
    private static int selectorCode;
    private HttpRequestManager httpRequestManager;
    AuthPresenter authPresenter;
    private PermissionUtil permissionUtil;
    private RealNameAuthenticationController controller;
    /**
     * Static and exposed through getRegisterInputBean. It is assigned only when the intent carries
     * extras, so a launch without extras keeps the bean from an earlier launch.
     */
    private static RegisterInputBean registerInputBean;
    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }
    @Override
    protected View setTopView() {
        return topView;
    }
    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle extras = getIntent().getExtras();
        // A null Bundle means nothing was passed, and registerInputBean is then left as it was.
        if (extras != null){
            registerInputBean = (RegisterInputBean) extras.getSerializable("startRealNameAuthenticationActivity");
        }
    }
    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        mContext =RealNameAuthenticationActivity.this;
        controller = new RealNameAuthenticationController(this,this);
        // The controller is built and initialised first because PermissionUtil below is
        // constructed with it.
        controller.initModel(llRootView);
        permissionUtil = new PermissionUtil(this,controller);
        httpRequestManager = HttpRequestManager.getInstance(mContext);
        authPresenter = new AuthPresenter(this);
    }
    @Override
    protected void bindData() {
        super.bindData();
    }

    @OnClick({R.id.flGetCardFront, R.id.flGetCardBack, R.id.btCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flGetCardFront:
                // The side is recorded before the permission request, so it is already set when
                // the permission result comes back.
                selectorCode = Constants.requestCode.SELECTOR_CARD_FRONT;
                permissionUtil.requestPermissions(Permissions.openCameraPermissions());
                break;
            case R.id.flGetCardBack:
                selectorCode = Constants.requestCode.SELECTOR_CARD_BACK;
                permissionUtil.requestPermissions(Permissions.openCameraPermissions());
                break;
            case R.id.btCommit:
                // Both values are trimmed before the checks below, so surrounding spaces are
                // neither validated nor sent.
                String realName = etRealName.getText().toString().trim();
                String cardNum = etCardNum.getText().toString().trim();
                if (StringUtil.isNull(realName)){
                    ToastUtil.show(mContext,"姓名不能为空");
                    return;
                }
                if (StringUtil.isNull(cardNum)){
                    ToastUtil.show(mContext,"身份证号不能为空");
                    return;
                }
                JsonAuth jsonAuth = new JsonAuth();
                jsonAuth.setIdCard(cardNum);
                jsonAuth.setTitle(realName);

                // Both URLs are set on the JsonAuth before the check. TextUtils.isEmpty treats
                // null and an empty string alike, so a missing side shows a toast and nothing is
                // sent.
                jsonAuth.setIdPhotoF(controller.frontPathURL);
                jsonAuth.setIdPhotoB(controller.backPathURL);
                if (!TextUtils.isEmpty(controller.frontPathURL)&&!TextUtils.isEmpty(controller.backPathURL)){
                }else {
                    ToastUtil.show(this,"请先上传身份证正反面图片");
                    return;
                }
                // Only when the screen was opened with a bean is it filled and a register request
                // sent, once both sides are uploaded.
                if (registerInputBean != null){
                    registerInputBean.setRealName(realName);
                    registerInputBean.setCardId(cardNum);
                    controller.requestRegister(registerInputBean);
                }
                // Navigation happens whether or not a register request was sent and does not wait
                // for it. The JsonAuth travels under the same extras key this screen reads on
                // entry.
                Bundle bundle = new Bundle();
                bundle.putSerializable("startRealNameAuthenticationActivity",jsonAuth);
                // Request code 1005 is the one matched in onActivityResult to finish this screen.
                goNextActivityForResult(FaceCheckActivity.class,bundle,1005);
                break;
            default:
                break;
        }
    }

    public static int getPermissionRequestCode() {
        return selectorCode;
    }

    public static RegisterInputBean getRegisterInputBean() {
        return registerInputBean;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On API 23 and above PermissionUtil may consume the result. If it returns true, the base
        // class is skipped; otherwise the result falls through to super.
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissionUtil.requestPermissionResult(requestCode, permissions, grantResults)) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected boolean isStatusBlack() {
        return true;
    }

    @Override
    public void onError(Response<String> response) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both request and result code 1005 finishes the screen. finish() does
        // not return from the method, so the controller still receives every result, this one
        // included.
        if (requestCode == 1005 && resultCode == 1005){
            finish();
        }
        controller.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected int setLayoutID() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected String setTitle() {
        return "实名认证";
    }

    @Override
    public void onRegisterInputBean(RegisterInputBean registerInputBean) {
        // FaceCheckActivity is started by the commit with the JsonAuth it reads.
    }

    @Override
    public void onRegisterInputBean(ResponseBean responseBean) {

    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(this,msg);
    }

    @Override
    public void auth(Object data) {

    }
}
