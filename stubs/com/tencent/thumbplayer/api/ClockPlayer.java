// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
// A player that decodes nothing: it keeps the media's clock (length read from the file where
// Android can, position advanced by time and speed) and gives the events a player gives -
// prepared, seek complete, completion - on the callback looper.
package com.tencent.thumbplayer.api;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.Surface;

import com.tencent.thumbplayer.api.composition.ITPMediaAsset;
import com.tencent.thumbplayer.api.proxy.ITPPlayerProxy;
import com.tencent.thumbplayer.api.proxy.ITPPlayerProxyListener;
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;
import com.tencent.thumbplayer.api.report.ITPBusinessReportManager;
import com.tencent.thumbplayer.api.report.TPDefaultReportInfo;
import com.tencent.thumbplayer.api.richmedia.ITPRichMediaSynchronizer;
import com.tencent.thumbplayer.log.TPLoggerContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ClockPlayer implements ITPPlayer {
    /** Error type given when there is nothing to play. */
    static final int ERROR_NO_SOURCE = 1000;

    private final Handler handler;
    private final Map<Integer, TPOptionalParam> optionalParams = new HashMap<>();
    private final List<TPTrackInfo> tracks = new ArrayList<>();
    private String url;
    private ParcelFileDescriptor fd;
    private TPVideoInfo videoInfo;
    private Surface surface;
    private ITPSurface tpSurface;
    private long durationMs;
    private int width;
    private int height;
    private long basePositionMs;
    private long startedAt;
    private boolean playing;
    private boolean prepared;
    private boolean loop;
    private float speed = 1f;
    private boolean mute;
    private float gain = 1f;
    private TPLoggerContext loggerContext;
    private ITPRichMediaSynchronizer richMedia;
    private TPDefaultReportInfo reportInfo;
    private ITPPlayerProxyListener proxyListener;
    private boolean proxyActive;
    private boolean downloadPaused;

    private ITPPlayerListener.IOnPreparedListener onPrepared;
    private ITPPlayerListener.IOnCompletionListener onCompletion;
    private ITPPlayerListener.IOnInfoListener onInfo;
    private ITPPlayerListener.IOnErrorListener onError;
    private ITPPlayerListener.IOnSeekCompleteListener onSeekComplete;
    private ITPPlayerListener.IOnVideoSizeChangedListener onVideoSize;

    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            if (!playing || durationMs <= 0) {
                return;
            }
            long pos = getCurrentPositionMs();
            if (pos < durationMs) {
                handler.postDelayed(this, Math.max(10, (long) ((durationMs - pos) / Math.max(0.1f, speed))));
                return;
            }
            if (loop) {
                basePositionMs = 0;
                startedAt = SystemClock.elapsedRealtime();
                handler.postDelayed(this, (long) (durationMs / Math.max(0.1f, speed)));
                return;
            }
            basePositionMs = durationMs;
            playing = false;
            if (onCompletion != null) {
                onCompletion.onCompletion(ClockPlayer.this);
            }
        }
    };

    ClockPlayer(Looper looper) {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void setDataSource(String url) {
        this.url = url;
    }

    @Override
    public void setDataSource(ParcelFileDescriptor fd) {
        this.fd = fd;
    }

    @Override
    public void setDataSource(ITPMediaAsset asset) {
        this.url = asset == null ? null : asset.getUrl();
    }

    @Override
    public void setVideoInfo(TPVideoInfo info) {
        videoInfo = info;
    }

    @Override
    public void addSubtitleSource(String url, String mimeType, String name) {
        TPTrackInfo t = new TPTrackInfo();
        t.name = name;
        t.trackType = 3;
        tracks.add(t);
    }

    @Override
    public void addAudioTrackSource(String url, String name, TPDownloadParamData param) {
        TPTrackInfo t = new TPTrackInfo();
        t.name = name;
        t.trackType = 2;
        tracks.add(t);
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setTPSurface(ITPSurface surface) {
        this.tpSurface = surface;
    }

    /** Reads length and picture size where Android can; a stream keeps them unknown (0). */
    private void probe() {
        if (url == null && fd == null) {
            return;
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (fd != null) {
                r.setDataSource(fd.getFileDescriptor());
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                return;
            } else {
                r.setDataSource(url);
            }
            durationMs = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            durationMs = 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void prepareAsync() {
        handler.post(() -> {
            if (url == null && fd == null) {
                if (onError != null) {
                    onError.onError(this, ERROR_NO_SOURCE, ERROR_NO_SOURCE, 0, 0);
                }
                return;
            }
            probe();
            prepared = true;
            if (onVideoSize != null && width > 0 && height > 0) {
                onVideoSize.onVideoSizeChanged(this, width, height);
            }
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        playing = true;
        handler.post(completionCheck);
    }

    @Override
    public void pause() {
        if (playing) {
            basePositionMs = getCurrentPositionMs();
            playing = false;
            handler.removeCallbacks(completionCheck);
        }
    }

    @Override
    public void stop() {
        pause();
        basePositionMs = 0;
        prepared = false;
    }

    @Override
    public void reset() {
        stop();
        url = null;
        fd = null;
        videoInfo = null;
        durationMs = 0;
        width = 0;
        height = 0;
        tracks.clear();
    }

    @Override
    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void seekTo(int positionMs, int mode) {
        long target = Math.max(0, positionMs);
        if (durationMs > 0) {
            target = Math.min(target, durationMs);
        }
        basePositionMs = target;
        startedAt = SystemClock.elapsedRealtime();
        handler.post(() -> {
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete(this);
            }
        });
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public long getCurrentPositionMs() {
        long pos = basePositionMs;
        if (playing) {
            pos += (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        }
        return durationMs > 0 ? Math.min(pos, durationMs) : pos;
    }

    @Override
    public int getVideoWidth() {
        return width;
    }

    @Override
    public int getVideoHeight() {
        return height;
    }

    @Override
    public TPTrackInfo[] getTrackInfo() {
        return tracks.toArray(new TPTrackInfo[0]);
    }

    @Override
    public void selectTrack(int index, long opaque) {
        if (index >= 0 && index < tracks.size()) {
            tracks.get(index).isSelected = true;
        }
    }

    @Override
    public void deselectTrack(int index, long opaque) {
        if (index >= 0 && index < tracks.size()) {
            tracks.get(index).isSelected = false;
        }
    }

    @Override
    public void setPlaySpeedRatio(float ratio) {
        basePositionMs = getCurrentPositionMs();
        startedAt = SystemClock.elapsedRealtime();
        speed = ratio > 0 ? ratio : 1f;
    }

    @Override
    public void setLoopback(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setLoopback(boolean loop, long startMs, long endMs) {
        this.loop = loop;
    }

    @Override
    public void setOutputMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public void setAudioGainRatio(float ratio) {
        gain = ratio;
    }

    @Override
    public void setPlayerOptionalParam(TPOptionalParam param) {
        if (param != null) {
            optionalParams.put(param.getKey(), param);
        }
    }

    @Override
    public String getPropertyString(int id) {
        return "";
    }

    @Override
    public long getPropertyLong(int id) {
        return 0;
    }

    @Override
    public void switchDefinition(String url, long opaque, TPVideoInfo info, int mode) {
        this.url = url;
        this.videoInfo = info;
        notifyInfo(opaque);
    }

    @Override
    public void switchDefinition(ITPMediaAsset asset, long opaque, TPVideoInfo info, int mode) {
        this.url = asset == null ? null : asset.getUrl();
        this.videoInfo = info;
        notifyInfo(opaque);
    }

    /** Info event 3 with the caller's opaque value: the switch is done. */
    private void notifyInfo(long opaque) {
        handler.post(() -> {
            if (onInfo != null) {
                onInfo.onInfo(this, 3, opaque, 0, null);
            }
        });
    }

    /** No frame is ever decoded, so a capture fails. */
    @Override
    public void captureVideo(TPCaptureParams params, TPCaptureCallBack callback) {
        if (callback != null) {
            handler.post(() -> callback.onCaptureVideoFailed(ERROR_NO_SOURCE));
        }
    }

    @Override
    public void pauseDownload() {
        downloadPaused = true;
    }

    @Override
    public void resumeDownload() {
        downloadPaused = false;
    }

    @Override
    public void updateLoggerContext(TPLoggerContext context) {
        loggerContext = context;
    }

    @Override
    public void setRichMediaSynchronizer(ITPRichMediaSynchronizer synchronizer) {
        richMedia = synchronizer;
    }

    @Override
    public ITPPlayerProxy getPlayerProxy() {
        return new ITPPlayerProxy() {
            @Override
            public void setIsActive(boolean active) {
                proxyActive = active;
            }

            @Override
            public void setTPPlayerProxyListener(ITPPlayerProxyListener listener) {
                proxyListener = listener;
            }
        };
    }

    @Override
    public ITPBusinessReportManager getReportManager() {
        return info -> reportInfo = info;
    }

    @Override
    public void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener l) {
        onPrepared = l;
    }

    @Override
    public void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener l) {
        onCompletion = l;
    }

    @Override
    public void setOnInfoListener(ITPPlayerListener.IOnInfoListener l) {
        onInfo = l;
    }

    @Override
    public void setOnErrorListener(ITPPlayerListener.IOnErrorListener l) {
        onError = l;
    }

    @Override
    public void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(ITPPlayerListener.IOnVideoSizeChangedListener l) {
        onVideoSize = l;
    }

    /** No frames or subtitles are produced, so these listeners are never called. */
    @Override
    public void setOnSubtitleDataListener(ITPPlayerListener.IOnSubtitleDataListener l) {
    }

    @Override
    public void setOnVideoFrameOutListener(ITPPlayerListener.IOnVideoFrameOutListener l) {
    }

    @Override
    public void setOnAudioFrameOutputListener(ITPPlayerListener.IOnAudioFrameOutputListener l) {
    }

    @Override
    public void setOnVideoProcessFrameOutputListener(ITPPlayerListener.IOnVideoProcessFrameOutputListener l) {
    }

    @Override
    public void setOnAudioProcessFrameOutputListener(ITPPlayerListener.IOnAudioProcessFrameOutputListener l) {
    }
}
