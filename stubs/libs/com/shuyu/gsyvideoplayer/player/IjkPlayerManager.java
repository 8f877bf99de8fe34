// Stand-in for GSYVideoPlayer: the IjkPlayerManager engine kind (no engine runs here).
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
}
