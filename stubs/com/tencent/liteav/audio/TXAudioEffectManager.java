// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media.
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Voice effects and background music. Music is played on a clock: the observer hears the start,
 * progress about twice a second and the end when the file's length has passed. No sound is made.
 */
public class TXAudioEffectManager {
    public enum TXVoiceReverbType {
        TXLiveVoiceReverbType_0, TXLiveVoiceReverbType_1, TXLiveVoiceReverbType_2, TXLiveVoiceReverbType_3,
        TXLiveVoiceReverbType_4, TXLiveVoiceReverbType_5, TXLiveVoiceReverbType_6, TXLiveVoiceReverbType_7
    }

    public enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0, TXLiveVoiceChangerType_1, TXLiveVoiceChangerType_2, TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4, TXLiveVoiceChangerType_5, TXLiveVoiceChangerType_6, TXLiveVoiceChangerType_7,
        TXLiveVoiceChangerType_8, TXLiveVoiceChangerType_9, TXLiveVoiceChangerType_10, TXLiveVoiceChangerType_11
    }

    /** Events of one piece of background music. */
    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    /** A piece of background music to play. */
    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    private static final long PROGRESS_MS = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SparseArray<Music> music = new SparseArray<>();
    private final SparseArray<TXMusicPlayObserver> observers = new SparseArray<>();
    private TXVoiceReverbType reverbType = TXVoiceReverbType.TXLiveVoiceReverbType_0;
    private TXVoiceChangerType changerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;
    private int captureVolume = 100;
    private int earMonitorVolume = 100;
    private boolean earMonitor;

    private final class Music implements Runnable {
        final AudioMusicParam param;
        final long durationMs;
        long startedAt;
        long playedMs;
        boolean playing;
        int publishVolume = 100;
        int playoutVolume = 100;

        Music(AudioMusicParam param, long durationMs) {
            this.param = param;
            this.durationMs = durationMs;
        }

        long position() {
            long pos = playedMs + (playing ? SystemClock.elapsedRealtime() - startedAt : 0);
            return durationMs > 0 ? Math.min(pos, durationMs) : pos;
        }

        @Override
        public void run() {
            if (!playing) {
                return;
            }
            TXMusicPlayObserver o = observers.get(param.id);
            long pos = position();
            if (o != null) {
                o.onPlayProgress(param.id, pos, durationMs);
            }
            if (pos >= durationMs) {
                playing = false;
                music.remove(param.id);
                if (o != null) {
                    o.onComplete(param.id, 0);
                }
                return;
            }
            main.postDelayed(this, PROGRESS_MS);
        }
    }

    /**
     * The reverb and voice changer types, the capture volume and the ear-monitor settings are only
     * stored and never reach any audio in this stub, unlike the SDK, which applies them to the
     * local voice.
     */
    public void setVoiceReverbType(TXVoiceReverbType type) {
        reverbType = type;
    }

    public void setVoiceChangerType(TXVoiceChangerType type) {
        changerType = type;
    }

    public void setVoiceCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public void enableVoiceEarMonitor(boolean enable) {
        earMonitor = enable;
    }

    public void setVoiceEarMonitorVolume(int volume) {
        earMonitorVolume = volume;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    /** Starts a piece; a file whose length cannot be read ends at once with error -1. */
    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        // Only the file's length drives playback here: loopCount, startTimeMS and endTimeMS are
        // ignored, so a piece runs once from zero to its full length, whereas the SDK repeats it
        // loopCount times and honours the start and end times.
        long duration = getMusicDurationInMS(param.path);
        Music m = new Music(param, duration);
        main.post(() -> {
            TXMusicPlayObserver o = observers.get(param.id);
            if (duration <= 0) {
                if (o != null) {
                    o.onStart(param.id, -1);
                    o.onComplete(param.id, -1);
                }
                return;
            }
            music.put(param.id, m);
            m.startedAt = SystemClock.elapsedRealtime();
            m.playing = true;
            if (o != null) {
                o.onStart(param.id, 0);
            }
            main.postDelayed(m, PROGRESS_MS);
        });
        return true;
    }

    public void pausePlayMusic(int id) {
        Music m = music.get(id);
        if (m != null && m.playing) {
            m.playedMs = m.position();
            m.playing = false;
            main.removeCallbacks(m);
        }
    }

    public void resumePlayMusic(int id) {
        Music m = music.get(id);
        if (m != null && !m.playing) {
            m.startedAt = SystemClock.elapsedRealtime();
            m.playing = true;
            main.postDelayed(m, PROGRESS_MS);
        }
    }

    public void stopPlayMusic(int id) {
        Music m = music.get(id);
        if (m != null) {
            m.playing = false;
            main.removeCallbacks(m);
            music.remove(id);
        }
    }

    /**
     * The publish and playout volumes are only kept and nothing reads them, whereas the SDK uses
     * them to set how loud the piece is for remote listeners and on the local speaker.
     */
    public void setMusicPublishVolume(int id, int volume) {
        Music m = music.get(id);
        if (m != null) {
            m.publishVolume = volume;
        }
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        Music m = music.get(id);
        if (m != null) {
            m.playoutVolume = volume;
        }
    }

    public long getMusicCurrentPosInMS(int id) {
        Music m = music.get(id);
        return m == null ? 0 : m.position();
    }

    /** Length of a music file in milliseconds, 0 when it cannot be read. */
    public long getMusicDurationInMS(String path) {
        if (path == null || path.isEmpty()) {
            return 0;
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
