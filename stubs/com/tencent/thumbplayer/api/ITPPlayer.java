// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

import android.os.ParcelFileDescriptor;
import android.view.Surface;

import com.tencent.thumbplayer.api.composition.ITPMediaAsset;
import com.tencent.thumbplayer.api.proxy.ITPPlayerProxy;
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;
import com.tencent.thumbplayer.api.report.ITPBusinessReportManager;
import com.tencent.thumbplayer.api.richmedia.ITPRichMediaSynchronizer;
import com.tencent.thumbplayer.log.TPLoggerContext;

/** A media player. */
public interface ITPPlayer {
    void setDataSource(String url);

    void setDataSource(ParcelFileDescriptor fd);

    void setDataSource(ITPMediaAsset asset);

    void setVideoInfo(TPVideoInfo info);

    void addSubtitleSource(String url, String mimeType, String name);

    void addAudioTrackSource(String url, String name, TPDownloadParamData param);

    void setSurface(Surface surface);

    void setTPSurface(ITPSurface surface);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int positionMs, int mode);

    long getDurationMs();

    long getCurrentPositionMs();

    int getVideoWidth();

    int getVideoHeight();

    TPTrackInfo[] getTrackInfo();

    void selectTrack(int index, long opaque);

    void deselectTrack(int index, long opaque);

    void setPlaySpeedRatio(float ratio);

    void setLoopback(boolean loop);

    void setLoopback(boolean loop, long startMs, long endMs);

    void setOutputMute(boolean mute);

    void setAudioGainRatio(float ratio);

    void setPlayerOptionalParam(TPOptionalParam param);

    String getPropertyString(int id);

    long getPropertyLong(int id);

    void switchDefinition(String url, long opaque, TPVideoInfo info, int mode);

    void switchDefinition(ITPMediaAsset asset, long opaque, TPVideoInfo info, int mode);

    void captureVideo(TPCaptureParams params, TPCaptureCallBack callback);

    void pauseDownload();

    void resumeDownload();

    void updateLoggerContext(TPLoggerContext context);

    void setRichMediaSynchronizer(ITPRichMediaSynchronizer synchronizer);

    ITPPlayerProxy getPlayerProxy();

    ITPBusinessReportManager getReportManager();

    void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener l);

    void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener l);

    void setOnInfoListener(ITPPlayerListener.IOnInfoListener l);

    void setOnErrorListener(ITPPlayerListener.IOnErrorListener l);

    void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener l);

    void setOnVideoSizeChangedListener(ITPPlayerListener.IOnVideoSizeChangedListener l);

    void setOnSubtitleDataListener(ITPPlayerListener.IOnSubtitleDataListener l);

    void setOnVideoFrameOutListener(ITPPlayerListener.IOnVideoFrameOutListener l);

    void setOnAudioFrameOutputListener(ITPPlayerListener.IOnAudioFrameOutputListener l);

    void setOnVideoProcessFrameOutputListener(ITPPlayerListener.IOnVideoProcessFrameOutputListener l);

    void setOnAudioProcessFrameOutputListener(ITPPlayerListener.IOnAudioProcessFrameOutputListener l);
}
