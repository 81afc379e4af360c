/*
 * Each event is its own abstract method, so every implementation must supply all of them,
 * including the ones it ignores.
 */
package app.live.sdk.player;

import com.tencent.ilivesdk.avpreloadservice_interface.ObdeTroTaskInterface;

/**
 * The status callbacks of a VideoPlayer: info, preload, render, buffering, playback and error
 * events.
 */
public interface PlayerListener {

    /**
     * The PlayerInfo holds a span of the stream's audio volume: its frames, level and the
     * startTime to endTime it covers.
     */
    void onPlayerInfo(PlayerInfo playerInfo);

    void onPreloadTask(ObdeTroTaskInterface preloadTask);

    void onRenderStart();

    void onRenderSize(int width, int height);

    void onCatonRecover();

    void onStopBuffer();

    void onComplete();

    void onPause();

    void onResumeRequest();

    void onSeiData(byte[] data);

    void onStartBuffer();

    void onStop();

    void onRelease();

    void onError(int code, String msg);

    void onPositionChanged(long position);

    void onLoadedBytes(long bytes);

    void onVideoSizeChanged(long width, long height);

    void onCaton();

    void onBufferProgress(int progress);
}
