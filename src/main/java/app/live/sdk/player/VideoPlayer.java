package app.live.sdk.player;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * A live video player service: it is set up in a container, given its params, prepared and
 * played, and reports its status to one PlayerListener.
 */
public interface VideoPlayer {

    void init(Context context, ViewGroup container);

    void unInit();

    void setParams(PlayerParams params);

    void setBakUrl(String[] urls);

    void setPlayerSurface();

    void setPlayerStatusListener(PlayerListener listener);

    void preparePlay();

    void startPlay();

    void stopPlay();

    void resetPlayer();

    void setAudioGainRatio(float ratio);

    void setPortraitVideoFillMode(int mode);

    void setPlayerVisibility(boolean visible);

    void onScreenOrientationChange(boolean fullscreen);

    Rect getDisplayViewRect();

    int getVideoWidth();

    int getVideoHeight();

    /**
     * Pauses a started playback; resumePlay continues it from where it stopped.
     */
    void pausePlay();

    void resumePlay();

    boolean isPaused();

    /**
     * Moves the playback to the given position in milliseconds.
     */
    void seekTo(int positionMs);

    long getCurrentPositionMs();

    long getVideoDurationMs();
}
