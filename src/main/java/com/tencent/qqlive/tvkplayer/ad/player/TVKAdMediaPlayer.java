/*
 * Plays a list of ad videos through a ThumbPlayer-based IPlayerCore behind the IQAdMediaPlayer
 * interface. Each public API call logs and hands off to an AdPlayerCore. That core is built on a
 * pooled looper and takes this object as its listener. The matching handle* method does the real
 * work: it checks the shared PlayerState through TVKAdMediaPlayerStateStrategy, drives the player,
 * then moves the state. handleOpenPlayer validates the input, then creates and configures the
 * player, attaches the surface and data source, and calls prepare. Player events come back through
 * PlayerEventListener and are routed via the core into handleOn* methods, which become numbered
 * onEvent callbacks. Stop, completion and errors sent through notifyError all end in release.
 */
package com.tencent.qqlive.tvkplayer.ad.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.qqlive.playerinterface.IQAdMediaPlayer;
import com.tencent.qqlive.playerinterface.IQAdPlayerView;
import com.tencent.qqlive.playerinterface.QAdUserInfo;
import com.tencent.qqlive.playerinterface.QAdVideoItem;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.ThumbPlayerAdapter;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.IPlayerCore;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.tools.utils.TVKLogUtil;
import com.tencent.thumbplayer.api.TPOptionalParam;
import com.tencent.thumbplayer.api.TPVideoInfo;
import com.tencent.thumbplayer.api.composition.ITPMediaAsset;
import com.tencent.thumbplayer.api.composition.ITPMediaComposition;
import com.tencent.thumbplayer.api.composition.ITPMediaTrack;
import com.tencent.thumbplayer.api.composition.ITPMediaTrackClip;
import com.tencent.thumbplayer.api.composition.TPMediaCompositionFactory;
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;
import com.tencent.thumbplayer.api.report.TPDefaultReportInfo;
import com.tencent.thumbplayer.api.report.TPVodReportInfo;

import java.util.ArrayList;
import java.util.List;

public class TVKAdMediaPlayer implements IQAdMediaPlayer, AdPlayerCore.CorePlayerListener {
    private static final String TAG = "TVKPlayer-AD[TVKAdMediaPlayer.java]";
    /**
     * Render target. It may be null, in which case the player opens with no surface.
     * handleUpdateRenderSurface replaces it even when the state rejects the update.
     */
    public IQAdPlayerView view;
    public IQAdMediaPlayerCallBack callback;
    /**
     * Becomes true once event 4 has been sent, so notifyDownloadDone fires at most once until
     * release clears it.
     */
    public boolean downloadDone = false;
    /**
     * Taken from HandlerThreadPool in the constructor. Its looper is given to the AdPlayerCore and
     * to every ThumbPlayerAdapter created later. release hands the thread back to the pool.
     */
    public HandlerThread handlerThread;
    public Looper looper;
    /**
     * Wraps the same PlayerState instance held in playerState, so every setState here is what the
     * validity checks see.
     */
    public TVKAdMediaPlayerStateStrategy stateStrategy;
    public Context context;
    /**
     * Null until handleOpenPlayer creates it, and null again after release succeeds.
     */
    public IPlayerCore player;
    public QAdUserInfo userInfo;
    public AdVideoList adVideoList;
    /**
     * Kept here, with outputMute, so values set before open are applied by createPlayer when the
     * player is built.
     */
    public float audioGainRatio;
    public boolean outputMute;
    public PlayerState playerState;
    public long position;
    public PlayerEventListener playerListener;
    public AdPlayerCore core;

    /**
     * Sets up the looper before building AdPlayerCore, because the core is created on that looper.
     * Keeping the application context means the instance does not hold on to the caller's context.
     * The state starts at whatever a new PlayerState holds until the first transition.
     */
    public TVKAdMediaPlayer(Context context, IQAdPlayerView view) {
        this.context = context.getApplicationContext();
        this.view = view;
        this.initLooper();
        this.audioGainRatio = 1.0f;
        this.outputMute = false;
        this.position = 0;
        this.playerState = new PlayerState();
        this.stateStrategy = new TVKAdMediaPlayerStateStrategy(this.playerState);
        this.core = new AdPlayerCore(TAG, this.looper, this);
    }

    /**
     * Static accessor used by the inner PlayerEventListener to reach the core of its enclosing
     * instance.
     */
    public static AdPlayerCore getCore(TVKAdMediaPlayer player) {
        return player.core;
    }

    /**
     * Takes the looper from a pooled HandlerThread. The fallback branch only runs when that thread
     * has no looper.
     */
    private void initLooper() {
        this.handlerThread = HandlerThreadPool.instance().getThread();
        this.looper = this.handlerThread.getLooper();
        if (this.looper == null) {
            this.looper = Looper.myLooper();
            Looper.prepare();
            Looper.loop();
        }
    }

    /**
     * Like every public API method in this class, this only logs and passes the call to the core.
     * The player itself is touched in the matching handle* method.
     */
    @Override
    public void start() {
        TVKLogUtil.info(TAG, "api call : start");
        this.core.start();
    }

    @Override
    public void stop() {
        TVKLogUtil.info(TAG, "api call : stop");
        this.core.stop();
    }

    @Override
    public void pause() {
        TVKLogUtil.info(TAG, "api call : pause");
        this.core.pause();
    }

    @Override
    public void seekToNextVideo() {
        TVKLogUtil.info(TAG, "api call : seekToNextVideo");
        this.core.seekToNextVideo();
    }

    @Override
    public void updateRenderSurface(IQAdPlayerView view) {
        TVKLogUtil.info(TAG, "api call : updateRenderSurface:" + view);
        this.handleUpdateRenderSurface(view);
    }

    @Override
    public void updateUserInfo(QAdUserInfo userInfo) {
        TVKLogUtil.info(TAG, "api call : updateUserInfo:" + userInfo);
        this.core.updateUserInfo(userInfo);
    }

    @Override
    public void openPlayer(List<QAdVideoItem> videoList, long position) {
        TVKLogUtil.info(TAG, "api call : openPlayer");
        this.core.openPlayer(videoList, position);
    }

    /**
     * Always reports true, whatever the core does with the flag.
     */
    @Override
    public boolean setLoopPlay(boolean enable) {
        TVKLogUtil.info(TAG, "api call : setLoopPlay:" + enable);
        this.core.setLoopPlay(enable);
        return true;
    }

    /**
     * Only succeeds when the strategy accepts call code 5. After player.start the state becomes 5,
     * which is the value handleIsPlaying checks. If start throws, notifyError releases the player
     * and reports error 111001.
     */
    @Override
    public void handleStart() {
        TVKLogUtil.info(TAG, "api call : handleStart, player state" + this.playerState);
        if (!this.stateStrategy.validStateCall(5)) {
            TVKLogUtil.warn(TAG, "api call : stop , invalid state:" + this.playerState);
            return;
        }
        try {
            TVKLogUtil.info(TAG, "api call : Start");
            this.player.start();
            this.playerState.setState(5);
        } catch (Exception e) {
            TVKLogUtil.error(TAG, "api call : start , core exception : " + e);
            //通知播放器启播失败
            this.notifyError(200, 111001);
        }
    }

    /**
     * An invalid state returns early without releasing anything. Otherwise release runs in the
     * finally block whether stop succeeds or throws, so state 8 is overwritten right away by the
     * reset to 1.
     */
    @Override
    public void handleStop() {
        TVKLogUtil.info(TAG, "api call : handleStop, player state" + this.playerState);
        if (!this.stateStrategy.validStateCall(7)) {
            TVKLogUtil.warn(TAG, "api call : stop , invalid state:" + this.playerState);
            return;
        }
        try {
            TVKLogUtil.error(TAG, "api call : Stop");
            this.player.stop();
            this.playerState.setState(8);
        } catch (Exception e) {
            TVKLogUtil.error(TAG, "api call : stop , core exception , e  " + e);
        } finally {
            this.release();
        }
    }

    /**
     * If pause throws, the failure is only logged and the state stays as it was. No error reaches
     * the callback.
     */
    @Override
    public void handlePause() {
        TVKLogUtil.info(TAG, "api call : handlePause, player state" + this.playerState);
        if (!this.stateStrategy.validStateCall(6)) {
            TVKLogUtil.warn(TAG, "api call : pause , invalid state:" + this.playerState);
            return;
        }
        try {
            TVKLogUtil.error(TAG, "api call :  pause");
            this.player.pause();
            this.playerState.setState(6);
        } catch (Exception e) {
            TVKLogUtil.error(TAG, "api call : pause , exception happend");

        }
    }

    /**
     * Seeks to position 0 with mode 4 and leaves the state unchanged. Any exception is logged and
     * swallowed.
     */
    @Override
    public void handleSeekToNextVideo() {
        TVKLogUtil.info(TAG, "api call : handleSeekToNextVideo, player state" + this.playerState);
        if (!this.stateStrategy.validStateCall(9)) {
            TVKLogUtil.warn(TAG, "api call : seek , invalid state:" + this.playerState);
            return;
        }
        try {
            TVKLogUtil.info(TAG, "api call : seek to next video , join player seek to next video");
            this.player.seekTo(0, 4);
        } catch (Exception e) {
            TVKLogUtil.error(TAG, "api call : seek to next video , join player exception e :" + e);
        }
    }

    /**
     * Checks run in a fixed order: state, input list, view readiness, surface, then AdVideoList
     * validity. Each failure goes through notifyError, which also calls release. The player is
     * created only after all checks pass. Options, download parameters, report info and surface
     * are all set before openAdSource calls prepare.
     */
    @Override
    public void handleOpenPlayer(List<QAdVideoItem> videoList, long position) {
        TVKLogUtil.info(TAG, "api call : handleOpenPlayer, player state" + this.playerState);
        if (!this.stateStrategy.validStateCall(2)) {
            TVKLogUtil.error(TAG, "api call : open , state error : " + this.playerState);
            this.notifyError(200, 111003);
            return;
        }

        if (!this.isValidParams(context, videoList)) {
            TVKLogUtil.error(TAG, "api call : open , input params is invalid");
            //抛错
            this.notifyError(200, 111002);
            return;
        }

        if (!isViewReady(this.view)) {
            TVKLogUtil.error(TAG, "api call : open , player view is invalid");
            this.notifyError(200, 111002);
            return;
        }

        // A view that passes isViewReady can still fail here, for example when its render object
        // is neither a SurfaceHolder, a SurfaceTexture nor a Surface.
        if (null != this.view && null == this.getRenderSurface(this.view)) {
            TVKLogUtil.error(TAG, "api call : open , player view is invalid");
            this.notifyError(200, 111002);
            return;
        }

        this.adVideoList = new AdVideoList(videoList);
        if (!this.adVideoList.isValid()) {
            TVKLogUtil.error(TAG, "api call : open , ad video info is invalid");
            this.notifyError(200, 111002);
            return;
        }
        //创建播放器
        this.player = this.createPlayer();

        if (null == this.player) {
            TVKLogUtil.error(TAG, "Inner : open player , create player failed");
            this.notifyError(200, 111004);
            return;
        }

        //设置params
        this.applyPlayerOptions(position);

        this.setDownloadParams();

        this.setReportInfo();

        // With a SurfaceTexture render, each getRenderSurface call wraps it in a new Surface, so
        // the one passed to the player is created here.
        if (null != this.getRenderSurface(this.view)) {
            this.player.setSurface(this.getRenderSurface(this.view));
        }

        this.openAdSource();

    }

    /**
     * A null view counts as ready, which lets a player open with no surface. A non-null view needs
     * both a render object and isPlayerViewReady to pass.
     */
    private boolean isViewReady(IQAdPlayerView view) {
        if (null == view) {
            return true;
        }

        if (null == view.getRender()) {
            return false;
        }

        if (!view.isPlayerViewReady()) {
            return false;
        }

        return true;
    }

    /**
     * Returns true in every case. The flag is not stored, so it only reaches a player that already
     * exists and is in a state that accepts call code 3.
     */
    @Override
    public boolean handleSetLoopback(boolean enable) {
        TVKLogUtil.info(TAG, "api call : handle setLoopback, player state" + this.playerState);
        if (!this.stateStrategy.validStateCall(3)) {
            TVKLogUtil.warn(TAG, "api call : handleSetLoopback , invalid state:" + this.playerState);
            return true;
        }
        if (null == this.player) {
            return true;
        }
        this.player.setLoopback(enable);
        return true;
    }

    /**
     * Reads the shared state alone and never asks the player. Both this and handleIsPausing
     * therefore change only when a handle* method moves the state.
     */
    @Override
    public boolean handleIsPlaying() {
        return this.playerState.getState() == 5;
    }

    @Override
    public boolean handleIsPausing() {
        return this.playerState.getState() == 6;
    }

    /**
     * The ratio is stored before the state check, so a rejected call still takes effect on the
     * next player built by createPlayer.
     */
    @Override
    public void handleSetAudioGainRatio(float ratio) {
        TVKLogUtil.info(TAG, "api call : handleSetAudioGainRatio, player state" + this.playerState);
        this.audioGainRatio = ratio;
        if (!this.stateStrategy.validStateCall(3)) {
            TVKLogUtil.warn(TAG, "api call : seek , invalid state:" + this.playerState);
            return;
        }
        if (null == this.player) {
            return;
        }
        this.player.setAudioGainRatio(this.audioGainRatio);
    }

    /**
     * Returns 0 instead of asking the player when the strategy rejects call code 12.
     */
    @Override
    public long handleGetCurrentPositionMs() {
        if (!this.stateStrategy.validStateCall(12)) {
            TVKLogUtil.warn(TAG, "api call : getcurrent position , invalid state:" + this.playerState);
            return 0;
        }
        return this.player.getCurrentPosition();
    }

    @Override
    public long handleGetPlayerDurationMs() {
        if (!this.stateStrategy.validStateCall(11)) {
            TVKLogUtil.warn(TAG, "api call : getDuration , invalid state:" + this.playerState);
            return 0;
        }
        final long duration = this.player.getDuration();
        TVKLogUtil.info(TAG, "api call : handleGetPlayerDurationMs " + duration);
        return duration;
    }

    /**
     * The new view is stored before any check. A view that is not ready or a rejected state still
     * replaces it for the next open. Exceptions are logged and swallowed.
     */
    @Override
    public void handleUpdateRenderSurface(IQAdPlayerView view) {
        try {
            TVKLogUtil.info(TAG, "api call : handleUpdateRenderSurface, player state" + this.playerState);
            this.view = view;

            if (!isViewReady(this.view)) {
                TVKLogUtil.error(TAG, "api call : update render surface , view is invalid");
                return;
            }

            if (!this.stateStrategy.validStateCall(4)) {
                TVKLogUtil.warn(TAG, "api call : updateRenderSurface , invalid state:" + this.playerState);
                return;
            }

            if (null == this.player) {
                TVKLogUtil.error(TAG, "api call : update render surface , player is null");
                return;
            }

            // A null surface detaches the player. A valid one is attached. A non-null surface that
            // is not valid is left unattached and only logged.
            Surface surface = this.getRenderSurface(this.view);
            if (null == surface || surface.isValid()) {
                if (null == surface) {
                    TVKLogUtil.error(TAG, "api call : update render surface , set null surface");
                    this.player.setSurface((Surface) null);
                } else {
                    TVKLogUtil.error(TAG, "api call : update render surface");
                    this.player.setSurface(surface);
                }
            } else {
                TVKLogUtil.error(TAG, "api call : update render surface , surface is valid");
            }
        } catch (Exception e) {
            TVKLogUtil.error(TAG, "api call : update render surface, excepetion:" + e);
        }

    }

    /**
     * Resolves the view's render object to a Surface. A SurfaceHolder gives its own surface, a
     * SurfaceTexture is wrapped in a new Surface on SDK levels above 14, and a Surface is returned
     * as is. Anything else, or a view that is not ready, gives null.
     */
    private Surface getRenderSurface(IQAdPlayerView view) {
        if (null != view && null != view.getRender()) {
            if (view.getRender() == null) {
                return null;
            }

            if (!view.isPlayerViewReady()) {
                return null;
            }

            Object obj = view.getRender();
            if (obj instanceof SurfaceHolder) {
                return ((SurfaceHolder) obj).getSurface();
            } else {
                // For example, a SurfaceTexture on SDK 21 yields new Surface(texture). The same
                // texture on SDK 14 falls through to the Surface check and yields null.
                return Build.VERSION.SDK_INT > 14 && obj instanceof SurfaceTexture ? new Surface((SurfaceTexture) obj) : (obj instanceof Surface ? (Surface) obj : null);
            }
        } else {
            return null;
        }
    }

    /**
     * Only stores the info. Nothing in this class passes it to the player.
     */
    @Override
    public void handleUpdateUserInfo(QAdUserInfo adUserInfo) {
        TVKLogUtil.info(TAG, "api call : handleUpdateUserInfo, player state" + this.playerState);
        this.userInfo = adUserInfo;
    }

    /**
     * Stores the flag first so a later createPlayer applies it. The value returned is the stored
     * flag, even when no player is present.
     */
    @Override
    public boolean handleSetOutputMute(boolean mute) {
        TVKLogUtil.info(TAG, "api call : handleSetOutputMute, player state" + this.playerState);
        this.outputMute = mute;
        if (!this.stateStrategy.validStateCall(3)) {
            TVKLogUtil.warn(TAG, "api call : handleSetOutputMute , invalid state:" + this.playerState);
            return this.outputMute;
        }
        if (null == this.player) {
            return this.outputMute;
        }
        this.player.setOutputMute(this.outputMute);
        return this.outputMute;
    }

    @Override
    public void handleSetQAdMediaPlayerCallback(IQAdMediaPlayerCallBack adMediaPlayerCallBack) {
        TVKLogUtil.info(TAG, "api call : handleSetQAdMediaPlayerCallback, player state" + this.playerState);
        this.callback = adMediaPlayerCallBack;
    }


    /**
     * 释放所有持有对像，恢复至默认状态
     */

    private void release() {
        // Resets the values the next open relies on: gain 1.0, unmuted, state 1, position 0,
        // download flag clear. Stopping and releasing the player comes last, and an exception
        // there leaves the player field set.
        this.audioGainRatio = 1.0f;
        this.outputMute = false;
        this.playerState.setState(1);
        this.position = 0;
        this.downloadDone = false;
        // Hands the pooled thread back even though this instance keeps its looper reference.
        HandlerThreadPool.instance().releaseThread(handlerThread, null);
        if (null != this.player) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
            } catch (Exception e) {
                TVKLogUtil.warn(TAG, "exception:" + e);
            }

        }

    }

    /**
     * Moves the state to 4 and sends event 1. If the ad list already reports being downloaded,
     * event 4 follows at once, because no download-done info may arrive later. With no callback,
     * neither event is sent.
     */
    @Override
    public void handleOnPrepared() {
        TVKLogUtil.info(TAG, "PlayerEvent : handleOnPrepared, player state" + this.playerState);
        if (!this.stateStrategy.validStateCallback(100)) {
            TVKLogUtil.warn(TAG, "PlayerEvent : handleOnPrepared , invalid state:" + this.playerState);
            return;
        }
        this.playerState.setState(4);
        if (null != this.callback) {
            this.callback.onEvent(1, 0, 0, null);
            if (null != this.adVideoList && this.adVideoList.isDownloaded()) {
                this.notifyDownloadDone();
            }
        } else {
            TVKLogUtil.warn(TAG, "PlayerEvent : handleOnPrepared , ad call back  is null");
        }

    }

    /**
     * The state is set to 7 and then reset to 1 by release, so the callback with event 0 arrives
     * after the player has already been freed.
     */
    @Override
    public void handleOnCompletion() {
        TVKLogUtil.info(TAG, "PlayerEvent : handleOnCompletion, player state" + this.playerState);
        if (!this.stateStrategy.validStateCallback(101)) {
            TVKLogUtil.warn(TAG, "api call : handleOnCompletion , invalid state:" + this.playerState);
            return;
        }
        this.playerState.setState(7);
        this.release();
        if (null != this.callback) {
            TVKLogUtil.info(TAG, "player event : complete");
            this.callback.onEvent(0, 0, 0, null);
        }
    }

    /**
     * Only checks the state and logs. Seek completion sends no callback.
     */
    @Override
    public void handleOnSeekComplete() {
        TVKLogUtil.info(TAG, "PlayerEvent : handleOnSeekComplete, player state" + this.playerState);
        if (!this.stateStrategy.validStateCallback(104)) {
            TVKLogUtil.warn(TAG, "api call : handleOnSeekComplete , invalid state:" + this.playerState);
        }
    }

    /**
     * Turns player info codes into private handlers. Codes other than the five listed are ignored.
     */
    @Override
    public void handleOnInfo(int what, long extra, long extra1, Object ext) {
        switch (what) {
            case 106:
                this.onFirstFrameRendered();
                break;
            case 151:
                this.onLoopEnd();
                break;
            case 200:
                this.onBufferingStart();
                break;
            case 201:
                this.onBufferingEnd();
                break;
            case 1001:
                this.onDownloadDone();
                break;
        }
    }


    private void onDownloadDone() {
        TVKLogUtil.info(TAG, "onInfo Event : download done ");
        this.notifyDownloadDone();
    }

    private void onLoopEnd() {
        TVKLogUtil.info(TAG, "onInfo Event : current loop end ");
        if (null != this.callback) {
            this.callback.onEvent(7, 0, 0, null);
        }
    }

    /**
     * Only errCode is passed on, under type 200. The player's own error type and extras are
     * dropped.
     */
    @Override
    public void handleOnError(int errType1, int errCode, long extra1, long extra2) {
        TVKLogUtil.info(TAG, "PlayerEvent : handleOnCompletion, player state" + this.playerState);
        if (!this.stateStrategy.validStateCallback(103)) {
            TVKLogUtil.warn(TAG, "api call : handleOnError , invalid state:" + this.playerState);
            return;
        }
        this.playerState.setState(9);

        this.notifyError(200, errCode);
    }

    /**
     * Sorts the code into recoverable or not. For example, 113009 sends event 2 with that code,
     * while 111004 falls to the default branch and sends event 3.
     */
    private void notifyError(int errType, int errCode) {
        //该错误是否具备自动恢复的能力
        boolean autoRecoverable = false;
        switch (errCode) {
            case 112141:
            case 112142:
            case 113009:
            case 113010:
            case 113011:
            case 113016: {
                autoRecoverable = true;
                break;
            }
            default: {
                break;
            }
        }
        //关闭播放器
        this.release();

        if (autoRecoverable && null != this.callback) {
            this.callback.onEvent(2, errCode, 0, null);
            return;
        }
        if (null != this.callback) {
            this.callback.onEvent(3, errCode, 0, null);
        }
    }

    /**
     * Only sizes with both sides positive are sent as event 5. The long values are cast to int for
     * the callback.
     */
    @Override
    public void handleOnVideoSizeChanged(long width, long height) {
        TVKLogUtil.info(TAG, "PlayerEvent : handleOnVideoSizeChanged, player state" + this.playerState);
        if (!this.stateStrategy.validStateCallback(105)) {
            TVKLogUtil.warn(TAG, "api call : handleOnVideoSizeChanged , invalid state:" + this.playerState);
            return;
        }
        TVKLogUtil.info(TAG, "PlayerEvent : video size change , w : " + width + " , h : " + height);
        if (null != this.callback && width > 0 && height > 0) {
            this.callback.onEvent(5, (int) width, (int) height, null);
        }
    }

    private void onFirstFrameRendered() {
        TVKLogUtil.info(TAG, "onInfo Event : first frame rendered ");
        if (null != this.callback) {
            this.callback.onEvent(6, 0, 0, null);
        }

    }

    private void onBufferingStart() {
        TVKLogUtil.info(TAG, "onInfo Event : buffering start ");
        if (null != this.callback) {
            this.callback.onEvent(8, 0, 0, null);
        }
    }

    private void onBufferingEnd() {
        TVKLogUtil.info(TAG, "onInfo Event : buffering end ");
        if (null != this.callback) {
            this.callback.onEvent(9, 0, 0, null);
        }
    }

    /**
     * One bad item rejects the whole list. Each item needs a non-empty play URL, cache path and
     * vid, and a duration above 0. A null or empty list fails too.
     */
    private boolean isValidParams(Context context, List<QAdVideoItem> videoList) {
        if (null == context) {
            return false;
        }

        if (null == videoList) {
            return false;
        }

        if (videoList.isEmpty()) {
            return false;
        }
        for (QAdVideoItem videoItem : videoList) {
            if (null == videoItem) {
                return false;
            }

            if (TextUtils.isEmpty(videoItem.getPlayUrl())) {
                return false;
            }

            if (TextUtils.isEmpty(videoItem.getCachePath())) {
                return false;
            }

            if (TextUtils.isEmpty(videoItem.getVid())) {
                return false;
            }

            if (videoItem.getDuration() <= 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * With exactly one video, its URL is used directly. Two or more are joined into one
     * composition asset. Any exception while setting the source or preparing is reported as
     * 111004, which releases the player.
     */
    private void openAdSource() {
        try {
            //只有单个数据源
            if (this.adVideoList.getVideos().size() == 1) {
                TVKLogUtil.info(TAG, "Inner : open player , ad url : " + this.adVideoList.getVideos().get(0).getPlayUrl());
                this.player.setDataSource(this.adVideoList.getVideos().get(0).getPlayUrl());
            } else {
                ITPMediaAsset adMediaAsset = buildMediaAsset(this.adVideoList);
                this.player.setDataSource(adMediaAsset);
            }

            // The state is moved to 3 before prepare, so a prepared callback arriving during or
            // after prepare finds the new state.
            this.playerState.setState(3);
            this.player.prepare();
        } catch (Exception e) {
            this.notifyError(200, 111004);
        }
    }

    /**
     * Builds one audio-video track and adds a clip for each video in list order, with its original
     * duration set. Entries with an empty URL are skipped, so the composition can hold fewer clips
     * than the list.
     */
    private ITPMediaAsset buildMediaAsset(AdVideoList adVideoList) {
        ITPMediaComposition tpMediaComposition = TPMediaCompositionFactory.createMediaComposition();
        ITPMediaTrack tpMediaAVTrack = tpMediaComposition.addAVTrack();
        for (int i = 0; i < adVideoList.getVideos().size(); i++) {
            AdVideoList.AdVideoInfo info = adVideoList.getVideos().get(i);
            TVKLogUtil.info(TAG, "Inner : open player , ad url : " + info.getPlayUrl());
            if (TextUtils.isEmpty(info.getPlayUrl())) {
                continue;
            }
            ITPMediaTrackClip tpMediaTrackClip = TPMediaCompositionFactory.createMediaTrackClip(info.getPlayUrl(), 1);
            //设置当前媒资的时长
            tpMediaTrackClip.setOriginalDurationMs(info.getDurationMs());
            //把媒资clip添加到轨道中
            tpMediaAVTrack.addTrackClip(tpMediaTrackClip);

        }
        return tpMediaComposition;
    }


    /**
     * Builds one download entry per video, named from name and format joined by a dot. For
     * example, name "ad1" and format "mp4" give "ad1.mp4", saved to that video's save path. All
     * entries share the list's file id in a single TPVideoInfo.
     */
    private void setDownloadParams() {
        ArrayList<TPDownloadParamData> downloadParamDatas = new ArrayList<>();
        for (int i = 0; i < this.adVideoList.getVideos().size(); i++) {
            TPDownloadParamData data = new TPDownloadParamData(this.adVideoList.getVideos().get(i).getName() + "." + this.adVideoList.getVideos().get(i).getFormat(), 6);
            data.setSavePath(this.adVideoList.getVideos().get(i).getSavePath());
            downloadParamDatas.add(data);
        }

        TPVideoInfo tpVideoInfo = new TPVideoInfo.Builder().downloadParamList(downloadParamDatas).fileId(this.adVideoList.getFileId()).build();
        this.player.setVideoInfo(tpVideoInfo);
    }

    /**
     * If the platform string does not parse as a number, NumberParser falls back to 0.
     */
    private void setReportInfo() {
        TPDefaultReportInfo reportInfo = new TPVodReportInfo();
        reportInfo.scenesId = 1;
        reportInfo.platform = NumberParser.parseLong(AppInfo.getPlatform(), 0L);
        reportInfo.guid = TVKCommParams.getStaGuid();
        reportInfo.appVersion = DeviceUtils.getAppVersion(TVKCommParams.getApplicationContext());
        this.player.getBusinessReportManager().setReportInfoGetter(reportInfo);
    }


    /**
     * Needs a callback. If none is set, the flag stays false, so a later call, for example from
     * info 1001 after prepare, can still send event 4.
     */
    private void notifyDownloadDone() {
        if (null != this.callback && !this.downloadDone) {
            TVKLogUtil.info(TAG, "post ad video download done ");
            this.downloadDone = true;
            this.callback.onEvent(4, 0, 0, null);
        }
    }

    /**
     * A negative start position is clamped to 0, for example -500 becomes 0. Each configured
     * buffer or timeout value is sent to the player only when it is above 0, so a value of 0
     * leaves the player's default in place.
     */
    private void applyPlayerOptions(long position) {
        // 指定起始播放位置
        position = position < 0 ? 0 : position;
        final TPOptionalParam startPosParam = new TPOptionalParam().buildLong(100, position);
        this.player.setPlayerOptionalParam(startPosParam);

        //缓冲池设置
        if (0 < TVKMediaPlayerConfig.PlayerConfig.buffer_pool_ad.getValue()) {
            final TPOptionalParam param = new TPOptionalParam().buildLong(102, TVKMediaPlayerConfig.PlayerConfig.buffer_pool_ad.getValue());
            this.player.setPlayerOptionalParam(param);
        }

        //缓冲超时
        if (0 < TVKMediaPlayerConfig.PlayerConfig.buffer_timeout_for_ad_ms.getValue()) {
            final TPOptionalParam param = new TPOptionalParam().buildLong(107, TVKMediaPlayerConfig.PlayerConfig.buffer_timeout_for_ad_ms.getValue());
            this.player.setPlayerOptionalParam(param);
        }

        if (0 < TVKMediaPlayerConfig.PlayerConfig.prepared_timeout_for_ad_ms.getValue()) {
            final TPOptionalParam param = new TPOptionalParam().buildLong(128, TVKMediaPlayerConfig.PlayerConfig.prepared_timeout_for_ad_ms.getValue());
            this.player.setPlayerOptionalParam(param);
        }
    }

    /**
     * Each open builds a new ThumbPlayerAdapter on the shared looper, with a new event listener.
     * The stored mute and gain are applied so calls made before open still take effect.
     */
    private IPlayerCore createPlayer() {
        IPlayerCore player = new ThumbPlayerAdapter(context, this.looper);
        player.setOutputMute(this.outputMute);
        player.setAudioGainRatio(this.audioGainRatio);
        this.playerListener = new PlayerEventListener();
        player.setOutputListener(this.playerListener);
        return player;
    }

    /**
     * The getters and setters below hand off to the core, like the control calls above.
     */
    @Override
    public long getCurrentPositionMs() {
        return this.core.getCurrentPositionMs();
    }

    @Override
    public long getPlayDuration() {
        final long duration = this.core.getPlayDuration();
        TVKLogUtil.info(TAG, "api call : getPlayDuration: " + duration);
        return  duration;
    }

    @Override
    public boolean isPlaying() {
        return this.core.isPlaying();
    }

    @Override
    public boolean isPausing() {
        return this.core.isPausing();
    }

    @Override
    public boolean setOutputMute(boolean enable) {
        TVKLogUtil.info(TAG, "api call : setOutputMute:" + enable);
        return this.core.setOutputMute(enable);
    }

    @Override
    public void setAudioGainRatio(float value) {
        TVKLogUtil.info(TAG, "api call : setAudioGainRatio:" + value);
        this.core.setAudioGainRatio(value);
    }

    @Override
    public void setQAdMediaPlayerCallback(IQAdMediaPlayerCallBack callback) {
        TVKLogUtil.info(TAG, "api call : setQAdMediaPlayerCallback:" + callback);
        this.core.setQAdMediaPlayerCallback(callback);
    }

    /**
     * Receives raw player events and forwards each one, with its arguments unchanged, to the core
     * instead of calling the handle* methods directly.
     */
    public class PlayerEventListener extends Component {
        @Override
        public void onPrepared() {
            TVKLogUtil.info(TAG, "PlayerEvent : onPrepared");
            getCore(TVKAdMediaPlayer.this).handleOnPrepared();
        }

        @Override
        public void onCompletion() {
            TVKLogUtil.info(TAG, "PlayerEvent : onCompletion");
            getCore(TVKAdMediaPlayer.this).handleOnCompletion();
        }

        @Override
        public void onSeekComplete() {
            TVKLogUtil.info(TAG, "PlayerEvent : onSeekComplete");
            getCore(TVKAdMediaPlayer.this).handleOnSeekComplete();
        }

        @Override
        public void onInfo(int what, long extra, long extra1, Object ext) {
            TVKLogUtil.info(TAG, "PlayerEvent onInfo: what:" + what + ", arg1:" + extra + ", arg2:" + extra1);
            getCore(TVKAdMediaPlayer.this).handleOnInfo(what, extra, extra1, ext);
        }

        @Override
        public void onError(int errType, int errCode, long extra, long extra1) {
            TVKLogUtil.info(TAG, "PlayerEvent onError: errorType:" + errType + ", errorCode:" + errCode + ", arg1:" + extra + ", arg2:" + extra1);
            getCore(TVKAdMediaPlayer.this).handleOnError(errType, errCode, extra, extra1);
        }

        @Override
        public void onVideoSizeChanged(long width, long height) {
            TVKLogUtil.info(TAG, "PlayerEvent onVideoSizeChanged: width:" + width + ", height:" + height);
            getCore(TVKAdMediaPlayer.this).handleOnVideoSizeChanged(width, height);
        }
    }
}
