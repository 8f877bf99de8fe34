/*
 * Shows a recorded video or a captured photo over a product background, uploads that file, lets
 * the user pick a recipient and submits an order for it. bindData draws the views, builds the
 * progress HUD and calls yasuoImage. yasuoImage either compresses the video or signals the handler
 * at once. The handler uploads the chosen file and stores the result in uploadFiles. Playback is
 * built in playVideo on the TextureView's surface and starts when the player reports it is
 * prepared. The send button reads the shared state (goodsInfo, uploadFiles, familyId) that the
 * upload and picker callbacks fill in, posts it as JSON and routes to the next screen by the
 * response.
 */
package com.zenroro.families.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomSpinnerAdapter;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.base.SelectorManager;
import com.zenroro.families.bean.CommitSuccessBean;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.bean.VideoOrderInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnCommitErrorListener;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.model.Response;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own TextureView listener, registered in bindView, and as the buffering, completion
 * and prepared listener of each MediaPlayer that playVideo creates.
 */
public class VideoPlayActivity extends BaseActivity
        implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, TextureView.SurfaceTextureListener {
    /**
     * Source video path from the intent. It is the compression input and also the data source for
     * playback, so the preview plays the uncompressed file.
     */
    private String path;
    /**
     * Image path from the intent. It is uploaded whenever type is not 0, and it is decoded for
     * display when type is 1.
     */
    private String imgPath;
    /**
     * Stays at -1 when the extra is absent. 0 selects video compression and 1 selects the photo
     * preview.
     */
    private int type;

    /**
     * The file the handler last uploaded. It keeps its value between messages.
     */
    private String mPath;

    private boolean mStartedFlag = false;
    private boolean mPlayFlag = false;

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvLoveText)
    TextView tvLoveText;
    @BindView(R.id.tvReceivedName)
    TextView tvReceivedName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlCard)
    RelativeLayout rlCard;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.flVideo)
    FrameLayout flVideo;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.textureView)
    TextureView textureView;

    @BindView(R.id.btn_play)
    Button mBtnPlay;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rlPrison)
    RelativeLayout rlPrison;

    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Assigned in bindView and used as the context for toasts, requests and dialogs.
     */
    private Context mContext;
    /**
     * Must exist before yasuoImage runs, so the compression onStart callback can show it.
     */
    private KProgressHUD kProgressHUD;

    private int mVideoWidth;
    private int mVideoHeight;
    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Latest texture from onSurfaceTextureAvailable. The play button reuses it to rebuild a player
     * after onPause has released the old one.
     */
    private SurfaceTexture mSurface;

    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;
    /**
     * From the intent. It supplies the background image id and the product id. The recipient name
     * is written back into it, and the order id is set on it before it is forwarded to the
     * purchase screen.
     */
    private GoodsInfo goodsInfo;
    private String loveTextId;
    /**
     * Recipient list for the picker. The send button does nothing while it is null.
     */
    private MyPrisonInfo familyInfo;
    /**
     * Set only when an upload succeeds. Its object key becomes the order's fileId.
     */
    private UploadFiles uploadFiles;

    /**
     * Set only by the recipient pickers. requestCommit rejects an empty value.
     */
    private String familyId;
    private String familyName;

    /**
     * Compression output path, filled in only by the type 0 branch of yasuoImage.
     */
    private String outPath;

    /**
     * Chooses the success screen text: 1 gives the photo wording, and any other value, including
     * the default 0, gives the video wording.
     */
    private int fromId;

    /**
     * BaseActivity receives the top view and toolbar from these two overrides.
     */
    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    /**
     * Reads the launch extras into fields. If there is no intent it returns early, and every field
     * keeps its Java default (type stays 0).
     */
    @Override
    protected void initIntentData() {
        super.initIntentData();

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        path = intent.getStringExtra("path");
        imgPath = intent.getStringExtra("imagePath");
        type = intent.getIntExtra("type", -1);
        // Both serializable extras are cast directly, so a missing extra leaves the field null.
        goodsInfo = (GoodsInfo) intent.getSerializableExtra("goodsInfo");
        loveTextId = intent.getStringExtra("loveTextId");
        familyInfo = (MyPrisonInfo) intent.getSerializableExtra("family");


        LogUtil.iSuccess("path ", path);
        LogUtil.iSuccess("imgPath ", imgPath);
        LogUtil.iSuccess("type", type + "");
        LogUtil.iSuccess("goodsInfo", goodsInfo + "");
        LogUtil.iSuccess("loveTextId", loveTextId + "");
        LogUtil.iSuccess("familyInfo", familyInfo + "");
    }


    @Override
    protected void bindView() {
        super.bindView();
        // Binding must happen before textureView is touched on the next lines.
        ButterKnife.bind(this);
        mContext = this;

        textureView.setSurfaceTextureListener(this);
        // Turns the video output a quarter turn so the recorded frames display upright in this
        // layout.
        textureView.setRotation(90);
    }


    @Override
    protected void bindData() {
        // Order matters here. updateView needs the bound views and goodsInfo, and the HUD must
        // exist before yasuoImage starts compression.
        super.bindData();
        updateView();
        initProgressBar(mContext);
        yasuoImage(type);
    }

    /**
     * Play either builds a new player on the cached texture when none exists (for example after
     * onPause released it) or resumes the existing one. Send needs the recipient list. The name
     * field opens the recipient picker.
     */
    @OnClick({R.id.btn_play, R.id.btCommit, R.id.tvName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_play:
                //播放按钮
                if (mMediaPlayer == null) {
                    playVideo(mSurface);
                } else {
                    // After a completion, start on the same player plays again from the beginning.
                    mMediaPlayer.start();
                }
                img.setVisibility(View.GONE);
                mBtnPlay.setVisibility(View.GONE);
                break;
            case R.id.btCommit:
                if (familyInfo == null) {
                    return;
                }
                // Passes the fields as they are at this moment. Any of them may still be unset if
                // the upload or the recipient choice has not completed.
                requestCommit(goodsInfo, uploadFiles, familyId);
                break;
            case R.id.tvName:
                setRlPrison(mContext, familyInfo, tvName);
                break;
        }
    }


    private void initProgressBar(Context context) {
        // Cancellable spinner, shown when compression starts and dismissed on success or failure.
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("压缩中……")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * Type 0 compresses the video at path into outPath, files/VideoRecorder/test.mp4, overwriting
     * any earlier run, and posts 100 on success. Every other type posts 200 at once. A failed
     * compression posts nothing, so no upload happens, uploadFiles stays null and Send only shows
     * a toast.
     */
    private void yasuoImage(int type) {
        if (type == 0) {
            // Output lives in the app's private files area, in a VideoRecorder subfolder.
            String filePath = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + "VideoRecorder";
            if (filePath != null) {
                File dir = new File(filePath);
                if (!dir.exists()) {
                    // mkdir creates only this one level; the parent files directory already
                    // exists.
                    dir.mkdir();
                }
                filePath = dir.getAbsolutePath() + "/test.mp4";
                outPath = filePath;
            }
            // Compression runs asynchronously. The listener reports start, success, failure and
            // progress, and progress is ignored here.
            VideoCompress.compressVideoLow(path, filePath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    if (kProgressHUD != null) {
                        kProgressHUD.show();
                    }
                }

                @Override
                public void onSuccess() {
                    LogUtil.iSuccess("压缩成功");
                    // The upload is queued on the handler before the HUD is dismissed.
                    handler.sendEmptyMessage(100);
                    if (kProgressHUD != null) {
                        kProgressHUD.dismiss();
                    }
                }

                @Override
                public void onFail() {
                    LogUtil.iSuccess("压缩失败");
                    if (kProgressHUD != null && kProgressHUD.isShowing()) {
                        kProgressHUD.dismiss();
                    }
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        } else {
            handler.sendEmptyMessage(200);
        }
    }

    /**
     * Message 100 uploads the compressed outPath and 200 uploads imgPath. Any other value reuses
     * whatever mPath already held.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                mPath = outPath;
            } else if (msg.what == 200) {
                mPath = imgPath;
            }
            // Upload of mPath with id 2001. The callback decides whether uploadFiles is replaced.
            HttpSameRequest.getInstance(mContext).uploadFile(new File(mPath), 2001, new OnUploadFileListener() {
                @Override
                public void onSuccess(UploadFiles bean1, int id) {
                    // Only a status of 200 together with the success flag counts. Anything else
                    // opens the error dialog, whose action does nothing.
                    if (bean1.getStatus() == 200 && bean1.isSuccess()) {
                        ToastUtil.show(mContext, "上传成功");
                        uploadFiles = bean1;
                        // Records the last upload outcome. requestCommit checks uploadFiles, not
                        // this flag.
                        uploadSuccess = true;
                    } else {
                        uploadSuccess = false;
                        String[] strings = {"上传失败", "背景文字过多，不符合上传规定，请重新拍摄", "重新拍摄"};
                        DialogManager.commitErrorDialog(VideoPlayActivity.this, strings, new OnCommitErrorListener() {
                            @Override
                            public void onAction(Dialog dialog) {
                            }
                        });
                    }
                }

                // An upload error shows a toast, and uploadFiles keeps its previous value.
                @Override
                public void onError(String msg, int id) {
                    uploadSuccess = false;
                    ToastUtil.show(mContext, "上传失败");
                }
            });
        }
    };

    /**
     * Loads the background by appending the goods big-picture id to the file-view endpoint.
     */
    private void updateView() {
        //背景图
        String url = "http://api.example/api/v3/file/view?useodb=true&id=" + goodsInfo.getBigPicUrl();
        Glide.with(this).load(url).into(ivBackground);

        // Photo mode: the play button and texture are hidden and the decoded image is shown turned
        // 90 degrees.
        if (type == 1) {
            mBtnPlay.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            img.setRotation(90);
            textureView.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            Matrix m = new Matrix();
            // Scaling x by -1 mirrors the bitmap. In a 100-pixel-wide image, a pixel at x=0 ends
            // up at x=99.
            m.postScale(-1, 1);   //镜像水平翻转
            // Builds a new bitmap the full size of the source, with the mirror matrix applied and
            // filtering on.
            Bitmap bmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            img.setImageBitmap(bmp2);
        }
    }

    /**
     * Replaces the activity's prepared and completion listeners on the current player with local
     * ones. Requires mMediaPlayer to be non-null.
     */
    private void setmBtnPlay() {
        img.setVisibility(View.GONE);
        mBtnPlay.setVisibility(View.GONE);

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer.start();
            }
        });

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                img.setVisibility(View.GONE);
                mBtnPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Releasing here means the player is gone after any pause. The next play tap rebuilds it from
     * mSurface, and the cached Surface is kept.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseMediaPlayer();
        doCleanUp();
    }

    private void stopPlay() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Both flags start false and only gate stopping the player and a debug log.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayFlag) {
            stopPlay();
        }
        if (mStartedFlag) {
            LogUtil.d("页面stop", "");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a playing player before releasing it.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        super.onDestroy();
        releaseMediaPlayer();
        doCleanUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fills a spinner with recipient names in list order. A selected position therefore indexes
     * objectBeanList directly and sets familyId, familyName and the goods family name.
     */
    private void setSpinner(Spinner sp, MyPrisonInfo myPrisonInfo) {
        if (myPrisonInfo == null) {
            return;
        }
        List<MyPrisonInfo.ObjectBean> objectBeanList = myPrisonInfo.getObject();
        if (objectBeanList == null || objectBeanList.size() <= 0) {
            return;
        }
        List<String> prisons = new ArrayList<>();
        for (int i = 0; i < objectBeanList.size(); i++) {
            prisons.add(objectBeanList.get(i).getPrisonerName());
        }
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, prisons);
        customSpinnerAdapter.setTvColor(R.color.white);
        sp.setPopupBackgroundDrawable(ContextCompat.getDrawable(this, R.color.theme));
        sp.setAdapter(customSpinnerAdapter);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyPrisonInfo.ObjectBean prison = objectBeanList.get(position);
                familyId = prison.getId();
                familyName = prison.getPrisonerName();
                goodsInfo.setFamilyName(familyName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Opens a one-column picker of recipient names. prisons and objectBeanList share their order,
     * so option1 picks both the id and the displayed name. It returns quietly when there is no
     * list or the list is empty.
     */
    private void setRlPrison(Context context, MyPrisonInfo myPrisonInfo, View views) {
        if (myPrisonInfo == null) {
            return;
        }
        List<MyPrisonInfo.ObjectBean> objectBeanList = myPrisonInfo.getObject();
        if (objectBeanList == null || objectBeanList.size() == 0) {
            return;
        }
        List<String> prisons = new ArrayList<>();
        for (int i = 0; i < objectBeanList.size(); i++) {
            prisons.add(objectBeanList.get(i).getPrisonerName());
        }

        SelectorManager.optionSelectorNot(context, prisons, new SelectorManager.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3) {
                MyPrisonInfo.ObjectBean prison = objectBeanList.get(option1);
                familyId = prison.getId();
                tvReceivedName.setText(prisons.get(option1));
                goodsInfo.setFamilyName(prison.getPrisonerName());
                tvName.setText(prison.getPrisonerName());
            }
        });
    }

    /**
     * Written by the upload callbacks.
     */
    private boolean uploadSuccess;
    /**
     * Checks goodsInfo, then uploadFiles, then familyId, and stops with a toast at the first one
     * missing. Otherwise it posts a JSON order. The parameters shadow the fields of the same
     * names.
     */
    public void requestCommit(GoodsInfo goodsInfo, UploadFiles uploadFiles, String familyId) {
        if (goodsInfo == null) {
            ToastUtil.show(mContext, "背景不能为空");
            return;
        }
        if (uploadFiles == null) {
            ToastUtil.show(mContext, "文件上传失败");
            return;
        }

        if (StringUtil.isNull(familyId)) {
            ToastUtil.show(mContext, "亲属选择失败");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("product", goodsInfo.getId());
        jsonObject.put("loveText", loveTextId);
        jsonObject.put("receiver", familyId);
        jsonObject.put("fileId", uploadFiles.getObject().getKey());
        // Always sent as video, including when a photo was uploaded.
        jsonObject.put("fileType", "video");

        String json = jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, json);

        // The JSON body goes to the create-video-order action. The callback routes by the parsed
        // response.
        HttpRequestManager.getInstance(mContext).post("http://api.example/api/v3/meta/execute/inputaction/createOrderVideo.json?access_token=", requestBody, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only HTTP 200 is handled. Other codes finish with no message to the user.
                if (response.code() == 200) {
                    VideoOrderInfo videoOrderInfo = new Gson().fromJson(response.body(), VideoOrderInfo.class);
                    // A successful order with a null object ends silently.
                    if (videoOrderInfo.getStatus() == 200 && videoOrderInfo.isSuccess()) {

                        if (videoOrderInfo.getObject() == null) {
                            return;
                        }
                        // Object state 20 leads to the purchase screen with baseKey 3 and the new
                        // order id in goodsInfo. Any other state opens the generic success screen.
                        if (videoOrderInfo.getObject().getObjectState() == 20) {
                            Bundle bundle = new Bundle();
                            bundle.putInt( "baseKey", 3);
                            goodsInfo.setOrderId(videoOrderInfo.getObject().getId());
                            bundle.putSerializable("goodsInfo", goodsInfo);

                            goNextActivity(BuyGoodsActivity.class, bundle);
                            finish();


                        } else {
                            CommitSuccessBean commitSuccessBean = new CommitSuccessBean();
                            commitSuccessBean.setToolbarTitle("提交成功");
                            commitSuccessBean.setNoticeTitle(fromId == 1 ? "上传图片成功" : "发送成功");
                            commitSuccessBean.setNoticeContent(fromId == 1 ? "上传图片成功" : "你的爱心视频发送成功，你可在我的爱心帮扶中查看记录");
                            commitSuccessBean.setBtnContent("返回首页");

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("startCommitSuccessActivity", commitSuccessBean);

                            goNextActivity(CommitSuccessActivity.class, bundle);
                            finish();
                        }
                    } else if (videoOrderInfo.getStatus() == 620) {

                        DialogManager.loginDialog(mContext, new OnMessageListener() {
                            @Override
                            public void onAction(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mContext.startActivity(new Intent(mContext, SplashActivity.class));
                                ActivityManagerUtil.finishAllActivity();
                            }
                        });
                    } else {
                        // Any other status shows the server's message.
                        ToastUtil.show(mContext, videoOrderInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(mContext, "提交失败");
            }
        });
    }


    /**
     * Brings back the play button when playback ends, so the next tap restarts the same player.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        img.setVisibility(View.GONE);
        mBtnPlay.setVisibility(View.VISIBLE);
    }


    /**
     * Playback starts automatically as soon as preparation finishes.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mIsVideoReadyToBePlayed = true;
        if (mIsVideoReadyToBePlayed) {
            startVideoPlayback();
        }
    }

    /**
     * Playback begins as soon as the texture exists, so the video plays without a tap.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = surface;
        playVideo(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The cached Surface is released here, and returning true lets TextureView release the
        // SurfaceTexture itself.
        if (surf != null) {
            surf.release();
            surf = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }


    /**
     * Nulling the field is what makes the next play tap build a fresh player.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Resets size and readiness state; called before each new player and on pause and destroy.
     */
    private void doCleanUp() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
    }

    private void startVideoPlayback() {

        mMediaPlayer.start();
    }

    /**
     * Wraps mSurface. It is created once and shared by every later player until
     * onSurfaceTextureDestroyed releases it.
     */
    private Surface surf;

    /**
     * Creates a player for path, attaches the shared Surface and prepares asynchronously.
     * prepareAsync returns at once, so onPrepared arrives later through the listener registered
     * just after it.
     */
    private void playVideo(SurfaceTexture mSurface) {
        doCleanUp();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(path);

            if (surf == null) {
                surf = new Surface(mSurface);
            }
            mMediaPlayer.setSurface(surf);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnPreparedListener(this);


            // Makes the hardware volume keys adjust the music stream on this screen.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            mVideoWidth = mMediaPlayer.getVideoWidth();
            mVideoHeight = mMediaPlayer.getVideoHeight();

            // Gives the texture a minimum of 720 by 1280 pixels.
            textureView.setMinimumWidth(720);
            textureView.setMinimumHeight(1280);
        } catch (Exception e) {
            LogUtil.e("error: " + e.getMessage());
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Binds again at creation, in addition to the binding in bindView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    /**
     * Layout inflated by BaseActivity.
     */
    @Override
    protected int setLayoutID() {
        return R.layout.activity_video_play;
    }

    @Override
    protected String setTitle() {
        return "视频贺卡";
    }

    /**
     * Requests the dark status-bar style from BaseActivity.
     */
    @Override
    protected boolean isStatusBlack() {
        return true;
    }
}
