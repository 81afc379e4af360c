/*
 * Forwards accompaniment playback events from the RTC engine to a MusicDubService. Progress
 * updates store the position in the service, completion sets the volume callback to 0, and start,
 * complete and error are logged through the service's host logger.
 */
package app.trtc.db;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;

public class MusicDubListener implements IRTCMusicAccompanyListener {
    public final MusicDubService service;

    public MusicDubListener(MusicDubService service) {
        this.service = service;
    }

    @Override
    public void onStart() {
        MusicDubService.getHost(this.service).getLogger().d("TRTCMusicDubService", "play start");
    }

    @Override
    public void onProgressUpdate(long progress) {
        // Progress arrives at the 0.1 s interval that play requests, and it becomes the value
        // getTimestamp returns.
        MusicDubService.setTimestamp(this.service, progress);
    }

    @Override
    public void onComplete() {
        MusicDubService.getHost(this.service).getLogger().d("TRTCMusicDubService", "play complete");
        if (null != MusicDubService.getVolumeCallback(this.service)) {
            MusicDubService.getVolumeCallback(this.service).setVolume(0);
        }
    }

    @Override
    public void onError(int error) {
        MusicDubService.getHost(this.service).getLogger().d("TRTCMusicDubService", "play error:" + error);
    }
}
