/*
 * Shows the details of one help order, passed in the intent as a serialized
 * OrderAllInfo.ObjectBean. The order appears either as a video card with sender, receiver, status
 * and send time, or as a text card with message, names and date. initIntentData stores the bean,
 * bindView binds the views and prepares the players, and bindData fills the views from the stored
 * bean, so nothing is shown if no bean was read. Video playback runs through the VideoView: the
 * play button starts it, and the lifecycle methods pause, resume and release it. A separate
 * MediaPlayer tied to the surface view is stopped and released with the activity.
 */
package com.zenroro.families.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import com.calrara.mylibrary.utils.LogUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.carema.ResizeAbleSurfaceView;

import java.io.File;

public class MyLoveHelpDetailActivity extends BaseActivity {

    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topView)
    View topView;


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.flVideo)
    FrameLayout flVideo;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.mBtnPlay)
    Button mBtnPlay;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvReceivedName)
    TextView tvReceivedName;
    @BindView(R.id.rlPrison)
    RelativeLayout llPrison;
    @BindView(R.id.tvLoveText)
    TextView tvLoveText;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rlCard)
    RelativeLayout rlCard;
    @BindView(R.id.llRootView)
    LinearLayout llRootView;
    @BindView(R.id.tvCheckStatus)
    TextView tvCheckStatus;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected String setTitle() {
        // Returns an empty title unless initIntentData has already stored a bean.
        if (objectBean != null) {
            return objectBean.getTitle();
        }else {
            return "";
        }
    }

    private boolean mStartedFlag = false;//代表Activity已经start

    private boolean mPlayFlag = false;//代表音视频文件已经开始播放


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the video from playing while the screen is
        // hidden.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the separate MediaPlayer is stopped here, and only when mPlayFlag is set; the
        // VideoView is handled in onPause and onDestroy.
        if (mPlayFlag) {
            stopPlay();
        }

        if (mStartedFlag) {
            LogUtil.d("页面stop", "");
        }
    }

    /**
     * 停止音频播放
     */
    private void stopPlay() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the MediaPlayer if it is still playing, then releases it. The null check covers
        // destruction before bindView created it.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
        }
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The back press goes to the VideoView after the default handling, and then the activity
        // is finished.
        videoView.onBackPressed();
        finish();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_my_love_help_detail;
    }

    private Context mContext;

    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mMediaPlayer;
    /**
     * URL of the video; set only when the file URL ends in .mp4.
     */
    private String path;

    /**
     * 0 when the file is treated as a video at path, 1 when it is treated as an image at imgPath.
     * updateView picks its layout from this value.
     */
    private int type;
    private String imgPath;

    /**
     * The order shown on this screen; it stays null when the intent has no extras.
     */
    private OrderAllInfo.ObjectBean objectBean;

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The sender must store the bean in the extras under the key
            // "OrderAllInfo.ObjectBean".
            objectBean = (OrderAllInfo.ObjectBean) bundle.getSerializable("OrderAllInfo.ObjectBean");
            LogUtil.iSuccess("我的爱心帮扶详情", objectBean.toString());
        }
    }

    @Override
    protected boolean isStatusBlack() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        mContext = this;
        mMediaPlayer = new MediaPlayer();
        // The holder comes from the bound surface view, so this line must follow ButterKnife.bind.
        mSurfaceHolder = surfaceview.getHolder();
        //设置播放音频类型
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        if (objectBean != null){
            // When the file state is "10", the VideoView is turned a fixed 90 degrees around its
            // centre, because both the start and end angles are 90. setFillAfter keeps that turn
            // after the 50 ms animation ends.
            if ("10".equals(objectBean.getFileState())){
                RotateAnimation animation = new RotateAnimation(90,90, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                animation.setDuration(50);
                animation.setFillAfter(true);
                videoView.startAnimation(animation);
            }
        }

        // The VideoView builds ExoPlayer-based players for its later playback.
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
    }

    @Override
    protected void bindData() {
        super.bindData();
        setObjectBean(objectBean);

    }

    @SuppressLint("CheckResult")
    private void setObjectBean(OrderAllInfo.ObjectBean bean) {

        // Without a bean, every view keeps its layout default.
        if (bean == null) {
            return;
        }

        // The background id comes from the product's picture URL field. If loading fails, Glide
        // shows the card_bg image.
        String bgUrl = "http://files.example/api/v3/file/view?useodb=true&id=" + bean.getProduct().getPicUrl();
        Glide.with(this)
                .load(bgUrl)
                .error(R.mipmap.card_bg)
                .into(ivBackground);

        // A class code ending in OrderVideo selects the video layout. Any other code shows the
        // text card.
        if (bean.getClassCode().endsWith("OrderVideo")) {
            flVideo.setVisibility(View.VISIBLE);
            mBtnPlay.setVisibility(View.VISIBLE);
            llVideoContent.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.GONE);

            String url = "http://files.example/api/v3/file/view?useodb=true&id=" + bean.getFileId();
            // The type depends only on the file id's suffix. A file id such as abc.mp4 makes the
            // URL end in .mp4, so type becomes 0 and the VideoView gets the URL. A file id such as
            // abc.jpg gives type 1, and the URL is kept as an image path.
            if (url.endsWith(".mp4")) {
                path = url;
                type = 0;
                videoView.setUrl(path);
                videoView.setRotation(0);
                videoView.setScreenScaleType(3);
                videoView.release();
            } else {
                type = 1;
                imgPath = url;
            }

            // updateView runs after type, path and imgPath are set, because it chooses its layout
            // from them.
            updateView(bean);

        } else {
            flVideo.setVisibility(View.GONE);
            mBtnPlay.setVisibility(View.GONE);
            llVideoContent.setVisibility(View.GONE);
            rlCard.setVisibility(View.VISIBLE);

            tvLoveText.setText(bean.getContent());
            tvTime.setText(bean.getCreateDate());

            // Receiver and customer are optional; when one is null, its name view is left
            // unchanged.
            OrderAllInfo.ObjectBean.ReceiverBean receiverBean = bean.getReceiver();
            if (receiverBean != null) {
                tvReceivedName.setText(receiverBean.getTitle());
            }

            OrderAllInfo.ObjectBean.CustomerBean customerBean = bean.getCustomer();
            if (customerBean != null) {
                tvUserName.setText(customerBean.getTitle());
            }
        }


    }

    @OnClick(R.id.mBtnPlay)
    public void onViewClicked() {
        setPlay();
    }

    private void setPlay() {

        // Starts the VideoView and hides the play button. A new state listener is attached on
        // every tap.
        videoView.start();
        mBtnPlay.setVisibility(View.GONE);


        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                LogUtil.e("onPlayerStateChanged = " + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtil.e("onPlayStateChanged = " + playState);
                // Only play states 1 and 5 change the UI. State 1 hides the play button; state 5
                // shows it again and releases the player. Other states are only logged.
                switch (playState) {
                    case 1:
                        mBtnPlay.setVisibility(View.GONE);
                        break;
                    case 5:
                        mBtnPlay.setVisibility(View.VISIBLE);
                        videoView.release();
                        break;
                }
            }
        });
    }

    /**
     * Plays path through the separate MediaPlayer on the surface view, which is resized to 720 by
     * 1280. Preparation is asynchronous, so playback starts in the prepared callback, and the play
     * button comes back on completion.
     */
    private void setmBtnPlay() {


        img.setVisibility(View.GONE);
        mBtnPlay.setVisibility(View.GONE);
        surfaceview.resize(720, 1280);
        //重置多媒体
        mMediaPlayer.reset();
        //给多媒体设置显示
        mMediaPlayer.setDisplay(mSurfaceHolder);


        // A failure to set the data source is only printed, and no playback follows.
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //监听
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer.start();
            }
        });

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                img.setVisibility(View.GONE);
                mBtnPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void updateView(OrderAllInfo.ObjectBean bean) {

        // Object state 98 shows the approval note under the rejection label and hides the video
        // details. Any other state hides the note and shows the details.
        if (bean.getObjectState() == 98) {
            tvCheckStatus.setVisibility(View.VISIBLE);
            llVideoContent.setVisibility(View.GONE);
            tvCheckStatus.setText("审核不通过：" + "\n" + bean.getApprovedNote());
        } else {
            tvCheckStatus.setVisibility(View.GONE);
            llVideoContent.setVisibility(View.VISIBLE);
        }


        // A missing receiver or customer still shows its label, followed by an empty name.
        OrderAllInfo.ObjectBean.ReceiverBean receiverBean = bean.getReceiver();
        if (receiverBean != null) {
            tvVideoReceivePerson.setText("接  收  人：" + receiverBean.getTitle());
        } else {
            tvVideoReceivePerson.setText("接  收  人：");
        }

        OrderAllInfo.ObjectBean.CustomerBean customerBean = bean.getCustomer();
        if (customerBean != null) {
            tvVideoSendPerson.setText("发  送  人：" + customerBean.getTitle());
        } else {
            tvVideoSendPerson.setText("发  送  人：");
        }

        tvVideoStatus.setText("状    态：" + bean.getObjectStateTitle());
        tvVideoSendTime.setText("发送时间：" + bean.getCreateDate());

        // For a video, Glide loads the video URL into img, and the VideoView stays visible.
        if (type == 0) {
            videoView.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(path);
            Glide.with(this).load(uri).into(img);
        }


        if (type == 1) {
            videoView.setVisibility(View.GONE);
            mBtnPlay.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            // Images are shown turned -90 degrees, with the video view, play button and surface
            // view all hidden.
            img.setRotation(-90);
            surfaceview.setVisibility(View.GONE);
            Glide.with(mContext).load(imgPath).into(img);
        }


    }


    @BindView(R.id.surfaceview)
    ResizeAbleSurfaceView surfaceview;


    @BindView(R.id.tvVideoReceivePerson)
    TextView tvVideoReceivePerson;
    @BindView(R.id.tvVideoStatus)
    TextView tvVideoStatus;
    @BindView(R.id.tvVideoSendPerson)
    TextView tvVideoSendPerson;
    @BindView(R.id.tvVideoSendTime)
    TextView tvVideoSendTime;
    @BindView(R.id.llVideoContent)
    LinearLayout llVideoContent;
}
