/*
 * Collects live-playback quality figures from player plugin events and sends them as reports
 * through ReportSender. dispatch drops every event except 11000 unless playType is 1, records a
 * few timings on the caller's thread, handles some events in place through handleEvent, and queues
 * the rest to the HandlerThreadPool executor. There, a callback map keyed by event id plus
 * 268435456 routes each event to a method that updates the shared ReportData and counters. The
 * first 10103 event after an open starts a one-minute fixed-rate timer that sends a report, clears
 * the per-window fields and reopens the timing window. Result events send a final report and stop
 * the timer, and the open-media event replaces ReportData wholesale.
 */
package com.tencent.qqlive.tvkplayer.plugin.report.quality;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.plugin.PlayerPlugin;
import com.tencent.qqlive.tvkplayer.plugin.PluginEventInfo;
import com.tencent.qqlive.tvkplayer.plugin.report.common.ReportCommonInfo;
import com.tencent.qqlive.tvkplayer.plugin.report.common.ReportUtils;
import com.tencent.qqlive.tvkplayer.plugin.report.sender.ReportSender;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.LogUtil;
import com.tencent.qqlive.tvkplayer.tools.utils.StringRes2;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.thumbplayer.api.TPPlayerMgr;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LivePeriodQualityReport implements PlayerPlugin {

    public final Logger2 logger = new TagLogger("TVKLivePeriodQualityReport");
    public Context context;
    public StringRes2 statistics;
    /**
     * Set only by release(); once true, dispatchEvent queues nothing more, though handleEvent and
     * the timing fields in dispatch still update.
     */
    public boolean released;
    /**
     * Filled once by registerCallbacks in the constructor and only read afterwards, from the
     * executor thread that runs queued events.
     */
    public final Map<Integer, ReportCallback> callbacks = new HashMap<>();

    /**
     * 1 means a loading interval is open and 2 means none is; startLoading and endLoading use it
     * to ignore repeated starts or ends.
     */
    public int loadingState = 2;
    public long loadingStartTime = 0;
    /**
     * Same 1/2 open/closed convention as loadingState, guarding startAd and endAd.
     */
    public int adState = 2;
    public long adStartTime = 0;
    public long adEndTime = 0;
    /**
     * 1 while a period-length interval is open (after pause()), 2 once resume() has closed it and
     * added its length to prdLength.
     */
    public int pauseState = 2;
    public long pauseStartTime = 0;
    /**
     * Taken from the open-media event; only value 1 lets ordinary events through dispatch.
     */
    public int playType = 0;
    /**
     * adCount, adDuration and loadingTime feed the statistics object in reportLiveResult; resetAll
     * zeroes adCount and adDuration but keeps loadingTime.
     */
    public int adCount = 0;
    public int adDuration = 0;
    public int loadingTime = 0;
    /**
     * elapsedRealtime of the last 10200 event; the 10201 event subtracts it to get the URL time.
     */
    public long requestTime = 0;
    public ReportData reportData = new ReportData();
    public TVKPlayerVideoInfo playerVideoInfo;
    public TVKLiveVideoInfo liveVideoInfo;
    /**
     * Guards the one-time start of periodic reporting; cleared by resetAll on each open-media
     * event.
     */
    public boolean periodStarted = false;
    /**
     * Handle of the scheduled one-minute task, or null when no timer runs.
     */
    public ScheduledFuture<?> periodTimer = null;

    public LivePeriodQualityReport(Context context) {
        this.context = context;
        statistics = new StringRes2();
        // registerCallbacks must run here, before any event can be dispatched, since dispatchEvent
        // only looks keys up and never adds them.
        released = false;
        registerCallbacks();
    }


    @Override
    public void logContext(LogContext context) {
        // A null context clears the logger's context instead of wrapping it.
        LogContext ctx = context != null ? new LogContext(context, "TVKLivePeriodQualityReport") : null;
        logger.setLogContext(ctx);
    }

    @Override
    public void dispatch(int event, int arg1, int arg2, String text, Object payload) {

        // playType is read before the filter below, so the open event itself is dispatched when it
        // carries play type 1.
        if (event == 10005) {
            TVKPlayerVideoInfo playerVideoInfo = ((PluginEventInfo.OpenMediaEvent) payload).playerVideoInfo;
            if (playerVideoInfo != null) {
                playType = playerVideoInfo.getPlayType();
            }
        }


        // Event 11000 bypasses the play-type check so release() can still run for any play type.
        if (playType == 1 || event == 11000) {

            if (event == 10201) {
                // Timed synchronously here rather than in a queued callback, so the URL time ends
                // at dispatch time, not at executor time; 10201 still goes on to the video-info
                // callback.
                ReportData.setUrlTime(reportData, SystemClock.elapsedRealtime() - requestTime);
            } else if (event == 10111) {
                // adStartTime and adEndTime are stamped now so that startAd and endAd, which run
                // later on the executor, measure from the real event times.
                adStartTime = SystemClock.elapsedRealtime();
            } else if (event == 10112) {
                adEndTime = SystemClock.elapsedRealtime();
            }

            // Events that handleEvent consumes are never queued, so no callback is registered for
            // them.
            if (!handleEvent(event, payload)) {
                dispatchEvent(event, arg1, arg2, text, payload);
            }
        }
    }

    /**
     * Returns true when the event was fully handled on the caller's thread, false when it should
     * be queued for a callback.
     */
    private boolean handleEvent(int event, Object payload) {
        switch (event) {
            case 10200:
                requestTime = SystemClock.elapsedRealtime();
                return true;
            case 16100:
                // The payload is cast to String and parsed by ReportUtils; a non-String payload
                // throws here on the dispatching thread.
                ReportData.setLiveDelay(reportData, ReportUtils.parseLiveDelay((String) payload));
                return true;
            case 10101:
                if (payload instanceof PluginEventInfo.PlayerStateEvent) {
                   setPlayerType((PluginEventInfo.PlayerStateEvent) payload);
                }
                return true;
            case 15600:
                // Only the first positive connection time is kept; clearReportFields sets it back
                // to 0 so the next window can take a new one.
                if (ReportData.getCnnTime(reportData) <= 0) {
                    ReportData.setCnnTime(reportData, ((Integer) payload).intValue());
                }
                return true;
            case 15601:
                ReportData.setSyncFrameDuration(reportData, ((Integer) payload).intValue());
                return true;
            case 15602:
                ReportData.setStreamDataDuration(reportData, ((Integer) payload).intValue());
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps event player type 1 to 0 and 2 to 1; any other value leaves the stored type as it was,
     * starting at -1.
     */
    private void setPlayerType(PluginEventInfo.PlayerStateEvent event) {
        if (event.playerType == 1){
            ReportData.setPlayerType(reportData, 0);
        } else if (event.playerType == 2) {
            ReportData.setPlayerType(reportData, 1);
        }

    }

    private void dispatchEvent(int event, final int arg1, final int arg2, String text, Object payload) {
        if (!released) {
            // callbacks are keyed by the event id plus a fixed base
            final int key = event + 268435456;
            // The wall-clock timestamp is taken now, so startLoading and endLoading measure the
            // gap between dispatch calls, not between executor runs.
            final ReportEvent e = new ReportEvent();
            e.timestamp = System.currentTimeMillis();
            e.arg1 = arg1;
            e.arg2 = arg2;
            e.text = text;
            e.payload = payload;

            // Callbacks run on the shared executor, while handleEvent, the timer task and dispatch
            // touch the same fields from other threads.
            HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Lookup happens inside the task; for example event 10100 gives key 268445556,
                    // which runs startLoading, and an id with no entry is silently dropped.
                    ReportCallback callback = callbacks.get(Integer.valueOf(key));
                    if (callback != null) {
                        callback.onEvent(e);
                    }
                }
            });
        }
    }

    private void registerCallbacks() {
        callbacks.put(268445556, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                startLoading(e);
            }
        });
        callbacks.put(268445558, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                endLoading(e);
            }
        });
        // Event 10103: every occurrence opens a period-length interval, but only the first after
        // an open sends the enter report, starts the timer and then clears the fields.
        callbacks.put(268445559, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                pause();
                if (!periodStarted) {
                    periodStarted = true;
                    // startReporting sends its report before resetReport clears the fields, so the
                    // enter report still carries the loading, URL and connection times gathered
                    // before the period.
                    startReporting();
                    resetReport();
                }
            }
        });
        callbacks.put(268445560, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                resume();
            }
        });
        callbacks.put(268445657, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                // The payload must be a VideoInfoEvent or this cast throws; only TVKLiveVideoInfo
                // values are stored.
                TVKNetVideoInfo videoInfo = ((PluginEventInfo.VideoInfoEvent) e.payload).videoInfo;
                if ((videoInfo instanceof TVKLiveVideoInfo)) {
                    setLiveVideoInfo((TVKLiveVideoInfo) videoInfo);
                }
            }
        });
        // Events 10107, 10108 and 10113 all close any open interval and send a result report,
        // which also stops the timer.
        callbacks.put(268445563, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                if (e.payload != null) {
                    resume();
                    reportLiveResult(e.payload);
                }
            }
        });
        callbacks.put(268445564, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                if (e.payload != null) {
                    resume();
                    reportLiveResult(e.payload);
                }
            }
        });
        callbacks.put(268445569, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                if (e.payload != null) {
                    resume();
                    reportLiveResult(e.payload);
                }
            }
        });
        // Event 11000 arrives here as key 268446456; release then blocks every later event from
        // being queued.
        callbacks.put(268446456, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                release();
            }
        });
        callbacks.put(268445567, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                Object payload = e.payload;
                if (payload != null) {
                    // Ad start for event 10111; adStartTime was already stamped in dispatch.
                    startAd((PluginEventInfo.AdStartEvent) payload);
                }
            }
        });
        callbacks.put(268445568, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                endAd();
            }
        });
        callbacks.put(268446256, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                // The current program id is copied into the switch name before the report below is
                // built, so that report carries it.
                ReportData.setSwitchName(reportData, ReportData.getProgId(reportData));
                stopReporting(e);
            }
        });
        callbacks.put(268446258, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                // Pairs with the 10800 handler above: that one stops the timer after a report,
                // this one reopens the window and restarts the timer.
                restartPeriod(e);
            }
        });
        callbacks.put(268446356, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                resume();
            }
        });
        callbacks.put(268446357, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                pause();
            }
        });
        callbacks.put(268450759, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                resume();
            }
        });
        callbacks.put(268448460, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                // The payload must be an Integer; a positive value marks P2P use.
                updateP2pFlag(((Integer) e.payload).intValue());
            }
        });
        callbacks.put(268450760, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                pause();
            }
        });
        callbacks.put(268450764, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                resume();
            }
        });
        callbacks.put(268445958, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
            }
        });
        callbacks.put(268445959, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                setSpeed(e);
            }
        });
        callbacks.put(268445461, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                Object payload = e.payload;
                if (payload != null) {
                    // Open-media event 10005; it resets all session data before refilling it.
                    startVideoReport((PluginEventInfo.OpenMediaEvent) payload);
                }
            }
        });
        callbacks.put(268450857, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                resume();
            }
        });
        callbacks.put(268450858, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                pause();
            }
        });
        callbacks.put(268450961, new ReportCallback() {
            @Override
            public void onEvent(ReportEvent e) {
                onDownloadInfo(e);
            }
        });
    }

    /**
     * Only stops future queuing and the timer; callbacks already queued on the executor still run.
     */
    private void release() {
        released = true;
        stopPeriodTimer();
    }

    private void onDownloadInfo(ReportEvent event) {
        Object payload = event.payload;
        if (payload instanceof PluginEventInfo.DownloadSpeedEvent) {
            PluginEventInfo.DownloadSpeedEvent speedEvent = (PluginEventInfo.DownloadSpeedEvent) payload;
            ReportData.setDownSpeed(reportData, speedEvent.speed);
            // maxSpeed keeps the highest speed seen; clearReportFields leaves it alone, so only a
            // new ReportData from resetAll resets it.
            if (ReportData.getDownSpeed(reportData) > ReportData.getMaxSpeed(reportData)) {
                ReportData.setMaxSpeed(reportData, ReportData.getDownSpeed(reportData));
            }
        }

    }

    private void updateP2pFlag(int flag) {
        // Any positive flag counts as P2P use; p2pPlay is set only when the live info also has
        // hlsp2p 1, and the else branch does not set it back to 0.
        if (flag > 0) {
            ReportData.setUseP2p(reportData, 1);
            if (liveVideoInfo != null && liveVideoInfo.getHlsp2p() == 1) {
                ReportData.setP2pPlay(reportData, 1);
            }
        } else {
            ReportData.setUseP2p(reportData, 0);
        }
    }

    private void startLoading(ReportEvent event) {
        if (loadingState == 1) {
            return;
        }
        // For example, a start at timestamp 1000 and an end at 3500 store a loading time of 2500
        // ms.
        loadingStartTime = event.timestamp;
        loadingState = 1;
    }

    private void endLoading(ReportEvent event) {
        if (loadingState == 2) {
            return;
        }
        long timestamp = event.timestamp;
        loadingState = 2;
        ReportData.setLoadingTime(reportData, timestamp - loadingStartTime);
        // The loading time is also kept outside ReportData, since clearReportFields zeroes the
        // ReportData copy while reportLiveResult still needs it for statistics.
        loadingTime = (int) ReportData.getLoadingTime(reportData);
    }

    private void resume() {
        if (pauseState == 2) {
            return;
        }
        // For example, a pause at 10000 and a resume at 70000 add 60000 ms, reported as prdlength
        // 60; pauseStartTime 0 means no recorded start and adds nothing.
        long d = SystemClock.elapsedRealtime() - pauseStartTime;
        if (d > 0 && pauseStartTime > 0) {
            ReportData.setPrdLength(reportData, ReportData.getPrdLength(reportData) + d);
        }
        pauseStartTime = 0;
        setPauseState(2);
    }

    private void pause() {
        if (pauseState == 1) {
            return;
        }
        // Repeated pause calls keep the first start time, so the interval runs from the earliest
        // pause not yet closed.
        pauseStartTime = SystemClock.elapsedRealtime();
        setPauseState(1);
    }


    private void startReporting() {
        // Sends the enter report first, then schedules the minute timer, whose first run is one
        // full interval later.
        sendReport(CMD_ENTER_PERIOD_REPORT, "");
        startPeriodTimer();
    }

    private void stopReporting(ReportEvent event) {
        // Closes any open interval so its length is included in the report sent next.
        resume();
        sendReport(CMD_ONE_MINUTE_REPORT, "");
        stopPeriodTimer();
    }

    private void startPeriodTimer() {
        // Cancels any earlier timer first so that at most one periodic task is scheduled at a
        // time.
        stopPeriodTimer();
        logger.info("startPeriodTimer");
        periodTimer = HandlerThreadPool.getInstance().getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Each tick closes the interval so prdLength covers the window, reports, clears
                // the window fields, then reopens the interval for the next window.
                resume();
                reportPlaybackEnd();
                clearReportFields();
                pause();
            }
        }, ONE_MINUTE_INTERVAL, ONE_MINUTE_INTERVAL, TimeUnit.MILLISECONDS);
    }

    private void stopPeriodTimer() {
        logger.info("stopPeriodTimer");
        if (periodTimer != null) {
            // cancel(true) may interrupt a tick that is running at that moment; the field is
            // nulled so later stops do nothing.
            periodTimer.cancel(true);
            periodTimer = null;
        }
    }

    private void reportPlaybackEnd() {
        sendReport(CMD_ONE_MINUTE_REPORT, "");
    }

    private void setPauseState(int format) {
        int i = pauseState;
        pauseState = format;
    }

    /**
     * Unlike clearReportFields it also zeroes playAd, and it is called once when periodic
     * reporting starts.
     */
    private void resetReport() {
        clearReportFields();
        ReportData.setPlayAd(reportData, 0.0F);
        ReportData.setBlockTime(reportData, 0);
        ReportData.setBlockCount(reportData, 0);
        ReportData.setErrorCode(reportData, "0");
    }

    /**
     * Clears only per-window fields; identity, URL, speed, P2P and seq values survive until
     * resetAll replaces ReportData.
     */
    private void clearReportFields() {
        ReportData.setPrdLength(reportData, 0);
        ReportData.setBlockTime(reportData, 0);
        ReportData.setBlockCount(reportData, 0);
        ReportData.setErrorCode(reportData, "0");
        ReportData.setLoadingTime(reportData, 0);
        ReportData.setUrlTime(reportData, 0);
        ReportData.setCnnTime(reportData, 0);
        ReportData.setStreamDataDuration(reportData, 0);
        ReportData.setSyncFrameDuration(reportData, 0);
    }

    private void startAd(PluginEventInfo.AdStartEvent event) {
        if (adState == 1) {
            return;
        }
        // blockCount and adCount both grow by one per ad start; blockCount is cleared per window
        // while adCount lasts until the next open.
        ReportData.nextBlockCount(reportData);
        adCount += 1;
        adState = 1;
    }

    private void endAd() {
        if (adState == 2) {
            return;
        }
        adState = 2;
        // adEndTime is normally stamped in dispatch; the current time is used only when it is
        // still 0.
        if (adEndTime == 0) {
            adEndTime = SystemClock.elapsedRealtime();
        }
        // For example, an ad from 5000 to 8000 adds 3000 ms to both blockTime and adDuration.
        ReportData.setBlockTime(reportData, (int) (ReportData.getBlockTime(reportData) + (adEndTime - adStartTime)));
        adDuration = (int) (adDuration + (adEndTime - adStartTime));
    }

    private void reportLiveResult(Object payload) {
        // Defaults to the one-minute command with no code; only a LiveResultEvent with a non-empty
        // error code switches to the result command.
        String ecode = EMPTY_STRING;
        int cmd = CMD_ONE_MINUTE_REPORT;
        if ((payload instanceof PluginEventInfo.LiveResultEvent)) {
            PluginEventInfo.LiveResultEvent resultEvent = (PluginEventInfo.LiveResultEvent) payload;
            if (!TextUtils.isEmpty(resultEvent.errorCode)){
                cmd = CMD_RESULT_REPORT;
                ecode = resultEvent.errorCode;
            }
        }

        // A code other than "0" is stored into ReportData before it is reformatted for sending.
        if (!"0".equalsIgnoreCase(ecode)) {
            ReportData.setErrorCode(reportData, ecode);
            ecode = formatFullEcode(ecode);
        }

        // The session totals go into statistics before the report, and the error code only for the
        // result command.
        statistics.setLoadingTime((long) loadingTime);
        statistics.setBlockTime((long) adDuration);
        statistics.setBlockCount(adCount);

        if (cmd == CMD_RESULT_REPORT) {
            statistics.setErrorCode(ecode, EMPTY_STRING);
        }

        sendReport(cmd, ecode);
        // After a result report no periodic reports follow until the timer is restarted by the
        // 10103 or 10802 path.
        stopPeriodTimer();
    }

    private void startVideoReport(PluginEventInfo.OpenMediaEvent openMediaEvent) {
        if(openMediaEvent == null) {
            return;
        }
        // resetAll must run first, since the fills below write into the new ReportData it creates.
        resetAll();
        ensureStaGuid();
        fillDeviceInfo();
        setPlayerVideoInfo(openMediaEvent.playerVideoInfo);
        ReportData.setPlayNo(reportData, openMediaEvent.playNo);
        // setUserInfo runs last, so its extraValueD value replaces the one fillDeviceInfo set.
        setUserInfo(openMediaEvent.userInfo);
    }

    private void resetAll() {
        // A fresh ReportData resets seq to 0, the speeds and the P2P flags; pauseState,
        // loadingState, adState and loadingTime are left as they were.
        reportData = new ReportData();
        periodStarted = false;
        statistics.reset();
        adDuration = 0;
        adCount = 0;
        liveVideoInfo = null;
    }

    private void ensureStaGuid() {
        // Only fills the guid when empty, and after resetAll it always is.
        if (TextUtils.isEmpty(ReportData.getGuid(reportData))) {
            ReportData.setGuid(reportData, TVKCommParams.getStaGuid());
        }
    }

    private void fillDeviceInfo() {
        if (TextUtils.isEmpty(ReportData.getFplayerVer(reportData))) {
            ReportData.setFplayerVer(reportData, AppInfo.getPlayerVersion());
        }
        if (TextUtils.isEmpty(ReportData.getAppVer(reportData))) {
            ReportData.setAppVer(reportData, DeviceUtils.getAppVersion(context));
        }
        if (TextUtils.isEmpty(ReportData.getAppPackage(reportData))) {
            ReportData.setAppPackage(reportData, DeviceUtils.getPackageName());
        }

        // Any exception while reading the library version leaves extraValueD empty and is logged
        // rather than thrown.
        try {
            ReportData.setExtraValueD(reportData, TPPlayerMgr.getLibVersion("DownloadProxy"));
        } catch (Exception e) {
            ReportData.setExtraValueD(reportData, EMPTY_STRING);
            logger.printException(e);
        }
    }

    private void setPlayerVideoInfo(TVKPlayerVideoInfo playerVideoInfo) {
        this.playerVideoInfo = playerVideoInfo;
        // The vid is the first program id; setLiveVideoInfo may replace it later from the stream
        // URL.
        ReportData.setProgId(reportData, playerVideoInfo.getVid());
        if (playerVideoInfo.getExtraRequestParamsMap() != null) {
            Map<String, String> requestParams = playerVideoInfo.getExtraRequestParamsMap();
            if (requestParams.containsKey("livepid")) {
                ReportData.setLivePid(reportData, requestParams.get("livepid"));
            }
            if (requestParams.containsKey("viewid")) {
                ReportData.setViewId(reportData, requestParams.get("viewid"));
            }
            // Only the presence of the playbacktime key matters; its value is not read.
            if (requestParams.containsKey("playbacktime")) {
                ReportData.setLookback(reportData, true);
            }
        }
    }

    private void setLiveVideoInfo(TVKLiveVideoInfo liveVideoInfo) {
        this.liveVideoInfo = liveVideoInfo;
        ReportData.setPlayTime(reportData, liveVideoInfo.getPlayTime());
        ReportData.setDurl(reportData, liveVideoInfo.getOriginalPlayUrl());
        ReportData.setIspay(reportData, liveVideoInfo.getNeedPay());
        ReportData.setIsUserPay(reportData, liveVideoInfo.getIsPay());
        ReportData.setLiveMode(reportData, liveVideoInfo.getStream());
        // A live360 value of 1 and an aCode value of 2 become the flags that computeLiveType turns
        // into bits.
        if (liveVideoInfo.getLive360() == 1) {
            ReportData.setLive360(reportData, true);
        } else {
            ReportData.setLive360(reportData, false);
        }

        if (liveVideoInfo.getaCode() == 2) {
            ReportData.setACodeFlag(reportData, true);
        } else {
            ReportData.setACodeFlag(reportData, false);
        }

        if (!TextUtils.isEmpty(ReportData.getDurl(reportData))) {
            ReportData.setExtraValueB(reportData, getUrlParam(ReportData.getDurl(reportData), ""));
            ReportData.setExtraValueC(reportData, getUrlParam(ReportData.getDurl(reportData), ""));

            // Any exception from the matching below is logged, so a bad URL leaves progId and dsip
            // as they were.
            try {
                Matcher matcher1 = Pattern.compile("").matcher(ReportData.getDurl(reportData));
                if (matcher1.find()) {
                    ReportData.setProgId(reportData, matcher1.group(1));
                }

                Matcher matcher2 = Pattern.compile("").matcher(ReportData.getDurl(reportData));
                if (matcher2.find()) {
                    ReportData.setDsip(reportData, matcher2.group());
                }
            } catch (Exception e) {
                LogUtil.error("TVKLivePeriodQualityReport","setLiveProgInfo" + e.toString());
            }
        }

        statistics.setTestId(liveVideoInfo.getTestId());
        if (liveVideoInfo.getCurDefinition() != null) {
            statistics.setDefinition(liveVideoInfo.getCurDefinition().getDefnId());
        }
        // HEVC streams are recorded as codec type 2, all others as 1.
        statistics.setCodecType(liveVideoInfo.isHevc() ? 2 : 1);
    }

    private void setUserInfo(TVKUserInfo userInfo) {
        // Only QQ and WX login types store an identifier; other types leave both fields empty.
        if (TVKUserInfo.LoginType.LOGIN_QQ == userInfo.getLoginType()) {
            ReportData.setExtraValueA(reportData, userInfo.getUin());
        } else if (TVKUserInfo.LoginType.LOGIN_WX == userInfo.getLoginType()) {
            ReportData.setOpenId(reportData, userInfo.getWxOpenID());
        }
        ReportData.setExtraValueD(reportData, ReportUtils.getDownloadProxyVersion());
    }

    private void setSpeed(ReportEvent event) {
        // The UrlEvent duration is stored as playAd and sent multiplied by 1000, so 1.5 becomes
        // playad 1500.
        ReportData.setPlayAd(reportData, (float) ((PluginEventInfo.UrlEvent) event.payload).duration);
    }

    private void restartPeriod(ReportEvent event) {
        // Clears the window fields, opens a new interval and restarts the timer without sending an
        // enter report.
        clearReportFields();
        pause();
        startPeriodTimer();
    }

    /**
     * BOSS上报分析逻辑
     */
    private static final String BOSS_CMD_PLAYER_HIT_TAP_PROCESS = "boss_cmd_player_hit_tap_process";
    private static final String EMPTY_STRING = "";
    /**
     * Both the delay before the first tick and the gap between ticks, in milliseconds.
     */
    private static final long ONE_MINUTE_INTERVAL = 60 * 1000;
    /**
     * Used by the timer, stopReporting and reportLiveResult when no error code is present.
     */
    private static final int CMD_ONE_MINUTE_REPORT = 263;
    private static final int CMD_ENTER_PERIOD_REPORT = 205;
    /**
     * Chosen only by reportLiveResult when the result event carries an error code.
     */
    private static final int CMD_RESULT_REPORT = 150;

    private int getNetType(Context context1) {
        int realNetType = DeviceUtils.getMobileNetType(context1);
        int baseNetType = DeviceUtils.getNetworkType(context1);
        // Mobile types 4, 3 and 2 win in that order; otherwise base type 1 gives 1, base type 5
        // gives 100, and anything else gives 0.
        return (4 == realNetType) ? 4 : (3 == realNetType) ? 3 : (2 == realNetType) ? 2 : (1 == baseNetType) ? 1 : (5 == baseNetType) ? 100 : 0;
    }

    private String formatFullEcode(String errorCode) {
        return String.format("", new Object[]{10, errorCode});
    }

    /**
     * Builds a fresh property set for each report on top of the common properties from
     * ReportCommonInfo.
     */
    private TVKProperties buildReportProperties(int cmd, String updateError) {
        TVKProperties properties = new TVKProperties(ReportCommonInfo.getInstance().getProperties());
        properties.put("cmd", cmd);
        // Every build consumes one sequence number, so the first report after an open carries seq
        // 0.
        properties.put("seq", ReportData.nextSeq(reportData));
        properties.put("switch", ReportData.getSwitchName(reportData));
        properties.put("livepid", ReportData.getLivePid(reportData));
        properties.put("viewid", ReportData.getViewId(reportData));
        properties.put("playtime", ReportData.getPlayTime(reportData));
        properties.put("isuserpay", ReportData.getIsUserPay(reportData));
        properties.put("ispay", ReportData.getIspay(reportData));
        properties.put("openid", ReportData.getOpenId(reportData));
        properties.put("devtype", 2);
        properties.put("nettype", getNetType(context));
        properties.put("freetype", ReportData.getFreeType(reportData));
        properties.put("fplayerver", ReportData.getFplayerVer(reportData));
        properties.put("guid", ReportData.getGuid(reportData));
        properties.put("playno", ReportData.getPlayNo(reportData));
        properties.put("progid", ReportData.getProgId(reportData));
        properties.put("", ReportData.getExtraValueA(reportData));
        properties.put("wx_openid", ReportData.getOpenId(reportData));
        properties.put("", ReportData.getExtraValueC(reportData));
        properties.put("", ReportData.getExtraValueB(reportData));
        properties.put("dsip", ReportData.getDsip(reportData));
        properties.put("durl", ReportData.getDurl(reportData));
        properties.put("appver", ReportData.getAppVer(reportData));
        properties.put("", AppInfo.getAppBuildVersion());
        properties.put("use_p2p", ReportData.getUseP2p(reportData));
        properties.put("blockcount", ReportData.getBlockCount(reportData));
        // Block time is capped at 60000, so 75000 ms of ads in one window is sent as 60000.
        properties.put("blocktime", ReportData.getBlockTime(reportData) <= 60000 ? ReportData.getBlockTime(reportData) : 60000);
        properties.put("errorcode", ReportData.getErrorCode(reportData));
        properties.put("recnncount", 0);
        // Sent in whole seconds by integer division, so 59999 ms is sent as 59.
        properties.put("prdlength", ReportData.getPrdLength(reportData) / 1000);
        properties.put("loadingtime", ReportData.getLoadingTime(reportData));
        properties.put("playad", (int) (ReportData.getPlayAd(reportData) * 1000));
        properties.put("geturltime", ReportData.getUrlTime(reportData));
        properties.put("lookback", ReportData.isLookback(reportData) ? 1 : 0);
        properties.put("app_package", ReportData.getAppPackage(reportData));
        properties.put("retry_type", ReportData.getRetryType(reportData));
        properties.put("p2p_play", ReportData.getP2pPlay(reportData));

        properties.put("", ReportData.getExtraValueD(reportData));
        properties.put("playertype", ReportData.getPlayerType(reportData));

        // The player's own report properties are merged before the speed, duration, error and
        // live-type keys, which are put afterwards.
        TVKProperties tvkProperties = playerVideoInfo == null ? null : playerVideoInfo.getReportInfoProperties();
        if (tvkProperties != null) {
            properties.putAll(tvkProperties);
        }
        properties.put("downspeed", ReportData.getDownSpeed(reportData));
        properties.put("maxspeed", ReportData.getMaxSpeed(reportData));
        properties.put("get_stream_data_duration", ReportData.getStreamDataDuration(reportData));
        properties.put("get_sync_frame_duration", ReportData.getSyncFrameDuration(reportData));
        properties.put("cnntime", ReportData.getCnnTime(reportData));
        // A missing or "0" error code is sent as "0"; any other code goes through formatFullEcode.
        if (TextUtils.isEmpty(updateError) || "0".equalsIgnoreCase(updateError)) {
            properties.put("fullecode", "0");
        } else {
            properties.put("fullecode", formatFullEcode(updateError));
        }
        properties.put("xserverip", "");
        properties.put("clientip", "");
        properties.put("live_type", String.valueOf(computeLiveType()));
        properties.put("live_delay", ReportData.getLiveDelay(reportData));
        return properties;
    }

    // Bit flags: live mode, live flag (two bits), 360 video, audio codec
    private int computeLiveType() {
        int modeBit = ReportData.getLiveMode(reportData) == 2 ? 1 : 0;
        int notFlagBit = 0;
        int flagBit;
        if (ReportData.getLiveFlag(reportData) == 1) {
            flagBit = 1;
        } else {
            notFlagBit = 1;
            flagBit = 0;
        }
        return modeBit << 4 | notFlagBit << 3 | flagBit << 2 | (ReportData.isLive360(reportData) ? 1 : 0) << 1 | (ReportData.isACodeFlag(reportData) ? 1 : 0);
    }


    /**
     * Every report, periodic or final, goes through this one path: build the properties from the
     * current ReportData, then send.
     */
    private void sendReport(int cmd, String errorCode) {
        TVKProperties tvkProperties = buildReportProperties(cmd, errorCode);
        sendHitTapReport(tvkProperties, context);
    }

    private void sendHitTapReport(TVKProperties properties, Context context) {
        sendBossCmd(context, BOSS_CMD_PLAYER_HIT_TAP_PROCESS, properties);
    }

    private void sendBossCmd(Context context, String cmd, TVKProperties properties) {
        // A send failure is logged and swallowed, and the content is still logged afterwards.
        try {
            ReportSender.report(context, cmd, properties.getProperties());
        } catch (Exception e) {
            logger.printException(e);
        }
        try {
            logger.info("Cmd:" + cmd + ", Msg Content =>" + properties.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one playback session's report fields; callers go through the static accessors, and
     * resetAll replaces the whole object on each open.
     */
    private static class ReportData {

        public String extraValueA = "";
        public String progId = "";
        public String switchName = "";
        public String livePid = "";
        public String viewId = "";
        public String playNo = "";
        public String fplayerVer = "";
        public String appVer = "";
        public String appPackage = "";
        public String guid = "";
        public String openId = "";
        public int useP2p = 0;
        public int seq = 0;
        public String dsip = "";
        public long urlTime = 0;
        public int pendingCount = 0;
        /**
         * "0" is the no-error value that clearReportFields and resetReport restore.
         */
        public String errorCode = "0";
        public String durl = "";
        public long playTime = 0;
        public int isPay = 0;
        public int isUserPay = 0;
        public int cnnTime = 0;
        public String extraValueB = "";
        public String extraValueC = "";
        public int freeType = 0;
        public int streamDataDuration = 0;
        public int syncFrameDuration = 0;
        public int retryType = 0;
        public boolean lookback = false;
        /**
         * Starts at 2, the value that sets the top bit in computeLiveType, until setLiveVideoInfo
         * stores the stream mode.
         */
        public int liveMode = 2;
        public int liveFlag = 0;
        public int blockCount = 0;
        public int blockTime = 0;
        public long prdLength = 0;
        public int downSpeed = 0;
        public int maxSpeed = 0;
        public float playAd = 0;
        public long loadingTime = 0;
        public boolean live360 = false;
        public boolean aCodeFlag = false;
        public int p2pPlay = 0;
        public String extraValueD = "";
        /**
         * -1 until a player-state event maps player type 1 or 2 to 0 or 1.
         */
        public int playerType = -1;
        public long liveDelay = 0L;

        static String getExtraValueD(ReportData obj) {
            return obj.extraValueD;
        }

        static void setExtraValueD(ReportData obj, String arg) {
            obj.extraValueD = arg;
        }

        static int getPlayerType(ReportData obj) {
            return obj.playerType;
        }

        static long getLiveDelay(ReportData obj) {
            return obj.liveDelay;
        }

        static int getIspay(ReportData obj) {
            return obj.isPay;
        }

        static int getMaxSpeed(ReportData obj) {
            return obj.maxSpeed;
        }

        static int getLiveMode(ReportData obj) {
            return obj.liveMode;
        }

        static int getLiveFlag(ReportData obj) {
            return obj.liveFlag;
        }

        static boolean isLive360(ReportData obj) {
            return obj.live360;
        }

        static boolean isACodeFlag(ReportData obj) {
            return obj.aCodeFlag;
        }

        static int getCnnTime(ReportData obj) {
            return obj.cnnTime;
        }

        static void setDownSpeed(ReportData obj, int arg) {
            obj.downSpeed = arg;
        }

        static void setLiveMode(ReportData obj, int arg) {
            obj.liveMode = arg;
        }

        static int getIsUserPay(ReportData obj) {
            return obj.isUserPay;
        }

        static void setIsUserPay(ReportData obj, int arg) {
            obj.isUserPay = arg;
        }

        static void setP2pPlay(ReportData obj, int arg) {
            obj.p2pPlay = arg;
        }

        static int getFreeType(ReportData obj) {
            return obj.freeType;
        }

        static void setIspay(ReportData obj, int arg) {
            obj.isPay = arg;
        }

        static String getPlayNo(ReportData obj) {
            return obj.playNo;
        }

        static String getProgId(ReportData obj) {
            return obj.progId;
        }

        static String getExtraValueA(ReportData obj) {
            return obj.extraValueA;
        }

        static String getExtraValueC(ReportData obj) {
            return obj.extraValueC;
        }

        static String getExtraValueB(ReportData obj) {
            return obj.extraValueB;
        }

        static String getDsip(ReportData obj) {
            return obj.dsip;
        }

        static int getUseP2p(ReportData obj) {
            return obj.useP2p;
        }

        static void setBlockCount(ReportData obj, int arg) {
            obj.blockCount = arg;
        }

        static int getBlockCount(ReportData obj) {
            return obj.blockCount;
        }

        static int getBlockTime(ReportData obj) {
            return obj.blockTime;
        }

        static String getErrorCode(ReportData obj) {
            return obj.errorCode;
        }

        static long getPrdLength(ReportData obj) {
            return obj.prdLength;
        }

        static void setUrlTime(ReportData obj, long arg) {
            obj.urlTime = arg;
        }

        static void setPlayTime(ReportData obj, long arg) {
            obj.playTime = arg;
        }

        static void setLiveDelay(ReportData obj, long arg) {
            obj.liveDelay = arg;
        }

        static String getSwitchName(ReportData obj) {
            return obj.switchName;
        }

        static String getLivePid(ReportData obj) {
            return obj.livePid;
        }

        static String getViewId(ReportData obj) {
            return obj.viewId;
        }

        static long getPlayTime(ReportData obj) {
            return obj.playTime;
        }

        static void setMaxSpeed(ReportData obj, int arg) {
            obj.maxSpeed = arg;
        }

        static void setUseP2p(ReportData obj, int arg) {
            obj.useP2p = arg;
        }

        static String getOpenId(ReportData obj) {
            return obj.openId;
        }

        static void setPlayerType(ReportData obj, int arg) {
            obj.playerType = arg;
        }

        static void setDsip(ReportData obj, String arg) {
            obj.dsip = arg;
        }

        static void setPlayNo(ReportData obj, String arg) {
            obj.playNo = arg;
        }

        static void setSwitchName(ReportData obj, String arg) {
            obj.switchName = arg;
        }

        static void setPrdLength(ReportData obj, long arg) {
            obj.prdLength = arg;
        }

        static String getFplayerVer(ReportData obj) {
            return obj.fplayerVer;
        }

        static String getAppVer(ReportData obj) {
            return obj.appVer;
        }

        static String getAppPackage(ReportData obj) {
            return obj.appPackage;
        }

        static String getDurl(ReportData obj) {
            return obj.durl;
        }

        static void setProgId(ReportData obj, String arg) {
            obj.progId = arg;
        }

        static void setLivePid(ReportData obj, String arg) {
            obj.livePid = arg;
        }

        static void setViewId(ReportData obj, String arg) {
            obj.viewId = arg;
        }

        static void setExtraValueA(ReportData obj, String arg) {
            obj.extraValueA = arg;
        }

        static void setOpenId(ReportData obj, String arg) {
            obj.openId = arg;
        }

        static void setDurl(ReportData obj, String arg) {
            obj.durl = arg;
        }

        static void setExtraValueB(ReportData obj, String arg) {
            obj.extraValueB = arg;
        }

        static void setExtraValueC(ReportData obj, String arg) {
            obj.extraValueC = arg;
        }

        static String getGuid(ReportData obj) {
            return obj.guid;
        }

        static void setGuid(ReportData obj, String arg) {
            obj.guid = arg;
        }

        static void setFplayerVer(ReportData obj, String arg) {
            obj.fplayerVer = arg;
        }

        static void setAppVer(ReportData obj, String arg) {
            obj.appVer = arg;
        }

        static void setAppPackage(ReportData obj, String arg) {
            obj.appPackage = arg;
        }

        static void setErrorCode(ReportData obj, String arg) {
            obj.errorCode = arg;
        }

        static void setLive360(ReportData obj, boolean arg) {
            obj.live360 = arg;
        }

        static void setACodeFlag(ReportData obj, boolean arg) {
            obj.aCodeFlag = arg;
        }

        static boolean isLookback(ReportData obj) {
            return obj.lookback;
        }

        static void setLookback(ReportData obj, boolean arg) {
            obj.lookback = arg;
        }

        /**
         * Post-increment: returns the current value and leaves the next one stored.
         */
        static int nextSeq(ReportData obj) {
            int i = obj.seq;
            obj.seq = i + 1;
            return i;
        }

        /**
         * Same post-increment pattern; startAd ignores the returned value and relies on the stored
         * count.
         */
        static int nextBlockCount(ReportData obj) {
            int i = obj.blockCount;
            obj.blockCount = i + 1;
            return i;
        }

        static int getP2pPlay(ReportData obj) {
            return obj.p2pPlay;
        }

        static int getRetryType(ReportData obj) {
            return obj.retryType;
        }

        static float getPlayAd(ReportData obj) {
            return obj.playAd;
        }

        static void setPlayAd(ReportData obj, float arg) {
            obj.playAd = arg;
        }

        static long getLoadingTime(ReportData obj) {
            return obj.loadingTime;
        }

        static void setLoadingTime(ReportData obj, long arg) {
            obj.loadingTime = arg;
        }

        static void setBlockTime(ReportData obj, int arg) {
            obj.blockTime = arg;
        }

        static long getUrlTime(ReportData obj) {
            return obj.urlTime;
        }

        static int getDownSpeed(ReportData obj) {
            return obj.downSpeed;
        }

        static void setCnnTime(ReportData obj, int arg) {
            obj.cnnTime = arg;
        }

        static int getSyncFrameDuration(ReportData obj) {
            return obj.syncFrameDuration;
        }

        static void setSyncFrameDuration(ReportData obj, int arg) {
            obj.syncFrameDuration = arg;
        }

        static int getStreamDataDuration(ReportData obj) {
            return obj.streamDataDuration;
        }

        static void setStreamDataDuration(ReportData obj, int arg) {
            obj.streamDataDuration = arg;
        }
    }


    /**
     * Snapshot of one dispatch call, taken before it is queued, so callbacks see the arguments and
     * wall-clock time of the original event.
     */
    private static class ReportEvent {

        public long timestamp;

        public int arg1;

        public int arg2;

        public String text;

        public Object payload;
    }

    /**
     * Per-event handler stored in the callbacks map and run on the executor thread.
     */
    interface ReportCallback {

        void onEvent(ReportEvent e);
    }

    /**
     * Scans an '&'-separated string for the first piece whose text before '=' equals key and
     * returns its URL-decoded value; a null or empty url or no match gives "".
     */
    public static String getUrlParam(String url, String key) {
        String param = "";
        if (url != null) {
            try {
                if (url.length() > 0) {
                    int start = 0;
                    int end;
                    do {
                        // end is one past the next '&', or 0 when none remains, which makes this
                        // the final pass.
                        end = url.indexOf('&', start) + 1;
                        String substr;
                        if (end > 0) {
                            substr = url.substring(start, end - 1);
                            start = end;
                        } else {
                            substr = url.substring(start);
                        }

                        // Only the part between the first and second '=' is used, so "k=a=b"
                        // yields "a", and a piece without '=' yields "".
                        String[] kvp = substr.split("=");
                        String k = kvp[0];
                        String v = (kvp.length == 1) ? "" : kvp[1];
                        try {
                            v = URLDecoder.decode(v, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            v = "";
                        }

                        // Empty keys never match; with "a=1&b=2" and key "b" the first pass skips
                        // "a=1" and the second returns "2".
                        if (!TextUtils.isEmpty(k) && k.equals(key)) {
                            return v;
                        }
                    } while (end > 0);
                }
            } catch (Exception e) {
                // Any other exception is logged and the method falls through to return the empty
                // default.
                LogUtil.printException("TVKLivePeriodQualityReport", e, "ChangeDomain");
            }
        }

        return param;
    }
}
