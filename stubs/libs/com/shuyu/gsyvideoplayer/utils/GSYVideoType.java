// Stand-in for GSYVideoPlayer: decoder settings (no decoder runs here).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static void enableMediaCodec() {
    }
}
