// Stand-in for GSYVideoPlayer: the shared player manager; no player engine runs here, so there is no current player and no full-window player to leave.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public void enableRawPlay(Context context) {
    }

    public IPlayerManager getPlayer() {
        return null;
    }
}
