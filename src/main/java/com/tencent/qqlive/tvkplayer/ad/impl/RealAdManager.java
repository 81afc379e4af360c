/*
 * Connects a video player to the QAdManager ad SDK. Player events enter through onAdEvent, run a
 * local handler from messageCallbacks, and are then mapped and forwarded to the SDK. SDK callbacks
 * enter through AdListener, are posted as Messages to CallbackHandler on the supplied Looper, and
 * run handlers from the same map. The handlers keep a status table per ad type (adStates, types 1
 * to 3) and a PlayerStateMachine, drop stale pre-ad callbacks, and notify the AdEventListener. A
 * QAdManager is created on each open-media event and released on stop, on error, after some
 * post-ad endings, and in prepareAd; cgi start arms a pre-ad timeout.
 */
package com.tencent.qqlive.tvkplayer.ad.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.qqlive.mediaad.data.QAdSeekParams;
import com.tencent.qqlive.ona.protocol.jce.AdVideoItem;
import com.tencent.qqlive.playerinterface.IQAdMgrListener;
import com.tencent.qqlive.playerinterface.QAdCommonInfo;
import com.tencent.qqlive.playerinterface.QAdErrorInfo;
import com.tencent.qqlive.playerinterface.QAdHLSItem;
import com.tencent.qqlive.playerinterface.QAdManager;
import com.tencent.qqlive.playerinterface.QAdStatus;
import com.tencent.qqlive.playerinterface.QAdVideoInfo;
import com.tencent.qqlive.playerinterface.QAdVideoItem;
import com.tencent.qqlive.tvkplayer.ad.impl.AdInfoConverter.AdTypeAndStatus;
import com.tencent.qqlive.tvkplayer.ad.impl.AdInfoConverter.PlayerStateMachine;
import com.tencent.qqlive.tvkplayer.ad.impl.AdInfoConverter.SessionInfo;
import com.tencent.qqlive.tvkplayer.ad.player.HlsAdConverter;
import com.tencent.qqlive.tvkplayer.ad.manager.AdEventListener;
import com.tencent.qqlive.tvkplayer.ad.manager.AdManager;
import com.tencent.qqlive.tvkplayer.ad.manager.AdDataTypes.AdPlayInfo;
import com.tencent.qqlive.tvkplayer.ad.manager.AdDataTypes.AdStateInfo;
import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;
import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvents;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.DownloadParamBuilder;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.thumbplayer.core.downloadproxy.api.TPDownloadProxyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Player events run on whichever thread calls onAdEvent. SDK callbacks and the pre-ad timeout run
 * on the Looper's thread. Both paths read and write the same fields, and only releaseAdManager is
 * synchronized.
 */
public class RealAdManager implements AdManager {

    // =============================================================================
    // Constants
    // =============================================================================
    // 广告空闲（默认）
    private static final int AD_IDLE = 1;
    // 正在请求
    private static final int AD_REQUESTING = 2;
    // 已收到广告
    private static final int AD_RECEIVED = 3;
    // 广告准备中
    private static final int AD_PREPARING = 4;
    // 广告播放准备完毕
    private static final int AD_PREPARED = 5;
    // 广告展示
    private static final int AD_RUNNING = 6;
    // 暂停
    private static final int AD_PAUSED = 7;
    // 广告结束
    private static final int AD_FINISHED = 8;

    // =============================================================================
    // QAd Listener Callback Messages
    // =============================================================================

    // 广告请求（回调）
    private static final int AD_SERVER_REQUEST_BEGIN = 0x1064;

    // 广告返回（回调）
    private static final int AD_SERVER_REQUEST_END = 0x1065;

    // 广告准备完毕（回调）
    private static final int AD_PREPARED_PLAY = 0x1066;

    // 广告播放中（回调）
    private static final int AD_PLAYING = 0x1067;

    // 广告暂停（回调）
    private static final int AD_PAUSE_CALLBACK = 0x1068;

    // 广告播放完成（回调）
    private static final int AD_COMPLETION = 0x1069;

    // 广告下载完成（回调）
    private static final int AD_DOWNLOADED = 0x106A;

    // 出错（回调）
    private static final int AD_ERROR_CALLBACK = 0x106B;

    // 跳过广告（回调）
    private static final int AD_CLICK_SKIP = 0x106C;

    // 返回点击（回调）
    private static final int AD_RETURN_CLICK = 0x106D;

    // 全屏（回调）
    private static final int AD_FULLSCREEN = 0x106E;

    // 退出全屏（回调）
    private static final int AD_SMALLSCREEN = 0x106F;

    // 警示提示点击（回调）
    private static final int AD_WARNER_TIP = 0x1070;

    // 落地页显示（回调）
    private static final int AD_LANDING_PRESENTED = 0x1071;

    // 落地页关闭（回调）
    private static final int AD_LANDING_DISMISSED = 0x1072;

    // 暂停已生效（回调）
    private static final int AD_PAUSEADREQUST = 0x1073;

    // 恢复已生效（回调）
    private static final int AD_PAUSEADSHOW = 0x1074;

    // 中插广告倒计时开始（回调）
    private static final int AD_MINPLAIDUATIONSTART = 0x1075;

    // 中插广告倒计时（回调）
    private static final int AD_MINPLAIDUATION = 0x1076;

    // 中插广告倒计时完成（回调）
    private static final int AD_MINPLAIDUATIONEND = 0x1077;

    // 滚动广告结束（回调）
    private static final int AD_REVERTFINISHED = 0x1078;

    // 滚动广告切换（回调）
    private static final int AD_REVERTSWITCH = 0x1079;

    // 其他事件（回调）
    private static final int AD_ON_EVENT = 0x107A;

    // =============================================================================
    // Interior Messages
    // =============================================================================

    // 前贴广告等待超时
    private static final int AD_PLUGIN_AD_PRE_TIME_OUT = 4296;

    // Ad Info
    public final Logger2 logger = new TagLogger("TVKRealAdManager");
    /**
     * Passed to each new QAdManager and to AdInfoConverter.buildQAdCommonInfo when media opens.
     */
    public Context context;
    /**
     * Cast to ViewGroup whenever it is handed to the SDK, so a non-null view must be a ViewGroup;
     * when it is null, the SDK gets no player view.
     */
    public ITVKVideoViewBase videoView;
    /**
     * Created only in initialize and set to null by releaseHandler; while it is null,
     * sendMessageDelayed logs and drops every message.
     */
    public CallbackHandler handler;
    /**
     * Holds one AdTypeAndStatus for each of ad types 1, 2 and 3, each starting at AD_IDLE.
     * Statuses use the AD_IDLE to AD_FINISHED codes 1 to 8. updateAdState relies on their numeric
     * order to refuse backward moves, and they are compared directly with
     * AdInfoConverter.toPlayerStateCode results.
     */
    public AdTypeAndStatus[] adStates;
    /**
     * Per-session data reset on each open media. startTime is sent as the skip-end time, endTime
     * as the video duration, errorMsg as the flow id and playId as the definition; netVideoInfo
     * feeds the pre-play check.
     */
    public SessionInfo videoData;
    /**
     * Player-side state written by setPlayerState from player events. The handlers treat state 7,
     * set on completion, stop and error, as terminal and ignore later player events. Its state
     * time is what AdListener reports to the SDK as the player position.
     */
    public PlayerStateMachine playerState;
    /**
     * Null before the first open media and after each release; most handlers check for null before
     * calling the SDK.
     */
    public QAdManager adManager;
    /**
     * One listener instance, attached to every QAdManager created here and detached in
     * releaseAdManager.
     */
    public AdListener adListener;
    /**
     * Receives every ad notification, with the SDK ad type already mapped by toPositionCode; each
     * call is skipped when this is null.
     */
    public AdEventListener adCallback;

    // Event Dispatch
    public Map<Integer, MessageCallback> messageCallbacks = new HashMap<>();
    /**
     * Used only for log text in getCommandName. AD_PLAYING and AD_PAUSE_CALLBACK have no entry, so
     * a dropped send for them logs as "command unknown, id:" followed by the code.
     */
    public static Map<Integer, String> eventNames = new HashMap<>();

    static {
        eventNames.put(AD_SERVER_REQUEST_BEGIN, "[ad] -> cgi start");
        eventNames.put(AD_SERVER_REQUEST_END, "[ad] -> cgi end");
        eventNames.put(AD_PREPARED_PLAY, "[ad] -> prepared");
        eventNames.put(AD_COMPLETION, "[ad] -> complete");
        eventNames.put(AD_DOWNLOADED, "[ad] -> downloaded");
        eventNames.put(AD_ERROR_CALLBACK, "[ad] -> error");
        eventNames.put(AD_CLICK_SKIP, "[ad] -> click skip");
        eventNames.put(AD_RETURN_CLICK, "[ad] -> return click");
        eventNames.put(AD_FULLSCREEN, "[ad] -> full screen");
        eventNames.put(AD_SMALLSCREEN, "[ad] -> exit full screen");
        eventNames.put(AD_WARNER_TIP, "[ad] -> warner tip click");
        eventNames.put(AD_LANDING_PRESENTED, "[ad] -> landing view show");
        eventNames.put(AD_LANDING_DISMISSED, "[ad] -> landing close");
        eventNames.put(AD_PAUSEADREQUST, "[ad] -> pause applied");
        eventNames.put(AD_PAUSEADSHOW, "[ad] -> resume applied");
        eventNames.put(AD_MINPLAIDUATIONSTART, "[ad] -> mid count start");
        eventNames.put(AD_MINPLAIDUATION, "[ad] -> mid counting");
        eventNames.put(AD_MINPLAIDUATIONEND, "[ad] ->  mid count done");
        eventNames.put(AD_REVERTFINISHED, "[ad] -> finish scroll");
        eventNames.put(AD_REVERTSWITCH, "[ad] -> switch scroll");
        eventNames.put(AD_ON_EVENT, "[ad] -> event");
        // The timeout id 4296 lies outside the callback range 0x1064 to 0x107A (4196 to 4218) and
        // apart from the player event codes; it must, because all of these share the keys of
        // messageCallbacks.
        eventNames.put(AD_PLUGIN_AD_PRE_TIME_OUT, "[ad inner] -> wait pre timeout");
    }

    /**
     * Builds all state and the handler, then fills messageCallbacks. No SDK callback can be posted
     * before the map is filled, because adListener is only attached when createAdManager runs on
     * open media.
     */
    public RealAdManager(@NonNull Context context, @NonNull ITVKVideoViewBase videoView,
                         @NonNull AdEventListener adEventListener, @NonNull Looper looper) {
        logger.info("construction");
        initialize(context, videoView, adEventListener, looper);
        registerMessageCallbacks();
    }

    /**
     * Returns the download proxy's recorded duration for the vid and the given string. It returns
     * 0 unless the play type is 3 and the use_proxy switch is on. handleOpenMediaInternal passes
     * videoData.playId as the string.
     */
    private long getP2pDuration(final TVKPlayerVideoInfo videoInfo, String definition) {
        // 仅离线播放（play type 3）
        if (3 != videoInfo.getPlayType()) {
            return 0;
        }
        if (TVKMediaPlayerConfig.PlayerConfig.use_proxy.getValue() == false) {
            return 0;
        }

        String vid = videoInfo.getVid();

        return TPDownloadProxyHelper.getRecordDuration(vid, definition);
    }

    /**
     * Only moves the player state to 7 with time 0. The ad side learns of the completion through
     * the forward that dispatchMessage makes after this handler returns.
     */
    private void handlePlayerCompletion() {
        logger.info("player event : completion");
        setPlayerState(7, 0, false);
    }

    /**
     * Returns early if the player is already in state 7 or no manager exists. Otherwise it sets
     * state 7, closes the ad, forwards the error code to the SDK itself and then releases the
     * manager. The forward that dispatchMessage makes afterwards therefore finds adManager null
     * and is dropped, so the SDK sees the error only once.
     */
    private void handlePlayerError() {
        logger.warn("player event : error");
        if (playerState.currentState() == 7) {
            logger.info("player event : error , but player is complete");
            return;
        }

        if (adManager == null) {
            logger.info("player event : error , but adManager is released");
            return;
        }

        // 设置为完成状态
        setPlayerState(7, 0, false);

        // 关闭广告
        adManager.closeAd(1);

        // 告诉广告，播放器出错
        handlePlayerEventForAd(10108, 0, 0, null, null);

        // 销毁QAdManager
        releaseAdManager();
    }

    /**
     * Only logs, when the net video info marks a pre-play with a pre-play time of 0 or less. It
     * changes no state, and the event is still forwarded.
     */
    private void checkPrePlayComplete() {
        if (videoData != null && videoData.netVideoInfo != null && DownloadParamBuilder.isPrePlay(videoData.netVideoInfo)) {
            if (videoData.netVideoInfo.getPrePlayTime() <= 0) {
                logger.info("player event : is PrePlay and PrePlayTime is 0 ,so PLAYER_State_Play_Complete event no need send to ad module");
            }
        }
    }

    /**
     * Builds "ad states [ a | b | c ]" from each entry's toString, or "ad states [ ]" when the
     * table is null.
     */
    private void logAdStates() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("ad states ");
        stringBuilder.append("[ ");

        if (adStates != null) {
            for (int i = 0; i < adStates.length; i++) {
                stringBuilder.append(adStates[i].toString());
                stringBuilder.append(i < adStates.length - 1 ? " | " : "");
            }
            stringBuilder.append(" ]");
        } else {
            stringBuilder.append("]");
        }

        logger.info(stringBuilder.toString());
    }

    /**
     * Maps each SDK callback id, the internal timeout id and each player event code to its
     * handler. CallbackHandler uses this map for posted messages and dispatchMessage uses it for
     * player events; a code with no entry is simply not handled locally.
     */
    private void registerMessageCallbacks() {
        // QAd callback events
        messageCallbacks.put(AD_SERVER_REQUEST_BEGIN, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // The StatusInfo is built by AdListener.onAdRequestBegin. That call sets
                // ensureParam, so obj is never null here.
                AdInfoConverter.StatusInfo _statusInfo = (AdInfoConverter.StatusInfo) message.obj;

                onAdRequestStarted(_statusInfo.code, _statusInfo.message);
            }
        });

        messageCallbacks.put(AD_SERVER_REQUEST_END, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // arg1 is the raw SDK ad type and arg2 is the total duration, narrowed to int by
                // onAdReceived; obj is the SDK's item list.
                handleAdReceived(message.arg1, message.arg2, (List<QAdVideoItem>) message.obj);
            }
        });

        messageCallbacks.put(AD_PREPARED_PLAY, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdPrepared(message.arg1, message.arg2);
            }
        });

        messageCallbacks.put(AD_PLAYING, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePlayingAd(message.arg1, message.arg2);
            }
        });

        messageCallbacks.put(AD_PAUSE_CALLBACK, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePaused(message.arg1, message.arg2);
            }
        });

        messageCallbacks.put(AD_COMPLETION, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdCompletion(message.arg1, message.arg2);
            }
        });

        messageCallbacks.put(AD_DOWNLOADED, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdDownloaded(message.arg1);
            }
        });

        messageCallbacks.put(AD_ERROR_CALLBACK, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // ErrorInfo carries the raw ad type, error type, sub code and error object copied
                // in onAdError.
                AdInfoConverter.ErrorInfo _errorInfo = (AdInfoConverter.ErrorInfo) message.obj;

                handleAdError(_errorInfo.code, _errorInfo.type, _errorInfo.subCode, _errorInfo.error);
            }
        });

        messageCallbacks.put(AD_CLICK_SKIP, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // The FlagInfo2 fields come from onClickSkip, which narrows its long state to int.
                AdInfoConverter.FlagInfo2 _flagInfo = (AdInfoConverter.FlagInfo2) message.obj;

                handleClickAdSkip(_flagInfo.mode, _flagInfo.state, _flagInfo.enabled, _flagInfo.paused, _flagInfo.priority);
            }
        });

        messageCallbacks.put(AD_RETURN_CLICK, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdReturn(message.arg1, message.arg2);
            }
        });

        messageCallbacks.put(AD_FULLSCREEN, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdFullScreen(message.arg1);
            }
        });

        messageCallbacks.put(AD_SMALLSCREEN, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdSmallScreen(message.arg1);
            }
        });

        messageCallbacks.put(AD_WARNER_TIP, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdWarnerTip(message.arg1);
            }
        });

        messageCallbacks.put(AD_LANDING_PRESENTED, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleLandingViewPresent(message.arg1);
            }
        });

        messageCallbacks.put(AD_LANDING_DISMISSED, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleLandingViewClose(message.arg1);
            }
        });

        messageCallbacks.put(AD_PAUSEADREQUST, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePauseApplied(message.arg1);
            }
        });

        messageCallbacks.put(AD_PAUSEADSHOW, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleResumeApplied(message.arg1);
            }
        });

        messageCallbacks.put(AD_MINPLAIDUATIONSTART, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // ProgressInfo.flag holds the raw ad type. arg1 carries the same value but is not
                // read here.
                handleMidAdStartCount(((AdInfoConverter.ProgressInfo) message.obj).flag,
                        ((AdInfoConverter.ProgressInfo) message.obj).positionMs,
                        ((AdInfoConverter.ProgressInfo) message.obj).durationMs);
            }
        });

        messageCallbacks.put(AD_MINPLAIDUATION, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleMidAdCount(((AdInfoConverter.ProgressInfo) message.obj).flag,
                        ((AdInfoConverter.ProgressInfo) message.obj).positionMs,
                        ((AdInfoConverter.ProgressInfo) message.obj).durationMs);
            }
        });

        messageCallbacks.put(AD_MINPLAIDUATIONEND, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleMidAdCountComplete(message.arg1);
            }
        });

        messageCallbacks.put(AD_REVERTFINISHED, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleAdFinish(message.arg1);
            }
        });

        messageCallbacks.put(AD_REVERTSWITCH, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // The CallbackArgs come from onSwitchScrollAd: what is the raw ad type and obj is
                // the SwitchScrollEvent built there.
                AdInfoConverter.CallbackArgs _calbackArgs = (AdInfoConverter.CallbackArgs) message.obj;
                handleAdSwitch(_calbackArgs.what, _calbackArgs.arg, _calbackArgs.obj, _calbackArgs.extra);
            }
        });

        messageCallbacks.put(AD_ON_EVENT, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // 未使用
                AdInfoConverter.EventInfo _eventInfo = (AdInfoConverter.EventInfo) message.obj;
                ignoredEvent(_eventInfo.code, _eventInfo.type, _eventInfo.subCode, _eventInfo.message, _eventInfo.extra);
            }
        });

        // inner timeout event
        messageCallbacks.put(AD_PLUGIN_AD_PRE_TIME_OUT, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // Runs only if no pre-ad prepared, playing, error or finish callback removed the
                // pending timeout message first.
                onPreAdTimeout();
            }
        });

        // player events
        messageCallbacks.put(10005, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // The player-code handlers from here on run synchronously inside dispatchMessage,
                // which sets only what and obj on the Message, so they read obj and never arg1 or
                // arg2.
                handleOpenMedia(message.obj);
            }
        });
        messageCallbacks.put(10006, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleCgiStart();
            }
        });
        messageCallbacks.put(10007, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleCgiEnd();
            }
        });
        messageCallbacks.put(10201, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleVideoInfo((PlayerEvents.VideoInfoEvent) message.obj);
            }
        });

        messageCallbacks.put(10100, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePreparing();
            }
        });

        messageCallbacks.put(10102, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePrepared(message.obj);
            }
        });

        messageCallbacks.put(10103, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePlaying();
            }
        });

        messageCallbacks.put(10800, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleDefinitionSwitchStart();
            }
        });

        messageCallbacks.put(10802, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleDefinitionSwitchDone();
            }
        });

        messageCallbacks.put(16000, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // obj must be a boxed Long position; it becomes the player state time that is
                // reported to the SDK.
                handleSeekPosition((long) message.obj);
            }
        });

        messageCallbacks.put(10107, new MessageCallback() {
            @Override
            public void handle(Message message) {
                // Clears the switching flag before handleStop reads it, so handleStop then sees
                // false and takes the stop-and-close path.
                playerState.setSwitching(false);
                handleStop();
            }
        });

        messageCallbacks.put(10113, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePlayerCompletion();
            }
        });

        messageCallbacks.put(10108, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handlePlayerError();
            }
        });

        messageCallbacks.put(10114, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleReopenStart();
            }
        });
        messageCallbacks.put(10115, new MessageCallback() {
            @Override
            public void handle(Message message) {
                handleReopenEnd();
            }
        });
    }

    /**
     * Like the other player-state handlers, ignores the event once the player is in state 7, so a
     * late event cannot revive a finished session; otherwise it sets state 3 and resets the state
     * time to 0.
     */
    private void handleCgiEnd() {
        if (playerState.currentState() == 7) {
            logger.info("player event : cig end , but player is complete. ignore");
            return;
        }

        logger.info("player event : cig end");

        setPlayerState(3, 0, false);
    }

    /**
     * Sets player state 4 and resets the state time to 0, unless the player is already in state 7.
     */
    private void handlePreparing() {
        if (playerState.currentState() == 7) {
            logger.info("player event : preparing , but player is complete. ignore");
            return;
        }

        logger.info("player event : preparing");

        setPlayerState(4, 0, false);
    }

    /**
     * Sets state 6 and then, if a manager exists, closes the SDK's current ad when that ad is a
     * pre ad (type 1) or has status AD_RUNNING. From state 6 on, shouldIgnorePlayerEvent also
     * treats every later pre-ad callback as stale.
     */
    private void handlePlaying() {
        if (playerState.currentState() == 7) {
            logger.info("player event : playing , but player is complete. ignore");
            return;
        }

        logger.info("player event : playing");

        // Passing -1 skips setStateTime, so the position stored by a seek survives; the other
        // transitions pass 0, which resets it.
        setPlayerState(6, -1, false);

        if (adManager == null) {
            logger.info("player event : playing , ad manager null , do nothing here");
            return;
        }

        QAdStatus status = adManager.getAdStatus();
        int adType = AdInfoConverter.toPositionCode(status.getAdType());
        int converted = AdInfoConverter.toPlayerStateCode(status.getQAdPlayerStatus());

        if (adType == 1) {
            logger.info("player event : playing , try close pre ad if ad running");
            adManager.closeAd(1);
        } else if (converted == AD_RUNNING) {
            logger.info("player event : playing , try close ad with state is running");
            adManager.closeAd(1);
        } else {
            logger.info("player event : playing , no ad need to close");
        }
    }

    /**
     * While this flag is set, handleCgiStart does not arm the pre-ad timeout, and
     * shouldSkipAdCallback holds back codes 10200, 10201 and 10107.
     */
    private void handleDefinitionSwitchStart() {
        logger.info("player event : definition switch start");
        playerState.setSwitching(true);
    }

    private void handleDefinitionSwitchDone() {
        logger.info("player event : definition switch done");
        playerState.setSwitching(false);
    }

    /**
     * While this flag is set, shouldSkipAdCallback holds back every player event from the SDK.
     */
    private void handleReopenStart() {
        logger.info("player event : reopen  start");
        playerState.setReopening(true);
    }

    private void handleReopenEnd() {
        logger.info("player event : reopen end");
        playerState.setReopening(false);
    }

    /**
     * A stop during a definition switch only logs and leaves the manager alive; any other stop
     * ends the ad session.
     */
    private void handleStop() {
        if (playerState.isSwitching()) {
            handleStopSwitchDefinition();
        } else {
            handleStopAndCloseAd();
        }
    }

    /**
     * Follows the same order as handlePlayerError but closes the ad with 2 and forwards code
     * 10107. The forward must come before releaseAdManager, because the later forward from
     * dispatchMessage finds no manager.
     */
    private void handleStopAndCloseAd() {
        if (playerState.currentState() == 7) {
            logger.info("player event : stop , but player is complete");
            return;
        }

        if (adManager == null) {
            logger.info("player event : stop , but adManager is released");
            return;
        }

        logger.info("player event : stop");

        setPlayerState(7, 0, false);

        logger.info("player event : stop , close ad");
        adManager.closeAd(2);

        handlePlayerEventForAd(10107, 0, 0, null, null);

        releaseAdManager();
    }

    private void handleStopSwitchDefinition() {
        logger.info("player event : stop , switch definition");
    }

    /**
     * A null context clears the logger's context; otherwise the logger uses a child context tagged
     * TVKRealAdManager.
     */
    @Override
    public void logContext(LogContext context) {
        LogContext sub = null;

        if (context != null) {
            sub = new LogContext(context, "TVKRealAdManager");
        }

        logger.setLogContext(sub);
    }

    /**
     * Removes every pending message, including an armed pre-ad timeout, then drops the handler so
     * later sends are discarded. Any exception is only logged.
     */
    private void releaseHandler() {
        logger.info("inner event : release handler");

        try {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        } catch (Exception e) {
            logger.printException(e);
        }
    }

    /**
     * Releases any previous manager first, so only one SDK instance holds adListener at a time.
     * The stored view is cast to ViewGroup, or passed as null.
     */
    private void createAdManager() {
        if (adManager != null) {
            releaseAdManager();
        }

        logger.info("inner event : create QAdManager");

        adManager = new QAdManager(context, videoView == null ? null : (ViewGroup) videoView);
        adManager.setQAdMgrListener(adListener);
    }

    /**
     * Synchronized and repeatable: it closes the ad, detaches adListener and clears the field.
     * Messages already queued on the handler still run and find a null manager.
     */
    private synchronized void releaseAdManager() {
        if (adManager != null) {
            logger.info("inner event : release QADManager");
            adManager.closeAd(1);
            adManager.setQAdMgrListener(null);
            adManager = null;
        }
    }

    /**
     * Runs when the pre ad delivered no prepared, playing, error or finish callback within the
     * armed delay. It closes the SDK's timer with -1 and marks type 1 as AD_FINISHED, which
     * canTransition always accepts. It then reports a failed play with error type 1 and code
     * 10000.
     */
    private void onPreAdTimeout() {
        logger.warn("ad event : pre ad internal timeout");

        // 关闭广告模块的内部计时
        if (adManager != null) {
            adManager.closeAd(-1);
        }

        updateAdState(1, AD_FINISHED);

        if (adCallback != null) {
            AdPlayInfo playInfo = new AdPlayInfo();
            playInfo.adType = 1;
            playInfo.errorType = 1;
            playInfo.errorCode = 10000;
            playInfo.message = "time out";
            playInfo.success = false;
            playInfo.noAdForStrategy = false;
            playInfo.playTime = 0;

            adCallback.setPlayInfo(playInfo.adType, playInfo.errorType, playInfo.errorCode, playInfo);
        }
    }

    /**
     * Sets state 2 and, unless a definition switch is running, arms the pre-ad timeout with
     * removeSameCode set, so a repeated cgi start restarts the countdown instead of adding a
     * second one.
     */
    private void handleCgiStart() {
        if (playerState.currentState() == 7) {
            logger.info("player event : cgi start , but player is complete. ignore");
            return;
        }

        logger.info("player event : cgi start");

        setPlayerState(2, 0, false);

        if (!playerState.isSwitching()) {
            // Example: for play type 2 and a get_ad_timeout value of 5, timeoutSec is 7 and the
            // message is posted with a 7000 ms delay.
            long timeoutSec = getAdTimeoutSeconds(videoData.videoInfo.getPlayType());

            logger.info("player event : cig start , wait ad time out , time :" + timeoutSec * 1000);

            sendMessageDelayed(AD_PLUGIN_AD_PRE_TIME_OUT, 0, 0, null, false, true, timeoutSec * 1000);
        }
    }

    /**
     * Returns true while the SDK reports AD_RUNNING or AD_PAUSED, or while a pre ad is
     * AD_PREPARING. It returns false with no manager or no status. It reads the SDK status
     * directly, not adStates.
     */
    @Override
    public boolean isAdEnded() {
        int resultTypeCode;
        int resultStatusCode;

        if (adManager == null) {
            return false;
        }

        QAdStatus statusInfo = adManager.getAdStatus();

        if (statusInfo == null) {
            return false;
        }

        resultTypeCode = AdInfoConverter.toPositionCode(statusInfo.getAdType());
        resultStatusCode = AdInfoConverter.toPlayerStateCode(statusInfo.getQAdPlayerStatus());

        boolean isPreAdPreparing = (resultTypeCode == 1 && resultStatusCode == AD_PREPARING);
        boolean isRunning = resultStatusCode == AD_RUNNING || resultStatusCode == AD_PAUSED;

        isRunning = isRunning || isPreAdPreparing;
        if (isPreAdPreparing) {
            logger.warn("api action : is running , pre ad is preparing , mark running");
        }

        return isRunning;
    }

    /**
     * Only logs; it does not touch the SDK.
     */
    @Override
    public void stopAd() {
        logger.info("api call : removeLandingView");
    }

    /**
     * Returns the SDK's current ad position, or 0 when there is no manager.
     */
    @Override
    public long getAdDuration() {
        if (adManager == null) {
            return 0;
        }
        return adManager.getAdCurrentPosition();
    }

    /**
     * Returns the SDK's status mapped to the AD_* codes. With no manager, it also resets all three
     * table entries to AD_IDLE, which canTransition always accepts, and returns AD_IDLE (1). A
     * null status returns AD_IDLE without the reset.
     */
    @Override
    public int getAdCount() {
        if (adManager == null) {
            updateAdState(1, AD_IDLE);
            updateAdState(2, AD_IDLE);
            updateAdState(3, AD_IDLE);

            return AD_IDLE;
        }

        QAdStatus status = adManager.getAdStatus();

        if (status == null) {
            logger.info("api action : get ad state , qad state return : null");

            return AD_IDLE;
        }

        int playerStateCode = AdInfoConverter.toPlayerStateCode(status.getQAdPlayerStatus());

        logger.info("api action : get ad state , qad state return : " + AdInfoConverter.AdTypeAndStatus.statusName(playerStateCode));

        return playerStateCode;
    }

    /**
     * Returns the SDK's current ad type mapped by toPositionCode, or -1 when there is no manager
     * or no status, which matches the -1 the mapping gives an invalid type.
     */
    @Override
    public int getAdProgress() {
        if (adManager == null) {
            return -1;
        }

        QAdStatus status = adManager.getAdStatus();

        if (status == null) {
            return -1;
        }

        return AdInfoConverter.toPositionCode(status.getAdType());
    }

    /**
     * True only when the SDK status maps to AD_PAUSED; false with no manager or status.
     */
    @Override
    public boolean isAdReady() {
        if (adManager == null) {
            return false;
        }

        QAdStatus status = adManager.getAdStatus();

        if (status == null) {
            return false;
        }
        return AdInfoConverter.toPlayerStateCode(status.getQAdPlayerStatus()) == AD_PAUSED;
    }

    /**
     * True only when the SDK status maps to AD_RUNNING; false with no manager or status.
     */
    @Override
    public boolean isAdCompleted() {

        if (adManager == null) {
            return false;
        }

        QAdStatus status = adManager.getAdStatus();

        if (status == null) {
            return false;
        }

        return AdInfoConverter.toPlayerStateCode(status.getQAdPlayerStatus()) == AD_RUNNING;
    }

    /**
     * A stale pre-ad download (dirty check with code 8) is only logged. Any other download calls
     * onStateChange and leaves adStates unchanged.
     */
    private void handleAdDownloaded(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad downloaded , invalid type");
            return;
        }

        if (isAdStateDirty(mappedType, 8)) {
            logger.warn("qad event : ad downloaded , type :" + AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();
            return;
        }

        logger.info("qad event : ad downloaded , type :" + AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.onStateChange(mappedType);
        }
    }

    /**
     * Tears the instance down: it drops queued messages and the handler, releases the manager, and
     * clears session data, player state and view. The handler is created only in initialize, so
     * afterwards neither SDK callbacks nor the pre-ad timeout can be posted.
     */
    @Override
    public void prepareAd() {
        logger.info("api action : release");

        // 释放资源
        releaseHandler();
        releaseAdManager();

        videoData.reset();
        playerState.reset();

        videoView = null;
    }

    /**
     * Always returns false after logging.
     */
    @Override
    public boolean isLoading() {
        logger.info("api call : isLandingViewPresent : false");
        return false;
    }

    /**
     * Scans the three entries in order; an unknown type, including -1, reads as AD_IDLE.
     */
    private int getAdStateValue(int adType) {
        for (AdTypeAndStatus state : adStates) {
            if (state.adType == adType) {
                return state.status;
            }
        }

        return AD_IDLE;
    }

    /**
     * For a pre ad, cancels the timeout. The ad is closed before the dirty check, so even a stale
     * finish closes it. A valid finish then calls onSeekStart with the mapped type and leaves
     * adStates unchanged.
     */
    private void handleAdFinish(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn(" ad finish , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            return;
        }

        if (mappedType == 1) {
            handler.removeMessages(AD_PLUGIN_AD_PRE_TIME_OUT);
        }
        if (adManager != null) {
            adManager.closeAd(1);
        }

        if (isAdStateDirty(mappedType, 9)) {
            logger.warn("qad event : ad finish , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();
            return;
        }

        logger.info("qad event : ad finish , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.onSeekStart(mappedType);
        }
    }

    /**
     * Play types 3, 4 and 5 use offline_get_ad_timeout plus 1 second, and every other type uses
     * get_ad_timeout plus 2. Example: an offline_get_ad_timeout value of 3 gives 4 seconds.
     */
    private long getAdTimeoutSeconds(int playType) {
        long adTimeoutSeconds;

        switch (playType) {
            case 3:
            case 4:
            case 5:
                adTimeoutSeconds = TVKMediaPlayerConfig.PlayerConfig.offline_get_ad_timeout.getValue() + 1;
                break;

            default:
                adTimeoutSeconds = TVKMediaPlayerConfig.PlayerConfig.get_ad_timeout.getValue() + 2;
                break;
        }

        return adTimeoutSeconds;
    }

    /**
     * Like the other UI callbacks below, this drops an invalid type and otherwise passes the
     * mapped type to the listener, here through clearFlag; adStates is not touched.
     */
    private void handleAdSmallScreen(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad small screen , invalid type");
            return;
        }

        logger.info("qad event : ad small screen , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.clearFlag(mappedType);
        }
    }

    /**
     * Passes a warner-tip click to onReset with the mapped type.
     */
    private void handleAdWarnerTip(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad warnerTip , invalid type");
            return;
        }

        logger.info("qad event : ad warnerTip , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.onReset(mappedType);
        }
    }

    /**
     * Passes the landing-view-shown event to onPause with the mapped type.
     */
    private void handleLandingViewPresent(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : landing view present , invalid type");
            return;
        }

        logger.info("qad event : landing view present , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.onPause(mappedType);
        }
    }

    /**
     * Passes the pause-applied event to onSeekEnd with the mapped type.
     */
    private void handlePauseApplied(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : pause applied , invalid type");
            return;
        }

        logger.info("qad event : pause applied , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.onSeekEnd(mappedType);
        }
    }

    /**
     * Asks the SDK to pause the ad and returns its answer; false when there is no manager.
     */
    @Override
    public boolean isAdShowing() {
        logger.info("api call : pause ad");

        if (adManager != null) {
            logger.info("api action : pause ad");
            return adManager.pauseAd();
        }

        return false;
    }

    /**
     * Passes the landing-view-closed event to onResume with the mapped type.
     */
    private void handleLandingViewClose(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : landing view close , invalid type");
            return;
        }

        logger.info("qad event : landing view close , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.onResume(mappedType);
        }
    }

    /**
     * Passes the resume-applied event to onComplete with the mapped type.
     */
    private void handleResumeApplied(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : resume applied, invalid type");
            return;
        }

        logger.info("qad event : resume applied , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.onComplete(mappedType);
        }
    }

    /**
     * A post-ad (type 3) completion that arrives after the player reached state 7 releases the
     * manager. A completion for an entry that is already AD_FINISHED is not reported again.
     * updatePosition receives the position only after the table changes.
     */
    private void handleAdCompletion(int code, int position) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        // Read before the validity check; an invalid type just reads AD_IDLE, and the method
        // returns below.
        int currentState = getAdStateValue(mappedType);

        if (mappedType == -1) {
            logger.warn("qad event : ad completion , invalid type");
            return;
        }

        if (isAdStateDirty(mappedType, 6)) {
            logger.warn("qad event : ad completion , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();
            return;
        }

        if (mappedType == 3) {
            if (playerState.currentState() == 7) {
                logger.info("qad event : ad completion , posAd");
                releaseAdManager();
            }
        }

        logger.info("qad event : ad completion , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (currentState == AD_FINISHED) {
            logger.info("qad event : ad completion , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + " , but done");
            return;
        }

        // AD_FINISHED always passes canTransition, so this fails only for a type missing from the
        // table; the AD_FINISHED check above is what stops repeat reports.
        if (updateAdState(mappedType, AD_FINISHED)) {
            if (adCallback != null) {
                adCallback.updatePosition(mappedType, position);
            }
        }
    }

    /**
     * Passes the mid-ad countdown end to resetState with the mapped type.
     */
    private void handleMidAdCountComplete(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : mid ad count completion , invalid type");
            return;
        }

        logger.info("qad event : mid count complete");

        if (adCallback != null) {
            adCallback.resetState(mappedType);
        }
    }

    /**
     * Decides whether a pre-ad callback is stale. In player state 6 every callback is stale; in
     * state 7 every callback except codes 6, 7 and 9 is stale. Example: a prepared callback (code
     * 3) after the main video started playing is stale, while a completion (code 6) after a stop
     * still updates the table.
     */
    private boolean shouldIgnorePlayerEvent(int code) {
        if (playerState.currentState() == 6) {
            return true;
        } else if (playerState.currentState() == 7) {
            return !(code == 6 || code == 9 || code == 7);
        }

        return false;
    }

    /**
     * Asks the SDK to skip the ad chosen by getDefaultStatus(adType) and returns its answer;
     * returns true when there is no manager.
     */
    @Override
    public boolean hasAdOfType(int adType) {
        logger.info("api call : skip ad");

        if (adManager == null) {
            return true;
        }

        return adManager.skipAd(AdInfoConverter.getDefaultStatus(adType));
    }

    /**
     * Reads this class's table, not the SDK. It returns -1000 with no manager or when the type is
     * AD_IDLE or AD_FINISHED, 0 from AD_REQUESTING through AD_PREPARED, and the SDK's remaining
     * time only while AD_RUNNING or AD_PAUSED.
     */
    @Override
    public long getAdTimeAt(int adType) {
        if (adManager == null) {
            logger.info("api action : p2p get ad remain time , manager null , return -1000");
            return -1000;
        } else {
            final int state = getAdStateValue(adType);
            long value = 0;

            if (state == AD_IDLE || state == AD_FINISHED) {
                value = -1000;
            } else if (state == AD_REQUESTING || state == AD_RECEIVED || state == AD_PREPARING || state == AD_PREPARED) {
                logger.info("api action : p2p get ad remain time , not running , return 0 ");
            } else if (state == AD_RUNNING || state == AD_PAUSED) {
                value = adManager.getRemainTime();
            } else {
                value = 0;
            }
            return value;
        }
    }

    /**
     * Stores non-null info in the session and, when a manager exists, sends the converted user
     * info to the SDK.
     */
    private void updateUserInfoInternal(TVKUserInfo userInfo) {
        if (userInfo != null && videoData != null) {
            videoData.userInfo = userInfo;
        }

        if (adManager != null && videoData != null && userInfo != null) {
            logger.info("inner event : update userInfo");

            adManager.updateUserInfo(AdInfoConverter.toQAdUserInfo(videoData.userInfo));
        }
    }

    /**
     * Passes the return click's play time to setIntParam with the mapped type.
     */
    private void handleAdReturn(int code, int position) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad return , invalid type");
            return;
        }

        logger.info("qad event : ad return , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", playTime: " + position);

        if (adCallback != null) {
            adCallback.setIntParam(mappedType, position);
        }
    }

    /**
     * Passes the full-screen click to clearParam with the mapped type.
     */
    private void handleAdFullScreen(int code) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad full screen , invalid type");
            return;
        }

        logger.info("qad event : ad full screen , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.clearParam(mappedType);
        }
    }

    /**
     * A stale pre-ad pause (dirty code 5) is dropped. Otherwise the entry moves to AD_PAUSED,
     * which canTransition always accepts, and updateDuration receives the played time.
     */
    private void handlePaused(int code, int playerTime) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event :  ad paused , invalid type");
            return;
        }

        if (isAdStateDirty(mappedType, 5)) {
            logger.warn("qad event : ad paused , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();
            return;
        }

        logger.info("qad event : ad paused , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", played : " + playerTime);

        if (updateAdState(mappedType, AD_PAUSED)) {
            if (adCallback != null) {
                adCallback.updateDuration(mappedType, playerTime);
            }
        }
    }

    /**
     * Used only to build log text for messages that sendMessageDelayed drops.
     */
    private String getCommandName(int msgId) {
        if (eventNames.containsKey(msgId)) {
            return eventNames.get(msgId);
        }

        return "command unknown, id:" + msgId;
    }

    /**
     * Stores the view even when no manager exists, and createAdManager later uses it. A null view
     * sends null to the SDK, as the log's audio-only note says; any other view is cast to
     * ViewGroup.
     */
    @Override
    public void setVideoView(ITVKVideoViewBase videoview) {
        videoView = videoview;

        if (videoView == null && adManager != null) {
            logger.info("inner event : update view , 纯音频模式");

            adManager.updatePlayerView(null);
        } else if (adManager != null) {
            logger.info("inner event : update view");

            adManager.updatePlayerView((ViewGroup) videoView);
        }
    }

    /**
     * Uses the video info's extra object as the frame-ad container only when it is a ViewGroup;
     * any other value is ignored.
     */
    private void updateFrameAdView(TVKPlayerVideoInfo videoinfo) {
        ViewGroup viewGroup = null;
        if (videoinfo != null && videoinfo.getExtraObject() != null) {
            if (videoinfo.getExtraObject() instanceof ViewGroup) {
                viewGroup = (ViewGroup) videoinfo.getExtraObject();
            }
        }

        if (adManager != null && videoData != null && viewGroup != null) {
            logger.info("inner event : update frame ad view");
            adManager.updateFrameAdViewGroup(viewGroup);
        }
    }

    /**
     * Returns true when the event should reach the SDK. That needs a non-zero mapped type, no
     * definition switch for codes 10200, 10201 or 10107, no reopen in progress, and an existing
     * manager. Example: code 10201 during a switch is held back, and the same code is sent once
     * the switch is done.
     */
    private boolean shouldSkipAdCallback(int adStatus, int code) {
        boolean isAdReady = adStatus != 0;
        boolean isAdCallback = code == 10200 || code == 10201
                || code == 10107;

        return isAdReady && !(isAdCallback && playerState.isSwitching()) && !playerState.isReopening() && adManager != null;
    }

    // 只有前贴广告会因播放器状态而被视为过期回调
    private boolean isAdStateDirty(int mappedType, int code) {
        switch (mappedType) {
            case 1:
                return shouldIgnorePlayerEvent(code);
            // Mid-ad (2) and post-ad (3) callbacks are never stale, so only updateAdState orders
            // them.
            case 2:
                return false;
            default:
                return false;
        }
    }

    private void setEnableClick(boolean enable) {
        if (adManager != null) {
            adManager.setEnableClick(enable);
        }
    }

    /**
     * Maps the player code to an SDK event type, adjusts it, and sends it through
     * sendPlayerEventInner. Type 1 becomes 3 when a StartEvent has adEnabled false. Types 7 and 15
     * get seek params. Type 5 only triggers the pre-play log.
     */
    private void handlePlayerEventForAd(int code, int arg1, int arg2, String message, Object param) {
        int type = AdInfoConverter.mapErrorCode(code);

        switch (type) {
            case 1:
                type = resolvePlayerState(type, param);
                break;

            case 7:
            case 15:
                param = convertSeekParams(type, param);
                break;

            case 5:
                checkPrePlayComplete();
                break;

            default:
                break;
        }

        sendPlayerEventInner(type, code, arg1, arg2, message, param);
    }

    /**
     * Returns adType -1 and not started when there is no manager, no status or an invalid type. If
     * the table reads AD_RUNNING, it reports started without calling startAd. From AD_PREPARED or
     * AD_PAUSED it calls startAd and reports the result. Any other status reports not started.
     */
    @Override
    public AdStateInfo getAdStateInfo() {
        AdStateInfo v = new AdStateInfo();

        if (adManager == null) {
            logger.info("api action : start ad , manager null");

            v.adType = -1;
            v.started = false;

            return v;
        }

        QAdStatus qadState = adManager.getAdStatus();

        if (qadState == null) {
            logger.warn("api action : start ad , ad status null");

            v.adType = -1;
            v.started = false;

            return v;
        }

        if (AdInfoConverter.toPositionCode(qadState.getAdType()) == -1) {
            logger.warn("api action : start ad , ad type none");

            v.adType = -1;
            v.started = false;

            return v;
        }

        // Copies the SDK status into the table first. A refused backward move leaves the older
        // table value, and stateValue below reads that value.
        updateAdState(AdInfoConverter.toPositionCode(qadState.getAdType()), AdInfoConverter.toPlayerStateCode(qadState.getQAdPlayerStatus()));

        int adType = AdInfoConverter.toPositionCode(qadState.getAdType());
        int stateValue = getAdStateValue(AdInfoConverter.toPositionCode(qadState.getAdType()));

        if (stateValue == AD_RUNNING) {
            logger.warn("api action : start ad , return coz ad is running , state : " + AdInfoConverter.AdTypeAndStatus.statusName(stateValue));

            v.adType = adType;
            v.started = true;

            return v;
        }

        boolean isReady = stateValue == AD_PREPARED || stateValue == AD_RUNNING
                || stateValue == AD_PAUSED;

        if (!isReady) {
            logger.warn("api action : start ad , ad status not ready , state : " + AdInfoConverter.AdTypeAndStatus.statusName(stateValue));

            v.adType = adType;
            v.started = false;

            return v;
        }

        // Reached only from AD_PREPARED or AD_PAUSED, because AD_RUNNING already returned above.
        if (!adManager.startAd()) {
            logger.warn("api action : start ad , ad status is ready , but start failed.");

            v.adType = adType;
            v.started = false;

            return v;
        }

        logger.info("api called : start ad , " + AdInfoConverter.AdTypeAndStatus.adTypeName(adType) + " - " + AdInfoConverter.AdTypeAndStatus.statusName(stateValue) + " start");

        v.adType = adType;
        v.started = true;

        return v;
    }

    /**
     * Runs synchronously on the caller's thread. It builds a fresh Message with only what and obj,
     * runs the registered local handler if there is one, and then always forwards the code to the
     * SDK path. The local handler runs first, so changes such as the release on stop are in place
     * before the forward.
     */
    private void dispatchMessage(int code, int arg1, int arg2, String message, Object param) {
        Message eventMessage = new Message();
        eventMessage.what = code;
        eventMessage.obj = param;

        MessageCallback callback = messageCallbacks.get(code);
        if (callback != null) {
            callback.handle(eventMessage);
        }

        handlePlayerEventForAd(code, arg1, arg2, message, param);
    }

    /**
     * A stale pre-ad playing callback closes the ad; a valid one for a pre ad cancels the timeout.
     * Moving to AD_RUNNING is always allowed from AD_PAUSED and otherwise only forward, as from
     * AD_PREPARED (5) to AD_RUNNING (6). updateLong receives the played time only when the table
     * changes.
     */
    private void handlePlayingAd(int code, int playTime) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event :  ad playing , invalid type");
            return;
        }

        if (isAdStateDirty(mappedType, 4)) {
            logger.warn("qad event : ad playing , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();

            if (adManager != null) {
                adManager.closeAd(1);
            }
            return;
        }

        logger.info("qad event : ad playing , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", played : " + playTime);

        if (mappedType == 1) {
            handler.removeMessages(AD_PLUGIN_AD_PRE_TIME_OUT);
        }

        if (updateAdState(mappedType, AD_RUNNING)) {
            if (adCallback != null) {
                adCallback.updateLong(mappedType, playTime);
            }
        }
    }

    /**
     * Appends a non-empty map to the video info's ad request params and resends the whole video
     * info. An empty map or missing video info is ignored, and the map is cast as String to
     * String.
     */
    private void handleRealTimeInfo(Object value) {
        if (value != null && value instanceof Map) {

            Map<String, String> map = (Map<String, String>) value;

            if (map != null && map.size() > 0 && videoData.videoInfo != null) {

                videoData.videoInfo.addAdRequestParamMap(map);

                updateVideoInfo(videoData.videoInfo);
            }

        } else {
            logger.warn("value is null or not Map<String, String>");
        }
    }

    /**
     * Sets state 5, takes the main video's duration from a PreparedEvent and resends the video
     * info. updateVideoDuration keeps the old endTime when the new value is 0 or less.
     */
    private void handlePrepared(Object params) {
        if (playerState.currentState() == 7) {
            logger.info("player event : prepared , but player is complete. ignore");
            return;
        }

        logger.info("player event : prepared");

        setPlayerState(5, 0, false);

        if (params != null && params instanceof PlayerEvents.PreparedEvent) {
            PlayerEvents.PreparedEvent preparedEvent = (PlayerEvents.PreparedEvent) params;
            videoData.endTime = preparedEvent.durationMs;
        }

        updateVideoDuration(videoData.endTime);
    }

    /**
     * Passes the mid-ad countdown position and duration to updateLongPair.
     */
    private void handleMidAdCount(int code, long positionMs, long durationMs) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : mid ad count , invalid type");
            return;
        }

        logger.info("qad event : mid ad count " + positionMs + " - " + durationMs);

        if (adCallback != null) {
            adCallback.updateLongPair(mappedType, positionMs, durationMs);
        }
    }

    /**
     * Type 7 turns a SeekEvent into QAdSeekParams(start, end), and type 15 turns a Long into
     * QAdSeekParams(0, value). Any other type, or a param of another class, passes through
     * unchanged.
     */
    private Object convertSeekParams(int code, Object param) {
        Object result = param;

        if (code == 7) {
            if (param instanceof PlayerEvents.SeekEvent) {
                PlayerEvents.SeekEvent event = ((PlayerEvents.SeekEvent) param);
                result = new QAdSeekParams(event.startMs, event.endMs);
            }
        } else if (code == 15) {
            if (param instanceof Long) {
                result = new QAdSeekParams(0, (long) param);
            }
        }

        return result;
    }

    /**
     * Starts an ad session. It resets session data, replaces the manager and sets all three table
     * entries to AD_IDLE, then copies the OpenMediaEvent fields. The flow id and the offline
     * duration are stored before updateVideoInfo, so the first video info sent carries them. The
     * player state machine is reset to state 1 last.
     */
    private void handleOpenMediaInternal(Object param) {
        logger.info("player event : Open Media");

        videoData.reset();

        createAdManager();

        updateAdState(1, AD_IDLE);
        updateAdState(2, AD_IDLE);
        updateAdState(3, AD_IDLE);

        SessionInfo sessionInfo = videoData;

        if (param != null) {
            // A non-null param is cast without a check and must be an OpenMediaEvent.
            PlayerEvents.OpenMediaEvent event = (PlayerEvents.OpenMediaEvent) param;
            sessionInfo.videoInfo = event.videoInfo;
            sessionInfo.userInfo = event.userInfo;
            sessionInfo.playId = event.playId;
            sessionInfo.startTime = event.startTime;
            updateFlowId(event.flowId);
        }

        if (videoData.videoInfo.getPlayType() == 2) {
            logger.info("player event : open media | vod | vid : " + videoData.videoInfo.getVid() + " | vip : " + videoData.userInfo.isVip());
        } else if (videoData.videoInfo.getPlayType() == 1) {
            logger.info("player event : open media | live | vid : " + videoData.videoInfo.getVid() + " | vip : " + videoData.userInfo.isVip());
        } else if (videoData.videoInfo.getPlayType() == 5) {
            logger.info("player event : open media | ex url  | vip : " + videoData.userInfo.isVip());
        } else if (videoData.videoInfo.getPlayType() == 4) {
            logger.info("player event : open media | local  | vip : " + videoData.userInfo.isVip());
        } else if (videoData.videoInfo.getPlayType() == 3) {
            logger.info("player event : open media | offline | vid : " + videoData.videoInfo.getVid() + " | vip : " + videoData.userInfo.isVip());
        }

        if (videoData.videoInfo.getPlayType() == 3) {
            // For offline play (type 3), the duration comes from the download proxy record, keyed
            // by vid and playId; it is 0 when the proxy switch is off.
            videoData.endTime = getP2pDuration(videoData.videoInfo, videoData.playId);

            logger.info("player event : : open media | offline , duration from p2p is : " + videoData.endTime);
        }

        updateVideoInfo(videoData.videoInfo);
        updateUserInfoInternal(videoData.userInfo);
        updateDefinition(videoData.playId);
        updateFrameAdView(videoData.videoInfo);
        updateConfigInfo(AdInfoConverter.buildQAdCommonInfo(context));

        setPlayerState(1, 0, true);
    }

    /**
     * Closes the SDK ad with the code from getDefaultType(adType); does nothing when there is no
     * manager.
     */
    @Override
    public void setAdMode(int adType) {
        logger.info("api call : close ad");

        if (adManager != null) {
            logger.info("api action : close ad");
            adManager.closeAd(AdInfoConverter.getDefaultType(adType));
        }
    }

    /**
     * Passes the flag unchanged to the SDK's setOutputMute.
     */
    @Override
    public void setAdEnabled(boolean enabled) {

        if (adManager != null) {
            adManager.setOutputMute(enabled);
        }
    }

    /**
     * Passes the value as the SDK's audio gain ratio.
     */
    @Override
    public void setVolume(float value) {

        if (adManager != null) {
            adManager.setAudioGainRatio(value);
        }
    }

    /**
     * Type 4 needs a Boolean click switch, type 3 a request-param map and type 5 a strategy map. A
     * value of the wrong class is logged, and any other type is ignored.
     */
    @Override
    public void updateAdParam(int type, Object value) {
        logger.info("api call : onRealTimeInfoChange : " + type);

        switch (type) {
            case 4:
                if (value != null && value instanceof Boolean) {
                    setEnableClick((boolean) value);
                } else {
                    logger.warn("value is null or not Boolean");
                }
                break;

            case 3:
                handleRealTimeInfo(value);
                break;

            case 5:
                if (value != null && value instanceof Map) {
                    updateRealTimeStrategy((Map<String, Object>) value);
                } else {
                    logger.warn("value is null or not Map");
                }
                break;

        }

    }

    /**
     * Takes the same steps as updateUserInfoInternal: it stores non-null info and sends it to the
     * SDK when a manager exists.
     */
    @Override
    public void setUserInfo(TVKUserInfo info) {
        if (info != null && videoData != null) {
            videoData.userInfo = info;
        }

        if (adManager != null && videoData != null && info != null) {
            logger.info("inner event : update userInfo");

            adManager.updateUserInfo(AdInfoConverter.toQAdUserInfo(videoData.userInfo));
        }
    }

    /**
     * Keeps the current state and stores only the position, which onGetPlayerPosition then reports
     * to the SDK; a negative position is not stored.
     */
    private void handleSeekPosition(long position) {
        setPlayerState(playerState.currentState(), position, false);
    }

    /**
     * Stores the flow id in videoData.errorMsg, or an empty string for null or empty input;
     * updateVideoInfo and updateVideoDuration send it as the flow id.
     */
    private void updateFlowId(String flowId) {

        if (TextUtils.isEmpty(flowId)) {
            flowId = "";
        }

        if (videoData != null) {
            logger.info("player event : update flowId " + flowId);
            videoData.errorMsg = flowId;
        }

    }

    /**
     * Returns false with no manager; otherwise returns whether the SDK consumed the touch.
     */
    @Override
    public boolean handleTouchEvent(View view, MotionEvent event) {
        logger.info("api call : touch event:" + event + ", view:" + view);

        return adManager != null && adManager.onTouchEvent(view, event);
    }

    /**
     * Returns false with no manager; otherwise returns whether the SDK consumed the key.
     */
    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        logger.info("api call : key event :" + event);

        return adManager != null && adManager.onKeyEvent(event);
    }

    /**
     * Rewrites type 1 to 3 when the StartEvent says ads are disabled; any other param leaves the
     * type unchanged.
     */
    private int resolvePlayerState(int type, Object param) {
        int result = type;
        if (param instanceof PlayerEvents.StartEvent) {
            PlayerEvents.StartEvent startEvent = (PlayerEvents.StartEvent) param;

            if (!startEvent.adEnabled) {
                result = 3;
            }
        }
        return result;
    }

    /**
     * The first parameter is used as the event code, the second as arg1 and the third as arg2.
     */
    @Override
    public void onAdEvent(int adState, int playerState, int code, String message, Object param) {
        dispatchMessage(adState, playerState, code, message, param);
    }

    /**
     * When withReset is true, the machine is cleared before the state changes; a negative time
     * leaves the stored time untouched.
     */
    private void setPlayerState(int state, long time, boolean withReset) {
        if (withReset) {
            playerState.reset();
        }

        playerState.changeState(state);

        if (time >= 0) {
            playerState.setStateTime(time);
        }
    }

    /**
     * Applies a status to a type's entry and returns true when the status is applied. AD_FINISHED,
     * AD_IDLE, AD_PAUSED and any move out of AD_PAUSED always apply, even when the value is
     * unchanged. Otherwise type 2 always applies and other types only move forward. Example: a pre
     * ad at AD_RUNNING (6) refuses AD_PREPARED (5) but accepts AD_PAUSED (7); at AD_FINISHED (8)
     * it refuses AD_RUNNING (6). Unknown types and other unchanged values return false.
     */
    private boolean updateAdState(int adType, int state) {
        AdTypeAndStatus target = null;

        for (AdTypeAndStatus _state : adStates) {
            if (_state.adType == adType) {
                target = _state;
            }
        }

        if (target == null) {
            return false;
        }

        if (canTransition(target, state)) {
            logger.info("ad state update : " + AdInfoConverter.AdTypeAndStatus.adTypeName(target.adType) +
                    " [ " + AdInfoConverter.AdTypeAndStatus.statusName(target.status) + " -> " + AdInfoConverter.AdTypeAndStatus.statusName(state) + " ]");

            target.status = state;
            return true;
        }

        // 中插广告的状态总是直接更新
        if (adType == 2) {
            logger.info("ad state update : " + AdInfoConverter.AdTypeAndStatus.adTypeName(target.adType) +
                    " [ " + AdInfoConverter.AdTypeAndStatus.statusName(target.status) + " -> " + AdInfoConverter.AdTypeAndStatus.statusName(state) + " ]");

            target.status = state;
            return true;
        } else if (target.status > state) {
            logger.warn("ad state update : " + AdInfoConverter.AdTypeAndStatus.adTypeName(target.adType) +
                    " [ " + AdInfoConverter.AdTypeAndStatus.statusName(target.status) + " -> " + AdInfoConverter.AdTypeAndStatus.statusName(state) + " ] , failed , cause state less");

            return false;
        } else if (target.status == state) {
            return false;
        }

        logger.info("ad state update : " + AdInfoConverter.AdTypeAndStatus.adTypeName(target.adType) +
                " [ " + AdInfoConverter.AdTypeAndStatus.statusName(target.status) + " -> " + AdInfoConverter.AdTypeAndStatus.statusName(state) + " ]");

        target.status = state;

        // Only forward moves log the whole table.
        logAdStates();

        return true;
    }

    /**
     * True when the new status is AD_FINISHED, AD_IDLE or AD_PAUSED, or when the entry is
     * currently AD_PAUSED.
     */
    private boolean canTransition(AdTypeAndStatus target, int state) {
        boolean b1 = state == AD_FINISHED || state == AD_IDLE;
        boolean b2 = b1 || state == AD_PAUSED;
        return b2 || target.status == AD_PAUSED;
    }

    /**
     * The handler runs on the given looper, so SDK callbacks and the timeout run one at a time on
     * that thread.
     */
    private void createHandler(Looper looper) {
        logger.info("inner event : create handler");

        handler = new CallbackHandler(looper);
    }

    /**
     * Posts a message for CallbackHandler. The message is dropped when the handler is gone, or
     * when ensureParam is set and param is null. With removeSameCode, pending messages of the same
     * code are removed first, so only the newest one runs.
     */
    private void sendMessageDelayed(int code, int arg1, int arg2, Object param, boolean ensureParam, boolean removeSameCode, long delayed) {
        if (handler == null) {
            logger.info(getCommandName(code) + " , send failed , handler null");
            return;
        }

        if (ensureParam && (param == null)) {
            logger.info(getCommandName(code) + ", send failed , params null");
            return;
        }

        if (removeSameCode) {
            handler.removeMessages(code);
        }

        Message message = handler.obtainMessage();
        message.what = code;
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.obj = param;

        handler.sendMessageDelayed(message, delayed);
    }

    /**
     * Sets up all state before any message can arrive. That includes player state 0 at time 0, the
     * three AD_IDLE entries for types 1, 2 and 3, and the SDK media player factory, set through a
     * static call on QAdManager. The handler is created last.
     */
    private void initialize(Context context,
                            ITVKVideoViewBase videoView,
                            AdEventListener listener,
                            Looper looper) {

        this.videoView = videoView;
        this.context = context;
        this.adCallback = listener;
        this.videoData = new SessionInfo();
        adListener = new AdListener();
        this.playerState = new PlayerStateMachine();

        playerState.changeState(0);
        playerState.setStateTime(0);

        adStates = new AdTypeAndStatus[3];
        adStates[0] = new AdTypeAndStatus(1, AD_IDLE);
        adStates[1] = new AdTypeAndStatus(2, AD_IDLE);
        adStates[2] = new AdTypeAndStatus(3, AD_IDLE);

        QAdManager.setQAdMediaPlayerCreator(new AdMediaPlayerFactory());

        createHandler(looper);
    }

    /**
     * Stores non-null info. When a manager exists, it sends a converted QAdVideoInfo with
     * startTime as the skip-end time, endTime as the duration and errorMsg as the flow id.
     */
    private void updateVideoInfo(TVKPlayerVideoInfo videoInfo) {

        if (videoInfo != null && videoData != null) {
            videoData.videoInfo = videoInfo;
        }

        if (adManager != null && videoData != null && videoInfo != null) {
            logger.info("inner event : update video info");
            QAdVideoInfo qAdVideoInfo = AdInfoConverter.toQAdVideoInfo(videoData.videoInfo);
            qAdVideoInfo.setSkipEndMilsec(videoData.startTime);
            qAdVideoInfo.setVideoDuration(videoData.endTime);
            qAdVideoInfo.setFlowId(videoData.errorMsg);
            adManager.updateVideoInfo(qAdVideoInfo);
        }
    }

    /**
     * Overwrites endTime only with a positive duration, then resends video info built as in
     * updateVideoInfo. Example: a PreparedEvent duration of 0 keeps the earlier offline duration.
     */
    private void updateVideoDuration(long duration) {
        if (duration > 0 && videoData != null) {
            videoData.endTime = duration;
        }

        if (adManager != null && videoData != null && videoData.videoInfo != null) {
            logger.info("inner event : update video info duration : " + duration);
            QAdVideoInfo qAdVideoInfo = AdInfoConverter.toQAdVideoInfo(videoData.videoInfo);
            qAdVideoInfo.setSkipEndMilsec(videoData.startTime);
            qAdVideoInfo.setVideoDuration(videoData.endTime);
            qAdVideoInfo.setFlowId(videoData.errorMsg);
            adManager.updateVideoInfo(qAdVideoInfo);
        }
    }

    /**
     * Stores a non-null string in videoData.playId and sends it to the SDK as the definition.
     */
    private void updateDefinition(String playId) {
        if (playId != null && videoData != null) {
            videoData.playId = playId;
        }

        if (playId != null && adManager != null && videoData != null) {
            logger.info("inner event : update definition");

            adManager.updateDefinition(videoData.playId);
        }
    }

    private void updateConfigInfo(QAdCommonInfo info) {
        if (info != null && adManager != null) {
            adManager.setConfigInfo(info);
        }
    }

    private void updateRealTimeStrategy(Map<String, Object> strategy) {
        if (adManager != null && strategy != null) {
            adManager.setRealTimeStrategy(strategy);
        }
    }

    /**
     * A stale pre-ad request start closes the ad. Otherwise the entry moves to AD_REQUESTING, and
     * setStringParam receives the message even if the table refused the update.
     */
    private void onAdRequestStarted(int code, String message) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad start request , invalid type");
            return;
        }

        if (isAdStateDirty(mappedType, 1)) {
            logger.warn("qad event : ad start request , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();

            if (adManager != null) {
                adManager.closeAd(1);
            }
            return;
        }

        logger.info("qad event : ad start request , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        updateAdState(AdInfoConverter.toPositionCode(code), AD_REQUESTING);

        if (adCallback != null) {
            adCallback.setStringParam(mappedType, message);
        }
    }

    /**
     * A stale pre-ad result closes the ad. Otherwise each non-null item becomes a string map of
     * format, vid, duration, isMaxView and maxViewDuration, keyed by its list index, so null items
     * leave gaps: items [a, null, b] give keys 0 and 2. setLongMap runs only when AD_RECEIVED is
     * applied.
     */
    private void handleAdReceived(int code, long playTime, List<QAdVideoItem> items) {

        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad received , invalid type");
            return;
        }

        if (isAdStateDirty(mappedType, 2)) {
            logger.warn("qad event : ad received , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();

            if (adManager != null) {
                adManager.closeAd(1);
            }
            return;
        }

        HashMap<Integer, Object> videoItems = new HashMap<>();

        if (items != null) {
            for (int index = 0; index < items.size(); index++) {
                QAdVideoItem item = items.get(index);

                if (item != null) {
                    Map<String, String> info = new HashMap<>();

                    info.put("format", String.valueOf(item.getEncodeFormat()));
                    info.put("vid", String.valueOf(item.getVid()));
                    info.put("duration", String.valueOf(item.getDuration()));
                    info.put("isMaxView", String.valueOf(item.isMaxView()));
                    info.put("maxViewDuration", String.valueOf(item.getMaxViewDuration()));

                    videoItems.put(index, info);
                }
            }
        }

        logger.info("qad event : ad received , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (updateAdState(mappedType, AD_RECEIVED)) {
            if (adCallback != null) {
                adCallback.setLongMap(mappedType, playTime, videoItems);
            }
        }
    }

    /**
     * A stale pre-ad prepare closes the ad, and a valid one for a pre ad cancels the timeout.
     * setLongParam receives the total duration only when AD_PREPARED is applied; for example, it
     * is not called when the entry is already AD_RUNNING.
     */
    private void handleAdPrepared(int qadType, long allDuration) {
        logger.warn("qad event : ad prepared , qad type : " + qadType + ", allDuration : " + allDuration);

        int mappedType = AdInfoConverter.toPositionCode(qadType);

        if (mappedType == -1) {
            logger.warn("qad event : ad prepared , invalid type");
            return;
        }

        if (isAdStateDirty(mappedType, 3)) {
            logger.warn("qad event : ad prepared , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType) + ", dirty call back");
            logAdStates();
            playerState.logStates();

            if (adManager != null) {
                adManager.closeAd(1);
            }
            return;
        }

        logger.info("qad event : ad prepared , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (mappedType == 1) {
            handler.removeMessages(AD_PLUGIN_AD_PRE_TIME_OUT);
        }

        if (updateAdState(mappedType, AD_PREPARED)) {
            if (adCallback != null) {
                adCallback.setLongParam(mappedType, allDuration);
            }
        }
    }

    /**
     * Cancels the pre-ad timeout and closes the ad before the dirty check, so even a stale error
     * stops the ad. A post-ad error after player state 7 releases the manager. AD_FINISHED is then
     * applied, which canTransition always allows, and setPlayInfo receives the details, with
     * success true only for sub code 200.
     */
    private void handleAdError(int code, int type, int subCode, QAdErrorInfo error) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : ad error , invalid type");
            return;
        }

        if (mappedType == 1) {
            handler.removeMessages(AD_PLUGIN_AD_PRE_TIME_OUT);
        }

        if (adManager != null) {
            adManager.closeAd(1);
        }

        if (isAdStateDirty(mappedType, 9)) {
            logger.warn("qad event : ad error , " + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType)
                    + " | " + AdInfoConverter.buildErrorMessage(AdInfoConverter.toRequestModeCode(type), subCode, error.getErrorMsg()) + ", dirty call back");
            logAdStates();
            playerState.logStates();
            return;
        }

        logger.warn("qad event : ad error , " + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType)
                + " | " + AdInfoConverter.buildErrorMessage(AdInfoConverter.toRequestModeCode(type), subCode, error.getErrorMsg()));

        if (mappedType == 3) {
            if (playerState.currentState() == 7) {
                releaseAdManager();
            }
        }

        if (updateAdState(mappedType, AD_FINISHED)) {
            if (null != adCallback) {
                AdPlayInfo playInfo = new AdPlayInfo();
                playInfo.adType = mappedType;
                playInfo.errorType = type;
                playInfo.errorCode = subCode;
                playInfo.message = error.getErrorMsg();
                playInfo.playTime = error.getPlayTime();
                playInfo.success = subCode == 200;
                playInfo.noAdForStrategy = error.isIsNoAdForStrategy();

                adCallback.setPlayInfo(mappedType, AdInfoConverter.toRequestModeCode(type), subCode, playInfo);
            }
        }
    }

    /**
     * Passes the skip-click mode, state, flags and priority to setAdFlags with the mapped type.
     */
    private void handleClickAdSkip(int adType, int state, boolean enabled, boolean paused, int priority) {
        int mappedType = AdInfoConverter.toPositionCode(adType);

        if (mappedType == -1) {
            logger.warn("qad event : click ad skip , invalid type");
            return;
        }

        logger.warn("qad event : click ad skip , notify app");

        if (adCallback != null) {
            adCallback.setAdFlags(mappedType, state, enabled, paused, priority);
        }
    }

    /**
     * Passes the countdown start position and duration to setLongRange.
     */
    private void handleMidAdStartCount(int code, long positionMs, long durationMs) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            logger.warn("qad event : mid ad start count , invalid type");
            return;
        }

        logger.info("qad event : mid ad start count , type :" + AdInfoConverter.AdTypeAndStatus.adTypeName(mappedType));

        if (adCallback != null) {
            adCallback.setLongRange(mappedType, positionMs, durationMs);
        }
    }

    /**
     * Drops an invalid type without logging; otherwise passes arg, obj and extra to sendEventArgs.
     */
    private void handleAdSwitch(int code, int arg, Object obj, Object extra) {
        int mappedType = AdInfoConverter.toPositionCode(code);

        if (mappedType == -1) {
            // don't need logging
            return;
        }

        logger.info("qad event : ad switch");

        if (adCallback != null) {
            adCallback.sendEventArgs(mappedType, arg, obj, extra);
        }
    }

    private void ignoredEvent(int code, int type, int subCode, String message, Object extra) {
        // 预留备用接口,暂时未使用
    }

    private void handleOpenMedia(Object param) {
        handleOpenMediaInternal(param);
    }

    /**
     * Acts only when the event and its net video info are present. It updates the definition and
     * keeps the net video info for the pre-play check. It then sends the SDK an HLS ad list built
     * from the PAdInfos, skipping entries the converter returns as null, or null when there is no
     * such list.
     */
    private void handleVideoInfo(PlayerEvents.VideoInfoEvent videoInfoEvent) {
        logger.info("player event : video info");

        if (null != videoInfoEvent && null != videoInfoEvent.netVideoInfo) {

            updateDefinition(videoInfoEvent.definition);

            if (null != videoInfoEvent.netVideoInfo && null != videoData) {
                videoData.netVideoInfo = videoInfoEvent.netVideoInfo;
            }

            if (videoInfoEvent.netVideoInfo.getAdInfo() != null &&
                    videoInfoEvent.netVideoInfo.getAdInfo().getPAdInfos() != null) {

                List<QAdHLSItem> hlsList = new ArrayList<>();

                for (TVKNetVideoInfo.PAdInfo info : videoInfoEvent.netVideoInfo.getAdInfo().getPAdInfos()) {
                    QAdHLSItem item = HlsAdConverter.toQAdHlsItem(info);
                    if (item != null) {
                        hlsList.add(item);
                    }
                }

                adManager.updateHLSAdList(hlsList);
            } else {
                adManager.updateHLSAdList(null);
            }
        }
    }

    private void sendPlayerEventInner(int eventType, int code, int arg1, int arg2, String message, Object param) {
        // 高铁局域网模式下不展示暂停广告
        if (code == 10104) {
            TVKPlayerVideoInfo videoInfo = videoData.videoInfo;
            // Reads playmode from the video info's config map, with an empty string as the
            // default, and returns before the forwarding check.
            if (videoInfo != null && "gaotie_LAN".equals(videoInfo.getConfigMapValue("playmode", ""))) {
                logger.error("gaotie LAN, not show pause ad, return");
                return;
            }
        }

        if (shouldSkipAdCallback(eventType, code)) {
            try {
                // The SDK receives the mapped type; the raw player code is used only for the
                // checks in this method. Exceptions from the SDK are caught and logged, so they do
                // not reach the player's event path.
                adManager.onPlayerEvent(eventType, arg1, arg2, message, param);

                // 暂停事件带有 arg1 > 0 时，再补发事件 9
                if (code == 10104
                        && arg1 > 0) {
                    adManager.onPlayerEvent(9, 0, 0, "", param);
                }
            } catch (Exception exception) {
                logger.error("sendPlayerEventInner has exception:" + exception.toString());
            }
        }
    }

    /**
     * One handler per message code; it receives Messages from both CallbackHandler and
     * dispatchMessage.
     */
    interface MessageCallback {
        void handle(Message message);
    }

    /**
     * Looks up the handler by msg.what; a code with no handler is ignored.
     */
    private class CallbackHandler extends Handler {

        public CallbackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            MessageCallback callback;

            callback = messageCallbacks.get(msg.what);

            if (callback != null) {
                callback.handle(msg);
            }
        }
    }

    /**
     * Each SDK callback logs and posts a message to the Looper rather than handling it inline, so
     * all state changes from the SDK run on that thread in posting order. onCustomCommand and
     * onGetPlayerPosition answer synchronously instead.
     */
    private class AdListener implements IQAdMgrListener {

        @Override
        public Object onCustomCommand(int adType, String name, Object value) {
            logger.info("onCustomCommand, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));

            int mappedType = AdInfoConverter.toPositionCode(adType);

            if (mappedType == -1) {
                return null;
            }

            return adCallback != null ? adCallback.invokeCommand(mappedType, name, value) : null;
        }

        @Override
        public void onAdReceived(int adType, long allDuration, List<QAdVideoItem> list) {
            logger.info("onAdReceived, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            // allDuration is narrowed to int for arg2, and ensureParam drops the message when the
            // list is null.
            sendMessageDelayed(AD_SERVER_REQUEST_END, adType, (int) allDuration, list, true, false, 0);
        }

        @Override
        public void onAdPause(int adType, long playTime) {
            logger.info("onAdPause, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_PAUSE_CALLBACK, adType, (int) playTime, null, false, false, 0);
        }

        /**
         * Reports the state time last stored by setPlayerState: 0 after most transitions, or the
         * last seek position; it returns 0 before playerState exists.
         */
        @Override
        public long onGetPlayerPosition() {
            if (playerState == null) {
                return 0;
            }

            return playerState.getStateTime();
        }

        @Override
        public void onAdRequestBegin(int adType, String message) {
            logger.info("onAdRequestBegin, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));

            AdInfoConverter.StatusInfo _statusInfo = new AdInfoConverter.StatusInfo();
            _statusInfo.code = adType;
            _statusInfo.message = message;

            // The ad type travels inside the StatusInfo, with arg1 left at 0.
            sendMessageDelayed(AD_SERVER_REQUEST_BEGIN, 0, 0, _statusInfo, true, false, 0);
        }

        @Override
        public void onAdProgressUpdate(int adType, long playTime, long allDuration) {
        }

        @Override
        public void onAdPlaying(int adType, long playTime) {
            logger.info("onAdPlaying, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_PLAYING, adType, (int) playTime, null, false, false, 0);
        }

        @Override
        public void onAdCompletion(int adType, long playTime) {
            logger.info("onAdCompletion, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_COMPLETION, adType, (int) playTime, null, false, false, 0);
        }

        @Override
        public void onAdDownloaded(int adType) {
            logger.info("onAdDownloaded, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_DOWNLOADED, adType, 0, null, false, false, 0);
        }

        @Override
        public void onAdError(int adType, int type, int subCode, QAdErrorInfo error) {
            logger.info("onAdError, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));

            AdInfoConverter.ErrorInfo _errorInfo = new AdInfoConverter.ErrorInfo();
            _errorInfo.code = adType;
            _errorInfo.type = type;
            _errorInfo.subCode = subCode;
            _errorInfo.error = error;

            sendMessageDelayed(AD_ERROR_CALLBACK, 0, 0, _errorInfo, true, false, 0);
        }

        @Override
        public void onClickSkip(int adType, long state, boolean enabled, boolean paused, int priority) {
            logger.info("onClickSkip, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));

            AdInfoConverter.FlagInfo2 _flagInfo = new AdInfoConverter.FlagInfo2();
            _flagInfo.mode = adType;
            _flagInfo.state = (int) state;
            _flagInfo.enabled = enabled;
            _flagInfo.paused = paused;
            _flagInfo.priority = priority;

            // removeSameCode keeps only the newest pending click-skip message.
            sendMessageDelayed(AD_CLICK_SKIP, 0, 0, _flagInfo, true, true, 0);
        }

        @Override
        public void onReturnClick(int adType, long playTime) {
            logger.info("onReturnClick, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            // This callback and the following screen, landing, warner-tip and pause/resume-applied
            // callbacks replace any pending message of the same code.
            sendMessageDelayed(AD_RETURN_CLICK, adType, (int) playTime, null, false, true, 0);
        }

        @Override
        public void onFullScreenClick(int adType) {
            logger.info("onFullScreenClick, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_FULLSCREEN, adType, 0, null, false, true, 0);
        }

        @Override
        public void onExitFullScreenClick(int adType) {
            logger.info("onExitFullScreenClick, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_SMALLSCREEN, adType, 0, null, false, true, 0);
        }

        @Override
        public void onWarnerTipClick(int adType) {
            logger.info("onWarnerTipClick, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_WARNER_TIP, adType, 0, null, false, true, 0);
        }

        @Override
        public void onLandingViewWillPresent(int adType) {
            logger.info("onLandingViewWillPresent, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_LANDING_PRESENTED, adType, 0, null, false, true, 0);
        }

        @Override
        public void onLandingViewClosed(int adType) {
            logger.info("onLandingViewClosed, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_LANDING_DISMISSED, adType, 0, null, false, true, 0);
        }

        @Override
        public void onPauseAdApplied(int adType) {
            logger.info("onPauseAdApplied, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_PAUSEADREQUST, adType, 0, null, false, true, 0);
        }

        @Override
        public void onResumeAdApplied(int adType) {
            logger.info("onResumeAdApplied, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_PAUSEADSHOW, adType, 0, null, false, true, 0);
        }

        @Override
        public void onMidAdCountDownStart(int adType, long positionMs, long durationMs) {
            AdInfoConverter.ProgressInfo _progressInfo = new AdInfoConverter.ProgressInfo();
            _progressInfo.flag = adType;
            _progressInfo.positionMs = positionMs;
            _progressInfo.durationMs = durationMs;

            // adType is sent both in arg1 and in the ProgressInfo; the handler reads only the
            // ProgressInfo.
            sendMessageDelayed(AD_MINPLAIDUATIONSTART, adType, 0, _progressInfo, true, false, 0);
        }

        @Override
        public void onMidAdCountDown(int adType, long positionMs, long durationMs) {
            AdInfoConverter.ProgressInfo _progressInfo = new AdInfoConverter.ProgressInfo();
            _progressInfo.flag = adType;
            _progressInfo.positionMs = positionMs;
            _progressInfo.durationMs = durationMs;

            sendMessageDelayed(AD_MINPLAIDUATION, adType, 0, _progressInfo, true, false, 0);
        }

        @Override
        public void onMidAdCountDownCompletion(int adType) {
            logger.info("onMidAdCountDownCompletion, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_MINPLAIDUATIONEND, adType, 0, null, false, false, 0);
        }

        @Override
        public void onFinishAd(int adType) {
            logger.info("onFinishAd, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));
            sendMessageDelayed(AD_REVERTFINISHED, adType, 0, null, false, false, 0);
        }

        @Override
        public void onSwitchScrollAd(int adType, Object videoInfo, Object extra) {
            logger.info("onSwitchScrollAd, " + AdInfoConverter.AdTypeNames.qadTypeName(adType));

            PlayerEvents.SwitchScrollEvent event = new PlayerEvents.SwitchScrollEvent();

            // The SDK must pass an AdVideoItem here; only its vid and duration are copied into the
            // event.
            AdVideoItem videoItemInfo = (AdVideoItem) videoInfo;
            event.vid = videoItemInfo.vid;
            event.duration = videoItemInfo.duration;

            AdInfoConverter.CallbackArgs _callbackArgs = new AdInfoConverter.CallbackArgs();
            _callbackArgs.what = adType;
            _callbackArgs.obj = event;
            _callbackArgs.extra = extra;

            // Sent with removeSameCode, so a quick run of scroll switches leaves only the latest
            // one pending.
            sendMessageDelayed(AD_REVERTSWITCH, 0, 0, _callbackArgs, true, true, 0);
        }
    }
}
