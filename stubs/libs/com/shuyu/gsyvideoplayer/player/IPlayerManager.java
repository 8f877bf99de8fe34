// Stand-in for GSYVideoPlayer: the kind of a player engine.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
