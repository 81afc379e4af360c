/*
 * Drives one video playback session on top of ThumbPlayerAdapter. Public API calls check the
 * current state through TVKPlayerStateStrategy and store their inputs in mPlaybackParams. They
 * then either start a video-info request through VideoInfoRequester or act on the player directly.
 * Video-info replies arrive in VideoInfoCallback, which fills mPlaybackInfo and branches on the
 * request type: open, reopen, switch definition or audio track, retry, or refresh a URL.
 * playVideoWithMediaSource then resets the player, reapplies every stored option and prepares it.
 * Player events return through PlayerEventListener and the @DealMsg handlers, and every failure
 * becomes a TVKPlayerWrapperException that processException routes by subtype.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;
import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKTrackInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKAudioFxProcessor;
import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKPostProcessor;
import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKVideoFxProcessor;
import com.tencent.qqlive.tvkplayer.api.richmedia.ITVKRichMediaProcessor;
import com.tencent.qqlive.tvkplayer.api.richmedia.sync.ITVKRichMediaSynchronizer;
import com.tencent.qqlive.tvkplayer.playerconfig.ConfigUtil;
import com.tencent.qqlive.tvkplayer.bridge.TVKSDKMgrWrapper;
import com.tencent.qqlive.tvkplayer.logic.AudioTrackWrapper;
import com.tencent.qqlive.tvkplayer.logic.SubtitleTrackWrapper;
import com.tencent.qqlive.tvkplayer.logic.TVKPlayerLogic;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.IPlayerCore;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.ITVKPlayerWrapper;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.Recyclable;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.EmptyPlayerWrapperListener;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.TVKPlayerWrapperException;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.TVKPlayerWrapperMsg;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.TVKWrapperMsgMap;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.DownloadParamBuilder;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.ParamValidator;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.PlayReporter;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.PlayerDiagnostics;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.TrackUtils;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.VideoInfoUtils;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.state.PlayerState;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.state.TVKPlayerStateStrategy;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.strategy.ErrorStrategy;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.strategy.TrackSwitchManager;
import com.tencent.qqlive.tvkplayer.plugin.TVKEventParams.VideoInfoEvent;
import com.tencent.qqlive.tvkplayer.postprocess.VideoPostProcessorWrapper;
import com.tencent.qqlive.tvkplayer.postprocess.sona.SonaAudioFxProcessor;
import com.tencent.qqlive.tvkplayer.richmedia.InternalRichMediaProcessor;
import com.tencent.qqlive.tvkplayer.richmedia.RichMediaProcess;
import com.tencent.qqlive.tvkplayer.richmedia.impl.RichMediaListener;
import com.tencent.qqlive.tvkplayer.richmedia.impl.RichMediaSynchronizerImpl;
import com.tencent.qqlive.tvkplayer.richmedia.impl.RichMediaSynchronizerWrapper;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.logger.LogContext;
import com.tencent.qqlive.tvkplayer.tools.logger.Logger2;
import com.tencent.qqlive.tvkplayer.tools.logger.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.ErrorReporter;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.PlayerErrorCodes;
import com.tencent.qqlive.tvkplayer.tools.utils.TVKLogUtil;
import com.tencent.qqlive.tvkplayer.view.RenderSurface;
import com.tencent.qqlive.tvkplayer.view.TVKPlayerVideoView;
import com.tencent.qqlive.tvkplayer.vinfo.PlayTypeResolver;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.VideoInfoRequester;
import com.tencent.qqlive.tvkplayer.vinfo.callback.VinfoParams;
import com.tencent.qqlive.tvkplayer.vinfo.callback.VinfoTaskCallbacks;
import com.tencent.qqlive.tvkplayer.vinfo.vod.TVKCGIVideoInfo;
import com.tencent.sona.api.SonaAudioFrame;
import com.tencent.thumbplayer.api.TPAudioFrameBuffer;
import com.tencent.thumbplayer.api.TPCaptureParams;
import com.tencent.thumbplayer.api.TPOptionalParam;
import com.tencent.thumbplayer.api.TPPlayerMsg;
import com.tencent.thumbplayer.api.TPPostProcessFrameBuffer;
import com.tencent.thumbplayer.api.TPSubtitleData;
import com.tencent.thumbplayer.api.TPVideoFrameBuffer;
import com.tencent.thumbplayer.api.proxy.ITPPlayerProxy;
import com.tencent.thumbplayer.api.proxy.ITPPlayerProxyListener;
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mState carries both an outer state and an inner state; the inner state records which switch,
 * retry or reopen is in flight. mSwitcher tracks switch tasks by id so that only the latest reply
 * takes effect. All outward notification goes through mWrapperListener, which releaseInner
 * replaces with an EmptyPlayerWrapperListener at the end of a session.
 */
public class TVKPlayerWrapper implements TVKPlayerLogic, LogContextAware, ITVKPlayerWrapper {

    public static final String TAG = "TVKPlayer[TVKPlayerWrapper]";

    /**
     * Starts with only the tag; logContext later replaces its context so that log lines carry the
     * session, flow and user ids.
     */
    public final Logger2 mLogger = new TagLogger(TAG);

    /**
     * Built first in the constructor because the render surface, the video-info requester, the
     * player and the rich media processor all take its looper.
     */
    public final LooperHolder mLooper;
    /**
     * Holds the outer state (values such as 2 after an open request, 3 once video info is known, 5
     * prepared, 6 started, 7 paused, 12 released, as set below), the inner state (100 idle), and
     * extra flags such as 1001.
     */
    public final PlayerState mState;

    /**
     * Per-session runtime data taken from video-info replies and player callbacks. It is reset on
     * every open and again after an error-level exception.
     */
    public final PlayerWrapperInfo mPlaybackInfo;

    /**
     * Caller-supplied settings. They survive mPlayer.reset(), so setupPlayerOptionalParams can
     * replay gain, mute, speed, loopback and optional params every time the player is rebuilt.
     */
    public final TVKPlayerWrapperParam mPlaybackParams;

    // wrapper listener
    public PlayerWrapperListener mWrapperListener;

    // thumb player
    public final ThumbPlayerAdapter mPlayer;

    /**
     * Sends video-info requests keyed by an integer request type; every reply comes back on
     * VideoInfoCallback on the wrapper looper.
     */
    public final VideoInfoRequester mWrapperCGI;

    /**
     * Keeps switch tasks per model: 0 for manual definition, 1 for audio track, 2 for subtitle and
     * 3 for self-adaptive definition. Its result codes, as the warning texts show, are 0 for
     * accepted or latest, 1 for a duplicate add, 2 for no such task and 3 for not the latest task.
     */
    public final TrackSwitchManager mSwitcher;

    // wrapper surface callback
    public final SurfaceCallback mSurfaceCallback;

    /**
     * Single sink for player output; the open paths that skip a network request also call its
     * onNetVideoInfo directly.
     */
    public final PlayerEventListener mPlayerListener;

    //所有实现recycle方法的类，这个列表只用来在Release中进行调用
    public final List<Recyclable> mRecycleModes;

    /**
     * markStartTime is called in sendCGIRequest and reportEndResult in the reply handlers, so each
     * request is reported as a start/end pair.
     */
    public final PlayReporter mReportHelper;

    // audio fx process
    public final SonaAudioFxProcessor mAudioFxProcessor;

    /**
     * Obtained from the player; its listener answers remaining ad time from the wrapper listener,
     * and real-time info type 1 toggles its active flag.
     */
    public final ITPPlayerProxy mPlayerProxy;

    /**
     * Receives the view size, video size, flow id and XY axis, and asks CurrentPositionProvider
     * for the playback position.
     */
    public final InternalRichMediaProcessor mInnerRichMediaProcessor;
    /**
     * Created lazily by getRichMediaSynchronizerImpl; the player is given its synchronizer on
     * every playVideoWithMediaSource.
     */
    public RichMediaSynchronizerImpl mTVKRichMediaSynchronizerImpl;
    public RichMediaSynchronizerWrapper mTVKRichMediaSynchronizerWrapper;
    /**
     * Video post-processor; when connected, it rather than the player owns the render surface, and
     * the surface-routing code checks isConnected first.
     */
    public VideoPostProcessorWrapper mTVKVideoPostProcessorWrapper;

    /**
     * The order matters: the looper holder comes first, then the params that the render surface
     * needs, and then the player, whose proxy and report manager are read only after it exists.
     * The video view may be null.
     */
    public TVKPlayerWrapper(Context context, TVKPlayerVideoView videoView, @Nullable Looper looper) {

        //模块初始化
        mLooper = new LooperHolder(looper);
        // Every state change is passed to the wrapper listener through StateListener.
        mState = new PlayerState(new StateListener());
        mPlaybackInfo = new PlayerWrapperInfo();
        mPlaybackParams = new TVKPlayerWrapperParam();

        //surface 初始化
        mSurfaceCallback = new SurfaceCallback();

        //初始化各个模块
        mPlaybackParams.context(context);
        mPlaybackParams.playerView(videoView);
        mPlaybackParams.videoView(videoView);
        // Registers mSurfaceCallback, so that surface create, change and destroy events reach the
        // handleSurface* methods on the wrapper looper.
        mPlaybackParams.renderSurface(videoView, mLooper.getLooper(), mSurfaceCallback);

        mWrapperCGI = new VideoInfoRequester(mLooper.getLooper(), new VideoInfoCallback());

        mSwitcher = new TrackSwitchManager();

        // Player 初始化
        mPlayer = new ThumbPlayerAdapter(context, mLooper.getLooper());

        mPlayerListener = new PlayerEventListener();
        mPlayer.setOutputListener(mPlayerListener);

        // 代理播放
        mPlayerProxy = mPlayer.getPlayerProxy();
        mPlayerProxy.setTPPlayerProxyListener(new PlayerProxyListener());

        // releaseInner recycles these in list order, so the LooperHolder comes last and an owned
        // looper is quit only after the other modules have recycled.
        mRecycleModes = new ArrayList<>(4);
        mRecycleModes.add(mPlaybackParams);
        mRecycleModes.add(mPlaybackInfo);
        mRecycleModes.add(mSwitcher);
        mRecycleModes.add(mLooper);

        mReportHelper = new PlayReporter(mPlayer.getBusinessReportManager());

        // rich media processor
        mInnerRichMediaProcessor = new RichMediaProcess(mLooper.getLooper());
        mInnerRichMediaProcessor.setOnInnerRichMediaProcessListener(new CurrentPositionProvider());
        // With no view, the rich media processor gets no view size until updatePlayerVideoView or
        // a surface change supplies one.
        if (videoView != null) {
            mInnerRichMediaProcessor.setViewWidthAndHeight(videoView.getWidth(), videoView.getHeight());
        }

        mAudioFxProcessor = new SonaAudioFxProcessor(context);

        mTVKVideoPostProcessorWrapper = new VideoPostProcessorWrapper();
    }

    /**
     * Returns getCurrentPosition, so the rich media processor sees the same cached or live
     * position, and the same preview-timeout check, as outside callers.
     */
    private class CurrentPositionProvider implements InternalRichMediaProcessor.PositionProvider {
        @Override
        public long getPositionMs(final InternalRichMediaProcessor processor) {
            return getCurrentPosition();
        }
    }

    /**
     * Lazy singleton: the first call builds the synchronizer with the current context and its
     * state callback, and later calls return the same instance until the wrapper is discarded.
     */
    private RichMediaSynchronizerImpl getRichMediaSynchronizerImpl() {
        if (mTVKRichMediaSynchronizerImpl != null) {
            return mTVKRichMediaSynchronizerImpl;
        }

        mTVKRichMediaSynchronizerImpl = new RichMediaSynchronizerImpl(mPlaybackParams.context());
        mTVKRichMediaSynchronizerImpl.setStateCallback(new RichMediaListener.RichMediaStateCallback() {

            // Reports a started synchronizer as info 531 and a stopped one as info 532. The null
            // check covers a synchronizer that starts before a listener has been set.
            @Override
            public void onStarted() {
                mLogger.info("onInfo: PLAYER_INFO_ON_RICH_MEDIA_PREPARED");
                if (mWrapperListener != null) {
                    mWrapperListener.onInfo(531, 0L, 0L, null);
                }
            }

            @Override
            public void onStopped() {
                mLogger.info("onInfo: PLAYER_INFO_ON_RICH_MEDIA_PREPARE_FAILED");
                if (mWrapperListener != null) {
                    mWrapperListener.onInfo(532, 0L, 0L, null);
                }
            }
        });

        return mTVKRichMediaSynchronizerImpl;
    }

    /**
     * Lazily wraps the synchronizer impl; getRichMediaSynchronizer hands this wrapper out only
     * after the impl reports prepared.
     */
    private RichMediaSynchronizerWrapper getRichMediaSynchronizerWrapper() {
        if (null != mTVKRichMediaSynchronizerWrapper) {
            return mTVKRichMediaSynchronizerWrapper;
        }

        mTVKRichMediaSynchronizerWrapper = new RichMediaSynchronizerWrapper(getRichMediaSynchronizerImpl());

        return mTVKRichMediaSynchronizerWrapper;
    }

    /**
     * Handles the result of the video info request.
     */
    private class VideoInfoCallback implements VinfoTaskCallbacks.VinfoTaskListener {

        /**
         * Success path for every request type except 5. It first drops the reply if the state no
         * longer allows it, then stores the shared video info, then applies the preview-limit
         * check, and only then branches by the request type that sendCGIRequest used.
         */
        @Override
        public void onNetInfoReady(int reqType, VinfoParams params, TVKNetVideoInfo netVideoInfo) {

            //判断状态
            if (onGetInfoSuccessInvalid(netVideoInfo)) {
                return;
            }
            //设置通用信息值
            handleOnVideoInfoDealCommonInfo(reqType, netVideoInfo);

            // When the preview limit is already exceeded, the reply is not used to play; a model
            // and what of 111012 is raised, which processErrorException turns into
            // onPermissionTimeout.
            if (DownloadParamBuilder.applyLimitCheck(mPlaybackParams.videoInfo(), mPlaybackInfo.getNetVideoInfo())) {
                TVKPlayerWrapperException exception = new TVKPlayerWrapperException.ExceptionBuilder(mState, "player [preview permission timeout] error")
                        .setPlayerRetry()
                        .setErrorCode(200)
                        .setErrorModel(111012)
                        .setErrorWhat(111012)
                        .build();

                processException(exception);

                return;
            }
            // Request types as issued in this class: 0 normal open, 17 open by XML, 1 in-place
            // definition switch, 2 definition switch with reopen, 3 audio track, 6 error retry, 7
            // live back play, 8 URL expired, 9 reopen, 16 no more data. Type 5 is answered through
            // onCostReport and onFailure instead.
            switch (reqType) {
                case 0:
                case 17:
                    handleOnVideoInfoForNormalOpen();
                    break;
                case 1:
                    handleOnVideoInfoForSwitchDefinition(params);
                    break;
                case 2:
                    handleOnVideoInfoForSwitchDefinitionReOpen();
                    break;
                case 3:
                    handleOnVideoInfoForSelectAudioTrack(params);
                    break;
                // Type 4 is accepted with no further action after the common info has been
                // applied.
                case 4:
                    break;
                case 6:
                    handleOnVideoInfoForErrorRetry();
                    break;
                case 7:
                    handleOnVideoInfoForLiveBackPlay();
                    break;
                case 8:
                    handleOnVideoInfoForVideoKeyExpire();
                    break;
                case 16:
                    handleOnVideoInfoForNoMoreData();
                    break;
                case 9:
                    handleOnVideoInfoForReOpen();
                    break;
            }

        }

        /**
         * Handled as a failure: the live ret code plus 130000 becomes the error model and what,
         * with error code 104. For example, ret code 5 is reported as 130005.
         */
        @Override
        public void onLiveInfoReady(int reqType, VinfoParams params, TVKLiveVideoInfo liveVideoInfo) {
            if (invalidCallBack(108, "LiveInfoFailed")) {
                return;
            }
            mLogger.error("video info request failed");
            handleOnVideoInfoError(
                    reqType, params,
                    104,
                    liveVideoInfo.getRetCode() + 130000,
                    liveVideoInfo.getErrInfo(),
                    liveVideoInfo.getXml());
        }

        /**
         * what 1401025 does not surface an error; the request is repeated with the same request
         * type after the play type is changed. Every other what goes to handleOnVideoInfoError.
         */
        @Override
        public void onErrorMessage(
                int reqType, VinfoParams params, String message, int model, int what, String extra) {
            if (invalidCallBack(108, "VodInfoFailed")) {
                return;
            }
            if (what == 1401025) {
                handlePlayerOfflineCgiFailedChanageToOnline(reqType);
            } else {
                mLogger.error("CGI : vod video info request failed");
                handleOnVideoInfoError(reqType, params, model, what, message, extra);
            }
        }

        /**
         * Only request type 5 (open by URL in high-rail mode) reports through this method; any
         * other type is logged as a warning and dropped.
         */
        @Override
        public void onFailure(int vinfoType, VinfoParams params, int errorCode, int errorSubCode) {
            if (vinfoType != 5) {
                processException(buildWarnException("high rail info failed, but req type not high rail"));
                return;
            }
            handleOnVideoInfoError(vinfoType,
                    params, errorCode, errorSubCode, "", "");
        }

        /**
         * Success for request type 5. It builds a media source from the returned vid and duration
         * with an empty header map, then moves to state 3 and notifies onNetVideoInfo the same way
         * a normal open does.
         */
        @Override
        public void onCostReport(int reqType, VinfoParams params, String vid, long duration) {
            if (reqType != 5) {
                processException(buildWarnException("high rail info success, but req type not high rail"));
                return;
            }

            VideoInfoEvent event = new VideoInfoEvent();
            event.netVideoInfo = mPlaybackInfo.getNetVideoInfo();
            mWrapperListener.onInfo(521, 0L, 0L, event);

            mReportHelper.updateNetVideoInfo(mPlaybackInfo.getNetVideoInfo());
            mReportHelper.reportEndResult(mState, "", null);

            mPlaybackParams.mediaSource(new TVKMediaSource(vid, duration, new HashMap<>()));

            DownloadParamBuilder.applyTraceParams(mLogger.getLogContext(), mPlaybackInfo, mPlaybackParams);

            mState.addState(3);
            mPlayerListener.onNetVideoInfo(mPlaybackInfo.getNetVideoInfo());
        }
    }

    /**
     * Live back play, error retry, reopen and switch-with-reopen all rebuild the player through
     * playVideoWithMediaSource. The inner state set by whoever issued the request (105, 104, 106
     * or 102) decides later what onPrepared reports.
     */
    private void handleOnVideoInfoForLiveBackPlay() {
        playVideoWithMediaSource();
    }

    private void handleOnVideoInfoForErrorRetry() {
        playVideoWithMediaSource();
    }

    //no more data时，会重新请求cgi，之后设置一次url
    private void handleOnVideoInfoForNoMoreData() {
        // Pushes the refreshed video info into the running player without a reset, then removes
        // the "exttag" key from the extra request parameters that handlePlayerProxyNoMoreData
        // merged in.
        mPlayer.updateVideoInfo(mPlaybackInfo.getMediaSource().getTpVideoInfo());
        mPlaybackParams.videoInfo().getExtraRequestParamsMap().remove("exttag");
    }

    private void handleOnVideoInfoForReOpen() {
        playVideoWithMediaSource();
    }

    /**
     * Refreshes the running player's video info after handlePlayerUrlExpired re-requested it; the
     * null check skips the update when no media source is present, but "exttag" is still removed.
     */
    private void handleOnVideoInfoForVideoKeyExpire() {
        if (mPlaybackInfo.getMediaSource() != null) {
            mPlayer.updateVideoInfo(mPlaybackInfo.getMediaSource().getTpVideoInfo());
        }
        mPlaybackParams.videoInfo().getExtraRequestParamsMap().remove("exttag");
    }

    /**
     * Second half of an audio track switch that needed a play URL from the server; the VinfoParams
     * carry the track name as cookie and the task id as timeout.
     */
    private void handleOnVideoInfoForSelectAudioTrack(VinfoParams params) {
        selectAudioTrack(params);
    }

    /**
     * If the post-processor is connected but canConnect now rejects the new source, it is
     * released, info 74 (DRM type non-zero) or 75 is sent, and the player is pointed back at the
     * render surface or at null. Otherwise it reconnects when shouldReconnect asks for it.
     */
    private void dealPostProcessForSwitchDefinition() {
        if (mTVKVideoPostProcessorWrapper.isConnected()
                && !mTVKVideoPostProcessorWrapper.canConnect(mPlaybackParams, mPlaybackInfo)) {
            mLogger.info("Monet closed by source is HDR10 or DRM");
            if (mPlaybackInfo.getDrmType() != 0) {
                mWrapperListener.onInfo(74, 0L, 0L, null);
            } else {
                mWrapperListener.onInfo(75, 0L, 0L, null);
            }
            mTVKVideoPostProcessorWrapper.release();
            if (mPlaybackParams.renderSurface() != null) {
                mPlayer.setSurface(mPlaybackParams.renderSurface().getRenderObject());
            } else {
                mPlayer.setSurface((Surface) null);
            }
        } else if (mTVKVideoPostProcessorWrapper.shouldReconnect(mPlaybackParams, mPlaybackInfo)) {
            mTVKVideoPostProcessorWrapper.connectPlayer(mPlayer, mPlaybackParams.renderSurface());
        }
    }

    /**
     * Completes an in-place definition switch. The task id was stored as the proxy info's timeout
     * value by switchDefinition, so params.getTimeoutMs() identifies the task here.
     */
    private void handleOnVideoInfoForSwitchDefinition(VinfoParams params) {
        // A missing task (2) or a newer task (3) ends handling here, so a slow reply for an older
        // switch never reaches the player.
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchVideoInfoSuccess(0, params.getTimeoutMs());

        switch (switchResult.resultCode) {
            case 2:
                processException(buildWarnException("switch definition : video info suc,but non_existent_task"));
                return;
            case 3:
                processException(buildWarnException("switch definition : video info suc,but not_latest_task"));
                return;
        }

        dealPostProcessForSwitchDefinition();

        if (mPlaybackInfo.getMediaSource() == null) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch definition, but media source in playback info is null")
                    .setPlayerRetry()
                    .setErrorCode(200)
                    .setErrorModel(111007)
                    .setErrorWhat(111007)
                    .build()
            );
            return;
        }

        if (!mPlaybackInfo.getMediaSource().isValid()) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch definition, but media source in playback info is invalid")
                    .setPlayerRetry()
                    .setErrorCode(200)
                    .setErrorModel(111007)
                    .setErrorWhat(111007)
                    .build()
            );
            return;
        }

        // Passed to the player as the switch reason: 3 when the video info's "self_adaptive"
        // config is "true" (case-insensitive), otherwise 2.
        int moveReason;
        if (mPlaybackParams.videoInfo() != null
                && mPlaybackParams.videoInfo().getConfigMapValue(
                "self_adaptive", "false").equalsIgnoreCase("true")) {
            moveReason = 3;
        } else {
            moveReason = 2;
        }

        // Only URL sources (type 1) and media-asset sources (type 3) can switch in place; a
        // file-descriptor source (type 2) gets no player call. An IllegalStateException from the
        // player becomes a player-retry error with model 111007.
        try {
            if (mPlaybackInfo.getMediaSource().getSourceType() == 1) {
                notifyDefinitionEvent(523, 1);

                mPlayer.switchDefinition(mPlaybackInfo.getMediaSource().getUrl(),
                        switchResult.taskId,
                        mPlaybackInfo.getMediaSource().getTpVideoInfo(),
                        moveReason);
            } else if (mPlaybackInfo.getMediaSource().getSourceType() == 3) {
                notifyDefinitionEvent(523, 1);
                mPlayer.switchDefinition(mPlaybackInfo.getMediaSource().getMediaAsset(),
                        switchResult.taskId,
                        mPlaybackInfo.getMediaSource().getTpVideoInfo(),
                        moveReason);
            }
        } catch (IllegalStateException e) {
            processException(
                    new TVKPlayerWrapperException.ExceptionBuilder(mState,
                            "switch definition, tp player occur an exception : " + e.getMessage())
                            .setPlayerRetry()
                            .setErrorCode(200)
                            .setErrorModel(111007)
                            .build()
            );
        }
    }


    private void handleOnVideoInfoForSwitchDefinitionReOpen() {
        playVideoWithMediaSource();
    }

    /**
     * Moving to state 3 tells callers the video info is ready; playback does not start until
     * prepare is called.
     */
    private void handleOnVideoInfoForNormalOpen() {
        //设置播放状态
        mState.addState(3);
        //回调上层
        mPlayerListener.onNetVideoInfo(mPlaybackInfo.getNetVideoInfo());
    }

    /**
     * Shared first step for every successful reply. The order matters: the net video info is
     * stored first, because the later download-param, report and rich-media steps all read it back
     * from mPlaybackInfo.
     */
    private void handleOnVideoInfoDealCommonInfo(int reqType, TVKNetVideoInfo netVideoInfo) {

        mPlaybackInfo.setNetVideoInfo(netVideoInfo);
        VideoInfoUtils.syncVideoIds(mPlaybackParams.videoInfo(), netVideoInfo);

        //设置开始结束时间
        VideoInfoUtils.applyStartSkipTime(reqType, mPlaybackParams, mPlaybackInfo.getNetVideoInfo(), mPlaybackInfo);

        VideoInfoUtils.clearPrevId(mPlaybackParams.videoInfo());

        //设置播放时间状态
        VideoInfoUtils.updatePlaybackTimeState(mPlaybackParams.videoInfo(), mPlaybackInfo.getNetVideoInfo(), mPlaybackInfo);

        //--------------------初始化下载参数 开始--------------------//
        DownloadParamBuilder.applyStreamParams(mPlaybackParams.videoInfo(), mPlaybackInfo.getNetVideoInfo(), mPlaybackInfo);
        DownloadParamBuilder.applyDownloadFlags(mPlaybackInfo.getNetVideoInfo());
        DownloadParamBuilder.applyDownloadFlags(mPlaybackInfo.getNetVideoInfo(), mPlaybackInfo);
        DownloadParamBuilder.applyStreamParams(mPlaybackInfo.getNetVideoInfo(), mPlaybackInfo);
        DownloadParamBuilder.applyDownloadFlags(mPlaybackInfo, mPlaybackInfo.getNetVideoInfo());
        DownloadParamBuilder.applyStreamParams(mPlaybackInfo, mPlaybackInfo.getNetVideoInfo());
        DownloadParamBuilder.applyStreamParams(mPlaybackParams.videoInfo(), mPlaybackInfo.getNetVideoInfo());
        DownloadParamBuilder.applyTraceParams(mLogger.getLogContext(), mPlaybackInfo, mPlaybackParams);
        DownloadParamBuilder.applySpeedParams(mPlaybackInfo.getNetVideoInfo(), mPlaybackInfo);
        DownloadParamBuilder.applyStreamParams(mLogger.getLogContext(), netVideoInfo, mPlaybackInfo);
        DownloadParamBuilder.applyPlayParams(mPlaybackInfo.getNetVideoInfo(), mPlaybackInfo);

        PlayerDiagnostics.logVideoInfoCallback(reqType, mPlaybackInfo);

        //--------------------初始化下载参数 结束--------------------//
        mWrapperListener.onNetVideoInfoChanged(mPlaybackInfo.getNetVideoInfo());
        // Only logs whether super resolution is enabled for the chosen definition; a null current
        // definition skips the log.
        if (mPlaybackInfo.getNetVideoInfo().getCurDefinition() != null) {
            TVKLogUtil.info("SuperResolution", "enable sr : "
                    + mPlaybackInfo.getNetVideoInfo().getCurDefinition().getSuperResolution());
        }

        VideoInfoEvent event = new VideoInfoEvent();
        event.netVideoInfo = netVideoInfo;
        event.videoInfo = mPlaybackParams.videoInfo();

        mLogger.info("adsid=" + mPlaybackParams.videoInfo().getSessionId());

        mWrapperListener.onInfo(521, 0L, 0L, event);

        mReportHelper.updateNetVideoInfo(netVideoInfo);
        mReportHelper.reportEndResult(mState, "", null);

        mInnerRichMediaProcessor.setVideoInfo(netVideoInfo);

        // The rich media synchronizer is prepared only for play type 2 with a non-empty rich media
        // URL. Argument and state exceptions are logged and swallowed so that playback continues
        // without rich media.
        if (mPlaybackParams.videoInfo() != null && mPlaybackParams.videoInfo().getPlayType() == 2) {
            TVKCGIVideoInfo cgiVideoInfo = netVideoInfo.getCGIVideoInfo();
            if (cgiVideoInfo != null && cgiVideoInfo.getRichMediaInfo() != null && !TextUtils.isEmpty(cgiVideoInfo.getRichMediaInfo().getRichMediaUrl())) {
                try {
                    getRichMediaSynchronizerImpl().setRichMediaUrl(cgiVideoInfo.getRichMediaInfo().getRichMediaUrl());
                    getRichMediaSynchronizerImpl().prepare();
                } catch (IllegalArgumentException e) {
                    mLogger.printException(e);
                } catch (IllegalStateException ex) {
                    mLogger.printException(ex);
                }
            }
        }
    }

    /**
     * Every video-info failure first sends info 521 with the message and closes the report pair,
     * then chooses how severe the failure is by request type.
     */
    private void handleOnVideoInfoError(int vinfoType, VinfoParams params, int errorCode, int errSubCode, String errorString,
                                        String xmlMsg) {
        VideoInfoEvent event = new VideoInfoEvent();
        event.errorMessage = errorString;
        mWrapperListener.onInfo(521, 0L, 0L, event);

        mReportHelper.reportEndResult(mState, "", errorString);

        // For type 1 only the latest live task resets the inner state and raises a player-retry
        // error; stale or unknown tasks are only warnings. Type 3 warns and clears the inner
        // state, type 7 uses source retry, and every other type uses player retry.
        switch (vinfoType) {
            case 1:
                TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchVideoInfoFailed(0,
                        params.getTimeoutMs());
                if (switchResult.resultCode == 2) {
                    processException(buildWarnException(PlayerDiagnostics.describeCgiError(
                            vinfoType, errorCode, errSubCode, errorString, xmlMsg)));
                } else if (switchResult.resultCode == 3) {
                    processException(buildWarnException(PlayerDiagnostics.describeCgiError(
                            vinfoType, errorCode, errSubCode, errorString, xmlMsg)));
                } else if (switchResult.resultCode == 0) {
                    mState.setInnerState(100);
                    processException(
                            videoInfoErrorExceptionBuilder(vinfoType, errorCode, errSubCode, errorString, xmlMsg).setPlayerRetry().build()
                    );
                }
                break;

            case 3:
                processException(buildWarnException(PlayerDiagnostics.describeCgiError(
                        vinfoType, errorCode, errSubCode, errorString, xmlMsg)));
                mState.setInnerState(100);
                break;

            case 7:
                processException(
                        videoInfoErrorExceptionBuilder(vinfoType, errorCode, errSubCode, errorString, xmlMsg).setSourceRetry().build()
                );
                break;

            default:
                processException(
                        videoInfoErrorExceptionBuilder(vinfoType, errorCode, errSubCode, errorString, xmlMsg).setPlayerRetry().build()
                );
        }
    }

    // surface callback
    private class SurfaceCallback implements RenderSurface.SurfaceCallback {

        /**
         * Forwards the render surface events to the handleSurface* methods, which check the state
         * and decide whether the player or the post-processor receives the surface.
         */
        @Override
        public void onSurfaceCreated(Object surface) {
            handleSurfaceCreate(surface);
        }

        @Override
        public void onSurfaceDestroyed(Object surface) {
            handleSurfaceDestroyed(surface);
        }

        @Override
        public void onSurfaceChanged(Object surface, int width, int height) {
            handleSurfaceChanged(surface, width, height);
        }
    }

    /**
     * Every callback except capture, frame processing and onPrepared first checks with
     * TVKPlayerStateStrategy that its message id is allowed in the current state; a rejected
     * callback raises an error-level exception.
     */
    private class PlayerEventListener implements IPlayerCore.PlayerOutputListener {

        /**
         * onPrepared first replays any seek stored before preparation and copies the URL, size and
         * track names from the player into mPlaybackInfo. It then reapplies loopback and the
         * surface size, and finally lets resumeAfterPrepare move the state.
         */
        @Override
        public void onPrepared() {

            if (!isStateValidForPrepared()) {
                return;
            }

            PlayerDiagnostics.logCallback(101);

            // A seek made before state 5 was stored as start position plus mode (0 from seekTo, 3
            // from seekToAccuratePos, kept in the retry count). It is replayed here and then
            // cleared, so it runs only once.
            if (mPlaybackInfo.getStartPosition() > 0L) {
                seekToInner((int) mPlaybackInfo.getStartPosition(), mPlaybackInfo.getRetryCount());
                mPlaybackInfo.setStartPosition(0L);
                mPlaybackInfo.setRetryCount(0);
            }
            String internalAudioTrackName = TrackUtils.findInternalTrackName(mPlayer.getTrackInfo());
            String selectedTrackId = TrackUtils.getSelectedAudioTrackName(mPlayer.getTrackInfo());
            String url = mPlayer.getPropertyString(0);
            if (url != null) {
                mPlaybackInfo.getMediaInfo().setUrl(url);
            }

            mPlaybackInfo.getMediaInfo().setWidth(mPlayer.getVideoWidth());
            mPlaybackInfo.getMediaInfo().setHeight(mPlayer.getVideoHeight());
            mPlaybackInfo.getMediaInfo().setAudioTrack(internalAudioTrackName);
            mPlaybackInfo.setPlayUrl(selectedTrackId);

            // For live streams the seek position is set to the current wall-clock time in ms.
            if (mPlaybackInfo.getNetVideoInfo() != null && mPlaybackInfo.getNetVideoInfo() instanceof TVKLiveVideoInfo) {
                mPlaybackInfo.setSeekPosition(System.currentTimeMillis());
            }

            TrackUtils.applySeekPosition(mPlaybackInfo, mPlayer.getDuration());

            PlayerDiagnostics.logMediaInfo(mPlaybackInfo.getMediaInfo());

            // The loopback end is the duration minus the skip-end position; for example, 600000 ms
            // minus 30000 ms gives 570000.
            if (mPlaybackParams.isLoopback()) {
                mPlayer.setLoopback(
                        mPlaybackParams.isLoopback(),
                        mPlaybackParams.startPosition(),
                        mPlaybackInfo.getMediaInfo().getDuration() - mPlaybackParams.skipEndPosition());
            }

            if (mPlaybackParams.renderSurface() != null) {
                mPlaybackParams.renderSurface().setFixedSize(
                        mPlaybackInfo.getMediaInfo().getWidth(),
                        mPlaybackInfo.getMediaInfo().getHeight());
            }
            mLogger.info("LONG_PLAYER_ADDRESS=====");
            // Player property 207 is read and passed as the payload of info 530.
            long playerAddress = getPropertyLong(207);
            mLogger.info("LONG_PLAYER_ADDRESS2=====");
            //通知上层
            mWrapperListener.onInfo(530, 0L, 0L, playerAddress);

            //更新状态
            resumeAfterPrepare();
        }

        /**
         * Picks the state transition from the inner state. A retry (104) or reopen (106) that
         * finished before the first preparation, a reopen definition switch (102), a live seek
         * (105) and ordinary opens (100, 101, 103) all reach state 5 and onPrepared. Only 102 also
         * sends switch-done event 111 with mode 2.
         */
        private void resumeAfterPrepare() {
            if (mState.isInnerState(104, 106) && mState.isStateBefore(5)) {
                boolean isReopen = mState.isInnerState(106);
                mState.addState(5);
                mState.setInnerState(100);
                mWrapperListener.onPrepared();
                if (isReopen) {
                    mWrapperListener.onInfo(529, 0L, 0L, null);
                }
                return;
            }
            if (mState.isInnerState(102)) {
                mState.addState(5);
                mState.setInnerState(100);
                notifyDefinitionEvent(111, 2);
                mWrapperListener.onPrepared();
                return;
            }
            if (mState.isInnerState(105)) {
                mState.addState(5);
                mState.setInnerState(100);
                mWrapperListener.onPrepared();
                return;
            }
            if (mState.isInnerState(100, 101, 103)) {
                mState.addState(5);
                mState.setInnerState(100);
                mWrapperListener.onPrepared();
                return;
            }
            // A retry or reopen that happened after preparation (state 5, 6 or 7) does not notify
            // prepared again; it restarts playback with startInner, and sends info 529 if it was a
            // reopen.
            if (mState.isInnerState(104, 106)
                    && (mState.isState(5)
                    || mState.isState(6, 7))
            ) {
                boolean isReopen = mState.isInnerState(106);
                mState.setInnerState(100);
                startInner();
                if (isReopen) {
                    mWrapperListener.onInfo(529, 0L, 0L, null);
                }
            }
        }

        /**
         * Completion resets the player and clears all three switch models before the state moves
         * to 8. When mPlaybackInfo.isPaused() is true, completion is reported as a
         * preview-permission timeout instead of onCompletion.
         */
        @Override
        public void onCompletion() {
            if (invalidCallBack(102, "onCompletion")) {
                return;
            }
            //清除模块
            mSwitcher.clearModels(new int[]{0, 1, 2});
            mPlayer.reset();
            mState.setInnerState(100);
            //更新状态
            mState.addState(8);

            //试看逻辑
            if (mPlaybackInfo.isPaused()) {
                TVKPlayerWrapperException exception = new TVKPlayerWrapperException.ExceptionBuilder(mState, "player completion [preview permission timeout] error")
                        .setPlayerRetry()
                        .setErrorCode(200)
                        .setErrorModel(111012)
                        .setErrorWhat(111012)
                        .build();
                processException(exception);
                return;
            }

            PlayerDiagnostics.logCallback(102);
            //通知上层
            mWrapperListener.onCompletion();
        }

        @Override
        public void onInfo(int what, long extra, long millis, Object obj) {

            if (invalidCallBack(103, "onInfo")) {
                return;
            }

            handleOnPlayerInfo(what, extra, millis, obj);
        }

        @Override
        public void onSeekComplete() {
            if (invalidCallBack(105, "onSeekComplete")) {
                return;
            }
            PlayerDiagnostics.logCallback(105);
            mWrapperListener.onSeekComplete();
        }

        /**
         * handleOnPlayerError asks ErrorStrategy which retry variant to build.
         */
        @Override
        public void onError(int model, int what, long extra, long millis) {
            if (invalidCallBack(104, "onError")) {
                return;
            }
            PlayerDiagnostics.logCallback(104);
            handleOnPlayerError(model, what);
        }

        /**
         * The listener gets the raw size, then the cached media info is refreshed from the
         * player's own width and height, and the surface and post-processor buffers are resized to
         * match.
         */
        @Override
        public void onVideoSizeChanged(long width, long height) {
            if (invalidCallBack(106, "onVideoSizeChanged")) {
                return;
            }
            PlayerDiagnostics.logCallback(106);
            mWrapperListener.onVideoSizeChanged((int) width, (int) height);

            mInnerRichMediaProcessor.setVideoWidthAndHeight(
                    (int) width, (int) height);

            mPlaybackInfo.getMediaInfo().setWidth(mPlayer.getVideoWidth());
            mPlaybackInfo.getMediaInfo().setHeight(mPlayer.getVideoHeight());
            if (mPlaybackParams.renderSurface() != null) {
                mPlaybackParams.renderSurface().setFixedSize(
                        mPlaybackInfo.getMediaInfo().getWidth(),
                        mPlaybackInfo.getMediaInfo().getHeight());
            }

            mTVKVideoPostProcessorWrapper.setBufferSize(width, height);
        }

        @Override
        public void onSubtitleData(TPSubtitleData subtitleData) {
            if (invalidCallBack(107, "onSubtitleData")) {
                return;
            }
            mWrapperListener.onSubtitleData(subtitleData);
        }

        /**
         * Only plane 0 of the frame is forwarded, together with its source size, rotation and pts.
         */
        @Override
        public void onVideoFrameOut(TPVideoFrameBuffer videoFrameBuffer) {
            if (invalidCallBack(107, "onVideoFrameOut")) {
                return;
            }
            mWrapperListener.onVideoRawFrame(videoFrameBuffer.data[0], videoFrameBuffer.srcWidth, videoFrameBuffer.srcHeight, videoFrameBuffer.rotation, 0, videoFrameBuffer.ptsMs);
        }

        @Override
        public void onAudioFrameOut(TPAudioFrameBuffer audioFrameBuffer) {
            if (invalidCallBack(107, "onAudioFrameOut")) {
                return;
            }
            mWrapperListener.onAudioRawFrame(audioFrameBuffer.data[0], audioFrameBuffer.size[0], audioFrameBuffer.sampleRate, audioFrameBuffer.channelLayout);
        }

        /**
         * Result of captureImageInTime; the 0 passed first matches the id-less request there.
         */
        @Override
        public void onCaptureVideoSuccess(Bitmap bitmap) {
            mLogger.info("video onCaptureVideoSuccess");
            mWrapperListener.onCaptureImage(0, bitmap.getWidth(), bitmap.getHeight(), bitmap);
        }

        @Override
        public void onCaptureVideoFailed(int errCode) {
            mLogger.info("video onCaptureVideoFailed！");
            mWrapperListener.onCaptureImageFailed(0, errCode);
        }

        /**
         * Returns null for video frames; audio frames go through handleAudioProcess.
         */
        @Override
        public TPPostProcessFrameBuffer processVideoFrame(TPPostProcessFrameBuffer videoFrameBuffer) {
            return null;
        }

        @Override
        public TPPostProcessFrameBuffer processAudioFrame(TPPostProcessFrameBuffer audioFrameBuffer) {
            return handleAudioProcess(audioFrameBuffer);
        }

        /**
         * Not a player callback: the open and video-info paths call it once state 3 has been set,
         * and the state check guards against a call that arrives late.
         */
        public void onNetVideoInfo(TVKNetVideoInfo info) {
            if (invalidCallBack(109, "onVideoCGIED")) {
                return;
            }
            PlayerDiagnostics.logCallback(109);
            mWrapperListener.onNetVideoInfo(info);
        }
    }

    private void handleOnPlayerInfo(int what, long extra, long value, Object obj) {
        int handlePlayerModel = TrackUtils.mapDecodeMode(what);

        if (!TrackUtils.isRetryErrorCode(handlePlayerModel)) {
            mLogger.info("player info, what : " + TVKPlayerWrapperMsg.stringDefine(handlePlayerModel));
        }

        TVKPlayerWrapperMsg.Msg msg = new TVKPlayerWrapperMsg.Msg(handlePlayerModel, extra, value, obj);
        boolean dealByStaticMethod = TVKWrapperMsgMap.dispatchMsg(TVKPlayerWrapper.class, handlePlayerModel, this, msg);

        if (!dealByStaticMethod) {
            mLogger.error("onInfo: " + TVKPlayerWrapperMsg.stringDefine(handlePlayerModel) + " not match deal method");
        }
    }

    /**
     * The player proxy asks for the remaining ad time, and the answer is the wrapper listener's
     * playback time.
     */
    private class PlayerProxyListener implements ITPPlayerProxyListener {
        @Override
        public long getAdvRemainTimeMs() {
            return mWrapperListener.getPlaybackTime();
        }
    }

    private class StateListener implements PlayerState.StateChangeListener {

        @Override
        public void onStateChanged(PlayerState state) {
            mWrapperListener.onStateChanged(state);
        }
    }

    /**
     * Active only while low latency is on, which connectPostProcessor sets for a
     * SonaAudioFxProcessor. An eventFlag of 2 flushes the effect processor before the frame is
     * converted to a Sona frame, processed and converted back.
     */
    private TPPostProcessFrameBuffer handleAudioProcess(TPPostProcessFrameBuffer audioFrameBuffer) {
        if (mPlaybackInfo.isLowLatency()) {
            if (audioFrameBuffer.eventFlag == 2) {
                mAudioFxProcessor.flushProcessor();
                mLogger.info("handleAudioProcess, flush end, audioFrameBuffer ptsMs:" + audioFrameBuffer.ptsMs);
            }

            SonaAudioFrame sonaAudioFrame = TrackUtils.toSonaFrame(audioFrameBuffer);
            SonaAudioFrame result = mAudioFxProcessor.processFrame(sonaAudioFrame);
            audioFrameBuffer = TrackUtils.toPostProcessBuffer(result);
        }

        return audioFrameBuffer;
    }

    /**
     * Stores the download speed through setDecodeLevel and the buffer percentage through
     * setFrameRate, where getDownloadSpeed and getBufferPercent read them. Payloads that are not
     * progress info are still forwarded to the listener.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 207)
    private void handleDownloadProgress(TVKPlayerWrapperMsg.Msg msg) {
        if (msg.obj instanceof TPPlayerMsg.TPDownLoadProgressInfo) {
            //下载信息
            TPPlayerMsg.TPDownLoadProgressInfo downloadInfo = (TPPlayerMsg.TPDownLoadProgressInfo) msg.obj;
            mPlaybackInfo.setDecodeLevel(downloadInfo.downloadSpeedKBps);
            //计算缓冲进度
            if (getDuration() > 0L) {
                mPlaybackInfo.setFrameRate(getDownloadProgress(downloadInfo));
            } else {
                if (downloadInfo.totalFileSize > 0L) {
                    int progress = (int) (downloadInfo.currentDownloadSize * 1.0F / downloadInfo.totalFileSize * 100.0F);
                    if (progress >= 0 && progress <= 100) {
                        mPlaybackInfo.setFrameRate(progress);
                    } else {
                        mLogger.warn("file dowload progress is invalid:" + progress);
                    }
                }
            }
            //纠正缓冲进度
            if (getDuration() > 0L && (mPlaybackInfo.getFrameRate() / 100.0F) * getDuration() < getCurrentPosition()) {
                mPlaybackInfo.setFrameRate((int) (getCurrentPosition() * 1.0F / getDuration() * 100.0F));
            }
        }
        //向上层回调onInfo缓冲进度
        mWrapperListener.onInfo(msg.code, msg.arg1, msg.arg2, msg.obj);
    }

    //获取下载进度
    private int getDownloadProgress(TPPlayerMsg.TPDownLoadProgressInfo downloadInfo) {
        int progress;
        long currentSize = downloadInfo.currentDownloadSize;
        long totalSize = downloadInfo.totalFileSize;
        //下载进度优先用当前大小除以总大小算，没有就用当前缓冲时间除以总时间算
        if (currentSize > 0L && totalSize > 0L) {
            progress = (int) (currentSize * 1.0F / totalSize * 100.0F);
        } else {
            // Fallback when sizes are missing: playable duration plus 1000 ms over the total
            // duration. For example, 59000 ms of 120000 ms gives 50.
            progress = (int) ((downloadInfo.playableDurationMS + 1000L) * 1.0F / getDuration() * 100.0F);
        }
        // Clamps to 0..100, so a negative or overshooting estimate still yields a valid
        // percentage.
        progress = progress <= 0 ? 0 : progress;
        progress = progress >= 100 ? 100 : progress;
        return progress;
    }

    /**
     * Annotated without codes; codes with no specific handler reach the listener unchanged through
     * this method.
     */
    @TVKWrapperMsgMap.DealMsg
    private void handlePlayerCommonMsg(TVKPlayerWrapperMsg.Msg msg) {
        mWrapperListener.onInfo(msg.code, msg.arg1, msg.arg2, msg.obj);
    }

    // -----------------------屏幕旋转-------------------------//
    @TVKWrapperMsgMap.DealMsg(codes = 121)
    private void handlePlayerSurfaceRotate(TVKPlayerWrapperMsg.Msg msg) {

    }

    /**
     * Code 114 carries the audio decoder type and 115 the video decoder type; each is mapped,
     * stored in the playback state and then forwarded in both arg1 and obj.
     */
    @TVKWrapperMsgMap.DealMsg(codes = {114, 115})
    private void handlePlayerDecoderType(TVKPlayerWrapperMsg.Msg msg) {
        if (msg.code == 114) {
            int decodeModel = TrackUtils.mapAudioDecoderType((int) msg.arg1);
            mPlaybackInfo.getPlaybackState().setAudioDecoder(decodeModel);
            mWrapperListener.onInfo(msg.code, decodeModel, 0L, decodeModel);
            PlayerDiagnostics.logDecoderState(mPlaybackInfo.getPlaybackState());
        } else if (msg.code == 115) {
            int decodeModel = TrackUtils.mapVideoDecoderType((int) msg.arg1);
            mPlaybackInfo.getPlaybackState().setVideoDecoder(decodeModel);
            mWrapperListener.onInfo(msg.code, decodeModel, 0L, decodeModel);
            PlayerDiagnostics.logDecoderState(mPlaybackInfo.getPlaybackState());
        }
    }

    /**
     * Codes 116 to 119 are forwarded with their arguments cleared.
     */
    @TVKWrapperMsgMap.DealMsg(codes = {116, 117, 118, 119})
    private void handlePlayerDecodingSlow(TVKPlayerWrapperMsg.Msg msg) {
        mWrapperListener.onInfo(msg.code, 0L, 0L, null);
    }

    @TVKWrapperMsgMap.DealMsg(codes = {112, 113})
    private void handlePlayerBuffer(TVKPlayerWrapperMsg.Msg msg) {
        mWrapperListener.onInfo(msg.code, 0L, 0L, null);
    }

    /**
     * The player type is normalized before it is stored and forwarded as code 124.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 124)
    private void handlePlayerType(TVKPlayerWrapperMsg.Msg msg) {
        int playerModel = TrackUtils.normalizeMode((int) msg.arg1);
        mPlaybackInfo.getPlaybackState().setPlayerType(playerModel);
        PlayerDiagnostics.logDecoderState(mPlaybackInfo.getPlaybackState());
        mWrapperListener.onInfo(124, playerModel, 0L, playerModel);
    }

    /**
     * SEI user data is forwarded under code 123, the same code handlePlayerHlsTag uses, and both
     * update the reported live delay. Empty SEI data is dropped.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 132)
    private void handleVideoSeiInfo(TVKPlayerWrapperMsg.Msg msg) {
        TPPlayerMsg.TPVideoSeiInfo tVideoSeiInfo = (TPPlayerMsg.TPVideoSeiInfo) msg.obj;
        String strUserData = TrackUtils.getSeiInfo(tVideoSeiInfo);
        if (TextUtils.isEmpty(strUserData)) {
            return;
        }

        mLogger.info("handleVideoSeiInfo, seiData:" + strUserData);
        mReportHelper.setLiveDelay(strUserData);
        mWrapperListener.onInfo(123, 0L, 0L, strUserData);
    }

    @TVKWrapperMsgMap.DealMsg(codes = 123)
    private void handlePlayerHlsTag(TVKPlayerWrapperMsg.Msg msg) {
        mReportHelper.setLiveDelay((String) msg.obj);
        mWrapperListener.onInfo(123, 0L, 0L, msg.obj);
    }

    /**
     * Only stores the crop info; nothing is forwarded.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 122)
    private void handlePlayerVideoCrop(TVKPlayerWrapperMsg.Msg msg) {
        TPPlayerMsg.TPVideoCropInfo videoCropInfo = (TPPlayerMsg.TPVideoCropInfo) msg.obj;
        mPlaybackInfo.setCropInfo(videoCropInfo);
    }

    /**
     * arg1 of 1000 means success, and obj is the task id that was passed to switchDefinition on
     * the player.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 111)
    private void handlePlayerSwitchDefinition(TVKPlayerWrapperMsg.Msg msg) {
        if (msg.arg1 == 1000L) {
            handlePlayerSwitchDefinitionSuccess((Long) msg.obj);
        } else {
            handlePlayerSwitchDefinitionFailed((Long) msg.obj);
        }
    }

    /**
     * The same task id is looked up under both the manual (0) and the self-adaptive (3) model,
     * because the player reports both kinds of switch through code 111. It warns only when neither
     * model knows the task.
     */
    private void handlePlayerSwitchDefinitionSuccess(long taskId) {
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchSwitchSuccess(0, taskId);
        TrackSwitchManager.SwitchResult switchResultForSelfAdaption = mSwitcher.dispatchSwitchSuccess(3, taskId);
        if (switchResult.resultCode == 2
                && switchResultForSelfAdaption.resultCode == 2) {
            processException(buildWarnException("switch definition : switch suc,but non_existent_task"));
            return;
        }
        // When the manual lookup misses, the self-adaptive result is used and switchMode becomes
        // 1, which selects event 512 with the new definition instead of event 111.
        int switchMode = 0;
        TrackSwitchManager.SwitchResult realResult = switchResult;
        if (switchResult.resultCode == 2) {
            realResult = switchResultForSelfAdaption;
            switchMode = 1;
        }

        if (realResult.resultCode == 3) {
            processException(buildWarnException("switch definition : switch suc,but not_latest_task"));
            return;
        }

        // Only the latest task refreshes the cached URL, size and duration and clears the inner
        // state; a stale task (3) has already returned above.
        if (realResult.resultCode == 0) {
            String realURL = mPlayer.getPropertyString(0);
            if (realURL != null) {
                mPlaybackInfo.getMediaInfo().setUrl(realURL);
            }

            mPlaybackInfo.getMediaInfo().setWidth(mPlayer.getVideoWidth());
            mPlaybackInfo.getMediaInfo().setHeight(mPlayer.getVideoHeight());
            // The duration is left unchanged while mPlaybackInfo.isPaused() is true.
            if (!mPlaybackInfo.isPaused()) {
                mPlaybackInfo.getMediaInfo().setDuration(mPlayer.getDuration());
            }

            mState.setInnerState(100);

            PlayerDiagnostics.logMediaInfo(mPlaybackInfo.getMediaInfo());

            if (switchMode != 0) {
                notifyDefinitionEvent(512, realResult.info.getDefinition());
            } else {
                notifyDefinitionEvent(111, 1);
            }
        }
    }

    /**
     * Only the latest failed task clears the inner state; every outcome is logged as a warning and
     * playback continues on the old definition.
     */
    private void handlePlayerSwitchDefinitionFailed(long taskId) {
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchSwitchFailed(0, taskId);
        switch (switchResult.resultCode) {
            case 0:
                processException(buildWarnException("switch definition : switch failed"));
                mState.setInnerState(100);
                return;
            case 2:
                processException(buildWarnException("switch definition : switch failed,non_existent_task"));
                return;
            case 3:
                processException(buildWarnException("switch definition : switch failed,not_latest_task"));
                return;
        }
    }

    /**
     * The track id doubles as the switch task id; ids 9999 (embedded audio) and 9998 (embedded
     * subtitle) bypass the switcher and only refresh the stored track name.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 130)
    private void handlePlayerSelectTrack(TVKPlayerWrapperMsg.Msg msg) {
        long resultWhat = msg.arg1;
        long trackId = (Long) msg.obj;
        if (trackId == 9999L) {
            //embed audio track
            String embedAudioTrack = TrackUtils.findInternalTrackName(mPlayer.getTrackInfo());
            mPlaybackInfo.setPlayUrl(embedAudioTrack);
            return;
        } else if (trackId == 9998L) {
            //embed subtitle track
            String embedSubtitleTrack = TrackUtils.getSelectedTrackName(mPlayer.getTrackInfo());
            mPlaybackInfo.setFormatId(embedSubtitleTrack);
            return;
        }
        // queryTaskResult tells whether the task is an audio (type 1) or a subtitle (type 2)
        // switch before the overload below dispatches on it.
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.queryTaskResult(trackId);
        if (switchResult.resultCode == 2) {
            TVKPlayerWrapperException exception = new TVKPlayerWrapperException.ExceptionBuilder(mState, "player select track success , but no task retrieved")
                    .setSubType(0)
                    .setSourceRetry()
                    .build();
            processException(exception);
            return;
        }
        handlePlayerSelectTrack(resultWhat, trackId, switchResult);
    }

    /**
     * Routes on success (resultWhat 1000) against failure and on the task type; a task of any
     * other type is ignored.
     */
    private void handlePlayerSelectTrack(long resultWhat, Object obj, TrackSwitchManager.SwitchResult switchResult) {
        if (resultWhat == 1000L && switchResult.type == 1) {
            handlePlayerSelectAudioTrackSuccess((Long) obj);

        } else if (resultWhat != 1000L && switchResult.type == 1) {
            handlePlayerSelectAudioTrackFailed((Long) obj);
        } else if (resultWhat == 1000L && switchResult.type == 2) {
            handlePlayerSelectSubtitleTrackSuccess((Long) obj);
        } else if (resultWhat != 1000L && switchResult.type == 2) {
            handlePlayerSelectSubtitleTrackFailed((Long) obj, resultWhat);
        }
    }

    /**
     * The latest failed subtitle task is reported as info 129 with the player's result code in
     * arg1 and the track name as payload.
     */
    private void handlePlayerSelectSubtitleTrackFailed(long trackId, long resultWhat) {
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchSwitchFailed(2, trackId);
        switch (switchResult.resultCode) {
            case 0:
                mWrapperListener.onInfo(129, resultWhat, 0L, switchResult.info.getExtraInfo());
                processException(buildWarnException("switch subtitle track model : switch failed"));
                break;
            case 2:
                processException(buildWarnException("switch subtitle track model : switch failed,non_existent_task"));
                break;
            case 3:
                processException(buildWarnException("switch subtitle track model : switch failed,not_latest_task"));
                break;
        }
    }

    /**
     * Even a task that is no longer the latest records its track name through setFormatId, because
     * the player has actually switched to it; only the latest task is announced with info 129.
     */
    private void handlePlayerSelectSubtitleTrackSuccess(long trackId) {
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchSwitchSuccess(2, trackId);
        switch (switchResult.resultCode) {
            case 2:
                processException(buildWarnException("switch subtitle track model : switch suc,but non_existent_task"));
                break;
            case 3:
                mPlaybackInfo.setFormatId(switchResult.info.getExtraInfo());
                processException(buildWarnException("switch subtitle track model : switch suc,but not_latest_task"));
                break;
            case 0:
                mPlaybackInfo.setFormatId(switchResult.info.getExtraInfo());
                mWrapperListener.onInfo(
                        129,
                        0L, 0L,
                        switchResult.info.getExtraInfo());
                break;
        }
    }

    /**
     * As with subtitles, a stale success still records the track name as the play URL; only the
     * latest task clears the inner state and sends info 126. An unknown task also clears the inner
     * state, so it does not stay stuck in 103.
     */
    private void handlePlayerSelectAudioTrackSuccess(long trackId) {
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchSwitchSuccess(1, trackId);
        switch (switchResult.resultCode) {
            case 2:
                processException(buildWarnException("switch audio track model : switch suc,but non_existent_task"));
                mState.setInnerState(100);
                break;
            case 3:
                mPlaybackInfo.setPlayUrl(switchResult.info.getCookie());
                processException(buildWarnException("switch audio track model : switch suc,but not_latest_task"));
                break;
            case 0:
                mPlaybackInfo.setPlayUrl(switchResult.info.getCookie());
                mState.setInnerState(100);
                notifyAudioTrackInfoEvent(126, switchResult.info.getCookie());
                break;
        }
    }

    /**
     * The parameter is the track (task) id passed through from handlePlayerSelectTrack; an unknown
     * task also clears the inner state, while a stale one leaves it for the newer task.
     */
    private void handlePlayerSelectAudioTrackFailed(long timeoutMs) {
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchSwitchFailed(1, timeoutMs);
        if (switchResult.resultCode == 0) {
            processException(buildWarnException("switch audio track model : switch failed"));
            mState.setInnerState(100);
        } else if (switchResult.resultCode == 2) {
            processException(buildWarnException("switch audio track model : switch failed,non_existent_task"));
            mState.setInnerState(100);
        } else if (switchResult.resultCode == 3) {
            processException(buildWarnException("switch audio track model : switch failed,not_latest_task"));
        }
    }

    /**
     * Owns its looper only when it had to obtain one, so recycle never quits a looper supplied by
     * the caller.
     */
    private class LooperHolder implements Recyclable {

        public Looper looper;
        public boolean ownsLooper;

        /**
         * A null looper or the main looper is replaced by a pooled "TVK-PlayerWrapper" handler
         * thread, which keeps the player work off the main thread.
         */
        public LooperHolder(Looper looper) {
            if (looper == null || looper == Looper.getMainLooper()) {
                this.looper = HandlerThreadPool.instance()
                        .obtain("TVK-PlayerWrapper")
                        .getLooper();
                this.ownsLooper = true;
            } else {
                this.looper = looper;
                this.ownsLooper = false;
            }
        }

        @Override
        public void recycle() {
            if (ownsLooper) {
                this.looper.quit();
            }
            mLogger.info("wrapper models recycle : wrapper looper model recycled");
        }

        private Looper getLooper() {
            return looper;
        }
    }

    /**
     * 重试异常构造类
     */
    private TVKPlayerWrapperException.ExceptionBuilder buildPlayErrorRetryException(int errorModel, int errorWhat) {
        // Used for runtime player errors: it records the current player position as the timestamp,
        // which processRetryException restores as the buffered position, with a retry count of 1
        // and the proxy info. Callers add the specific option to disable before build.
        return new TVKPlayerWrapperException.ExceptionBuilder(
                mState,
                PlayerDiagnostics.describeErrorCode(errorModel, errorWhat))
                .setErrorCode(200)
                .setErrorModel(errorModel)
                .setErrorWhat(errorWhat)
                .setTimestamp(mPlayer.getCurrentPosition())
                .setRetry()
                .setRetryCount(1)
                .setProxyInfo(mPlaybackInfo.getProxyInfo());
    }

    /**
     * A null listener is ignored and the previous listener stays in place.
     */
    @Override
    public void setTVKPlayerWrapperListener(PlayerWrapperListener wrapperListener) {
        if (invalidCall(30)) {
            processException(buildWarnException("setOnVideoCGIedListener, error state"));
            return;
        }
        if (wrapperListener != null) {
            mWrapperListener = wrapperListener;
        }
    }

    @Override
    public void addTrackInfo(TVKTrackInfo info) {
        if (invalidCall(35)) {
            processException(buildWarnException("addTrackInfo, error state"));
            return;
        }
        PlayerDiagnostics.callApi(35);
        mPlaybackInfo.addTrack(info);
    }

    /**
     * Refused while a reopen switch (102), a live seek (105) or a retry (104) is rebuilding the
     * player, and for negative sizes. A return of 0 only means the request was issued; the image
     * arrives through onCaptureVideoSuccess or onCaptureVideoFailed.
     */
    @Override
    public int captureImageInTime(int width, int height) {
        if (mState.isInnerState(102, 105, 104)) {
            processException(buildWarnException("captureImageInTime, error state"));
            return -1;
        }
        if (invalidCall(31)) {
            processException(buildWarnException("captureImageInTime, error state"));
            return -1;
        }
        if (width < 0 || height < 0) {
            processException(buildWarnException("captureImageInTime, width, height less 0"));
            return -1;
        }
        TPCaptureParams params = new TPCaptureParams();
        params.width = width;
        params.height = height;
        params.format = 37;
        // Negative configured tolerances are treated as 0, so the player never gets a negative
        // window.
        long preTime = 0L;
        if (TVKMediaPlayerConfig.PlayerConfig.post_seek_tolerance_before.getValue() > 0) {
            preTime = TVKMediaPlayerConfig.PlayerConfig.post_seek_tolerance_before.getValue();
        }
        long postTime = 0L;
        if (TVKMediaPlayerConfig.PlayerConfig.post_seek_tolerance_after.getValue() > 0) {
            postTime = TVKMediaPlayerConfig.PlayerConfig.post_seek_tolerance_after.getValue();
        }
        params.requestedTimeMsToleranceBefore = preTime;
        params.requestedTimeMsToleranceAfter = postTime;
        mPlayer.captureVideo(params);
        return 0;
    }

    /**
     * Unlike most API calls this throws instead of warning. A Sona processor sets player option
     * 505 to 1 and turns on low latency, which enables handleAudioProcess. A video processor
     * connects only if the source allows it and none is connected yet.
     */
    @Override
    public void connectPostProcessor(ITVKPostProcessor processor) {
        if (mPlayer == null || processor == null) {
            throw new IllegalStateException("player is null and cannot connect processor, state error");
        }

        if (processor instanceof SonaAudioFxProcessor) {
            mLogger.info("connectPostProcessor  start");
            TPOptionalParam optionalParam = new TPOptionalParam().buildLong(505, 1L);
            mPlayer.setPlayerOptionalParam(optionalParam);
            mPlaybackInfo.setLowLatency(true);
        }

        if (processor instanceof ITVKVideoFxProcessor) {
            if (mTVKVideoPostProcessorWrapper.canConnect(mPlaybackParams, mPlaybackInfo) &&
                    !mTVKVideoPostProcessorWrapper.isConnected()) {
                mLogger.info("connectPostProcessor video start");
                mTVKVideoPostProcessorWrapper.connectPlayer(mPlayer, mPlaybackParams.renderSurface());
            }
        }
    }

    /**
     * Only subtitle tracks (type 3) can be deselected; the flag is cleared before deselectSubtitle
     * sends the request to the player.
     */
    @Override
    public void deselectTrack(int index) {
        if (invalidCall(39)) {
            processException(buildWarnException("deselectTrack, error state"));
            return;
        }
        // toArray copies references, so changing isSelected on these elements changes the stored
        // track objects.
        TVKTrackInfo[] tracks = mPlaybackInfo.getTrackList().toArray(new TVKTrackInfo[0]);
        if (index >= tracks.length || index < 0) {
            processException(buildWarnException("selectTrack, index out of range."));
            return;
        }

        PlayerDiagnostics.callApi(39);
        if (!tracks[index].isSelected) {
            mLogger.info("the media track has been deselected.");
            return;
        }

        if (tracks[index].trackType == 3) {
            tracks[index].isSelected = false;
            deselectSubtitle(tracks[index]);
        } else {
            mLogger.info("the media track not supported.");
        }
    }

    /**
     * Reverses connectPostProcessor: option 505 goes back to 0 only if low latency was on, and a
     * video processor is disconnected only while connected.
     */
    @Override
    public void disconnectPostProcessor(ITVKPostProcessor processor) {
        if (mPlayer == null || processor == null) {
            throw new IllegalStateException("player is null and cannot disconnect processor, state error");
        }

        if (processor instanceof SonaAudioFxProcessor) {
            if (mPlaybackInfo.isLowLatency()) {
                mLogger.info("disconnectPostProcessor  start");
                TPOptionalParam optionalParam = new TPOptionalParam().buildLong(505, 0L);
                mPlayer.setPlayerOptionalParam(optionalParam);
                mPlaybackInfo.setLowLatency(false);
            }
        }

        if (processor instanceof ITVKVideoFxProcessor) {
            if (mTVKVideoPostProcessorWrapper.isConnected()) {
                mLogger.info("disconnectPostProcessor video start");
                mTVKVideoPostProcessorWrapper.disconnectPlayer(mPlayer, mPlaybackParams.renderSurface());
            }
        }
    }

    /**
     * Returns null when Sona processing is disabled in config or the device model is on the
     * blacklist.
     */
    @Override
    public ITVKAudioFxProcessor getAudioFxProcessor() {
        if (!TVKMediaPlayerConfig.PlayerConfig.enable_sona_process.getValue()
                || CodecCapabilityUtils.isModelInBlacklist(TVKMediaPlayerConfig.PlayerConfig.sona_process_blacklist.getValue())) {
            mLogger.info("not support sona audio process and return");
            return null;
        }
        return mAudioFxProcessor;
    }

    /**
     * Returns the percentage that handleDownloadProgress stores through setFrameRate.
     */
    @Override
    public int getBufferPercent() {
        if (invalidCall(20)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "getBufferPercent, error state")
                    .setSubType(3)
                    .setSourceRetry()
                    .build());
            return 0;
        }

        return mPlaybackInfo.getFrameRate();
    }

    @Override
    public TVKNetVideoInfo getCurNetVideoInfo() {
        if (invalidCall(27)) {
            processException(buildWarnException("getCurNetVideoInfo, error state"));
            return null;
        }

        return mPlaybackInfo.getNetVideoInfo();
    }

    /**
     * While a reopen switch (102), a retry (104) or a live seek (105) is rebuilding the player,
     * the cached buffered position is returned instead of asking the reset player.
     */
    @Override
    public long getCurrentPosition() {
        if (invalidCall(23)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "getCurrentPosition, error state")
                    .setSubType(3)
                    .setSourceRetry()
                    .build());
            return 0L;
        }

        if (mState.isInnerState(102)) {
            return mPlaybackInfo.getBufferedPosition();
        }

        if (mState.isInnerState(104)) {
            return mPlaybackInfo.getBufferedPosition();
        }

        if (mState.isInnerState(105)) {
            return mPlaybackInfo.getBufferedPosition();
        }

        // Only a started or paused player (6 or 7) refreshes the cache; other states return the
        // last stored value.
        if (mState.isState(6, 7)) {
            mPlaybackInfo.setBufferedPosition(mPlayer.getCurrentPosition());
        }

        // Crossing the preview limit raises a preview-timeout error against a state snapshot, but
        // the position is still returned to the caller.
        if (TrackUtils.shouldPreview(mPlaybackInfo, mPlaybackInfo.getBufferedPosition())) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState.snapshot(), "player position [preview permission timeout] error")
                    .setErrorModel(111012)
                    .setErrorWhat(111012)
                    .setErrorCode(200)
                    .setPlayerRetry()
                    .build());
        }
        return mPlaybackInfo.getBufferedPosition();
    }

    /**
     * The only getter here that throws on a bad state; retCode is not used.
     */
    @Override
    public int getDownloadSpeed(int retCode) {
        if (invalidCall(22)) {
            throw new IllegalStateException("getDownloadSpeed, error state :" + mState);
        }
        return mPlaybackInfo.getDecodeLevel();
    }

    @Override
    public long getDuration() {
        if (invalidCall(21)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "getDurationMs, error state")
                    .setSubType(3)
                    .setSourceRetry()
                    .build());
            return 0L;
        }
        return mPlaybackInfo.getMediaInfo().getDuration();
    }

    @Override
    public boolean getOutputMute() {
        if (invalidCall(25)) {
            processException(buildWarnException("getOutputMute, error state"));
            return false;
        }
        return mPlaybackParams.isOutputMute();
    }

    /**
     * Returns the stored start time.
     */
    public long getPlayedTime() {
        if (invalidCall(26)) {
            processException(buildWarnException("getPlayedTime, error state"));
            return 0L;
        }
        return mPlaybackInfo.getStartTime();
    }

    /**
     * Each read is logged with its key; onPrepared uses this for key 207.
     */
    @Override
    public long getPropertyLong(int key) {
        long property = mPlayer.getPropertyLong(key);
        mLogger.info("paramId=" + key + ", propertyLong=" + property);
        return property;
    }

    @Override
    public String getPropertyString(int key) {
        return mPlayer.getPropertyString(key);
    }

    /**
     * Returns null when the internal processor does not also implement the public interface.
     */
    @Override
    public ITVKRichMediaProcessor getRichMediaProcess() {
        if (mInnerRichMediaProcessor instanceof ITVKRichMediaProcessor) {
            return (ITVKRichMediaProcessor) mInnerRichMediaProcessor;
        }

        mLogger.warn("rich media process  is null");
        return null;
    }

    /**
     * Throws until the synchronizer has been prepared; handleOnVideoInfoDealCommonInfo prepares it
     * only for play type 2 with a rich media URL.
     */
    @Override
    public ITVKRichMediaSynchronizer getRichMediaSynchronizer() {
        if (!getRichMediaSynchronizerImpl().isPrepared()) {
            throw new IllegalStateException("rich media processor have not prepare yet");
        }

        return getRichMediaSynchronizerWrapper();
    }

    /**
     * Returns the index of the first selected track of that type in the added track list, or -1 if
     * none is selected.
     */
    @Override
    public int getSelectedTrack(int trackType) {
        if (invalidCall(38)) {
            processException(buildWarnException("selectTrack, error state"));
            return -1;
        }

        TVKTrackInfo[] tracks = mPlaybackInfo.getTrackList().toArray(new TVKTrackInfo[0]);
        for (int index = 0; index < tracks.length; index++) {
            if (tracks[index].trackType == trackType && tracks[index].isSelected) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public String getStreamDumpInfo() {
        if (invalidCall(24)) {
            processException(buildWarnException("getStreamDumpInfo, error state"));
            return null;
        }

        return mPlaybackInfo.getMediaInfo().getDumpInfo();
    }

    @Override
    public TVKTrackInfo[] getTrackInfo() {
        if (invalidCall(36)) {
            processException(buildWarnException("addTrackInfo, error state"));
            return new TVKTrackInfo[0];
        }

        TVKTrackInfo[] infos = mPlaybackInfo.getTrackList().toArray(new TVKTrackInfo[0]);
        if(infos == null){
            infos = new TVKTrackInfo[0];
        }
        return infos;
    }

    /**
     * Returns null when the current params and info do not allow the post-processor, so callers
     * must handle a missing processor.
     */
    @Override
    public ITVKVideoFxProcessor getVideoFxProcessor() {
        if (!mTVKVideoPostProcessorWrapper.canConnect(mPlaybackParams, mPlaybackInfo)) {
            mLogger.info("not support monet video process and return");
            return null;
        }

        return mTVKVideoPostProcessorWrapper;
    }

    @Override
    public int getVideoHeight() {
        if (invalidCall(24)) {
            processException(buildWarnException("getVideoHeight, error state"));
            return 0;
        }
        return mPlaybackInfo.getMediaInfo().getHeight();
    }

    @Override
    public int getVideoRotation() {
        if (invalidCall(24)) {
            processException(buildWarnException("getVideoRotation, error state"));
            return 0;
        }
        return mPlaybackInfo.getMediaInfo().getRotation();
    }

    @Override
    public int getVideoWidth() {
        if (invalidCall(24)) {
            processException(buildWarnException("getVideoWidth, error state"));
            return 0;
        }
        return mPlaybackInfo.getMediaInfo().getWidth();
    }

    @Override
    public boolean isLoopBack() {
        if (invalidCall(25)) {
            processException(buildWarnException("isLoopBack, error state"));
            return false;
        }
        return mPlaybackParams.isLoopback();
    }

    /**
     * State 7 is added only by pauseInner after a successful player pause.
     */
    @Override
    public boolean isPausing() {
        if (invalidCall(28)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "isPausing, error state")
                    .setSubType(3)
                    .setSourceRetry()
                    .build());
            return false;
        }

        return mState.isState(7);
    }

    /**
     * State 6 is added only by startInner after a successful player start.
     */
    @Override
    public boolean isPlaying() {
        if (invalidCall(28)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "isPlaying, error state")
                    .setSubType(3)
                    .setSourceRetry()
                    .build());
            return false;
        }

        return mState.isState(6);
    }

    /**
     * The wrapper and its modules share a new context tagged "TVKPlayerWrapper", while the player
     * receives the caller's context unchanged.
     */
    @Override
    public void logContext(LogContext loggerContext) {
        LogContext logCtx = new LogContext(
                loggerContext.getSessionId(),
                loggerContext.getFlowId(),
                loggerContext.getUserId(),
                "TVKPlayerWrapper");
        mLogger.setLogContext(logCtx);
        mPlaybackParams.setLoggerContext(logCtx);
        mPlayer.logContext(loggerContext);
        mState.logContext(mPlaybackParams.logContext());
        mPlaybackParams.logContext(mPlaybackParams.logContext());
        mPlaybackInfo.logContext(mPlaybackParams.logContext());
        mWrapperCGI.setLogContext(mPlaybackParams.logContext());
        mSwitcher.logContext(mPlaybackParams.logContext());
        PlayerDiagnostics.setLogContext(mPlaybackParams.logContext());
    }

    @Override
    public void onRealTimeInfoChange(int statusCode, Object value) {
        if (invalidCall(32)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "onRealTimeInfoChange, error state")
                    .setSubType(3)
                    .setSourceRetry()
                    .build());
            return;
        }

        handleRealTimeInfoMsg(statusCode, value);

    }

    /**
     * Type 1 sets the proxy active (0) or inactive (1); type 6 carries skip positions; type 10
     * stores the background-play flag through setHwDecode, which startInner reads. Values of the
     * wrong type are only logged.
     */
    private void handleRealTimeInfoMsg(int statusCode, @NonNull Object value) {
        switch (statusCode) {
            case 1:
                if (value instanceof Integer) {
                    int preloadStatus = (Integer) value;
                    if (preloadStatus == 0) {
                        mLogger.info("real time info : PLAYER_REALTIME_INFO_TYPE_IS_PRELOAD , value : active");
                        mPlayerProxy.setIsActive(true);
                    } else if (preloadStatus == 1) {
                        mLogger.info("real time info : PLAYER_REALTIME_INFO_TYPE_IS_PRELOAD , value : non-active");
                        mPlayerProxy.setIsActive(false);
                    }
                } else {
                    mLogger.info("real time info : PLAYER_REALTIME_INFO_TYPE_IS_PRELOAD , value invalid ");
                }
                break;
            case 6:
                if (value instanceof Map) {
                    mLogger.info("real time info : PLAYER_REALTIME_INFO_TYPE_SKIP_POS , value : " + value);
                    Map<Integer, Long> map = (Map) value;
                    updateEndPos(map);
                } else {
                    mLogger.info("real time info : PLAYER_REALTIME_INFO_TYPE_SKIP_POS , value invalid ");
                }
                break;
            case 10:
                if (value instanceof Boolean) {
                    mLogger.info("real time info : PLAYER_REALTIME_INFO_TYPE_BACKGROUND_PLAY , value : " + value);
                    mPlaybackInfo.setHwDecode((Boolean) value);
                } else {
                    mLogger.info("real time info : PLAYER_REALTIME_INFO_TYPE_BACKGROUND_PLAY , value invalid ");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only key 2 is read; a negative value becomes 0. For example, {2: 45000} sets skip end to
     * 45000 and sends it to the player as option 500.
     */
    private void updateEndPos(Map<Integer, Long> map) {
        for (Map.Entry<Integer, Long> entry : map.entrySet()) {
            if (entry.getKey() == 2) {
                long time = entry.getValue();
                mPlaybackParams.skipEndPosition(time > 0L ? time : 0L);
            }
        }
        mLogger.info("updateEndPos,skip end time=" + mPlaybackParams.skipEndPosition());
        if (mPlayer != null) {
            TPOptionalParam optionalParam = new TPOptionalParam().buildLong(500, mPlaybackParams.skipEndPosition());
            mPlayer.setPlayerOptionalParam(optionalParam);
        }
    }

    /**
     * 视频信息错误异常构造类
     */
    private TVKPlayerWrapperException.ExceptionBuilder videoInfoErrorExceptionBuilder(int reqType, int errorCode, int errSubCode,
                                                                                      String errorString, String xmlMsg) {
        // The sub code is used both as model and as what, and the raw message and XML are kept as
        // detail and extra.
        return new TVKPlayerWrapperException.ExceptionBuilder(mState, PlayerDiagnostics.describeCgiError(reqType, errorCode, errSubCode, errorString, xmlMsg))
                .setErrorCode(errorCode)
                .setErrorModel(errSubCode)
                .setErrorWhat(errSubCode)
                .setDetail(errorString)
                .setExtra(xmlMsg);
    }

    /**
     * 警报异常构造类
     */
    private TVKPlayerWrapperException buildWarnException(String description) {
        // Used for recoverable problems such as stale tasks or calls in a bad state.
        return new TVKPlayerWrapperException.ExceptionBuilder(mState, description)
                .setSourceRetry()
                .build();
    }

    /**
     * Stores the inputs, resets per-session info and sends the first video-info request; the
     * wrapper stays in state 2 until VideoInfoCallback moves it to 3.
     */
    @Override
    public void openMediaPlayer(Context context, TVKUserInfo info, TVKPlayerVideoInfo videoInfo,
                                String definition, long startPos, long skipEndPos) {

        //check
        if (invalidCall(2)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayer, error state ")
                    .setPlayerRetry()
                    .setErrorModel(111003)
                    .setErrorWhat(111003)
                    .build()
            );
            return;
        }
        if (!ParamValidator.validate(context, info, videoInfo, definition, startPos, skipEndPos)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayer, params is invalid")
                    .setPlayerRetry()
                    .setErrorCode(200)
                    .setErrorWhat(111002)
                    .build()
            );
            return;
        }
        PlayerDiagnostics.callApi(2);

        mPlaybackParams.userInfo(info);
        mPlaybackParams.videoInfo(videoInfo);

        String validDefinition = ConfigUtil.getDefinition(context, videoInfo, definition);
        mPlaybackParams.definition(validDefinition);

        mPlaybackParams.startPosition(startPos);
        mPlaybackParams.skipEndPosition(skipEndPos);
        mPlaybackParams.context(context.getApplicationContext());

        mPlaybackParams.mediaSource(new TVKMediaSource(videoInfo));
        mPlaybackInfo.reset();
        mPlaybackInfo.setBufferedPosition(mPlaybackParams.startPosition());
        PlayerDiagnostics.dumpParams("api : openMediaPlayer", mPlaybackParams);

        mReportHelper.updateUserAndVideoInfo(info, videoInfo);
        //if from PLAY_TYPE_PLAY_MODEL_PLAY_XML
        if (videoInfo.getPlayType() == 9) {
            mLogger.info("api : openMediaPlayer by xml");
            mPlaybackInfo.getProxyInfo().setSessionId(videoInfo.getXml());
            mPlaybackInfo.getProxyInfo().setVid(PlayTypeResolver.resolveVid(mPlaybackParams.videoInfo()));
            sendCGIRequest(17);
        } else {
            // For a normal open the proxy info is seeded with flow id, definition, vid, cookie and
            // the rich-media flag (play type 2) before request 0 is sent.
            mPlaybackInfo.getProxyInfo().setRetryCount(-1);
            mPlaybackInfo.getProxyInfo().setFlowId(mPlaybackParams.flowId());
            mPlaybackInfo.getProxyInfo().setStreamId(mPlaybackParams.definition());
            mPlaybackInfo.getProxyInfo().setVid(PlayTypeResolver.resolveVid(mPlaybackParams.videoInfo()));
            mPlaybackInfo.getProxyInfo().setCookie(PlayTypeResolver.resolveCookie(mPlaybackParams.videoInfo()));
            mPlaybackInfo.getProxyInfo().setRichMediaEnabled(videoInfo.getPlayType() == 2);
            sendCGIRequest(0);
        }

        // Added after sendCGIRequest.
        mState.addState(2);
    }

    /**
     * Convenience form with no user or video info, so no CDN headers.
     */
    public void openMediaPlayerByUrl(Context context, String url, String definition, long startPos, long skipEndPos) {
        openMediaPlayerByUrl(context, url, definition, startPos, skipEndPos, null, null);
    }

    /**
     * CDN HTTP headers come from the user info when it is given.
     */
    @Override
    public void openMediaPlayerByUrl(Context context, String url, String definition,
                                     long startPos, long skipEndPos,
                                     TVKUserInfo info, TVKPlayerVideoInfo videoInfo) {
        Map<String, String> httpHeader = null;
        if (info != null) {
            httpHeader = info.getCdnHttpHeader();
        }
        openMediaPlayerByUrl(context, url, definition, startPos, skipEndPos, httpHeader, info, videoInfo);
    }

    /**
     * Uses discard-style errors, unlike openMediaPlayer's player-retry ones.
     */
    private void openMediaPlayerByUrl(Context context, String url, String definition,
                                      long startPos, long skipEndPos, Map<String, String> httpHeader,
                                      TVKUserInfo info, TVKPlayerVideoInfo videoInfo) {

        //check
        if (invalidCall(2)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayerByUrl, error state : " + mState)
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111003)
                    .build()
            );
            return;
        }
        if (!ParamValidator.validate(context, url, startPos, skipEndPos)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayerByUrl, params is invalid")
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111002)
                    .build()
            );
            return;
        }
        PlayerDiagnostics.callApi(2);

        mPlaybackParams.userInfo(info);
        mPlaybackParams.videoInfo(videoInfo);

        mPlaybackParams.startPosition(startPos);
        mPlaybackParams.skipEndPosition(skipEndPos);
        TVKMediaSource mediaSource = new TVKMediaSource(url, httpHeader);
        mediaSource.setFileName(definition);
        mPlaybackParams.mediaSource(mediaSource);
        mPlaybackParams.context(context.getApplicationContext());

        // In high-rail mode the URL is used as a vid and resolved through request 5, which
        // onCostReport or onFailure answers. Otherwise the URL plays directly: state 3 is set and
        // listeners are told at once, with no request.
        if (VideoInfoUtils.isHighRailVideo(mPlaybackParams.videoInfo())) {
            mLogger.info("api call : open media by url , high rail mode , vid :" + url);
            mPlaybackInfo.reset();
            mPlaybackInfo.setBufferedPosition(mPlaybackParams.startPosition());
            mPlaybackParams.videoInfo().setVid(url);
            mPlaybackParams.mediaSource(new TVKMediaSource(mPlaybackParams.videoInfo()));
            //handle proxy info
            mPlaybackInfo.getProxyInfo().setFlowId(mPlaybackParams.flowId());
            mPlaybackInfo.getProxyInfo().setStreamId(mPlaybackParams.definition());
            mPlaybackInfo.getProxyInfo().setVid(PlayTypeResolver.resolveVid(mPlaybackParams.videoInfo()));
            sendCGIRequest(5);
            mState.addState(2);
        } else {
            mPlaybackInfo.reset();
            mPlaybackInfo.setBufferedPosition(mPlaybackParams.startPosition());

            DownloadParamBuilder.applyTraceParams(mLogger.getLogContext(), mPlaybackInfo, mPlaybackParams);
            mReportHelper.updateUserAndVideoInfo(mPlaybackParams.userInfo(), mPlaybackParams.videoInfo());

            mState.addState(3);
            mPlayerListener.onNetVideoInfo(mPlaybackInfo.getNetVideoInfo());
        }
    }

    /**
     * A file-descriptor source gets empty user and video info and no request; state 3 is reached
     * immediately and the net video info reported is null.
     */
    @Override
    public void openMediaPlayerByPfd(Context context, ParcelFileDescriptor pfd, long startPos, long skipEndPos) {
        //check
        if (invalidCall(2)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayerByPfd, error state")
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111003)
                    .build()
            );
            return;
        }
        if (!ParamValidator.validate(context, pfd, startPos, skipEndPos)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayerByPfd, params invalid")
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111002)
                    .build()
            );
            return;
        }

        //process
        PlayerDiagnostics.callApi(2);
        mPlaybackParams.userInfo(new TVKUserInfo());
        mPlaybackParams.videoInfo(new TVKPlayerVideoInfo());

        mPlaybackParams.startPosition(startPos);
        mPlaybackParams.skipEndPosition(skipEndPos);
        mPlaybackParams.context(context.getApplicationContext());
        mPlaybackParams.mediaSource(new TVKMediaSource(pfd));
        mPlaybackInfo.reset();
        mPlaybackInfo.setBufferedPosition(mPlaybackParams.startPosition());

        DownloadParamBuilder.applyTraceParams(mLogger.getLogContext(), mPlaybackInfo, mPlaybackParams);
        mReportHelper.updateUserAndVideoInfo(mPlaybackParams.userInfo(), mPlaybackParams.videoInfo());

        mState.addState(3);
        mPlayerListener.onNetVideoInfo((TVKNetVideoInfo) null);
    }

    /**
     * The XML string becomes the proxy session id and request 17 follows, so the reply goes
     * through the normal-open branch.
     */
    public void openMediaPlayerByXml(Context context, String xmlStr, TVKUserInfo info, long startPos, long skipEndPos) {
        //check
        if (invalidCall(2)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayerByUrl, error state : " + mState)
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111003)
                    .build()
            );
            return;
        }
        if (!ParamValidator.validate(context, xmlStr, startPos, skipEndPos)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "openMediaPlayerByUrl, params is invalid")
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111002)
                    .build()
            );
            return;
        }
        PlayerDiagnostics.callApi(2);

        mLogger.info("openMediaPlayerByXml");
        mPlaybackParams.userInfo(info);
        mPlaybackParams.videoInfo(new TVKPlayerVideoInfo());

        mPlaybackParams.startPosition(startPos);
        mPlaybackParams.skipEndPosition(skipEndPos);
        mPlaybackParams.context(context.getApplicationContext());
        mPlaybackParams.mediaSource(new TVKMediaSource(mPlaybackParams.videoInfo()));
        mPlaybackInfo.reset();
        mPlaybackInfo.setBufferedPosition(mPlaybackParams.startPosition());
        mReportHelper.updateUserAndVideoInfo(info, mPlaybackParams.videoInfo());
        mPlaybackInfo.getProxyInfo().setSessionId(xmlStr);
        mPlaybackInfo.getProxyInfo().setVid(PlayTypeResolver.resolveVid(mPlaybackParams.videoInfo()));
        sendCGIRequest(17);
        mState.addState(2);
    }

    /**
     * Pausing itself is done by pauseInner, which only adds state 7 if the player did not throw.
     */
    @Override
    public void pause() {
        if (invalidCall(8)) {
            processException(buildWarnException("pause, error state"));
            return;
        }
        PlayerDiagnostics.callApi(8);
        pauseInner();
    }

    @Override
    public void pauseDownload() {
        if (invalidCall(18)) {
            processException(buildWarnException("pauseDownload, error state"));
            return;
        }
        mPlayer.pauseDownload();
    }

    /**
     * Builds and prepares the player from the media source that the open or the video-info reply
     * set up; the result arrives through onPrepared.
     */
    @Override
    public void prepare() {
        if (invalidCall(33)) {
            processException(buildWarnException("prepare, error state"));
            return;
        }
        PlayerDiagnostics.callApi(33);
        playVideoWithMediaSource();
    }

    /**
     * Has no state check. It sends info 528, stops the player and raises a reopen exception, which
     * sets inner state 106 and sends request 9; onPrepared then resumes or re-notifies depending
     * on the state.
     */
    @Override
    public void refreshPlayer() {
        mWrapperListener.onInfo(528, 0L, 0L, null);
        stopInner();
        TVKPlayerWrapperException exception = new TVKPlayerWrapperException.ExceptionBuilder(mState, "api call refreshPlayer").setReOpen().build();
        processException(exception);
    }

    /**
     * releaseInner always recycles modules and replaces the listener, even if the player throws
     * during release.
     */
    @Override
    public void release() {
        if (invalidCall(13)) {
            processException(buildWarnException("release, error state"));
            return;
        }
        PlayerDiagnostics.callApi(13);
        releaseInner();
    }

    @Override
    public void resumeDownload() {
        if (invalidCall(19)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "resumeDownload, error state")
                    .setSubType(3)
                    .setSourceRetry()
                    .build());
            return;
        }
        mPlayer.resumeDownload();
    }

    /**
     * A position of 0 is rejected; -1 is accepted and handled by seekForLiveInner.
     */
    @Override
    public void seekForLive(long position) {
        if (invalidCall(34)) {
            processException(buildWarnException("seekForLive, error state"));
            return;
        }

        if (position == 0L) {
            processException(buildWarnException("seekForLive, position error"));
            return;
        }
        PlayerDiagnostics.callApi(14);
        seekForLiveInner(position);
    }

    /**
     * Before preparation the target is also stored with mode 0, so onPrepared replays it once the
     * player is ready; the immediate seek is still attempted.
     */
    @Override
    public void seekTo(int position) {
        if (invalidCall(14)) {
            processException(buildWarnException("seekTo, error state"));
            return;
        }
        if (mState.isStateBefore(5)) {
            mPlaybackInfo.setStartPosition((long) position);
            mPlaybackInfo.setRetryCount(0);
        }
        PlayerDiagnostics.callApi(14);
        seekToInner(position, 0);
    }

    /**
     * Same as seekTo but with mode 3, which is stored for replay before preparation.
     */
    @Override
    public void seekToAccuratePos(int position) {
        if (invalidCall(14)) {
            processException(buildWarnException("seekToAccuratePos, error state"));
            return;
        }
        if (mState.isStateBefore(5)) {
            mPlaybackInfo.setStartPosition((long) position);
            mPlaybackInfo.setRetryCount(3);
        }
        PlayerDiagnostics.callApi(14);
        seekToInner(position, 3);
    }

    /**
     * Not supported: every call in a valid state ends in a discard exception.
     */
    @Override
    public void seekToAccuratePosFast(int position) {
        if (invalidCall(14)) {
            processException(buildWarnException("seekToAccuratePosFast, error state"));
            return;
        }
        TVKPlayerWrapperException exception = new TVKPlayerWrapperException.ExceptionBuilder(mState, "seekToAccuratePosFast, unsupported api now")
                .setDiscard()
                .build();
        processException(exception);
    }

    /**
     * Before selecting, any track of the same type that is already selected is cleared, so at most
     * one subtitle and one audio track carry the flag. Other track types are only logged.
     */
    @Override
    public void selectTrack(int index) {
        if (invalidCall(37)) {
            processException(buildWarnException("selectTrack, error state"));
            return;
        }
        TVKTrackInfo[] tracks = mPlaybackInfo.getTrackList().toArray(new TVKTrackInfo[0]);
        if (index >= tracks.length || index < 0) {
            processException(buildWarnException("selectTrack, index out of range."));
            return;
        }
        PlayerDiagnostics.callApi(37);
        if (tracks[index].isSelected) {
            mLogger.info("the media track has been selected.");
            return;
        }
        if (tracks[index].trackType == 3) {
            removeLastSelectTrack(3);
            tracks[index].isSelected = true;
            selectSubtitle(tracks[index]);
        } else if (tracks[index].trackType == 2) {
            removeLastSelectTrack(2);
            tracks[index].isSelected = true;
            selectAudioTrack(tracks[index], false);
        } else {
            mLogger.info("the media track not supported.");
        }
    }

    /**
     * Stored so that setupPlayerOptionalParams applies it again after every player reset.
     */
    @Override
    public void setAudioGainRatio(float gainRatio) {
        if (invalidCall(17)) {
            processException(buildWarnException("setAudioGainRatio, error state"));
            return;
        }
        mPlaybackParams.audioGainRatio(gainRatio);
        mPlayer.setAudioGainRatio(gainRatio);
    }

    /**
     * Has no state check; the flow id also goes to the rich media processor and is copied into
     * proxy info on definition switches.
     */
    @Override
    public void setFlowId(String flowId) {
        mPlaybackParams.flowId(flowId);
        mInnerRichMediaProcessor.setFlowId(flowId);
    }

    /**
     * The end point is derived as duration minus skip end, the same as in onPrepared.
     */
    @Override
    public void setLoopback(boolean loopback) {
        if (invalidCall(16)) {
            processException(buildWarnException("setLoopback, error state"));
            return;
        }
        PlayerDiagnostics.callApi(16);
        mPlaybackParams.loopback(loopback);
        mPlayer.setLoopback(loopback, mPlaybackParams.startPosition(), mPlaybackInfo.getMediaInfo().getDuration() - mPlaybackParams.skipEndPosition());
    }

    @Override
    public void setLoopback(boolean loopback, long start, long end) {
        if (invalidCall(16)) {
            processException(buildWarnException("setLoopback, error state"));
            return;
        }
        PlayerDiagnostics.callApi(16);
        mPlaybackParams.loopback(loopback);
        mPlayer.setLoopback(loopback, start, end);
    }

    /**
     * Always returns true once the state check passes; the stored value is what the player
     * receives.
     */
    @Override
    public boolean setOutputMute(boolean mute) {
        if (invalidCall(15)) {
            processException(buildWarnException("setOutputMute, error state"));
            return false;
        }
        PlayerDiagnostics.callApi(15);
        mPlaybackParams.outputMute(mute);
        mPlayer.setOutputMute(mPlaybackParams.isOutputMute());
        return true;
    }

    @Override
    public void setPlaySpeedRatio(float speedRatio) {
        if (invalidCall(6)) {
            processException(buildWarnException("setPlaySpeedRatio, error state"));
            return;
        }
        PlayerDiagnostics.callApi(6);
        mPlaybackParams.speedRatio(speedRatio);
        mPlayer.setPlaySpeedRatio(mPlaybackParams.speedRato());
    }

    /**
     * Only params of type 1 are used. Keys below 500 are queued and applied during the next
     * setDataSource; keys of 500 and above go to the current player at once. Other types are
     * dropped.
     */
    @Override
    public void setPlayerOptionalParam(TPOptionalParam param) {
        if (param.getParamType() == 1) {
            // init
            if (param.getKey() < 500) {
                mPlaybackParams.addInitTPOptionalParam(param);
            } else {
                mPlayer.setPlayerOptionalParam(param);
            }
        }
    }

    /**
     * Stored in params and applied to the view only when a view exists.
     */
    @Override
    public void setVideoScaleParam(float scaleParam) {
        if (invalidCall(5)) {
            mLogger.info("monet release surface for player");
            processException(buildWarnException("setVideoScaleParam, error state"));
            return;
        }
        PlayerDiagnostics.callApi(5);
        mPlaybackParams.viewScaleParam(scaleParam);
        if (mPlaybackParams.videoView() != null) {
            mPlaybackParams.videoView().setScaleParam(scaleParam);
        }
    }

    /**
     * Also forwarded to the rich media processor, and reapplied by updatePlayerVideoView to a new
     * view.
     */
    @Override
    public void setXYaxis(int xyAxis) {
        if (invalidCall(5)) {
            processException(buildWarnException("setXYaxis, error state"));
            return;
        }
        PlayerDiagnostics.callApi(5);
        mPlaybackParams.viewXYaxis(xyAxis);
        if (mPlaybackParams.videoView() != null) {
            mPlaybackParams.videoView().setXYaxis(mPlaybackParams.viewXYaxis());
        }
        mInnerRichMediaProcessor.setXYaxis(xyAxis);
    }

    /**
     * Refused while a reopen switch (102) or a retry (104) is rebuilding the player;
     * resumeAfterPrepare starts playback itself in those cases.
     */
    @Override
    public void start() {
        if (mState.isInnerState(102)) {
            processException(buildWarnException("start, error state"));
            return;
        }
        if (mState.isInnerState(104)) {
            processException(buildWarnException("start, error state"));
            return;
        }
        if (invalidCall(7)) {
            processException(buildWarnException("start, error state"));
            return;
        }
        PlayerDiagnostics.callApi(7);
        startInner();
    }

    /**
     * A surface destroyed during playback leaves extra state 1001. Resuming from started or paused
     * then sets player option 501 to 1, unless the background-play flag from real-time info 10 is
     * set.
     */
    private void startInner() {
        if (mState.isExtraState(1001) && mState.isState(6, 7)
                && !mPlaybackInfo.isHwDecode()) {
            mLogger.info("start player , back stage resume , set important option id");
            mPlayer.setPlayerOptionalParam(new TPOptionalParam().buildLong(501, 1L));
        }

        try {
            mPlayer.start();
        } catch (IllegalStateException e) {
            processException(buildWarnException("start inner, tp player occur exception, "
                    + e.getMessage()));
            return;
        }
        mState.addState(6);
    }

    /**
     * State 9 is added before the work and state 10 after it, around stopping the rich media sync,
     * stopping the player, releasing the post-processor, turning off low latency and clearing
     * params with argument 1.
     */
    @Override
    public void stop() {
        if (invalidCall(9)) {
            processException(buildWarnException("stop, error state"));
            return;
        }
        PlayerDiagnostics.callApi(9);
        mState.addState(9);
        try {
            getRichMediaSynchronizerImpl().stop();
        } catch (IllegalStateException e) {
            mLogger.printException(e);
        }
        stopInner();

        mTVKVideoPostProcessorWrapper.release();
        mPlaybackInfo.setLowLatency(false);

        mPlaybackParams.clear(1);
        mState.addState(10);
        mState.setInnerState(100);
        mState.removeExtraState(1001);

    }

    /**
     * Saves a positive playback position before the stop so that retries and reopens resume from
     * it. It also cancels any pending video-info request.
     */
    private void stopInner() {
        try {
            if (mPlayer.getCurrentPosition() > 0L) {
                mPlaybackInfo.setBufferedPosition(mPlayer.getCurrentPosition());
            }
            PlayerDiagnostics.logStop(mLogger.getLogContext(), mPlaybackInfo, mState);
            mPlayer.stop();
            mPlayer.reset();
            mWrapperCGI.cancel();
        } catch (IllegalStateException e) {
            processException(buildWarnException("stop inner, tp player occur exception, " + e.getMessage()));
        } finally {
            // In the finally block: in-place definition (101) and audio (103) switches are
            // abandoned, and switch models 0, 1 and 2 are cleared even if the player threw.
            if (mState.isInnerState(101, 103)) {
                mState.setInnerState(100);
            }
            mSwitcher.clearModels(new int[]{0, 1, 2});
        }
    }

    /**
     * The player is stopped, detached from the synchronizer and released before the synchronizer
     * is stopped and released, and the Sona processor is destroyed last.
     */
    private void releaseInner() {
        try {
            stopInner();
            mPlayer.setRichMediaSynchronizer(null);
            mPlayer.reset();
            mPlayer.release();
            try {
                getRichMediaSynchronizerImpl().stop();
            } catch (IllegalStateException e) {
                mLogger.printException(e);
            }
            getRichMediaSynchronizerImpl().release();
            mPlaybackInfo.setLowLatency(false);
            mAudioFxProcessor.destroy();
        } catch (IllegalStateException e) {
            processException(buildWarnException("release inner, tp player occur exception, " + e.getMessage()));
        } finally {
            for (Recyclable recyclable : mRecycleModes) {
                recyclable.recycle();
            }
            mWrapperCGI.release();
            mState.addState(12);
            mState.setInnerState(100);
            mWrapperListener = new EmptyPlayerWrapperListener();
        }
    }

    /**
     * Reuses the stored user and video info.
     */
    @Override
    public void switchDefinition(String definition) {
        if (invalidCall(11)) {
            processException(buildWarnException("switchDefinition, error state"));
            return;
        }
        if (definition == null) {
            processException(buildWarnException("switchDefinition, definition null"));
            return;
        }
        switchDefinition(mPlaybackParams.userInfo(), mPlaybackParams.videoInfo(), definition);
    }

    /**
     * Null user or video info falls back to the stored one; the switch is done in place without a
     * reopen.
     */
    @Override
    public void switchDefinition(TVKUserInfo info, TVKPlayerVideoInfo videoInfo, String definition) {
        if (invalidCall(11)) {
            processException(buildWarnException("switchDefinition, error state"));
            return;
        }
        if (definition == null) {
            processException(buildWarnException("switchDefinition, definition null"));
            return;
        }

        info = info == null ? mPlaybackParams.userInfo() : info;
        videoInfo = videoInfo == null ? mPlaybackParams.videoInfo() : videoInfo;

        PlayerDiagnostics.callApi(11);
        switchDefinition(info, videoInfo, definition, false);
    }

    /**
     * A connected post-processor is released before the reopen, so the rebuilt player starts
     * without it.
     */
    @Override
    public void switchDefinitionWithReopen(TVKUserInfo info, TVKPlayerVideoInfo videoInfo, String definition) {
        if (invalidCall(11)) {
            processException(buildWarnException("switchDefinition, error state"));
            return;
        }
        if (definition == null) {
            processException(buildWarnException("switchDefinition, definition null"));
            return;
        }
        if (mTVKVideoPostProcessorWrapper.isConnected()) {
            TVKLogUtil.info("TPMonetPlayerProcess", "reopen player, stop monet");
            mTVKVideoPostProcessorWrapper.release();
        }
        info = info == null ? mPlaybackParams.userInfo() : info;
        videoInfo = videoInfo == null ? mPlaybackParams.videoInfo() : videoInfo;
        PlayerDiagnostics.callApi(11);
        switchDefinition(info, videoInfo, definition, true);
    }

    /**
     * A view of any other type is treated as null. The new surface goes to the post-processor if
     * connected, otherwise to the player if ready, or is cleared when there is no view.
     */
    @Override
    public void updatePlayerVideoView(ITVKVideoViewBase view) {
        if (invalidCall(3)) {
            processException(buildWarnException("updatePlayerVideoView, error state"));
            return;
        }
        PlayerDiagnostics.callApi(3);
        if (mPlaybackParams.playerView() == view) {
            mLogger.info("updatePlayerVideoView: same view , so return");
            return;
        }
        TVKPlayerVideoView videoView = null;
        if (view instanceof TVKPlayerVideoView) {
            videoView = (TVKPlayerVideoView) view;
            videoView.setXYaxis(mPlaybackParams.viewXYaxis());
        }
        mPlaybackParams.playerView(videoView);
        mPlaybackParams.videoView(videoView);
        mPlaybackParams.renderSurface(videoView, mLooper.getLooper(), mSurfaceCallback);
        if (videoView != null) {
            mInnerRichMediaProcessor.setViewWidthAndHeight(videoView.getWidth(), videoView.getHeight());
            if (mPlaybackInfo.getMediaInfo() != null) {
                videoView.setFixedSize(
                        mPlaybackInfo.getMediaInfo().getWidth(),
                        mPlaybackInfo.getMediaInfo().getHeight());
            }
        }

        // When a non-null view's surface is not yet ready, no surface is set now;
        // handleSurfaceCreate supplies it later.
        if (mTVKVideoPostProcessorWrapper.isConnected()) {
            mTVKVideoPostProcessorWrapper.setRenderSurface(mPlaybackParams.renderSurface());
        } else if (isPlaybackParamRenderSurfaceReady()) {
            mPlayer.setSurface(mPlaybackParams.renderSurface().getRenderObject());
        } else if (videoView == null) {
            mPlayer.setSurface((Surface) null);
        }
    }

    /**
     * Only stored; it takes effect on the next request or definition switch.
     */
    @Override
    public void updateUserInfo(TVKUserInfo userInfo) {
        if (invalidCall(4)) {
            processException(buildWarnException("updateUserInfo, error state"));
            return;
        }
        PlayerDiagnostics.callApi(4);
        mPlaybackParams.userInfo(userInfo);
    }

    /**
     * 通知清晰度切换事件
     *
     * @param eventType  事件类型
     * @param switchMode 切换模式
     */
    private void notifyDefinitionEvent(int eventType, int switchMode) {

        // Only events 522 (switch start), 523 (player start) and 111 (done) are sent, with the
        // switch mode in arg1: 1 for in place, 2 for reopen. Other event types are ignored.
        if (eventType == 522) {
            mLogger.info("wrapper event notify , switch definition start , mode : " + switchMode);
            mWrapperListener.onInfo(522, switchMode, 0L, null);
        } else if (eventType == 523) {
            mLogger.info("wrapper event notify , switch definition player start , mode : " + switchMode);
            mWrapperListener.onInfo(523, switchMode, 0L, null);
        } else if (eventType == 111) {
            mLogger.info("wrapper event notify , switch definition done , mode : " + switchMode);
            mWrapperListener.onInfo(111, switchMode, 0L, null);
        }
    }

    /**
     * 通知自适应清晰度切换事件
     *
     * @param eventType 事件类型
     * @param extra     附加信息
     */
    private void notifyDefinitionEvent(int eventType, Object extra) {

        // Self-adaptive variant: 511 is sent to the listener as code 523 with the definition as
        // payload, and 512 as 512. Calls with a non-int second argument bind to this overload.
        if (eventType == 511) {
            mLogger.info("wrapper event notify , switch definition with self adaption player start , extra: " + extra);
            mWrapperListener.onInfo(523, 0L, 0L, extra);
        } else if (eventType == 512) {
            mLogger.info("wrapper event notify , switch definition with self adaption player end , extra: " + extra);
            mWrapperListener.onInfo(512, 0L, 0L, extra);
        }
    }

    /**
     * 切换清晰度
     */
    private void switchDefinition(TVKUserInfo info, TVKPlayerVideoInfo videoInfo, String definition, boolean isReOpen) {
        // Re-checks the state and requires a video info and a prior net video info, because both
        // switch paths build a request from them.
        if (invalidCall(11)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch definition, but state is error : " + mState)
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111003)
                    .build());
            return;
        }
        if (videoInfo == null) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch definition, but play video info is null")
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111002)
                    .build());
            return;
        }
        if (mPlaybackInfo.getNetVideoInfo() == null) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch definition, but state error, net video info null")
                    .setDiscard()
                    .setErrorCode(200)
                    .setErrorWhat(111003)
                    .build());
            return;
        }

        mLogger.info((isReOpen ? "reopen" : "") + " switch definition to " + definition);
        mPlaybackParams.userInfo(info);
        mPlaybackParams.videoInfo(videoInfo);
        mPlaybackParams.definition(definition);
        mPlaybackInfo.getProxyInfo().setFlowId(mPlaybackParams.flowId());
        mPlaybackInfo.getProxyInfo().setStreamId(mPlaybackParams.definition());
        // Reopen path: inner state 102, event 522 with mode 2, stop, then request 2. The reply
        // rebuilds the player, playVideoWithMediaSource sends 523 with mode 2, and onPrepared
        // sends 111 with mode 2.
        if (isReOpen) {
            mState.setInnerState(102);
            notifyDefinitionEvent(522, 2);
            stopInner();
            sendCGIRequest(2);
        } else {
            // In-place path: inner state 101 and a model-0 task whose id is stored as the proxy
            // timeout. Request 1 follows; the reply calls player.switchDefinition, and code 111
            // later completes the task. A duplicate task sends no request but still emits event
            // 522.
            mState.setInnerState(101);
            TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchAddTask(0, mPlaybackInfo.getProxyInfo());
            switch (switchResult.resultCode) {
                case 0:
                    notifyDefinitionEvent(522, 1);
                    mPlaybackInfo.getProxyInfo().setTimeoutMs(switchResult.taskId);
                    sendCGIRequest(1);
                    break;
                case 1:
                    processException(buildWarnException("switch definition : add task, but duplicate, no re video info"));
                    notifyDefinitionEvent(522, 1);
                    break;
            }
        }
    }

    /**
     * A player exception is only a warning, and the state stays as it was.
     */
    private void pauseInner() {
        try {
            mPlayer.pause();
        } catch (IllegalStateException e) {
            processException(buildWarnException("pause inner, tp player occur exception, " + e.getMessage()));
            return;
        }

        mState.addState(7);
    }

    /**
     * 播放视频
     */
    private void playVideoWithMediaSource() {

        // Called by prepare and by the reopen-style reply handlers. It stops early on a missing or
        // invalid media source, or when setDataSource failed.
        if (isIllegalMediaSource()) {
            return;
        }

        // The reset discards player options, so setDataSource reapplies everything from
        // mPlaybackParams and mPlaybackInfo.
        mPlayer.reset();

        if (!setDataSource()) {
            return;
        }
        mPlayer.setRichMediaSynchronizer(getRichMediaSynchronizerImpl().getSynchronizer());

        // Either the post-processor takes the render surface, or the player gets it directly when
        // it is ready.
        if (mTVKVideoPostProcessorWrapper.shouldConnect(mPlaybackParams, mPlaybackInfo)) {
            mTVKVideoPostProcessorWrapper.connectPlayer(mPlayer, mPlaybackParams.renderSurface());
        } else if (isPlaybackParamRenderSurfaceReady()) {
            mPlayer.setSurface(mPlaybackParams.renderSurface().getRenderObject());
        }

        if (mPlaybackParams.renderSurface() != null) {
            mPlaybackParams.renderSurface().addSurfaceCallBack(mSurfaceCallback);
        }

        try {
            mPlayer.prepare();
        } catch (IOException e) {
            processException(
                    new TVKPlayerWrapperException.ExceptionBuilder(mState,
                            "play video, prepare tp player occur exception, " + e.getMessage())
                            .setPlayerRetry()
                            .setErrorCode(200)
                            .setErrorModel(111007)
                            .setErrorWhat(111007)
                            .build()
            );
            return;
        }

        // A reopen definition switch reports that the player has started loading, with mode 2.
        if (mState.isInnerState(102)) {
            notifyDefinitionEvent(523, 2);
        }

        // In-place switches (101), retries (104) and reopens (106) do not re-enter state 4 or call
        // onRenderStart; their listeners already went through these steps.
        if (!mState.isInnerState(101, 104, 106)) {
            mState.addState(4);
            mWrapperListener.onRenderStart();
        }
    }

    /**
     * Reopen switch, live seek, retry and reopen rebuilds may prepare in states that the strategy
     * rejects, so those inner states accept onPrepared without a strategy check.
     */
    private boolean isStateValidForPrepared() {
        boolean isStateValid = false;
        isStateValid |= mState.isInnerState(102);
        isStateValid |= mState.isInnerState(105);
        isStateValid |= mState.isInnerState(104);
        isStateValid |= mState.isInnerState(106);
        return isStateValid || !invalidCallBack(101, "onPrepared");
    }

    /**
     * True only when a render surface exists and reports itself ready.
     */
    private boolean isPlaybackParamRenderSurfaceReady() {
        return mPlaybackParams.renderSurface() != null && mPlaybackParams.renderSurface().isSurfaceReady();
    }

    /**
     * 切换音轨
     */
    private void selectAudioTrack(TVKTrackInfo track, boolean useOldKey) {
        // The track must be an AudioTrackWrapper. Inner state 103 marks the switch. useOldKey is
        // true when setupPresetMediaTrack reselects a track during setDataSource.
        if (invalidCall(12)) {
            processException(
                    new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch audio track, but state is error : " + mState)
                            .setDiscard()
                            .setErrorCode(200)
                            .setErrorWhat(111003)
                            .build()
            );
            return;
        }
        if (!TVKMediaPlayerConfig.PlayerConfig.is_support_mutli_audiotrack.getValue()) {
            processException(
                    new TVKPlayerWrapperException.ExceptionBuilder(mState, "state error, not support multi audioTrack")
                            .setDiscard()
                            .setErrorCode(200)
                            .setErrorWhat(111002)
                            .build()
            );
            return;
        }

        mState.setInnerState(103);
        String designation = track.name;
        AudioTrackWrapper audioTrackWrapper = (AudioTrackWrapper) track;
        TVKNetVideoInfo.AudioTrackInfo audioTrackInfo = audioTrackWrapper.audioInfo;

        // Local tracks, or tracks that already have a play URL, switch without a request; others
        // register a model-1 task and send request 3 to fetch the URL.
        if (audioTrackWrapper.sourceType == AudioTrackWrapper.SOURCE_LOCAL
                || (audioTrackInfo != null && !TextUtils.isEmpty(audioTrackInfo.getAudioPlayUrl()))) {

            long switchTaskTimeoutMs = -1L;

            // A user selection sends info 524 and uses the timeout value 9999, which is the id
            // that handlePlayerSelectTrack treats as embedded audio. A preset reselection uses -1,
            // which makes the next overload register a task.
            if (!useOldKey) {
                notifyAudioTrackInfoEvent(524, designation);
                switchTaskTimeoutMs = 9999L;
            }
            mPlaybackInfo.getProxyInfo().setTimeoutMs(switchTaskTimeoutMs);
            mPlaybackInfo.getProxyInfo().setCookie(designation);
            mPlaybackInfo.setBufferedPosition(mPlayer.getCurrentPosition());
            selectAudioTrack(mPlaybackInfo.getProxyInfo());
        } else {
            // The track name travels as the proxy cookie so that the request 3 reply can look the
            // track up again.
            mPlaybackInfo.getProxyInfo().setCookie(designation);
            mPlaybackInfo.setBufferedPosition(mPlayer.getCurrentPosition());
            TrackSwitchManager.SwitchResult result = mSwitcher.dispatchAddTask(1, mPlaybackInfo.getProxyInfo());
            switch (result.resultCode) {
                case 0:
                    notifyAudioTrackInfoEvent(524, designation);
                    //handle proxy info
                    mPlaybackInfo.getProxyInfo().setTimeoutMs(result.taskId);
                    mWrapperCGI.request(3,
                            TrackUtils.buildPlayerInfo(mPlaybackParams, mPlaybackInfo));
                    break;
                case 1:
                    processException(buildWarnException("switch audio track model : add task, but duplicate, no re video info"));
                    break;
            }
        }
    }

    /**
     * Reached both directly and from the request 3 reply. The cookie names the track and the
     * timeout value is the task id, or -1 when no task exists yet.
     */
    private void selectAudioTrack(VinfoParams params) {

        long timeoutMs = params.getTimeoutMs();
        String designation = params.getCookie();

        TVKTrackInfo trackInfo = findTrack(2, designation);
        TVKNetVideoInfo.AudioTrackInfo audioTrackInfo = null;

        if (trackInfo != null) {
            audioTrackInfo = ((AudioTrackWrapper) trackInfo).audioInfo;
        }

        if (isInvalidParamsForSelectAudioTrack(designation, audioTrackInfo, params)) return;

        // No task yet: one is added now and its id is used; a duplicate stops the switch with a
        // warning.
        if (timeoutMs == -1L) {
            TrackSwitchManager.SwitchResult addTaskSwitchResult = mSwitcher.dispatchAddTask(1, params);
            timeoutMs = addTaskSwitchResult.taskId;
            if (addTaskSwitchResult.resultCode == 1) {
                processException(buildWarnException("switch audio track model : add task when select, but duplicate , track name :"
                        + params.getCookie()));
                return;
            }
        }

        TrackSwitchManager.SwitchResult result = mSwitcher.dispatchVideoInfoSuccess(1, timeoutMs);

        switch (result.resultCode) {
            case 2:
                processException(buildWarnException("switch audio track model : video info suc,but non_existent_task"));
                mState.setInnerState(100);
                return;
            case 3:
                processException(buildWarnException("switch audio track model : video info suc,but not_latest_task"));
                return;
        }

        // The track is first looked up among the player's own tracks. Only when that fails is an
        // external source with its key id added, followed by a second lookup.
        int selectTrackIndex = TrackUtils.findTrackIndexByNameOrInternal(designation, mPlayer.getTrackInfo());
        //内部音轨逻辑
        if (selectTrackIndex != -1) {
            notifyAudioTrackInfoEvent(525, designation);
            mPlayer.selectTrack(selectTrackIndex, timeoutMs);
        } else {
            //外部音轨逻辑
            if (audioTrackInfo != null) {
                String[] url = new String[] {audioTrackInfo.getAudioPlayUrl()};
                TPDownloadParamData tpDownloadParams = new TPDownloadParamData();
                tpDownloadParams.setAudioTrackKeyId(audioTrackInfo.getKeyId());
                mPlayer.addAudioTrackSource(url, designation, tpDownloadParams);
            }
            // If the player still has no such track, the task is failed and the inner state
            // cleared, so the switch does not stay pending.
            selectTrackIndex = TrackUtils.findTrackIndexByNameOrInternal(designation, mPlayer.getTrackInfo());
            if (selectTrackIndex == -1) {
                processException(buildWarnException("select audio track, but track id -1, failed ."));
                mState.setInnerState(100);
                mSwitcher.dispatchSwitchFailed(1, timeoutMs);
                return;
            }

            notifyAudioTrackInfoEvent(525, designation);
            mPlayer.selectTrack(selectTrackIndex, timeoutMs);
        }
    }

    /**
     * Any name other than the original track name needs audio info with a non-empty play URL. On
     * failure the inner state is cleared and the task is failed before true is returned.
     */
    private boolean isInvalidParamsForSelectAudioTrack(String designation, TVKNetVideoInfo.AudioTrackInfo audioTrackInfo,
                                                       VinfoParams params) {
        if (!TrackUtils.isOriginalTrackName(designation) && audioTrackInfo == null) {
            processException(buildWarnException("select audio track, but audio track info is null ."));
            mState.setInnerState(100);
            mSwitcher.dispatchVideoInfoFailed(1, params.getTimeoutMs());
            return true;
        }
        if (!TrackUtils.isOriginalTrackName(designation) && audioTrackInfo != null
                && TextUtils.isEmpty(audioTrackInfo.getAudioPlayUrl())) {
            processException(buildWarnException("select audio track, new track, audio track play url null ."));
            mState.setInnerState(100);
            mSwitcher.dispatchVideoInfoFailed(1, params.getTimeoutMs());
            return true;
        }
        return false;
    }

    /**
     * find track by name
     */
    private TVKTrackInfo findTrack(int trackType, String expectName) {
        // An empty or null name never matches.
        if (TextUtils.isEmpty(expectName)) {
            return null;
        }
        for (TVKTrackInfo tracks : mPlaybackInfo.getTrackList()) {
            if (tracks.trackType == trackType && tracks.name.equals(expectName)) {
                return tracks;
            }
        }
        return null;
    }

    /**
     * Maps 1, 2 and 3 to themselves and every other value to 0.
     */
    private int convertTPToTVKTrackType(int tpTrackType) {
        switch (tpTrackType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 选择字幕 通知player
     */
    private void selectSubtitle(TVKTrackInfo track) {
        // The name is stored as proxy extra info so the success and failure handlers can report
        // it. Info 128 announces the attempt; a track unknown to the player fails the task at once
        // and sends info 129.
        String selectedTrackId = track.name;
        int selectedTrackIndex = TrackUtils.findTrackIndexByName(selectedTrackId, mPlayer.getTrackInfo());
        mPlaybackInfo.getProxyInfo().setExtraInfo(selectedTrackId);
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchAddTask(2, mPlaybackInfo.getProxyInfo());

        if (switchResult.resultCode == 1) {
            processException(buildWarnException("switch subtitle track model : add task when select, but duplicate , subtitle name :"
                    + switchResult.info.getExtraInfo()));
            return;
        }

        mWrapperListener.onInfo(128, 0L, 0L, selectedTrackId);
        if (selectedTrackIndex == -1) {
            processException(buildWarnException("switch subtitle , but player track id -1, failed "));
            mSwitcher.dispatchSwitchFailed(2, switchResult.taskId);
            mWrapperListener.onInfo(129, 0L, 0L, selectedTrackId);
            return;
        }
        mPlayer.selectTrack(selectedTrackIndex, switchResult.taskId);
    }

    /**
     * Sends the fixed name "tvk_original_subtitle_track_name" as the target, so a successful
     * deselect records that name through setFormatId. Fails the task if the player has nothing
     * selected.
     */
    private void deselectSubtitle(TVKTrackInfo track) {
        mPlaybackInfo.getProxyInfo().setExtraInfo("tvk_original_subtitle_track_name");

        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchAddTask(2, mPlaybackInfo.getProxyInfo());
        int selectedTrackIndex = TrackUtils.findSelectedTrackIndex(mPlayer.getTrackInfo());

        if (switchResult.resultCode == 1) {
            processException(buildWarnException("switch subtitle track model : add task when select, but duplicate , subtitle name :"
                    + switchResult.info.getExtraInfo()));
            return;
        }

        if (selectedTrackIndex == -1) {
            processException(buildWarnException("switch subtitle , deselect , but no selected track in player "));
            mSwitcher.dispatchSwitchFailed(2, switchResult.taskId);
            return;
        }
        mWrapperListener.onInfo(128, 0L, 0L, "");
        mPlayer.deselectTrack(selectedTrackIndex, switchResult.taskId);
    }

    private void removeLastSelectTrack(int trackType) {//取消已经选中的轨道
        for (TVKTrackInfo tracks : mPlaybackInfo.getTrackList()) {//遍历轨道列表
            if (tracks.trackType == trackType && tracks.isSelected) {
                tracks.isSelected = false;
            }
        }
    }

    /* seek to inner with mode & pos */
    private void seekToInner(int pos, int mode) {
        // Both immediate seeks and seeks replayed on prepare are checked against the preview
        // limit.
        if (TrackUtils.shouldPreview(mPlaybackInfo, pos)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "player seek [preview permission timeout] error")
                    .setPlayerRetry()
                    .setErrorCode(200)
                    .setErrorModel(111012)
                    .setErrorWhat(111012)
                    .build()
            );
            return;
        }

        try {
            mPlayer.seekTo(pos, mode);
        } catch (IllegalStateException e) {
            processException(buildWarnException("seek inner, tp player occur exception, " + e.getMessage()));
        }
    }

    private void seekForLiveInner(long playbackTime) {
        // maybe ms
        long playbackTimeSec = playbackTime;
        // Values longer than 10 digits are taken as ms and divided by 1000; for example,
        // 12345678901234 becomes 12345678901. A value of -1 passes through unchanged.
        if (String.valueOf(playbackTime).length() > 10) {
            playbackTimeSec = playbackTime / 1000L;
        }

        PlayerDiagnostics.logSeek(mLogger.getLogContext(), playbackTime, mPlaybackInfo);

        // With isFirstFrame() true, a real time restarts the player locally with the new back-play
        // time, while -1 re-requests with type 7. With it false, a real time also re-requests type
        // 7. The combination of -1 and false is rejected as a warning.
        if (playbackTimeSec != -1L && mPlaybackInfo.isFirstFrame()) {
            mState.setInnerState(105);
            mPlaybackParams.livePlayBackTimeSec(playbackTimeSec);
            stopInner();
            DownloadParamBuilder.applyTraceParams(mLogger.getLogContext(), mPlaybackInfo, mPlaybackParams);
            playVideoWithMediaSource();
        } else {
            if (playbackTimeSec == -1L && mPlaybackInfo.isFirstFrame()) {
                mState.setInnerState(105);
                mPlaybackParams.livePlayBackTimeSec(playbackTimeSec);
                stopInner();
                sendCGIRequest(7);
            } else {
                // back play to back play
                if (playbackTimeSec != -1L && !mPlaybackInfo.isFirstFrame()) {
                    mState.setInnerState(105);
                    mPlaybackParams.livePlayBackTimeSec(playbackTimeSec);
                    stopInner();
                    sendCGIRequest(7);
                } else {
                    processException(buildWarnException("seekForLive , error state or error params"));
                }
            }
        }
    }

    /**
     * 设置配置参数
     */
    private void setConfigParams() {
        // Proxy and HLS options go first, then the queued init options from setPlayerOptionalParam
        // with keys below 500, then the remaining config options.
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().proxyParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().proxyServiceTypeParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().hlsParam);

        if (mPlaybackParams.getInitOptionalParamList() != null) {
            for (TPOptionalParam optionalParam : mPlaybackParams.getInitOptionalParamList()) {
                mPlayer.setPlayerOptionalParam(optionalParam);
            }
        }

        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().dolbyParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().hdrParam);

        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().deviceTypeParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().uiTypeParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().formatParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().definitionParam);

        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().preloadParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().preloadDurationParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().preloadSizeParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().preloadTimeoutParam);
    }

    /**
     * 设置播放参数
     */
    private void setupPlayerOptionalParams() {

        // Rebuilds mPlaybackInfo's optional params from the current settings before any of them
        // are sent.
        mPlaybackInfo.applyPlayerParams(mPlaybackParams);

        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().startPositionParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().skipEndPositionParam);

        // base playback control
        mPlayer.setAudioGainRatio(mPlaybackParams.audioGainRatio());

        // Loopback is reapplied only when enabled, with end = duration - skip end.
        if (mPlaybackParams.isLoopback()) {
            mPlayer.setLoopback(
                    mPlaybackParams.isLoopback(),
                    mPlaybackParams.startPosition(),
                    mPlaybackInfo.getMediaInfo().getDuration() - mPlaybackParams.skipEndPosition());
        }
        mPlayer.setOutputMute(mPlaybackParams.isOutputMute());
        mPlayer.setPlaySpeedRatio(mPlaybackParams.speedRato());

        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().bufferMinParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().bufferMaxParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().prepareTimeoutParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().bufferTimeoutParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().reduceLatencyParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().audioNormalizeParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().videoRenderParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().videoDecoderTypeParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().audioDecoderTypeParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().subtitleParam);
        setOptionalParamIfNotNull(mPlaybackInfo.getOptionalParams().drmParam);

        setConfigParams();
    }

    /**
     * Options that applyPlayerParams left null are skipped.
     */
    private void setOptionalParamIfNotNull(@Nullable TPOptionalParam optionalParam) {
        if (optionalParam != null) {
            mPlayer.setPlayerOptionalParam(optionalParam);
        }
    }

    /**
     * 设置视频媒体文件描述
     */
    private boolean setDataSource() {
        // Options and extra tracks are applied before the data source is set. An IOException
        // becomes a player-retry error with model 111007. A NullPointerException is logged and
        // reported through ErrorReporter, and in both cases false stops playVideoWithMediaSource.
        try {
            setupPlayerOptionalParams();
            setupMediaTrackWrap();
            // Type 1 is a URL and type 3 a media asset, both paired with the player video info;
            // type 2 is a file descriptor and gets no video info.
            if (mPlaybackInfo.getMediaSource().getSourceType() == 1) {
                mPlayer.setVideoInfo(mPlaybackInfo.getMediaSource().getTpVideoInfo());
                mPlayer.setDataSource(mPlaybackInfo.getMediaSource().getUrl());
            } else if (mPlaybackInfo.getMediaSource().getSourceType() == 2) {
                mPlayer.setDataSource(mPlaybackInfo.getMediaSource().getFileDescriptor());
            } else if (mPlaybackInfo.getMediaSource().getSourceType() == 3) {
                mPlayer.setVideoInfo(mPlaybackInfo.getMediaSource().getTpVideoInfo());
                mPlayer.setDataSource(mPlaybackInfo.getMediaSource().getMediaAsset());
            }
            return true;
        } catch (IOException e) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "play video, set dataSource occur exception, " + e.getMessage())
                    .setPlayerRetry()
                    .setErrorCode(200)
                    .setErrorModel(111007)
                    .setErrorWhat(111007)
                    .build()
            );
            return false;
        } catch (NullPointerException e) {
            // No wrapper exception is raised on this path; the caller only stops.
            mLogger.error("playVideoWithMediaSource NullPointerException");
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.report("800009", "hd");
            return false;
        }
    }

    /**
     * 设置视频媒体轨道包装器
     */
    private void setupMediaTrackWrap() {
        // Adds external subtitle and audio sources, then replays the user's earlier track
        // selections on the new player.
        setupPresetMediaTrack();
    }

    /**
     * 设置预置媒体轨道
     */
    private void setupPresetMediaTrack() {

        setupAddMediaTrack();

        // Selected subtitles, and selected audio tracks other than the original track, are
        // selected again with useOldKey true, which registers a new switch task.
        for (TVKTrackInfo tracks : mPlaybackInfo.getTrackList()) {
            if (tracks.isSelected && tracks.trackType == 3) {
                selectSubtitle(tracks);
            } else if (tracks.isSelected && tracks.trackType == 2
                    && !TrackUtils.isOriginalTrackName(tracks.name)) {
                selectAudioTrack(tracks, true);
            }
        }
    }

    private void setupAddMediaTrack() {
        //added track
        for (TVKTrackInfo track : mPlaybackInfo.getTrackList()) {
            // Only the first subtitle URL is added, as "text/x-subrip"; audio tracks without a
            // play URL are skipped.
            if (track.trackType == 3) {
                SubtitleTrackWrapper trackWrapper = (SubtitleTrackWrapper) track;
                List<String> urlList = trackWrapper.subtitleInfo.getUrlList();
                if (urlList != null && !urlList.isEmpty() && !TextUtils.isEmpty(urlList.get(0))) {
                    String[] url = new String[] {urlList.get(0)};
                    mPlayer.addSubtitleSource(url, "text/x-subrip", trackWrapper.name);
                }
            } else if (track.trackType == 2) {
                AudioTrackWrapper trackWrapper = (AudioTrackWrapper) track;
                if (!TextUtils.isEmpty(trackWrapper.audioInfo.getAudioPlayUrl())) {
                    String[] url = new String[] {trackWrapper.audioInfo.getAudioPlayUrl()};
                    TPDownloadParamData tpDownloadParams = new TPDownloadParamData();
                    tpDownloadParams.setAudioTrackKeyId(trackWrapper.audioInfo.getKeyId());
                    mPlayer.addAudioTrackSource(url, trackWrapper.name, tpDownloadParams);
                }
            }
        }
    }

    // check media source
    private boolean isIllegalMediaSource() {
        // Both failures raise a player-retry error with model 111007.
        if (mPlaybackInfo.getMediaSource() == null) {
            processException(
                    new TVKPlayerWrapperException.ExceptionBuilder(mState,
                            "play video, but media source in playback info is null")
                            .setPlayerRetry()
                            .setErrorCode(200)
                            .setErrorModel(111007)
                            .setErrorWhat(111007)
                            .build()
            );
            return true;
        }
        if (!mPlaybackInfo.getMediaSource().isValid()) {
            processException(
                    new TVKPlayerWrapperException.ExceptionBuilder(mState,
                            "play video, but media source in playback info is invalid")
                            .setPlayerRetry()
                            .setErrorCode(200)
                            .setErrorModel(111007)
                            .setErrorWhat(111007)
                            .build()
            );
            return true;
        }
        return false;
    }

    /**
     * Routes by subtype: 1 warning, 2 error, 3 fatal, 4 retry, 5 reopen. Any other subtype and a
     * null exception are ignored.
     */
    private void processException(TVKPlayerWrapperException exception) {
        if (exception == null) {
            return;
        }
        int subType = exception.commInfo.subType;
        if (subType == 1) {
            processWarningException(exception);
        } else if (subType == 3) {
            processFatalException(exception);
        } else if (subType == 2) {
            processErrorException(exception);
        } else if (subType == 4) {
            processRetryException(exception);
        } else if (subType == 5) {
            processReOpenException(exception);
        }
    }

    /**
     * Only logs; playback continues.
     */
    private void processWarningException(TVKPlayerWrapperException exception) {
        if (exception.commInfo.subType != 1) {
            return;//非警报异常，返回
        }
        PlayerDiagnostics.logException(exception);
    }

    /**
     * Throws in debug builds; otherwise the exception is downgraded to subtype 2 and handled as an
     * error.
     */
    private void processFatalException(TVKPlayerWrapperException exception) {
        if (exception.commInfo.subType != 3) {
            return;
        }
        PlayerDiagnostics.logException(exception);
        if (TVKSDKMgrWrapper.isDebug) {
            throw exception;
        }
        exception.commInfo.subType = 2;
        processException(exception);
    }

    /**
     * Retry type 1 restores the saved position, puts the retry extra into the proxy vid, sets
     * inner state 104 and sends request 6, whose reply rebuilds the player. Type 2 is downgraded
     * to an error. Other types, or no retry info, do nothing beyond the log.
     */
    private void processRetryException(TVKPlayerWrapperException exception) {
        if (exception.commInfo.subType != 4) {
            return;//非可复原异常，返回
        }
        if (exception.retryInfo == null) {
            return;
        }
        PlayerDiagnostics.logException(exception);

        int code = exception.retryInfo.retryType;
        if (code == 1) {
            mPlaybackInfo.setBufferedPosition(exception.commInfo.timestamp);
            mPlaybackInfo.getProxyInfo().setVid(exception.retryInfo.retryExtra);
            mState.setInnerState(104);
            sendCGIRequest(6);
        } else if (code == 2) {
            exception.commInfo.subType = 2;
            processException(exception);
        }
    }

    private void processReOpenException(TVKPlayerWrapperException exception) {
        if (exception.commInfo.subType != 5) {
            return;
        }
        PlayerDiagnostics.logException(exception);
        mState.setInnerState(106);
        sendCGIRequest(9);
    }

    /**
     * Stops the player and clears params, info and switch models. Model 111012 then becomes
     * onPermissionTimeout; anything else moves to state 1 and is dispatched as an error.
     */
    private void processErrorException(TVKPlayerWrapperException exception) {
        if (exception.commInfo.subType != 2) {
            return;
        }
        PlayerDiagnostics.logException(exception);
        //停止播放,清除信息,复位状态
        stopInner();
        mPlaybackParams.clear();
        mPlaybackInfo.reset();
        mSwitcher.clearModels(new int[]{0, 1, 2});
        mState.setInnerState(100);
        if (exception.errInfo.model == 111012) {
            mWrapperListener.onPermissionTimeout();
        } else {
            //回调错误
            mState.addState(1);
            TVKPlayerWrapperException.ErrorInfo errorInfo = exception.errInfo;
            // The code is offset by 10000 before dispatch, so 200 is reported as 10200.
            errorInfo.code += 10000;
            mWrapperListener.onDispatchInfo(errorInfo.code, errorInfo.what, (int) exception.commInfo.timestamp, errorInfo.extra, null);
        }
    }

    /**
     * Returns true when the reply must not be used. The timer tag stays empty for a reply of
     * neither known class, in which case it is treated as live.
     */
    private boolean onGetInfoSuccessInvalid(TVKNetVideoInfo netVideoInfo) {
        String sTagTimer = "";
        boolean bLive = true;
        if (netVideoInfo instanceof TVKVideoInfo) {
            mLogger.info("vod video info request success");
            sTagTimer = "VodInfoSuccess";
            bLive = false;

        } else if (netVideoInfo instanceof TVKLiveVideoInfo) {
            mLogger.info("live video info request success");
            sTagTimer = "LiveInfoSuccess";
            bLive = true;

        }

        //状态判断
        if (invalidCallBack(108, sTagTimer)) {
            return true;
        }
        //清晰度判空
        if (!bLive && TVKMediaPlayerConfig.PlayerConfig.is_def_list_empty.getValue()) {
            // When the config flag is on, a VOD reply with a null or empty definition list is
            // raised as an error with model 101.
            if (netVideoInfo instanceof TVKVideoInfo) {
                TVKVideoInfo tvkVideoInfo = (TVKVideoInfo) netVideoInfo;
                if (tvkVideoInfo.getDefinitionList() == null || tvkVideoInfo.getDefinitionList().size() <= 0) {
                    //回调错误
                    TVKPlayerWrapperException exception = new TVKPlayerWrapperException.ExceptionBuilder(mState, "player [preview permission timeout] error")
                            .setPlayerRetry()
                            .setErrorCode(200)
                            .setErrorModel(101)
                            .setErrorWhat(PlayerErrorCodes.TVK_DEFINITION_LIST_EMPTY)
                            .build();
                    processException(exception);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A callback that the strategy rejects raises an error-level exception and tells the caller to
     * drop the event.
     */
    private boolean invalidCallBack(int msgID, String logMsg) {
        boolean valid = TVKPlayerStateStrategy.validStateCallback(msgID, mState);
        if (!valid) {
            TVKPlayerWrapperException exception = new TVKPlayerWrapperException.ExceptionBuilder(mState, "callback :" + logMsg + " error state")
                    .setSourceRetry()
                    .setSubType(2)
                    .build();
            processException(exception);
            return true;
        }
        return false;
    }

    /**
     * API calls only test the state; each caller chooses its own response.
     */
    private boolean invalidCall(int msgID) {
        return !TVKPlayerStateStrategy.validStateCall(msgID, mState);
    }

    /**
     * Codes 526 and 527 are mapped to two error codes, and the chosen code is used as both model
     * and what.
     */
    @TVKWrapperMsgMap.DealMsg(codes = {526, 527})
    private void handleOnPlayerError(TVKPlayerWrapperMsg.Msg msg) {
        int code;
        if (msg.code == 526) {
            code = PlayerErrorCodes.TVK_PLAYER_ERROR;
        } else {
            code = PlayerErrorCodes.TVK_PLAYER_INNER_ERROR;
        }
        handleOnPlayerError(code, code);
    }

    /**
     * ErrorStrategy picks the recovery: disable hardware decode, self player, DRM, proxy or HEVC;
     * add a retry limit; or add a retry message. Each is built on buildPlayErrorRetryException.
     */
    private void handleOnPlayerError(int model, int what) {
        //获取播放状态、切换播放状态、投递异常
        TVKPlayerWrapperException.ExceptionBuilder builder;
        TVKPlayerWrapperException exception;
        int action = ErrorStrategy.getErrorAction(model, what, mPlaybackParams, mPlaybackInfo);
        switch (action) {
            case 2:
                exception = buildPlayErrorRetryException(model, what).setEnableHwDecoder(false).build();
                break;
            case 3:
                exception = buildPlayErrorRetryException(model, what).setEnableSelfPlayer(false).build();
                break;
            case 4:
                int retryCount = ErrorStrategy.getRetryCount(mPlaybackParams, mPlaybackInfo);
                exception = buildPlayErrorRetryException(model, what).setRetryLimit(retryCount).build();
                break;
            case 5:
                exception = buildPlayErrorRetryException(model, what).setEnableDrm(false).build();
                break;
            case 6:
                // When ErrorStrategy has no retry message, the builder is switched to player
                // retry.
                String expectExtraKey = ErrorStrategy.getRetryMessage(mPlaybackParams, mPlaybackInfo);
                builder = buildPlayErrorRetryException(model, what).setRetryMessage(expectExtraKey);
                if (expectExtraKey == null) {
                    builder.setPlayerRetry();
                }
                exception = builder.build();
                break;
            case 7:
                exception = buildPlayErrorRetryException(model, what).setEnableProxy(false).build();
                break;
            case 8:
                exception = buildPlayErrorRetryException(model, what).setEnableHevc(false).build();
                break;
            // Actions with no specific variant become a plain player-retry error that keeps the
            // current position.
            default:
                exception = new TVKPlayerWrapperException.ExceptionBuilder(mState,
                        PlayerDiagnostics.describeErrorCode(model, what))
                        .setErrorCode(200)
                        .setErrorModel(model)
                        .setErrorWhat(what)
                        .setTimestamp(mPlayer.getCurrentPosition())
                        .setPlayerRetry()
                        .build();
        }
        processException(exception);
    }

    /**
     * Every request is announced with info 520 and starts the report timer.
     */
    private void sendCGIRequest(int vinfoType) {
        mWrapperCGI.request(vinfoType, TrackUtils.buildPlayerInfo(mPlaybackParams, mPlaybackInfo));
        mWrapperListener.onInfo(520, 0L, 0L, null);
        mReportHelper.markStartTime();
    }

    /**
     * Switches the video info to play type 2, drops its "compatible_mode" config and repeats the
     * failed request with the same type.
     */
    private void handlePlayerOfflineCgiFailedChanageToOnline(int reqType) {
        // 修改playType, 重新请求cgi
        mPlaybackParams.videoInfo().setPlayType(2);
        mPlaybackParams.videoInfo().removeConfigMap("compatible_mode");
        mLogger.info("sendRequest Offline changer to PLAYER_TYPE_ONLINE_VOD");
        sendCGIRequest(reqType);
    }

    /**
     * Merges the player's request params into the video info and sends request 8; the reply
     * updates the running player through handleOnVideoInfoForVideoKeyExpire.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 208)
    private void handlePlayerUrlExpired(TVKPlayerWrapperMsg.Msg msg) {
        Map<String, String> requestParams = (Map<String, String>) msg.obj;
        for (Map.Entry<String, String> param : requestParams.entrySet()) {
            mPlaybackParams.videoInfo().addExtraRequestParamsMap(param.getKey(), param.getValue());
        }
        sendCGIRequest(8);
    }

    /**
     * Merges params, sets proxy retry count 3 and play type 2, then sends request 16. The reply
     * updates the running player and removes "exttag" again; info 209 is forwarded afterwards.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 209)
    private void handlePlayerProxyNoMoreData(TVKPlayerWrapperMsg.Msg msg) {
        Map<String, String> param = (Map<String, String>) msg.obj;
        for (Map.Entry<String, String> element : param.entrySet()) {
            mPlaybackParams.videoInfo().addExtraRequestParamsMap(element.getKey(), element.getValue());
        }
        // The proxy vid is taken from mPlaybackInfo.getState().
        mPlaybackInfo.getProxyInfo().setVid(mPlaybackInfo.getState());
        mPlaybackInfo.getProxyInfo().setRetryCount(3);
        mPlaybackParams.videoInfo().setPlayType(2);
        sendCGIRequest(16);
        mWrapperListener.onInfo(209, 0L, 0L, null);
    }

    /**
     * Track names are passed through TrackUtils.stripOriginalTrackName before they reach the
     * listener.
     */
    private void notifyAudioTrackInfoEvent(int eventType, String trackName) {

        String desiredTrackName = TrackUtils.stripOriginalTrackName(trackName);
        mWrapperListener.onInfo(eventType, 0L, 0L, desiredTrackName);
    }

    // surface changed
    private void handleSurfaceChanged(Object surface, int width, int height) {
        // Always reports the new size; the player gets the surface again only when
        // set_display_mul_times_surfacechange is enabled, unwrapping a SurfaceHolder if needed.
        if (invalidCallBack(111, "onSurfaceChanged")) {
            return;
        }

        PlayerDiagnostics.logCallback(111);
        mWrapperListener.onSurfaceChanged(width, height);
        mInnerRichMediaProcessor.setViewWidthAndHeight(width, height);
        if (mPlayer != null && TVKMediaPlayerConfig.PlayerConfig.set_display_mul_times_surfacechange.getValue()) {
            if (surface instanceof Surface) {
                mPlayer.setSurface((Surface) surface);
            } else if (surface instanceof SurfaceHolder) {
                mPlayer.setSurface(((SurfaceHolder) surface).getSurface());
            }
        }
    }

    // surface created
    private void handleSurfaceCreate(Object surface) {
        // A new surface clears extra state 1001 while started or paused, then goes to the
        // post-processor if connected, otherwise to the player.
        if (invalidCallBack(110, "onSurfaceCreated")) {
            return;
        }

        if (mWrapperListener != null) {
            mWrapperListener.onInfo(518, 0L, 0L, null);
        }

        PlayerDiagnostics.logCallback(110);
        if (mState.isState(7, 6)
                && mState.isExtraState(1001)) {
            mState.removeExtraState(1001);
        }

        if (mTVKVideoPostProcessorWrapper.isConnected() && mPlaybackParams.renderSurface() != null) {
            mTVKVideoPostProcessorWrapper.setRenderSurface(mPlaybackParams.renderSurface());
        } else {
            if (mPlayer != null && mPlaybackParams.renderSurface() != null) {
                mPlayer.setSurface(mPlaybackParams.renderSurface().getRenderObject());
            }
        }
    }

    // surface destroyed
    private void handleSurfaceDestroyed(Object surface) {
        // Marks extra state 1001 when the surface goes away during playback, so startInner can set
        // option 501 when playback resumes.
        if (invalidCallBack(112, "onSurfaceDestroyed")) {
            mLogger.info("onSurfaceDestroyed return");
            return;
        }

        PlayerDiagnostics.logCallback(112);
        if (mState.isState(6, 7)) {
            mState.addExtraState(1001);
        }

        // The surface is detached from whichever consumer holds it.
        if (mTVKVideoPostProcessorWrapper.isConnected()) {
            mTVKVideoPostProcessorWrapper.setRenderSurface((RenderSurface) null);
        } else {
            if (mPlayer != null) {
                mPlayer.setSurface((Surface) null);
            }
        }

        if (mWrapperListener != null) {
            mWrapperListener.onInfo(519, 0L, 0L, null);
        }
    }

    /**
     * Picks the first definition, from highest bitrate down, whose bitrate is at or below the
     * reported one. For example, with 4000000, 2000000 and 1000000 and a current 2500000, the
     * 2000000 entry is chosen. A bitrate below all of them leaves the lowest entry.
     */
    @TVKWrapperMsgMap.DealMsg(codes = 211)
    private void handleSwitchDefinitionWithSelfAdaption(TVKPlayerWrapperMsg.Msg msg) {
        mLogger.info("handleSwitchDefinitionWithSelfAdaption bitrate:" + msg.arg1);

        long curBitrate = msg.arg1;

        String definition = null;
        TVKNetVideoInfo netVideoInfo = mPlaybackInfo.getNetVideoInfo();
        if (netVideoInfo == null || netVideoInfo.getDuration() <= 0) {
            mLogger.warn("handleSwitchDefinitionSelfAdaption, netVideo is empty.");
            return;
        }
        List<TVKNetVideoInfo.DefnInfo> definitionList = netVideoInfo.getDefinitionList();
        if (definitionList == null || definitionList.isEmpty()) {
            mLogger.warn("handleSwitchDefinitionSelfAdaption, definition list is empty.");
            return;
        }
        // The list needs a positive duration and at least one definition; otherwise the message is
        // ignored.
        List<Map.Entry<String, Integer>> defnBitrateMap = getSortDefnMapList(netVideoInfo, definitionList);
        for (Map.Entry<String, Integer> bitrate : defnBitrateMap) {
            definition = bitrate.getKey();
            if (curBitrate >= bitrate.getValue()) {
                break;
            }
        }

        // Empty when every definition was filtered out.
        if (TextUtils.isEmpty(definition)) {
            mLogger.warn("handleSwitchDefinitionSelfAdaption, err, def:" + definition);
            return;
        }
        mLogger.info("handleSwitchDefinitionSelfAdaption, switch to:" + definition);
        switchDefinitionWithSelfAdaption(definition);
    }

    /**
     * Multiplier from bytes to bits in getSortDefnMapList.
     */
    public static final int BYTE_TO_BIT = 8;

    /**
     * A HashMap keyed by definition name, so a repeated name keeps only its last bitrate.
     */
    private List<Map.Entry<String, Integer>> getSortDefnMapList(TVKNetVideoInfo netVideoInfo, List<TVKNetVideoInfo.DefnInfo> definitionList) {
        Map<String, Integer> bitrateMap = new HashMap<>();
        for (TVKNetVideoInfo.DefnInfo defnInfo : definitionList) {
            if (TextUtils.isEmpty(defnInfo.getDefn()) || defnInfo.getDefn().equalsIgnoreCase("audio")) {
                continue;
            }
            // The whole result is cast, after integer division followed by times 8. For example,
            // 300000000 bytes over a duration of 600 gives 500000, times 8 =
            // 4000000. Entries with no name, or named "audio", are left out.
            bitrateMap.put(defnInfo.getDefn(), (int) (defnInfo.getFileSize() / netVideoInfo.getDuration() * BYTE_TO_BIT));
        }
        List<Map.Entry<String, Integer>> defnBitrateMap = new ArrayList<Map.Entry<String, Integer>>();
        defnBitrateMap.addAll(bitrateMap.entrySet());
        // sort desc
        Collections.sort(defnBitrateMap, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                // Orders from high to low bitrate.
                return o2.getValue() - o1.getValue();
            }
        });

        return defnBitrateMap;
    }

    /**
     * Uses switcher model 3, so handlePlayerSwitchDefinitionSuccess reports its completion as
     * event 512. Inner state 101 and request 1 are the same as for a manual in-place switch.
     */
    private void switchDefinitionWithSelfAdaption(String definition) {
        if (invalidCall(11)) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch definition with self adaption, but state is error : " + mState)
                    .setErrorWhat(111003)
                    .setErrorCode(200)
                    .setDiscard()
                    .build());
            return;
        }

        if (mPlaybackInfo.getNetVideoInfo() == null) {
            processException(new TVKPlayerWrapperException.ExceptionBuilder(mState, "switch definition with self adaption, but state error, net video info null")
                    .setErrorWhat(111003)
                    .setErrorCode(200)
                    .setDiscard()
                    .build());
            return;
        }

        mPlaybackParams.definition(definition);

        mPlaybackInfo.getProxyInfo().setFlowId(mPlaybackParams.flowId());
        mPlaybackInfo.getProxyInfo().setStreamId(mPlaybackParams.definition());

        // Like switchDefinition, a duplicate task sends no request but still reports event 511.
        mState.setInnerState(101);
        TrackSwitchManager.SwitchResult switchResult = mSwitcher.dispatchAddTask(3, mPlaybackInfo.getProxyInfo());
        switch (switchResult.resultCode) {
            case 0:
                notifyDefinitionEvent(511, definition);
                mPlaybackInfo.getProxyInfo().setTimeoutMs(switchResult.taskId);
                sendCGIRequest(1);
                break;
            case 1:
                processException(buildWarnException("switch definition with self adaption: add task, but duplicate, no re video info"));
                notifyDefinitionEvent(511, definition);
                break;
        }
    }

}
