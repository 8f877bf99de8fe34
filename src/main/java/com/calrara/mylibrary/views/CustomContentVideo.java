package com.calrara.mylibrary.views;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The content video player of the video card screens, driven by VideoPlayerUtil. Inflated from
 * layouts only.
 */
public class CustomContentVideo extends StandardGSYVideoPlayer {

    public CustomContentVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
