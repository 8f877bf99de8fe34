/*
 * Runs a liveness check for a real-name authentication flow and, when the check passes, submits
 * the captured face along with the authentication payload. The payload arrives in the launching
 * intent. FaceCheckController handles permissions and capture and reports back through
 * onLiveResult. A live result is written to a file and uploaded, and the key the server returns
 * becomes the payload's photo before AuthPresenter submits it. AuthPresenter then calls auth on
 * success or onError on failure, and a successful submission closes the screen with result code
 * 1005.
 */
package com.zenroro.families.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.calrara.mylibrary.http.ResponseBean;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.controller.FaceCheckController;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.listeners.OnUploadFileListener;

import feng.enity.JsonAuth;
import feng.http.p.AuthPresenter;
import feng.http.v.AuthView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FaceCheckActivity extends BaseActivity implements AuthView, FaceCheckController.OnControllerListener {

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
    @BindView(R.id.topView)
    View topView;

    @BindView(R.id.surface_layout)
    FrameLayout surfaceLayout;
    @BindView(R.id.imageview_scanbg)
    ImageView imageviewScanbg;

    @BindView(R.id.preview_container)
    RelativeLayout previewContainer;
    @BindView(R.id.tvReCheck)
    TextView tvReCheck;

    /**
     * Authentication payload taken from the intent extras; its photo is set to the uploaded
     * image's key just before submission, and it stays null when the intent carried no extras.
     */
    JsonAuth jsonAuth;

    /**
     * Built in bindView with this activity as both context and listener, so capture results come
     * back to onLiveResult.
     */
    private FaceCheckController controller;
    AuthPresenter authPresenter;

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle extras = getIntent().getExtras();
        // Without extras there is no payload to submit, so the screen closes at once and jsonAuth
        // is left null.
        if (null == extras) {
            finish();
            return;
        }
        jsonAuth = (JsonAuth) extras.getSerializable("startRealNameAuthenticationActivity");
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        // The controller gets jsonAuth as it stands at this moment, so it receives null unless
        // initIntentData has already set the field.
        controller = new FaceCheckController(this, this, jsonAuth);
        authPresenter = new AuthPresenter(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Every attempt, including retries from tvReCheck, starts with the permission request
        // rather than going straight to capture.
        controller.requestPermissions();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_face_check2;
    }

    @Override
    protected String setTitle() {
        return "活体检测";
    }


    @OnClick(R.id.tvReCheck)
    public void onViewClicked() {
        // A retry takes the same path as the first attempt in bindData.
        controller.requestPermissions();
    }


    /**
     * The controller starts the detection once the camera is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLiveResult(MLLivenessCaptureResult result) {
        // Both branches show the captured frame in imageviewScanbg and change tvReCheck's label;
        // only a live result goes on to upload and submission.
        if (result.isLive) {
            LogUtil.iSuccess("是活体");
            Bitmap bitmap = result.getBitmap();
            imageviewScanbg.setImageBitmap(bitmap);
            tvReCheck.setText("检测为活体");
            //上传
            String filesDir = BaseApplication.getInstance().getFilesDir().toString();
            // The file has a fixed name in the app's files directory, so each live capture
            // overwrites the previous one.
            File file = new File(filesDir, "head_tmp.png");

            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(file));
                // Quality 100 is the highest the compress call accepts; a write failure is only
                // logged, and the existence check below decides whether to upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Flushing before closing writes out the buffered bytes before the upload reads
                // the file; this runs whenever the stream was opened, even if writing failed.
                try {
                    if (bos != null) {
                        bos.flush();
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // If the stream could not be opened the file may not exist; then nothing is uploaded
            // and the user sees no message.
            if (file.isFile() && file.exists()) {
                HttpRequestManager.getInstance(this).uploadFile(file, false, 10, new OnUploadFileListener() {

                    @Override
                    public void onSuccess(UploadFiles uploadFiles, int type) {
                        // A missing response or a missing object ends the flow quietly and leaves
                        // the screen as it is.
                        if (null == uploadFiles) return;

                        UploadFiles.ObjectBean object = uploadFiles.getObject();
                        if (null == object) return;

                        String key = object.getKey();
                        // Submission needs the payload, so without one the uploaded key is
                        // dropped.
                        if (jsonAuth != null) {
                            jsonAuth.setPhoto(key);
                            //提交认证
                            authPresenter.auth(jsonAuth);
                        }
                    }

                    @Override
                    public void onError(String message, int type) {
                        // An upload failure only shows the message; the user can start again from
                        // tvReCheck.
                        ToastUtil.show(FaceCheckActivity.this, message);
                    }
                });
            }
        } else {
            LogUtil.iSuccess("非活体，重新识别");
            imageviewScanbg.setImageBitmap(result.getBitmap());
            tvReCheck.setText("非活体，重新识别");
        }
    }

    @Override
    public void auth(Object bean) {
        ToastUtil.show(this, "提交成功");
        // The calling activity receives result code 1005 only after the submission succeeds.
        setResult(1005);
        finish();
    }

    @Override
    public void onRegisterInputBean(ResponseBean bean) {

    }

    @Override
    public void onError(int code, String msg) {
        // A failed submission is shown as a toast and the screen stays open for another attempt.
        ToastUtil.show(this, msg);
    }
}
