// Stand-in for GSYVideoPlayer: the choice of player engine (none runs here, so the choice is not kept).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
    }
}
