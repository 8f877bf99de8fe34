/*
 * Backs the video card screen: it loads love text options, picks a picture or video after
 * permissions are granted, compresses the chosen video and uploads the result. initModel must run
 * first, since it finds the image view, builds the progress HUD and gets the HTTP manager. The
 * caller sets the permission request code before permission success, and that code decides whether
 * requestPSSuccess opens the picture picker or asks the activity to start its engine. A selected
 * video goes through VideoCompress, whose success posts message 100 to the handler, which uploads
 * the compressed file and reports it to the listener.
 */
package com.zenroro.families.controller;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.PictureSelectorUtil;
import com.calrara.mylibrary.utils.SDCardUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.SendVideoCardActivity;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.BaseController;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.LoveTextInfo;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnCardControllerListener;
import com.zenroro.families.listeners.OnCommitErrorListener;
import com.zenroro.families.listeners.OnRequestPrisonFamilyListener;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.zenroro.families.manager.DialogManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CardController extends BaseController implements PermissionUtil.PermissionListener, PictureSelectorUtil.OnPictureSelectorListener {
    @Override
    public void requestPSFail(String[] permissions) {

    }

    @Override
    public void requestPSRationale(String[] permissions) {

    }

    @Override
    public int setPSRequestCode() {
        return 1000;
    }

    private SendVideoCardActivity activity;
    private OnCardControllerListener listener;
    private HttpRequestManager httpRequestManager;
    private LoveTextInfo loveTextInfo;
    private KProgressHUD kProgressHUD;
    private ImageView imageView;
    /**
     * Set by setPermissionRequestCode and read in requestPSSuccess; a value other than the picture
     * or video codes makes a granted permission do nothing.
     */
    private int permissionRequestCode;

    /**
     * Last successful upload response, kept after the listener has been notified.
     */
    private UploadFiles uploadFiles;
    private int fromId;

    public CardController(SendVideoCardActivity context, int fromId, OnCardControllerListener listener) {
        this.activity = context;
        this.listener = listener;
        this.fromId = fromId;
    }

    public void initModel(LinearLayout rgNewCard) {
        imageView = rgNewCard.findViewById(R.id.ivFile);
        initProgressBar(activity);
        httpRequestManager = HttpRequestManager.getInstance(activity);
    }

    private void initProgressBar(Context context) {
        // Spinner shown while a video is compressed; it is cancellable and dims the screen behind
        // it by half.
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("压缩中……")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /******************************************* 请求数据 *************************************************/
    public void requestLoveText(GoodsInfo list) {
        // The goods argument is only checked for null; the query itself is keyed by the activity's
        // current tab id.
        if (list == null) {
            return;
        }
        // Body is {page:0, pageSize:999, queryMap:{productChannel.id: tabId}}, asking for one
        // large page.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", 0);
        jsonObject.put("pageSize", 999);
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("productChannel.id", activity.getTabId());
        jsonObject.put("queryMap", jsonObject1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        HttpRequestManager.getInstance(activity).post("http://api.example/api/v3/data/get/list/app/LoveText/apiList.json?access_token=", requestBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-200 HTTP code ends here with no message; a 200 body is parsed and its own
                // status decides: 200 with the success flag notifies the listener, 620 opens
                // login, anything else shows the server message.
                if (response.code() == 200) {
                    loveTextInfo = new Gson().fromJson(response.body(), LoveTextInfo.class);
                    if (loveTextInfo.getStatus() == 200 && loveTextInfo.isSuccess()) {
                        if (listener != null) {
                            listener.onLoveTestSuccess(loveTextInfo);
                        }
                    } else if (loveTextInfo.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show(activity, loveTextInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络错误，请稍后重试");
            }
        });
    }

    @Override
    public void requestPSSuccess() {
        // The stored request code picks the action, so setPermissionRequestCode must be called
        // before the permission request.
        if (permissionRequestCode == Constants.requestCode.SELECTOR_PICTURE) {
            PictureSelectorUtil.selectorSinglePicture(activity, permissionRequestCode, this);
        } else if (permissionRequestCode == Constants.requestCode.SELECTOR_VIDEO) {
            activity.activeEngine(null);
        }
    }

    @Override
    public void onResult(int requestCode, List<LocalMedia> list) {
        // Null or empty selections are ignored, and only the first item is used.
        if (list != null && list.size() > 0) {
            LocalMedia localMedia = list.get(0);
            LogUtil.iSuccess("选择回调", "图片路径 = " + localMedia.getPath());
            if (requestCode == Constants.requestCode.SELECTOR_PICTURE) {
                // The picture path is kept in ivPath and shown in the view found by initModel,
                // which must have run.
                ivPath = localMedia.getPath();
                Glide.with(activity).load(ivPath).into(imageView);
                File file = new File(ivPath);
            } else if (requestCode == Constants.requestCode.SELECTOR_VIDEO) {
                videoPath = localMedia.getPath();
                // On Android 10 and later the picker path is parsed as a Uri and resolved through
                // SDCardUtil to a file path before compression; both branches write to the same
                // output path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    videoPath = SDCardUtil.getRealPathFromUri_BelowApi11(activity, Uri.parse(videoPath));
                    outPath = "/storage/emulated/0/DCIM/Camera/test.mp4";
                } else {
                    videoPath = localMedia.getPath();
                    outPath = "/storage/emulated/0/DCIM/Camera/test.mp4";
                }
                LogUtil.iSuccess("真实路径：", videoPath + "");
                // Compression is asynchronous: the HUD appears on start, and the upload only
                // begins when onSuccess posts message 100.
                VideoCompress.compressVideoLow(videoPath, outPath, new VideoCompress.CompressListener() {
                    @Override
                    public void onStart() {
                        if (kProgressHUD != null) {
                            kProgressHUD.show();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.iSuccess("压缩成功");
                        // Hands off to the handler, which uploads outPath; the HUD is dismissed
                        // right after posting, not after the upload finishes.
                        handler.sendEmptyMessage(100);
                        if (kProgressHUD != null) {
                            kProgressHUD.dismiss();
                        }
                    }

                    @Override
                    public void onFail() {
                        LogUtil.iSuccess("压缩失败");
                        ToastUtil.show(activity, "压缩失败");
                        if (kProgressHUD != null && kProgressHUD.isShowing()) {
                            kProgressHUD.dismiss();
                        }
                    }

                    @Override
                    public void onProgress(float percent) {
                    }
                });
            }
        }
    }

    public void setPermissionRequestCode(int permissionRequestCode) {
        this.permissionRequestCode = permissionRequestCode;
    }

    /**
     * Delegates to the shared request helper; results go straight to the given listener.
     */
    public void requestGetPrisonFamily(OnRequestPrisonFamilyListener listener) {
        HttpSameRequest.getInstance(activity).getFamilyList(listener);
    }

    /**
     * videoPath holds the picked source path, outPath the compressed file that gets uploaded, and
     * ivPath the picked picture.
     */
    private String videoPath, outPath, ivPath;
    /**
     * Set by each upload callback; true only after a response with status 200 and the success
     * flag.
     */
    private boolean uploadSuccess;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the controller; message 100 is the only one acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // Uploads the compressed file at outPath with code 2001; the fromId in each
                // callback is the callback's own parameter, which shadows the field.
                HttpSameRequest.getInstance(activity).uploadFile(new File(outPath), 2001, new OnUploadFileListener() {
                    @Override
                    public void onSuccess(UploadFiles uploadFile, int fromId) {
                        // Success needs both status 200 and the success flag; the listener then
                        // receives the upload response with the original video path, not the
                        // compressed one.
                        if (uploadFile.getStatus() == 200 && uploadFile.isSuccess()) {
                            ToastUtil.show(activity, "上传成功");
                            uploadFiles = uploadFile;
                            if (listener != null) {
                                listener.onStartCommitActivity(uploadFile, videoPath);
                            }
                            uploadSuccess = true;
                        } else {
                            uploadSuccess = false;
                            // Title, message and button text for the error dialog shown when the
                            // server rejects the upload.
                            String[] strings = {"上传失败", "背景文字过多，不符合上传规定，请重新拍摄", "重新拍摄"};
                            DialogManager.commitErrorDialog(activity, strings, new OnCommitErrorListener() {
                                @Override
                                public void onAction(Dialog dialog) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String result, int fromId) {
                        uploadSuccess = false;
                        ToastUtil.show(activity, "上传失败");
                    }
                });
            }
        }
    };
}
