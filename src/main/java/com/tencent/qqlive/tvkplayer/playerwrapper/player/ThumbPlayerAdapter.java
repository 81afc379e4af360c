/*
 * Adapts a ThumbPlayer instance to the IPlayerCore and LogContextAware contracts, forwarding
 * nearly every call unchanged to the wrapped ITPPlayer. The constructor creates the player and one
 * PlayerEventListener. prepare() registers that listener for every playback callback and then
 * starts asynchronous preparation. captureVideo hands the same listener over as the capture
 * callback. Each callback may first report the event to PlayerEventReporter, then passes it to the
 * PlayerOutputListener last stored by setOutputListener, so that listener must be set before the
 * first callback arrives.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.IPlayerCore;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.thumbplayer.api.ITPPlayer;
import com.tencent.thumbplayer.api.ITPPlayerListener;
import com.tencent.thumbplayer.api.ITPSurface;
import com.tencent.thumbplayer.api.TPAudioFrameBuffer;
import com.tencent.thumbplayer.api.TPCaptureCallBack;
import com.tencent.thumbplayer.api.TPCaptureParams;
import com.tencent.thumbplayer.api.TPOptionalParam;
import com.tencent.thumbplayer.api.TPPlayerFactory;
import com.tencent.thumbplayer.api.TPPostProcessFrameBuffer;
import com.tencent.thumbplayer.api.TPSubtitleData;
import com.tencent.thumbplayer.api.TPTrackInfo;
import com.tencent.thumbplayer.api.TPVideoFrameBuffer;
import com.tencent.thumbplayer.api.TPVideoInfo;
import com.tencent.thumbplayer.api.composition.ITPMediaAsset;
import com.tencent.thumbplayer.api.proxy.ITPPlayerProxy;
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;
import com.tencent.thumbplayer.api.report.ITPBusinessReportManager;
import com.tencent.thumbplayer.api.richmedia.ITPRichMediaSynchronizer;
import com.tencent.thumbplayer.log.TPLoggerContext;

import vendor.report.sdk.module.video.player.event.hook.PlayerEventReporter;

/**
 * ThumbPlayer 内核适配
 */
public class ThumbPlayerAdapter implements LogContextAware, IPlayerCore {

    /**
     * Wrapped player, assigned once in the constructor and not reassigned anywhere in this class;
     * it is public, so other code can call it directly and bypass the adapter.
     */
    public ITPPlayer mThumbPlayer;
    /**
     * Read afresh by every callback through getOutputListener, so replacing it redirects all later
     * events; callbacks use it without a null check.
     */
    public PlayerOutputListener mOutputListener;
    /**
     * The one listener instance that prepare registers for all callback types and that
     * captureVideo passes as its capture callback.
     */
    public PlayerEventListener mEventListener;


    /**
     * The config flag picks the factory overload. When the flag is true, callbackLooper is passed
     * in two argument positions with a trailing null; otherwise the two-argument overload gets it
     * once.
     */
    public ThumbPlayerAdapter(final Context context, final Looper callbackLooper) {
        if (TVKMediaPlayerConfig.PlayerConfig.is_support_tpplayer_callbackloop.getValue().booleanValue()) {
            mThumbPlayer = TPPlayerFactory.createTPPlayer(
                    context,
                    callbackLooper,
                    callbackLooper,
                    null);
        } else {
            mThumbPlayer = TPPlayerFactory.createTPPlayer(context, callbackLooper);
        }
        // Must run in the constructor so mEventListener is non-null before prepare or captureVideo
        // hands it to the player.
        initEventListener(context);
    }

    @Override
    public ITPBusinessReportManager getBusinessReportManager() {
        return mThumbPlayer.getReportManager();
    }

    public void pauseDownload() {
        mThumbPlayer.pauseDownload();
    }

    public void resumeDownload() {
        mThumbPlayer.resumeDownload();
    }

    /**
     * Listeners are attached here, not in the constructor, and before prepareAsync so the
     * onPrepared callback cannot fire before a listener is in place.
     */
    @Override
    public void prepare() {
        mThumbPlayer.setOnPreparedListener(mEventListener);
        mThumbPlayer.setOnCompletionListener(mEventListener);
        mThumbPlayer.setOnInfoListener(mEventListener);
        mThumbPlayer.setOnErrorListener(mEventListener);
        mThumbPlayer.setOnSeekCompleteListener(mEventListener);
        mThumbPlayer.setOnVideoSizeChangedListener(mEventListener);
        mThumbPlayer.setOnSubtitleDataListener(mEventListener);
        mThumbPlayer.setOnVideoFrameOutListener(mEventListener);
        mThumbPlayer.setOnAudioFrameOutputListener(mEventListener);
        mThumbPlayer.setOnAudioProcessFrameOutputListener(mEventListener);
        mThumbPlayer.setOnVideoProcessFrameOutputListener(mEventListener);
        // Returns without waiting; readiness is reported later through
        // PlayerEventListener.onPrepared and then the output listener's onPrepared.
        mThumbPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mThumbPlayer.start();
    }

    @Override
    public void pause() {
        mThumbPlayer.pause();
    }

    @Override
    public void stop() {
        mThumbPlayer.stop();
    }

    public void reset() {
        mThumbPlayer.reset();
    }

    @Override
    public void release() {
        mThumbPlayer.release();
    }

    /**
     * Values come from the player's millisecond getters, so both duration and position are in
     * milliseconds.
     */
    @Override
    public long getDuration() {
        return mThumbPlayer.getDurationMs();
    }

    @Override
    public long getCurrentPosition() {
        return mThumbPlayer.getCurrentPositionMs();
    }

    /**
     * A null logContext becomes a null TPLoggerContext, which is still passed on to
     * updateLoggerContext.
     */
    @Override
    public void logContext(LogContext logContext) {
        TPLoggerContext ctx = createLoggerContext(logContext);
        mThumbPlayer.updateLoggerContext(ctx);
    }

    public int getVideoWidth() {
        return mThumbPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mThumbPlayer.getVideoHeight();
    }

    public TPTrackInfo[] getTrackInfo() {
        return mThumbPlayer.getTrackInfo();
    }

    /**
     * Copies tag, task id, player id and flow id, in that order, into a new TPLoggerContext.
     * Returns null only when logContext is null.
     */
    @Nullable
    private TPLoggerContext createLoggerContext(final LogContext logContext) {
        TPLoggerContext ctx = null;
        if (logContext != null) {
            ctx = new TPLoggerContext(
                    logContext.getTag(),
                    logContext.getTaskId(),
                    logContext.getPlayerId(),
                    logContext.getFlowId());
        }
        return ctx;
    }

    /**
     * Same forwarding as setVideoInfo but outside the IPlayerCore interface, so it can be reached
     * through the concrete class.
     */
    public void setVideoInfo2(TPVideoInfo videoInfo) {
        mThumbPlayer.setVideoInfo(videoInfo);
    }

    public void deselectTrack(int trackType, long index) {
        mThumbPlayer.deselectTrack(trackType, index);
    }

    public void setPlaySpeedRatio(float ratio) {
        mThumbPlayer.setPlaySpeedRatio(ratio);
    }

    @Override
    public void setLoopback(boolean loopBack) {
        mThumbPlayer.setLoopback(loopBack);
    }

    public String getPropertyString(int id) {
        return mThumbPlayer.getPropertyString(id);
    }

    private void initEventListener(final Context context) {
        mEventListener = new PlayerEventListener();
    }

    @Override
    public void setPlayerOptionalParam(TPOptionalParam optionalParam) {
        mThumbPlayer.setPlayerOptionalParam(optionalParam);
    }

    public ITPPlayerProxy getPlayerProxy() {
        return mThumbPlayer.getPlayerProxy();
    }

    @Override
    public void setOutputListener(PlayerOutputListener outputListener) {
        mOutputListener = outputListener;
    }

    @Override
    public void setSurface(final Surface surface) {
        mThumbPlayer.setSurface(surface);
    }

    public void setTPSurface(ITPSurface surface) {
        mThumbPlayer.setTPSurface(surface);
    }

    @Override
    public void setDataSource(final String dataSource) {
        mThumbPlayer.setDataSource(dataSource);
    }

    public void setDataSource(final ParcelFileDescriptor pfd) {
        mThumbPlayer.setDataSource(pfd);
    }

    @Override
    public void setDataSource(final ITPMediaAsset mediaAsset) {
        mThumbPlayer.setDataSource(mediaAsset);
    }

    @Override
    public void setVideoInfo(TPVideoInfo videoInfo) {
        mThumbPlayer.setVideoInfo(videoInfo);
    }

    /**
     * Only the first path in the array is forwarded. Extra entries are ignored, and an empty array
     * throws ArrayIndexOutOfBoundsException before the player is called.
     */
    public void addSubtitleSource(final String[] subtileTmpPath, final String subtitleMimeType,
                                  final String sourceType) {
        mThumbPlayer.addSubtitleSource(subtileTmpPath[0], subtitleMimeType, sourceType);
    }

    /**
     * Like addSubtitleSource, only audioTrackTmpPath[0] is used, so the array needs at least one
     * element.
     */
    public void addAudioTrackSource(final String[] audioTrackTmpPath,
                                    final String audioTrackMimeType,
                                    final TPDownloadParamData downloadParamData) {
        mThumbPlayer.addAudioTrackSource(audioTrackTmpPath[0], audioTrackMimeType, downloadParamData);
    }

    public void selectTrack(int trackType, long index) {
        mThumbPlayer.selectTrack(trackType, index);
    }

    /**
     * The IPlayerCore contract names these positionMs and mode; both ints go to the player
     * unchanged.
     */
    @Override
    public void seekTo(final int time, final int seekType) {
        mThumbPlayer.seekTo(time, seekType);
    }

    @Override
    public void setOutputMute(final boolean isMute) {
        mThumbPlayer.setOutputMute(isMute);
    }

    @Override
    public void setAudioGainRatio(final float ratio) {
        mThumbPlayer.setAudioGainRatio(ratio);
    }

    /**
     * Range form of looping. The start and end times are in milliseconds and go to the player as
     * given, while the single-argument setLoopback toggles looping with no range.
     */
    public void setLoopback(final boolean needLoopback, final long startTimeMs,
                            final long endTimeMs) {
        mThumbPlayer.setLoopback(needLoopback, startTimeMs, endTimeMs);
    }


    /**
     * Switches definition by name. The overload below switches by a media asset instead; both pass
     * the start position, video info and flag straight through.
     */
    public void switchDefinition(String definition,
                                 long startPosition,
                                 TPVideoInfo videoInfo,
                                 int flag) {
        mThumbPlayer.switchDefinition(definition, startPosition, videoInfo, flag);
    }

    public void switchDefinition(@NonNull ITPMediaAsset mediaAsset,
                                 long startPosition,
                                 TPVideoInfo videoInfo,
                                 int flag) {
        mThumbPlayer.switchDefinition(mediaAsset, startPosition, videoInfo, flag);
    }

    public long getPropertyLong(int id) {
        return mThumbPlayer.getPropertyLong(id);
    }

    /**
     * The result comes back asynchronously through mEventListener's onCaptureVideoSuccess or
     * onCaptureVideoFailed, which forward a Bitmap or an error type to the output listener.
     */
    public void captureVideo(TPCaptureParams params) {
        mThumbPlayer.captureVideo(params, mEventListener);
    }

    public void setRichMediaSynchronizer(ITPRichMediaSynchronizer synchronizer) {
        mThumbPlayer.setRichMediaSynchronizer(synchronizer);
    }

    /**
     * Non-static inner class so each callback can reach its adapter's current output listener
     * through ThumbPlayerAdapter.this.
     */
    public class PlayerEventListener implements ITPPlayerListener.IOnPreparedListener,
            ITPPlayerListener.IOnInfoListener,
            ITPPlayerListener.IOnSeekCompleteListener,
            ITPPlayerListener.IOnVideoFrameOutListener,
            ITPPlayerListener.IOnAudioFrameOutputListener,
            ITPPlayerListener.IOnVideoSizeChangedListener,
            ITPPlayerListener.IOnSubtitleDataListener,
            ITPPlayerListener.IOnCompletionListener,
            ITPPlayerListener.IOnErrorListener,
            ITPPlayerListener.IOnVideoProcessFrameOutputListener,
            ITPPlayerListener.IOnAudioProcessFrameOutputListener,
            TPCaptureCallBack {
        /**
         * The reporter is notified before the output listener, so reporting has already happened
         * even if the output listener throws.
         */
        @Override
        public void onPrepared(ITPPlayer tpPlayer) {
            PlayerEventReporter.getInstance().onPrepared(tpPlayer);
            getOutputListener(ThumbPlayerAdapter.this).onPrepared();
        }

        /**
         * The extra object goes only to the output listener; the reporter receives the info type
         * and the two long parameters.
         */
        @Override
        public void onInfo(ITPPlayer tpPlayer, int infoType, long param1, long param2,
                           Object object) {
            PlayerEventReporter.getInstance().onInfo(tpPlayer, infoType, param1, param2);
            getOutputListener(ThumbPlayerAdapter.this)
                    .onInfo(infoType, param1, param2, object);
        }

        @Override
        public void onSeekComplete(ITPPlayer tpPlayer) {
            // Unlike the other reporter calls, this one also receives the listener itself
            // alongside the player.
            PlayerEventReporter.getInstance().onSeekComplete(this, tpPlayer);
            getOutputListener(ThumbPlayerAdapter.this).onSeekComplete();
        }

        /**
         * Frame, size and subtitle callbacks skip PlayerEventReporter and go straight to the
         * output listener.
         */
        @Override
        public void onVideoFrameOut(ITPPlayer tpPlayer, TPVideoFrameBuffer tpVideoFrameBuffer) {
            getOutputListener(ThumbPlayerAdapter.this).onVideoFrameOut(tpVideoFrameBuffer);
        }

        @Override
        public void onAudioFrameOut(ITPPlayer tpPlayer, TPAudioFrameBuffer tpAudioFrameBuffer) {
            getOutputListener(ThumbPlayerAdapter.this).onAudioFrameOut(tpAudioFrameBuffer);
        }

        @Override
        public void onVideoSizeChanged(ITPPlayer tpPlayer, long width, long height) {
            getOutputListener(ThumbPlayerAdapter.this).onVideoSizeChanged(width, height);
        }

        @Override
        public void onSubtitleData(ITPPlayer tpPlayer, TPSubtitleData tpSubtitleData) {
            getOutputListener(ThumbPlayerAdapter.this).onSubtitleData(tpSubtitleData);
        }

        @Override
        public void onCompletion(ITPPlayer tpPlayer) {
            PlayerEventReporter.getInstance().onCompletion(tpPlayer);
            getOutputListener(ThumbPlayerAdapter.this).onCompletion();
        }

        /**
         * The reporter gets only what and extra, while the output listener also receives both long
         * error parameters.
         */
        @Override
        public void onError(ITPPlayer tpPlayer, int what, int extra, long errorParam1, long errorParam2) {
            PlayerEventReporter.getInstance().onError(tpPlayer, what, extra);
            getOutputListener(ThumbPlayerAdapter.this).onError(what, extra, errorParam1, errorParam2);
        }

        /**
         * Whatever processAudioFrame returns, including the input buffer itself, is handed back to
         * the player as the post-processed frame.
         */
        @Override
        public TPPostProcessFrameBuffer onAudioProcessFrameOut(ITPPlayer tpPlayer,
                                                               TPPostProcessFrameBuffer frameBuffer) {
            return getOutputListener(ThumbPlayerAdapter.this).processAudioFrame(frameBuffer);
        }

        /**
         * Same pass-back pattern as the audio path: the output listener's processVideoFrame result
         * is returned to the player as the processed video frame.
         */
        @Override
        public TPPostProcessFrameBuffer onVideoProcessFrameOut(ITPPlayer tpPlayer,
                                                               TPPostProcessFrameBuffer frameBuffer) {
            return getOutputListener(ThumbPlayerAdapter.this).processVideoFrame(frameBuffer);
        }

        /**
         * Capture failures arrive here only for captures started through captureVideo, since that
         * is where this listener is given as the callback.
         */
        @Override
        public void onCaptureVideoFailed(int errorType) {
            getOutputListener(ThumbPlayerAdapter.this).onCaptureVideoFailed(errorType);
        }

        @Override
        public void onCaptureVideoSuccess(Bitmap bitmap) {
            getOutputListener(ThumbPlayerAdapter.this).onCaptureVideoSuccess(bitmap);
        }
    }

    /**
     * Static accessor used by every callback; it returns the field as stored, which is null until
     * setOutputListener is called.
     */
    public static PlayerOutputListener getOutputListener(final ThumbPlayerAdapter adapter) {
        return adapter.mOutputListener;
    }
}
