/*
 * Drives the ID card photo step of registration. A granted permission opens a single-picture
 * picker for the front or back side, and the picked image is previewed locally and uploaded. The
 * upload callback stores the returned key and reloads the preview from the server. requestRegister
 * then checks that both sides were picked and posts the account fields, face file and both local
 * card images as one form, reporting the outcome to the listener. The per-side fields are written
 * by onResult and onSuccess and read by requestRegister.
 */
package com.zenroro.families.controller;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calrara.mylibrary.http.HttpRequest;
import com.calrara.mylibrary.http.ResponseBean;
import com.calrara.mylibrary.listener.CallbackListener;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.PictureSelectorUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.RealNameAuthenticationActivity;
import com.zenroro.families.base.Constants;
import com.zenroro.families.bean.RegisterInputBean;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.listeners.OnRegisterControllerListener;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

/**
 * 注册界面逻辑处理方法
 */
public class RealNameAuthenticationController implements PermissionUtil.PermissionListener, PictureSelectorUtil.OnPictureSelectorListener, OnUploadFileListener {

    private ImageView ivCardFront;
    private ImageView ivCardBack;
    /**
     * Local path of the picked front image, or the compressed copy when the picker made one.
     * requestRegister refuses to send while StringUtil.isNull reports it unset.
     */
    private String frontPath;
    private String backPath;
    /**
     * Server key of the uploaded front image, set only by onSuccess. frontPathFile wraps the same
     * key as a File path.
     */
    public String frontPathURL;
    public String backPathURL;
    public File frontPathFile;
    public File backPathFile;
    /**
     * Sent as the face part of the registration form.
     */
    public File faceFile;
    /**
     * Set false when a new picture is picked for that side, and true when an upload for that side
     * returns a key.
     */
    public boolean successFront;
    public boolean successBack;
    public String userIconPath;

    private RealNameAuthenticationActivity activity;
    private OnRegisterControllerListener listener;


    public RealNameAuthenticationController(RealNameAuthenticationActivity activity, OnRegisterControllerListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 初始化界面
     */
    public void initModel(LinearLayout llRoot) {
        // Must run before any picture result arrives, since onResult and onSuccess load previews
        // into these views.
        ivCardFront = llRoot.findViewById(R.id.ivCardFront);
        ivCardBack = llRoot.findViewById(R.id.ivCardBack);
    }

    @Override
    public void requestPSSuccess() {
        // The activity keeps the pending request code in a static, so a grant goes to the side
        // that asked. Any code other than the two card codes opens nothing.
        int permissionRequestCode = RealNameAuthenticationActivity.getPermissionRequestCode();
        if (permissionRequestCode == Constants.requestCode.SELECTOR_CARD_FRONT) {
            PictureSelectorUtil.selectorSinglePicture(activity,
                    Constants.requestCode.SELECTOR_CARD_FRONT, this);
        } else if (permissionRequestCode == Constants.requestCode.SELECTOR_CARD_BACK) {
            PictureSelectorUtil.selectorSinglePicture(activity,
                    Constants.requestCode.SELECTOR_CARD_BACK, this);
        }
    }

    @Override
    public void onResult(int requestCode, List<LocalMedia> medias) {
        // Each returned item is only logged here; the selection itself uses just the first one.
        for (LocalMedia media : medias) {
            LogUtil.iSuccess("forResult", medias.toString());
            LogUtil.i("是否压缩:" + media.isCompressed());
            LogUtil.i("压缩:" + media.getCompressPath());
            LogUtil.i("原图:" + media.getPath());
            LogUtil.i("是否裁剪:" + media.isCut());
            LogUtil.i("裁剪:" + media.getCutPath());
            LogUtil.i("是否开启原图:" + media.isOriginal());
            LogUtil.i("原图路径:" + media.getOriginalPath());
            LogUtil.i("Android Q 特有Path:" + media.getAndroidQToPath());
            LogUtil.i("宽高: " + media.getWidth() + "x" + media.getHeight());
            LogUtil.i("Size: " + media.getSize());
        }
        // An empty list changes nothing.
        if (medias.size() > 0) {
            LocalMedia media = medias.get(0);
            switch (requestCode) {
                case Constants.requestCode.SELECTOR_CARD_FRONT:
                    // The compressed copy is preferred when present, so both the preview and the
                    // upload use it.
                    if (media.isCompressed()) {
                        frontPath = media.getCompressPath();
                    } else {
                        frontPath = media.getPath();
                    }
                    // Shows the local file at once; onSuccess later replaces it with the server
                    // copy.
                    Glide.with(activity).load(frontPath).into(ivCardFront);
                    // Cleared so the flag reads false until an upload reports back.
                    successFront = false;
                    // Tag 10 marks the front side. onSuccess switches on the same number, so the
                    // two values must stay in step.
                    HttpRequestManager.getInstance(activity).uploadFile(new File(frontPath), 10, this);
                    break;
                case Constants.requestCode.SELECTOR_CARD_BACK:
                    if (media.isCompressed()) {
                        backPath = media.getCompressPath();
                    } else {
                        backPath = media.getPath();
                    }
                    Glide.with(activity).load(backPath).into(ivCardBack);
                    successBack = false;
                    // Tag 20 marks the back side and is matched in onSuccess.
                    HttpRequestManager.getInstance(activity).uploadFile(new File(backPath), 20, this);
                    break;
            }
        }
    }


    /**
     * Checks run in order: bean, front picture, back picture. The first missing item shows a toast
     * and stops the method. Only the picked local paths are checked here; successFront and
     * successBack are not consulted.
     */
    public void requestRegister(RegisterInputBean inputBean) {
        if (inputBean == null) {
            ToastUtil.show(activity, "注册信息有误");
            return;
        }
        if (StringUtil.isNull(frontPath)) {
            ToastUtil.show(activity, "缺少身份证正面照");
            return;
        }
        if (StringUtil.isNull(backPath)) {
            ToastUtil.show(activity, "缺少身份证背面照");
            return;
        }

        // These local files are attached to the bean and also sent as form parts; the uploaded
        // keys are not used.
        File cardFrontFile = new File(frontPath);
        File cardBackFile = new File(backPath);

        inputBean.setFrontFile(cardFrontFile);
        inputBean.setBackFile(cardBackFile);

        // The listener receives the completed input bean before the request is sent, and later the
        // parsed ResponseBean on success.
        if (listener != null) {
            listener.onRegisterInputBean(inputBean);
        }

        HttpParams params = new HttpParams();
        // The empty boolean array passes no flags to OkGo's varargs parameter, so each text field
        // uses the library default.
        params.put("mobile", inputBean.getMobile(), new boolean[0]);
        params.put("password", inputBean.getPwd(), new boolean[0]);
        params.put("rePassword", inputBean.getRePwd(), new boolean[0]);
        params.put("name", inputBean.getRealName(), new boolean[0]);
        params.put("idNo", inputBean.getCardId(), new boolean[0]);
        // File values become multipart file parts under these field names.
        params.put("face", faceFile);
        params.put("idCardImg1", cardFrontFile);
        params.put("idCardImg2", cardBackFile);


        HttpRequest.getInstance(activity).post("https://service.example/api/third/dg/jyax/regist.json?access_token=", params, true, new CallbackListener() {

            @Override
            public void onRequestSuccess(String result) {
                LogUtil.iSuccess("注册", result);
                // Gson throws on a body that is not valid JSON. That exception is raised inside
                // this callback and does not reach onRequestError.
                ResponseBean responseBean = new Gson().fromJson(result, ResponseBean.class);
                if (listener != null) {
                    listener.onRegisterInputBean(responseBean);
                }
            }

            @Override
            public void onRequestError(Response<String> response) {
                // A failure shows a toast and also hands the raw response to the listener.
                ToastUtil.show(activity, "注册失败，请稍后重试");
                if (listener != null) {
                    listener.onError(response);
                }
            }

        });
    }

    @Override
    public void requestPSFail(String[] permissions) {

    }

    @Override
    public void requestPSRationale(String[] permissions) {

    }

    @Override
    public int setPSRequestCode() {
        // Request code supplied to the permission helper.
        return 1000;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void onSuccess(UploadFiles fileInfo, int requestCode) {
        // A null result or payload returns silently, which leaves the flag for that side false.
        if(fileInfo == null) {
            return;
        }
        UploadFiles.ObjectBean objectBean = fileInfo.getObject();
        if(objectBean == null) {
            return;
        }
        String key = objectBean.getKey();

        // The returned key is both stored and appended to this view address to reload the preview
        // from the server.
        String url = "https://service.example//api/v3/file/view?useodb=true&id=" + key;
        // Request codes other than 10 and 20 are ignored.
        switch (requestCode) {
            case 10:
                // The key goes into the URL field. new File(key) only wraps it as a path and does
                // not touch storage.
                frontPathURL = key;
                successFront = true;
                frontPathFile = new File(key);
                Glide.with(activity).load(url).into(ivCardFront);
                break;
            case 20:
                backPathURL = key;
                successBack = true;
                backPathFile = new File(key);
                Glide.with(activity).load(url).into(ivCardBack);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {

    }
}
