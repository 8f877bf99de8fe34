// Stand-in for GSYVideoPlayer: the proxy cache manager kind.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
