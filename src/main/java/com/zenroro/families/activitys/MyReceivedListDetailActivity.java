/*
 * Shows the detail of one received item passed in the "video" extra, either as a media entry or as
 * a text card. initIntentData reads objectBean, which bindView checks for its file state and
 * bindData hands to setObjectBean to fill the screen. For entries whose class code ends in
 * "OrderVideo", the file URL decides whether videoView is prepared (type 0, path) or a picture is
 * shown (type 1, imgPath); other entries fill the card texts. The play button starts videoView,
 * and a state listener shows the button again once playback completes. The lifecycle methods
 * pause, resume and release the player.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.zenroro.families.bean.MyReceivedListInfo;
import com.zenroro.families.carema.ResizeAbleSurfaceView;

import java.io.File;

public class MyReceivedListDetailActivity extends BaseActivity {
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
    @BindView(R.id.tvCheckStatus)
    TextView tvCheckStatus;
    @BindView(R.id.llRootView)
    LinearLayout llRootView;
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
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.flVideo)
    FrameLayout flVideo;
    @BindView(R.id.surfaceview)
    ResizeAbleSurfaceView surfaceview;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Assigned in bindView and used when updateView loads the type 1 image.
     */
    private Context mContext;
    private MyReceivedListInfo.ObjectBean objectBean;

    /**
     * path and imgPath both hold the built file URL; only one of them is set, chosen by type.
     */
    private String path;
    private String imgPath;
    /**
     * 0 when the file URL ends in ".mp4", 1 otherwise; it stays 0 for non-video entries, where
     * updateView is never called.
     */
    private int type;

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
        // Falls back to a fixed title when no item was passed, or when objectBean is not yet set
        // at the time this is called.
        if (objectBean != null) {
            return objectBean.getTitle();
        } else {
            return "爱心详情";
        }
    }


    @Override
    protected int setLayoutID() {
        return R.layout.activity_my_received_list_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity: it is paused here, resumed in onResume and released in
        // onDestroy.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back press reaches the player only after the activity has handled it.
        videoView.onBackPressed();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // The extra must be a Serializable MyReceivedListInfo.ObjectBean under the key
            // "video"; without extras objectBean stays null and setObjectBean returns at once.
            objectBean = (MyReceivedListInfo.ObjectBean) extras.getSerializable("video");
            LogUtil.iSuccess("传递数据",objectBean+"");
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);

        mContext = this;
        //设置旋转
        if (objectBean != null && "10".equals(objectBean.getFileState())) {
            //RotateAnimation是一个实现Rotate动画的类。
            //下面的参数依次为fromDegress，toDegrees，pivotXType，pivotXValue，pivotYType，pivotYValue
            RotateAnimation rotateAnimation = new RotateAnimation(90, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            // From and to angles are both 90, so this 50 ms animation turns the player 90 degrees
            // about its centre and fill-after keeps it there; it only runs when the file state is
            // "10".
            rotateAnimation.setDuration(50);
            rotateAnimation.setFillAfter(true);//保留旋转后的位置
            videoView.startAnimation(rotateAnimation);
        }
        // Playback uses the ExoPlayer-based player factory.
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
    }

    @Override
    protected void bindData() {
        super.bindData();

        setObjectBean(objectBean);

    }

    private void setObjectBean(MyReceivedListInfo.ObjectBean objectBean) {
        if (objectBean == null) {
            return;
        }
        // The product's picture id is appended to the file view URL, and a failed load shows
        // card_bg instead.
        String url = "http://server.example/api/v3/file/view?useodb=true&id=" + objectBean.getProduct().getPicUrl();
        Glide.with(this).load(url).error(R.mipmap.card_bg).into(ivBackground);

        // Entries whose class code ends with "OrderVideo" get the media layout; all others get the
        // text card.
        if (objectBean.getClassCode().endsWith("OrderVideo")) {
            flVideo.setVisibility(View.VISIBLE);
            mBtnPlay.setVisibility(View.VISIBLE);
            llVideoContent.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.GONE);

            String fileUrl = "http://server.example/api/v3/file/view?useodb=true&id=" + objectBean.getFileId();
            // The test runs on the built URL, so it depends only on whether getFileId ends in
            // ".mp4": an id "abc.mp4" gives type 0, anything else gives type 1.
            if (fileUrl.endsWith(".mp4")) {
                type = 0;
                path = fileUrl;
                videoView.setUrl(fileUrl);
                videoView.setScreenScaleType(3);
                // The player is left idle after setUrl; playback only begins when the user presses
                // mBtnPlay and setPlay calls start.
                videoView.release();
            } else {
                type = 1;
                imgPath = fileUrl;
            }
            updateView(objectBean);
        } else {
            flVideo.setVisibility(View.GONE);
            mBtnPlay.setVisibility(View.GONE);
            llVideoContent.setVisibility(View.GONE);
            rlCard.setVisibility(View.VISIBLE);

            // The leading spaces indent the first line of the message text.
            tvLoveText.setText("        " + objectBean.getContent());//爱心内容
            tvTime.setText(objectBean.getCreateDate());//时间
            // A null receiver or customer leaves that name as the layout has it.
            MyReceivedListInfo.ObjectBean.ReceiverBean receiver = objectBean.getReceiver();
            if (receiver != null) {
                tvReceivedName.setText(receiver.getTitle());
            }
            MyReceivedListInfo.ObjectBean.CustomerBean customer = objectBean.getCustomer();
            if (customer != null) {
                tvUserName.setText(customer.getTitle());
            }
        }

    }

    @OnClick(R.id.mBtnPlay)
    public void onViewClicked() {

        setPlay();
    }

    /**
     * The button is hidden at once, and a new state listener is set on each press, replacing the
     * previous one.
     */
    private void setPlay() {
        videoView.start();
        mBtnPlay.setVisibility(View.GONE);

        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                //播放器状态改变
                LogUtil.e("onPlayerStateChanged = " + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtil.e("onPlayStateChanged = " + playState);
                switch (playState) {
                    case 1:
                        // This state hides the button again.
                        mBtnPlay.setVisibility(View.GONE);
                        break;
                    case 5://播放完成
                        mBtnPlay.setVisibility(View.VISIBLE);
                        // After completion the player is released and the button shown, so a later
                        // press runs setPlay again.
                        videoView.release();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Fills the media info texts; a missing receiver or customer leaves only the label.
     */
    private void updateView(MyReceivedListInfo.ObjectBean objectBean) {
        MyReceivedListInfo.ObjectBean.ReceiverBean receiver = objectBean.getReceiver();
        if (receiver != null) {
            tvVideoReceivePerson.setText("接  收  人：" + receiver.getTitle());
        } else {
            tvVideoReceivePerson.setText("接  收  人：");
        }
        MyReceivedListInfo.ObjectBean.CustomerBean customer = objectBean.getCustomer();
        if (customer != null) {
            tvVideoSendPerson.setText("发  送  人：" + customer.getTitle());
        } else {
            tvVideoSendPerson.setText("发  送  人：");
        }

        tvVideoStatus.setText("状    态：" + objectBean.getObjectStateTitle());
        tvVideoSendTime.setText("发送时间：" + objectBean.getCreateDate());

        // For type 0, img is shown as well as videoView and gets the video URL loaded through
        // Glide.
        if (type == 0) {
            videoView.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(path);
            Glide.with(this).load(uri).into(img);
        }
        // For type 1 the player, play button and surface are hidden, and the file is shown in img
        // rotated by -90 degrees.
        if (type == 1) {
            videoView.setVisibility(View.GONE);
            mBtnPlay.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            img.setRotation(-90);
            surfaceview.setVisibility(View.GONE);
            Glide.with(mContext).load(imgPath).into(img);
        }
    }
}
