// Stand-in for GSYVideoPlayer: the choice of cache manager (nothing is played or cached here, so the choice is not kept).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    public static void setCacheManager(Class<?> cacheManager) {
    }
}
