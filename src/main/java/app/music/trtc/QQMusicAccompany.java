package app.music.trtc;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCQQMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;

/**
 * A song with two tracks played together: the original (with voice) and the accompaniment (dub).
 * Only the track of the chosen type is heard and sent, the other plays at volume 0, so switching
 * keeps the place in the song. Type 1 is the original, 2 the accompaniment.
 */
public class QQMusicAccompany extends EffectController implements IRTCQQMusicAccompany {
    public static final int DUB_MUSIC_ID = 2;

    public TRTCMusicPlayerWrapper dubPlayer;
    public int accompanyType = 1;

    @Override
    public synchronized void start(RTCMusicAccompanyParam param) {
        super.start(param);
        if (source == null) {
            return;
        }
        dubPlayer = new TRTCMusicPlayerWrapper(source);
        dubPlayer.start(DUB_MUSIC_ID, param.getDubFilePath(), NoOpMusicAccompanyListener.getInstance());
        applyVolumes();
    }

    @Override
    public void applyVolumes() {
        if (player != null) {
            player.setPlayoutVolume(accompanyType == 1 ? localVolume : 0);
            player.setPublishVolume(accompanyType == 1 && mixPublish ? publishVolume : 0);
        }
        if (dubPlayer != null) {
            dubPlayer.setPlayoutVolume(accompanyType == 2 ? localVolume : 0);
            dubPlayer.setPublishVolume(accompanyType == 2 && mixPublish ? publishVolume : 0);
        }
    }

    @Override
    public synchronized void switchAccompanyType(int type) {
        accompanyType = type;
        applyVolumes();
    }

    @Override
    public synchronized void stop() {
        super.stop();
        if (dubPlayer != null) {
            dubPlayer.stop();
            dubPlayer = null;
        }
    }

    @Override
    public synchronized void pause() {
        super.pause();
        if (dubPlayer != null) {
            dubPlayer.pause();
        }
    }

    @Override
    public synchronized void resume() {
        super.resume();
        if (dubPlayer != null) {
            dubPlayer.resume();
        }
    }

    @Override
    public String description() {
        return "RTCQQMusicAccompany";
    }
}
