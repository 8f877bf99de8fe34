// Stand-in for GSYVideoPlayer's Exo2 module: the ExoPlayer engine kind (no engine runs here, so the seek setting has nothing to act on).
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
    public void setSeekParameter(SeekParameters seekParameters) {
    }
}
