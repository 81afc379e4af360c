/*
 * Plays a url on the platform MediaPlayer, drawn into a SurfaceView that init adds to the
 * container. preparePlay builds a fresh player through prepare, and prepareAsync later reaches
 * onPrepared. Failures from setDataSource or from the player go through onPlayError, which tries
 * each backup url in turn. The prepared flag guards every query and control call, which return
 * zero or do nothing until onPrepared. unInit and resetPlayer release the player.
 */
package com.tencent.ilivesdk.avplayerbuilderservice;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import java.io.IOException;

import app.live.sdk.player.PlayerListener;
import app.live.sdk.player.PlayerParams;

/**
 * The room's video player (the watch-together video): plays the url of its params, then its backup
 * urls in turn when one fails, on the platform's media player into a surface laid in the container
 * it is set up in, and reports its status to its listener. Once prepared it starts by itself and
 * tells onResumeRequest.
 */
public class AVPlayerBuilderService implements AVPlayerBuilderServiceInterface, SurfaceHolder.Callback {
    public Context context;
    public ViewGroup container;
    public SurfaceView surfaceView;
    public MediaPlayer mediaPlayer;
    public PlayerParams params;
    public String[] backupUrls;
    /**
     * Index of the next backup url to try. setParams, setBakUrl, preparePlay and resetPlayer all
     * reset it to 0.
     */
    public int backupIndex;
    public PlayerListener listener;
    /**
     * Set only in onPrepared and cleared by releasePlayer.
     */
    public boolean prepared;
    /**
     * Set only by pausePlay. stopPlay pauses without setting it, so after stopPlay only startPlay
     * restarts playback, not resumePlay.
     */
    public boolean paused;
    public boolean fullscreen;
    /**
     * The raw ratio is kept here and clamped by volume() when it is applied.
     */
    public float gain = 1f;

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        unInit();
    }

    @Override
    public void init(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // The surface fills the container until layoutSurface sizes it to the video.
        container.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void unInit() {
        // This runs before listener is cleared below, so the listener still hears onRelease.
        resetPlayer();
        if (container != null && surfaceView != null) {
            container.removeView(surfaceView);
        }
        surfaceView = null;
        container = null;
        listener = null;
    }

    @Override
    public void setParams(PlayerParams params) {
        this.params = params;
        backupIndex = 0;
    }

    @Override
    public void setBakUrl(String[] urls) {
        backupUrls = urls;
        backupIndex = 0;
    }

    /**
     * Shows the video on the surface; a surface made later is attached when it is created.
     */
    @Override
    public void setPlayerSurface() {
        if (mediaPlayer != null && surfaceView != null && surfaceView.getHolder().getSurface() != null
                && surfaceView.getHolder().getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceView.getHolder());
        }
    }

    @Override
    public void setPlayerStatusListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void preparePlay() {
        backupIndex = 0;
        // With no params, or an empty url, prepare reports "no url" directly and does not try the
        // backups.
        prepare(params == null ? null : params.url);
    }

    final void prepare(String url) {
        // Any earlier player is released first, so prepared stays false until the new one reports
        // onPrepared.
        releasePlayer();
        if (url == null || url.isEmpty()) {
            notifyError(-1, "no url");
            return;
        }
        mediaPlayer = new MediaPlayer();
        MediaEvents events = new MediaEvents();
        mediaPlayer.setOnPreparedListener(events);
        mediaPlayer.setOnInfoListener(events);
        mediaPlayer.setOnVideoSizeChangedListener(events);
        mediaPlayer.setOnBufferingUpdateListener(events);
        mediaPlayer.setOnCompletionListener(events);
        mediaPlayer.setOnErrorListener(events);
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            // This may call prepare again for the next backup, so the method can recurse once per
            // failing backup.
            onPlayError(-1, e.toString());
            return;
        }
        setPlayerSurface();
        mediaPlayer.setVolume(volume(), volume());
        // prepareAsync returns at once; the player starts later, in onPrepared.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void startPlay() {
        // With no player this prepares from scratch. While a player is preparing nothing happens,
        // since onPrepared starts it anyway.
        if (mediaPlayer == null) {
            preparePlay();
        } else if (prepared) {
            mediaPlayer.start();
            paused = false;
        }
    }

    @Override
    public void stopPlay() {
        // A prepared player is only paused and kept. An unprepared one is released, which drops a
        // pending prepare. onStop is sent in both cases.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else if (!prepared) {
            releasePlayer();
        }
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public void resetPlayer() {
        releasePlayer();
        paused = false;
        backupIndex = 0;
        if (listener != null) {
            listener.onRelease();
        }
    }

    final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes startPlay build a new player rather than touch a released
            // one.
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void setAudioGainRatio(float ratio) {
        gain = ratio;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume(), volume());
        }
    }

    final float volume() {
        // Clamped to 0..1; for example, 1.5 gives 1 and -0.2 gives 0.
        return Math.max(0f, Math.min(1f, gain));
    }

    @Override
    public void setPortraitVideoFillMode(int mode) {
        // The mode value is not used; the surface is only laid out again.
        layoutSurface();
    }

    @Override
    public void setPlayerVisibility(boolean visible) {
        if (surfaceView != null) {
            surfaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScreenOrientationChange(boolean fullscreen) {
        this.fullscreen = fullscreen;
        layoutSurface();
    }

    /**
     * Where the video shows in the container: fitted to the video's aspect, centered in the whole
     * container in full screen, else across the width under the status bar (params.barSize).
     */
    @Override
    public Rect getDisplayViewRect() {
        int width = container == null ? 0 : container.getWidth();
        int height = container == null ? 0 : container.getHeight();
        // There is no bar offset in full screen, or when there are no params.
        int top = fullscreen || params == null ? 0 : params.barSize;
        int areaHeight = Math.max(0, height - top);
        int videoWidth = getVideoWidth();
        int videoHeight = getVideoHeight();
        // If the video size is still unknown, the whole area under the bar is used.
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || areaHeight <= 0) {
            return new Rect(0, top, width, top + areaHeight);
        }
        int shownWidth = width;
        // The long product avoids int overflow. Example: container 1080x1920, bar 60, video
        // 1280x720 gives height 1080*720/1280 = 607, which fits in 1860, so the rect is
        // (0,60,1080,667).
        int shownHeight = (int) ((long) width * videoHeight / videoWidth);
        if (shownHeight > areaHeight) {
            shownHeight = areaHeight;
            // Example in full screen: container 1920x1080 with a 720x1280 video. The height 3413
            // exceeds 1080, so width = 1080*720/1280 = 607, left = (1920-607)/2 = 656, and top =
            // 0.
            shownWidth = (int) ((long) areaHeight * videoWidth / videoHeight);
        }
        int left = (width - shownWidth) / 2;
        int shownTop = fullscreen ? (height - shownHeight) / 2 : top;
        return new Rect(left, shownTop, left + shownWidth, shownTop + shownHeight);
    }

    final void layoutSurface() {
        if (surfaceView == null) {
            return;
        }
        Rect rect = getDisplayViewRect();
        // Only width, height and margins are set, so the surface sits at rect's top-left as long
        // as the container is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rect.width(), rect.height());
        layoutParams.leftMargin = rect.left;
        layoutParams.topMargin = rect.top;
        surfaceView.setLayoutParams(layoutParams);
    }

    @Override
    public int getVideoWidth() {
        // This returns 0 before onPrepared, and getDisplayViewRect then falls back to the full
        // area.
        return prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public void pausePlay() {
        // paused and onPause happen only when the player was actually playing.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    @Override
    public void resumePlay() {
        if (prepared && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void seekTo(int positionMs) {
        if (prepared) {
            // A seek made before the player is prepared is dropped.
            mediaPlayer.seekTo(positionMs);
        }
    }

    @Override
    public long getCurrentPositionMs() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getVideoDurationMs() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    /**
     * A failed url gives way to the next backup url; the listener hears the error once none is left.
     */
    final void onPlayError(int code, String msg) {
        // The post-increment moves the index before prepare runs, so a synchronous failure goes on
        // to the next url. With two backups, the first error tries backup 0, the second tries
        // backup 1, and the third is reported.
        if (backupUrls != null && backupIndex < backupUrls.length) {
            prepare(backupUrls[backupIndex++]);
            return;
        }
        // The player is released before the listener hears the error, so its callbacks see no
        // prepared player.
        releasePlayer();
        notifyError(code, msg);
    }

    final void notifyError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // The display is detached while there is no surface; surfaceCreated attaches it again.
            mediaPlayer.setDisplay(null);
        }
    }

    /** The media player's events, told to the listener in the player's terms. */
    final class MediaEvents implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
            MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            prepared = true;
            paused = false;
            // Playback starts as soon as the player is ready, whether or not startPlay was called.
            mp.start();
            // The video size is known now, so the surface can take its fitted rect.
            layoutSurface();
            if (listener != null) {
                listener.onResumeRequest();
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (listener == null) {
                // With no listener, returning false leaves the info unhandled.
                return false;
            }
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                listener.onRenderStart();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                listener.onStartBuffer();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                listener.onStopBuffer();
            }
            return true;
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            // A new size changes the fitted rect, so the surface is laid out again.
            layoutSurface();
            if (listener != null) {
                listener.onRenderSize(width, height);
                listener.onVideoSizeChanged(width, height);
            }
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (listener != null) {
                listener.onBufferProgress(percent);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (listener != null) {
                listener.onComplete();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning true keeps MediaPlayer from also calling onCompletion after the error.
            onPlayError(what, "media error " + what + "/" + extra);
            return true;
        }
    }
}
