/*
 * Wraps one StandardGSYVideoPlayer view. startPlayer sets up the cover frame, headers, callbacks
 * and fullscreen handling, and the host Activity then forwards its lifecycle, back and
 * configuration events to the other public methods. The isPlay and isPause flags are set by the
 * prepared callback and by onPause/onResume, and they decide whether release and rotation-driven
 * fullscreen happen. One OrientationUtils, created in startPlayer, is shared by the callbacks and
 * the forwarding methods; it stays disabled until the video is prepared and is turned off while
 * the fullscreen lock is on. The context must be an Activity because startPlayer casts it to one.
 */
package com.calrara.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Description：视频播放基本工具类
 */
public class VideoPlayerUtil
{

    private Context mContext;
    private StandardGSYVideoPlayer mVideoPlayer;
    private OrientationUtils mOrientationUtils;
    private boolean isPlay;
    private boolean isPause;

    /**
     * @param context     上下文
     * @param videoPlayer 需要播放视频的布局的实例
     */
    public VideoPlayerUtil(Context context, StandardGSYVideoPlayer videoPlayer)
    {
        this.mContext = context;
        this.mVideoPlayer = videoPlayer;
    }

    /**
     * 开始播放
     */
    public void startPlayer(String videoUrl)
    {
        // Without a context or player view nothing is set up, so mOrientationUtils stays null and
        // the later null checks skip it.
        if (mContext == null || mVideoPlayer == null)
        {
            return;
        }
        //允许播放raw资源
        GSYVideoManager.instance().enableRawPlay(mContext);

        //增加封面
        ImageView imageView = new ImageView(mContext);
        //使用fitCenter 可能会有拉伸 效果不好
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //使用Glide加载视频帧作为封面
        RequestOptions thumbnailRequestOptions = new RequestOptions().frame(4000 * 1000).centerCrop()
                .error(0).placeholder(0);
        // Glide's frame() takes microseconds, so 4000 * 1000 = 4,000,000 µs picks the frame at the
        // 4 second mark of the video as the cover image.
        Glide.with(mContext).setDefaultRequestOptions(thumbnailRequestOptions).load(videoUrl).into(imageView);


        imageView.setImageResource(0);
        // The inline player shows neither the title nor the back button.
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        mOrientationUtils = new OrientationUtils((Activity) mContext,
                mVideoPlayer);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);

        //请求头
        Map<String, String> headers = new HashMap<>();
        // These headers reach the player through setMapHeadData below and go with the media
        // request.
        headers.put("ee", "33");
        headers.put("allowCrossProtocolRedirects", "true");
        headers.put("User-Agent", "GSY");

        // Auto-rotation and size-based auto fullscreen are off, so fullscreen comes only from the
        // button handler below or from onConfigurationChanged; caching while playing is off.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                //是否需要全屏锁定屏幕功能
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                //设置请求头
                .setMapHeadData(headers)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack()
                {
                    @Override
                    public void onPrepared(String url, Object... objects)
                    {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        mOrientationUtils.setEnable(true);
                        // isPlay gates release in onDestroy and rotation handling in
                        // onConfigurationChanged, so neither acts before the first prepare.
                        isPlay = true;
                        // The seek parameter is set only when the active kernel is
                        // Exo2PlayerManager; NEXT_SYNC makes seeks jump to the next sync frame
                        // after the target rather than decode to the exact position.
                        if (mVideoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager)
                        {
                            ((Exo2PlayerManager) mVideoPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC); //或者使用CLOSEST
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects)
                    {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects)
                    {
                        super.onAutoComplete(url, objects);
                        LogUtil.e("播放完毕！");
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects)
                    {
                        super.onClickStartError(url, objects);
                        LogUtil.eError("播放错误！", objects + "objects = " + objects[0].toString());
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects)
                    {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null)
                        {
                            // Leaving fullscreen restores portrait orientation through the shared
                            // OrientationUtils.
                            mOrientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener()
                {
                    @Override
                    public void onClick(View view, boolean lock)
                    {
                        // While the screen is locked, sensor rotation is switched off so turning
                        // the device does not change orientation; unlocking switches it back on.
                        if (mOrientationUtils != null)
                        {
                            //配合下方的onConfigurationChanged
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener()
                {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration)
                    {
                        LogUtil.e(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                }).build(mVideoPlayer);

        // Replaces the player's own fullscreen click handling: it rotates to landscape first, then
        // opens the fullscreen window with action bar and status bar hidden. mOrientationUtils is
        // non-null here because it is created earlier in this method.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    /**
     * 获取当前播放的播放器，当有全屏和小屏的时候 ，需要判断当前是否全屏
     */
    private GSYVideoPlayer getCurPlay()
    {
        // In fullscreen a separate player instance plays the video, so pause, resume and release
        // must go to it rather than to the inline view.
        if (mVideoPlayer.getFullWindowPlayer() != null)
        {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }

    public void onPause()
    {
        getCurPlay().onVideoPause();
        // isPause stops onConfigurationChanged from switching to fullscreen while paused.
        isPause = true;
    }

    public void onResume()
    {
        getCurPlay().onVideoResume();
        isPause = false;
    }

    public void onDestroy()
    {
        // Release runs only after onPrepared has set isPlay; the orientation listener is released
        // whenever it was created.
        if (isPlay)
        {
            getCurPlay().release();
        }
        if (mOrientationUtils != null)
        {
            mOrientationUtils.releaseListener();
        }
    }


    public void onBackPressed()
    {

        //先返回正常状态
        if (mOrientationUtils != null)
        {
            // Orientation goes back to portrait before backFromWindowFull closes any fullscreen
            // window.
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(mContext))
        {

        }
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig)
    {
        //如果旋转了就全屏
        if (isPlay && !isPause)
        {
            // The two true flags hide the action bar and status bar when rotation enters
            // fullscreen.
            mVideoPlayer.onConfigurationChanged(activity, newConfig, mOrientationUtils, true, true);
        }
    }
}
