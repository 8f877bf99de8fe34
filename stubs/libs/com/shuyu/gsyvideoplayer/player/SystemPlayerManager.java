// Stand-in for GSYVideoPlayer: the SystemPlayerManager engine kind (no engine runs here).
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager implements IPlayerManager {
}
