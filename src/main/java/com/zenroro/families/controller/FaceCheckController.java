/*
 * Runs a camera permission request and then liveness detection for the face check screen, passing
 * the capture result to the listener. requestPermissions asks through PermissionUtil; the activity
 * must forward onRequestPermissionsResult here so that a grant reaches requestPSSuccess, which
 * starts detection. requestRegister only checks the registration data and the captured image file.
 */
package com.zenroro.families.controller;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.calrara.mylibrary.http.ResponseBean;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.activitys.FaceCheckActivity;
import com.zenroro.families.base.BaseController;
import com.zenroro.families.base.Permissions;

import feng.enity.JsonAuth;

import java.io.File;

public class FaceCheckController extends BaseController implements PermissionUtil.PermissionListener {
    @Override
    public void requestPSFail(String[] permissions) {

    }

    @Override
    public void requestPSRationale(String[] permissions) {

    }

    @Override
    public int setPSRequestCode() {
        return 999;
    }


    private AppCompatActivity activity;
    private OnControllerListener listener;
    private Bundle savedInstanceState;
    private PermissionUtil permissionUtil;
    private JsonAuth inputBean;

    public FaceCheckController(FaceCheckActivity activity, OnControllerListener listener, JsonAuth inputBean) {
        this.activity = activity;
        this.listener = listener;
        this.inputBean = inputBean;
        // PermissionUtil gets this controller as its listener, so grants and denials come back
        // through the requestPS callbacks.
        permissionUtil = new PermissionUtil(activity, this);
    }

    public void requestPermissions() {
        permissionUtil.requestPermissions(Permissions.openCameraPermissions());
    }

    private void startCaptureActivity() {
        // Opens detection with the held activity; only a successful result is forwarded, and only
        // when a listener is set.
        MLLivenessCapture.getInstance().startDetect(activity, new MLLivenessCapture.Callback() {
            @Override
            public void onSuccess(MLLivenessCaptureResult result) {
                // Callback when the detection is successful.
                if (listener != null) {
                    listener.onLiveResult(result);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Failed to detect the face.
            }
        });
    }

    @Override
    public void requestPSSuccess() {
        startCaptureActivity();
    }

    public void requestRegister(File imageFile) {
        // Null registration data shows a message and stops; an existing regular file passes with
        // no action; any other file shows a liveness failure message.
        if (inputBean == null) {
            ToastUtil.show(activity, "注册信息有误");
            return;
        } else if (imageFile.isFile() && imageFile.exists()) {
            // 活体图片有效，不做处理
        } else {
            ToastUtil.show(activity, "活体识别失败");
        }
    }

    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        //权限回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.requestPermissionResult(requestCode, permissions, grantResults)) {
                return;
            }
        }
    }

    /**
     * Implemented by the screen: onLiveResult receives the result that startDetect returns on
     * success.
     */
    public interface OnControllerListener {
        void onLiveResult(MLLivenessCaptureResult result);

        void onRegisterInputBean(ResponseBean responseBean);
    }
}
