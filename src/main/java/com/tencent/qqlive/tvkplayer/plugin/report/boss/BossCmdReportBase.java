/*
 * Turns a stream of numeric player events into one report per media session and sends it through
 * BossCmdSender under the event id given to the constructor. onEvent looks each event code up in a
 * handler map that initHandlers fills once, and the handlers update the per-session ReportState
 * and the timing fields. Codes 10107, 10108 and 10113 end a session through reportOnce. reportOnce
 * builds the common params on the calling thread, then adds device info and sends on the shared
 * HandlerThreadPool executor. A static ReportStore, shared by every instance, can hold a snapshot
 * of the report under flowId_eventId; the ending codes remove that snapshot, and the first
 * instance in a process queues a re-send of whatever the store still holds.
 */
package com.tencent.qqlive.tvkplayer.plugin.report.boss;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvent;
import com.tencent.qqlive.tvkplayer.plugin.PlayerPlugin;
import com.tencent.qqlive.tvkplayer.plugin.report.sender.BossCmdSender;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.plugin.report.boss.ReportStore;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;

import monitor.TelephonyHooks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Abstract, but it declares no abstract members here, so each concrete subclass differs only in
 * what it adds around the event id passed to the constructor.
 */
public abstract class BossCmdReportBase implements PlayerPlugin {
    public final Logger2 logger = new TagLogger("TVKBossCmdReportBase");
    /**
     * Set by the first ending code, so only one report goes out per session; resetState clears it
     * on the next open.
     */
    public boolean reported = false;
    /**
     * isPlaying and isBuffering are read only by onPositionUpdate, and only for play types 1 and
     * 8.
     */
    public boolean isPlaying;
    public boolean isBuffering;

    /**
     * Receives the same arguments as onEvent, the first being the event code the handler was found
     * under.
     */
    interface CmdHandler {
        void handle(int i, int i2, int i3, String str, Object obj);
    }

    /**
     * Keyed by event code; onEvent ignores codes with no entry, and each code maps to exactly one
     * handler.
     */
    public Map<Integer, BossCmdReportBase.CmdHandler> handlers = new HashMap<>();
    public TVKPlayerVideoInfo videoInfo;
    /**
     * Last position seen, seeded from the open event; onPositionUpdate compares against it to
     * decide whether time moved.
     */
    public long lastPosition = 0L;
    /**
     * Code 10016 snapshots the report only while this is true and reportSaved is false; the
     * constructor sets it to false.
     */
    public boolean saveReportEnabled = false;
    public Context context = null;
    /**
     * Makes code 10016 save at most once until code 10901 clears it.
     */
    public boolean reportSaved = false;
    /**
     * Replaced with a fresh object on every open, so handlers must read it through the field, not
     * through a cached reference.
     */
    public BossCmdReportBase.ReportState reportState = new BossCmdReportBase.ReportState();
    public String eventId = null;
    /**
     * flowId + "_" + eventId, set on open; while it is null or empty, the save and remove tasks
     * log and return without touching the store.
     */
    public String savedKey;
    public long playStartTime = 0L;
    /**
     * Zero means no ad interval is open; updateAdPlayTime depends on this to avoid counting the
     * same interval twice.
     */
    public long adStartTime = 0L;
    /**
     * Created lazily by the first constructor under the class lock and shared by all instances;
     * the event id in each key keeps entries from different subclasses apart.
     */
    public static ReportStore reportStore;
    /**
     * Guarded by the class lock; once true, no later instance in the process re-sends stored
     * reports.
     */
    public static boolean savedReportsSent;

    /**
     * Per-session values that putCommonParams copies into the outgoing properties; adPlayStep
     * starts at 50 and code 10503 sets it to 60.
     */
    private static class ReportState {
        public String qq;
        public int hotPlayFlag;
        public String album;
        public long playTime;
        public int playStatus;
        public boolean adCall;
        public long adTime;
        public long adPlayTime;
        public String vuserId;
        public String openId;
        public boolean isVip;
        public int payType;
        public int mainLogin;
        public String flowId;
        public String qqOpenId;
        public String wxOpenId;
        public String report;
        public int adPlayStep = 50;
    }

    public BossCmdReportBase(Context context, String eventId) {
        this.context = context;
        // Class-level lock so that two instances constructed at once cannot both create a store.
        synchronized (BossCmdReportBase.class) {
            if (reportStore == null) {
                reportStore = new ReportStore(context, "TVKBossCmdReportBase");
            }
        }
        // The store must exist before any handler can run, since the stop and save paths use it.
        initHandlers();
        this.eventId = eventId;
        this.saveReportEnabled = false;
        // The re-send reads the store off the calling thread; the flag is checked and set inside
        // the class lock, so concurrent instances trigger it only once.
        HandlerThreadPool.instance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (BossCmdReportBase.class) {
                    // Saved reports are re-sent only once per process.
                    if (!BossCmdReportBase.savedReportsSent) {
                        BossCmdReportBase.this.reportSavedMessages(BossCmdReportBase.this.context);
                        BossCmdReportBase.savedReportsSent = true;
                    }
                }
            }
        });
    }

    private void initHandlers() {
        this.handlers.put(10005, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.onOpenMedia((PlayerEvent.OpenMediaEvent) obj);
            }
        });
        this.handlers.put(10103, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // Code 10103 marks play status 2 and stamps the elapsed-realtime start.
                BossCmdReportBase.this.reportState.playStatus = 2;
                BossCmdReportBase.this.playStartTime = SystemClock.elapsedRealtime();
                BossCmdReportBase.this.isPlaying = true;
            }
        });
        this.handlers.put(10104, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.isPlaying = false;
            }
        });
        this.handlers.put(10107, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.logger.info("get mmessage: PLAYER_STATE_STOP");
                BossCmdReportBase.this.isPlaying = false;
                // The open ad interval is folded in before reportOnce so that ad_play_time
                // includes it; the stored snapshot is removed because this live report supersedes
                // it.
                BossCmdReportBase.this.updateAdPlayTime();
                BossCmdReportBase.this.removeSavedReport(BossCmdReportBase.this.savedKey);
                BossCmdReportBase.this.reportOnce();
            }
        });
        this.handlers.put(10108, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.isPlaying = false;
                BossCmdReportBase.this.updateAdPlayTime();
                BossCmdReportBase.this.removeSavedReport(BossCmdReportBase.this.savedKey);
                BossCmdReportBase.this.reportOnce();
            }
        });
        this.handlers.put(10113, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.logger.info("get mmessage: PLAYER_STATE_PLAY_COMPLETE");
                BossCmdReportBase.this.isPlaying = false;
                BossCmdReportBase.this.updateAdPlayTime();
                BossCmdReportBase.this.removeSavedReport(BossCmdReportBase.this.savedKey);
                BossCmdReportBase.this.reportOnce();
            }
        });
        this.handlers.put(10111, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.isBuffering = true;
            }
        });
        this.handlers.put(10112, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.isBuffering = false;
            }
        });
        this.handlers.put(10300, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.reportState.adCall = true;
            }
        });
        this.handlers.put(10302, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // The pay type from this event can be overwritten by a later code 10201, and it
                // overwrites any earlier value.
                BossCmdReportBase.this.reportState.payType = ((PlayerEvent.CodeEvent) obj).payType;
            }
        });
        this.handlers.put(10503, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // Closes any open ad interval before the step changes to 60.
                BossCmdReportBase.this.updateAdPlayTime();
                BossCmdReportBase.this.reportState.adPlayStep = 60;
            }
        });
        this.handlers.put(10502, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // Opens an ad interval that updateAdPlayTime later closes.
                BossCmdReportBase.this.adStartTime = SystemClock.elapsedRealtime();
            }
        });
        this.handlers.put(10016, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // Code 10016 saves at most one snapshot per enable cycle.
                if (!BossCmdReportBase.this.reportSaved && BossCmdReportBase.this.saveReportEnabled) {
                    BossCmdReportBase.this.reportSaved = true;
                    BossCmdReportBase.this.saveReport();
                }
            }
        });
        this.handlers.put(10900, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                BossCmdReportBase.this.updateAdPlayTime();
            }
        });
        this.handlers.put(10901, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // Code 10901 drops the snapshot and re-arms code 10016 so that a new one can be
                // taken.
                BossCmdReportBase.this.reportSaved = false;
                BossCmdReportBase.this.removeSavedReport(BossCmdReportBase.this.savedKey);
            }
        });
        this.handlers.put(10201, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // Dispatches on the runtime type of netVideoInfo; null or any other type leaves
                // the state unchanged.
                PlayerEvent.VideoInfoEvent videoInfoEvent = (PlayerEvent.VideoInfoEvent) obj;
                TVKNetVideoInfo netVideoInfo = videoInfoEvent.netVideoInfo;
                if (netVideoInfo != null) {
                    if (netVideoInfo instanceof TVKVideoInfo) {
                        BossCmdReportBase.this.onVodVideoInfo(videoInfoEvent);
                    } else if (netVideoInfo instanceof TVKLiveVideoInfo) {
                        BossCmdReportBase.this.onLiveVideoInfo(videoInfoEvent);
                    }
                }
            }
        });
        this.handlers.put(16000, new BossCmdReportBase.CmdHandler() {
            @Override
            public void handle(int i, int i2, int i3, String str, Object obj) {
                // Second argument is the play-time increment to add; the payload must be a Long
                // position, or the cast fails.
                BossCmdReportBase.this.onPositionUpdate(i2, ((Long) obj).longValue());
            }
        });
    }

    @Override
    public void logContext(LogContext logContext) {
        // A null context clears the logger's context rather than keeping the old one.
        this.logger.setLogContext(logContext != null ? new LogContext(logContext, "TVKBossCmdReportBase") : null);
    }

    // Play types 1 and 8 count time only while playing and not buffering; others whenever the position moves.
    private void onPositionUpdate(int i2, long j2) {
        TVKPlayerVideoInfo info = this.videoInfo;
        if (info != null) {
            if (info.getPlayType() != 1 && this.videoInfo.getPlayType() != 8) {
                // For example, with play type 3, positions 5000 then 5000 add nothing for the
                // second update, while 5000 then 6000 add i2.
                if (j2 != this.lastPosition) {
                    addPlayTime(i2);
                }
            } else if (this.isPlaying && !this.isBuffering) {
                addPlayTime(i2);
            }
        }
        // Updated even when videoInfo is null, so the next comparison uses the newest position.
        this.lastPosition = j2;
    }

    @Override
    public void onEvent(int i2, int i3, int i4, String str, Object obj) {
        // The int code is boxed to match the map's Integer keys.
        BossCmdReportBase.CmdHandler cmdHandler = this.handlers.get(Integer.valueOf(i2));
        if (cmdHandler != null) {
            cmdHandler.handle(i2, i3, i4, str, obj);
        }
    }

    private void onOpenMedia(PlayerEvent.OpenMediaEvent openMediaEvent) {
        if (openMediaEvent != null) {
            // State is reset before the new fields are filled; the old flow id survives the reset
            // but is overwritten on the next line.
            resetState();
            this.videoInfo = openMediaEvent.videoInfo;
            this.reportState.flowId = openMediaEvent.flowId;
            this.lastPosition = openMediaEvent.position;
            // For example, flow id "f1" and event id "e" give key "f1_e".
            this.savedKey = openMediaEvent.flowId + "_" + this.eventId;
            TVKPlayerVideoInfo playerVideoInfo = openMediaEvent.videoInfo;
            int loginType = 2;
            int hotPlayFlag;
            if (playerVideoInfo != null) {
                // Case-insensitive match on the play_window config value: "hot_video" gives 1,
                // "mini_video" gives 2, anything else 0.
                hotPlayFlag = "hot_video".equalsIgnoreCase(playerVideoInfo.getConfigMapValue("play_window", "")) ? 1
                        : "mini_video".equalsIgnoreCase(playerVideoInfo.getConfigMapValue("play_window", "")) ? 2 : 0;
                // Album is recorded only when cid is non-empty and differs from vid.
                if (!TextUtils.isEmpty(playerVideoInfo.getCid()) && !playerVideoInfo.getCid().equals(playerVideoInfo.getVid())) {
                    this.reportState.album = playerVideoInfo.getCid();
                }
            } else {
                hotPlayFlag = 0;
            }
            this.reportState.hotPlayFlag = hotPlayFlag;
            TVKUserInfo tVKUserInfo = openMediaEvent.userInfo;
            if (tVKUserInfo != null) {
                this.reportState.qq = tVKUserInfo.getUin();
                this.reportState.vuserId = tVKUserInfo.getVUserId();
                this.reportState.openId = tVKUserInfo.getWxOpenID();
                this.reportState.isVip = tVKUserInfo.isVip();
                this.reportState.qqOpenId = tVKUserInfo.getOpenId();
                this.reportState.wxOpenId = tVKUserInfo.getWxOpenID();
                // LOGIN_QQ gives 1, LOGIN_WX keeps the default 2, and any other type gives 0;
                // mainLogin is left at 0 when the user info is null.
                if (TVKUserInfo.LoginType.LOGIN_QQ == tVKUserInfo.getLoginType()) {
                    loginType = 1;
                } else if (TVKUserInfo.LoginType.LOGIN_WX != tVKUserInfo.getLoginType()) {
                    loginType = 0;
                }
                this.reportState.mainLogin = loginType;
            }
        }
    }

    // Keeps only the flow id across a new media session.
    private void resetState() {
        String flowId = this.reportState.flowId;
        this.reportState = new BossCmdReportBase.ReportState();
        this.reportState.flowId = flowId;
        this.reportState.playTime = 0L;
        this.isBuffering = false;
        this.isPlaying = false;
        this.reported = false;
        this.adStartTime = 0L;
        this.playStartTime = 0L;
        this.lastPosition = 0L;
    }

    /**
     * Properties are built on the calling thread, so they capture the state at this moment, even
     * if a later open resets it before the executor runs.
     */
    private void reportOnce() {
        if (!this.reported) {
            this.reported = true;
            TVKProperties tVKProperties = new TVKProperties();
            putCommonParams(tVKProperties);
            sendAsync(this.context, tVKProperties, this.eventId);
        }
    }

    private void onLiveVideoInfo(PlayerEvent.VideoInfoEvent videoInfoEvent) {
        if (videoInfoEvent.netVideoInfo instanceof TVKLiveVideoInfo) {
            TVKLiveVideoInfo tVKLiveVideoInfo = (TVKLiveVideoInfo) videoInfoEvent.netVideoInfo;
            int isPay = tVKLiveVideoInfo.getIsPay();
            int needPay = tVKLiveVideoInfo.getNeedPay();
            int i2 = 0;
            // isPay 0 with needPay 1 gives 1, both equal to 1 give 2, and every other combination
            // gives 0.
            if (isPay == 0 && 1 == needPay) {
                i2 = 1;
            } else if (1 == isPay && 1 == needPay) {
                i2 = 2;
            }
            this.reportState.payType = i2;
            this.reportState.report = tVKLiveVideoInfo.getReport();
        }
    }

    private void updateAdPlayTime() {
        // Without an open interval there is nothing to add.
        if (this.adStartTime <= 0L) {
            return;
        }
        BossCmdReportBase.ReportState state = this.reportState;
        // For example, an ad started at 10000 ms and closed at 13500 ms adds 3500; resetting the
        // start to 0 makes a repeated call add nothing.
        state.adPlayTime = state.adPlayTime + (SystemClock.elapsedRealtime() - this.adStartTime);
        this.adStartTime = 0L;
    }

    private void onVodVideoInfo(PlayerEvent.VideoInfoEvent videoInfoEvent) {
        if (videoInfoEvent.netVideoInfo instanceof TVKVideoInfo) {
            TVKVideoInfo tVKVideoInfo = (TVKVideoInfo) videoInfoEvent.netVideoInfo;
            int payCh = tVKVideoInfo.getPayCh();
            int st = tVKVideoInfo.getSt();
            int i2 = 2;
            // st 8 gives 1; payCh above 0 with st 2 keeps 2; payCh 0 with st 2 gives 0; anything
            // else gives 9. For example, payCh 3 with st 2 fails both tests and stays 2, while
            // payCh 0 with st 5 gives 9.
            if (8 == st) {
                i2 = 1;
            } else if (payCh <= 0 || 2 != st) {
                i2 = payCh == 0 && 2 == st ? 0 : 9;
            }
            this.reportState.payType = i2;
            this.reportState.report = tVKVideoInfo.getReport();
        }
    }

    private void addPlayTime(long j2) {
        BossCmdReportBase.ReportState state = this.reportState;
        // Increments accumulate over the whole session until resetState zeroes them.
        state.playTime = state.playTime + j2;
    }

    /**
     * Reads only in-memory state plus values from TVKCommParams, DeviceUtils and AppInfo; the
     * device info is added separately by putDeviceInfo on the executor.
     */
    public void putCommonParams(TVKProperties tVKProperties) {
        tVKProperties.put("qq", this.reportState.qq);
        tVKProperties.put("sta_guid", TVKCommParams.getStaGuid());
        tVKProperties.put("app_ver", DeviceUtils.getAppVersion(TVKCommParams.getApplicationContext()));
        tVKProperties.put("player_ver", AppInfo.getVersion());
        tVKProperties.put("play_ver", AppInfo.getVersion());
        if (!TextUtils.isEmpty(String.valueOf(DeviceUtils.getMarketId(TVKCommParams.getApplicationContext())))) {
            tVKProperties.put("market_id", String.valueOf(DeviceUtils.getMarketId(TVKCommParams.getApplicationContext())));
        }
        tVKProperties.put("hot_play_flag", this.reportState.hotPlayFlag);
        putAlbum(tVKProperties);
        tVKProperties.put("openid", this.reportState.openId);
        putPlayTime(tVKProperties);
        tVKProperties.put("play_status", this.reportState.playStatus);
        tVKProperties.put("adcall", this.reportState.adCall ? 1 : 0);
        tVKProperties.put("ad_time", this.reportState.adTime);
        tVKProperties.put("ad_play_time", this.reportState.adPlayTime);
        tVKProperties.put("ad_play_step", this.reportState.adPlayStep);
        tVKProperties.put("vuserid", this.reportState.vuserId);
        tVKProperties.put("is_vip", this.reportState.isVip ? 1 : 0);
        tVKProperties.put("pay_type", this.reportState.payType);
        // The three timestamps are read separately, so they can differ by a few milliseconds.
        tVKProperties.put("realEventTime", System.currentTimeMillis());
        tVKProperties.put("ctime", String.valueOf(System.currentTimeMillis()));
        tVKProperties.put("main_login", this.reportState.mainLogin);
        tVKProperties.put("qq_openid", this.reportState.qqOpenId);
        tVKProperties.put("wx_openid", this.reportState.wxOpenId);
        tVKProperties.put("current_time", System.currentTimeMillis());
        tVKProperties.put("devtype", Integer.toString(2));
        tVKProperties.put("flow_id", this.reportState.flowId);
        tVKProperties.put("report", this.reportState.report);
        // The video's own report properties are added last, after all the common keys.
        if (hasReportInfoProperties()) {
            tVKProperties.putAll(this.videoInfo.getReportInfoProperties());
        }
    }

    private void putAlbum(TVKProperties tVKProperties) {
        // The album key is written only when an album was recorded on open.
        if (!TextUtils.isEmpty(this.reportState.album)) {
            tVKProperties.put("ablum", this.reportState.album);
        }
    }

    private void putPlayTime(TVKProperties tVKProperties) {
        // The play key is left out entirely while no play time has accumulated.
        if (this.reportState.playTime > 0L) {
            tVKProperties.put("play", this.reportState.playTime);
        }
    }

    private boolean hasReportInfoProperties() {
        TVKPlayerVideoInfo info = this.videoInfo;
        return info != null && info.getReportInfoProperties() != null;
    }

    public long getPlayTime() {
        return this.reportState.playTime;
    }

    public void sendReport(Context context, String str, TVKProperties tVKProperties) {
        try {
            // A failure to send is logged and swallowed, and the content log below runs either
            // way.
            BossCmdSender.send(context, str, tVKProperties.getProperties());
        } catch (Exception e2) {
            this.logger.error(e2);
        }
        this.logger.info("Cmd:" + str + ", Msg Content =>" + tVKProperties.toString());
    }

    private void removeSavedReport(final String str) {
        // The key is captured as a parameter when queued, so a later open that changes savedKey
        // does not redirect this removal.
        HandlerThreadPool.instance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                BossCmdReportBase.this.logger.info("remove saved report message, key:" + str);
                if (TextUtils.isEmpty(str)) {
                    BossCmdReportBase.this.logger.info("savedkey is empty, return");
                    return;
                }
                BossCmdReportBase.reportStore.removeReport(str);
            }
        });
    }

    public void saveReport() {
        final TVKProperties tVKProperties = new TVKProperties();
        // Common params are taken now; device info and the event id are added when the task runs.
        putCommonParams(tVKProperties);
        HandlerThreadPool.instance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                BossCmdReportBase.this.putDeviceInfo(tVKProperties);
                // Stored with the snapshot so that reportSavedMessages knows which event id to
                // send it under; that method strips the key before sending.
                tVKProperties.put("report_event_id", BossCmdReportBase.this.eventId);
                BossCmdReportBase.this.logger.info("save report message, key:" + BossCmdReportBase.this.savedKey
                        + ", event id:" + BossCmdReportBase.this.eventId + ", params:" + String.valueOf(tVKProperties));
                // savedKey is read when the task runs, not when it was queued.
                if (TextUtils.isEmpty(BossCmdReportBase.this.savedKey)) {
                    BossCmdReportBase.this.logger.info("savedkey is empty, return");
                    return;
                }
                BossCmdReportBase.reportStore.saveReport(BossCmdReportBase.this.savedKey, tVKProperties.getProperties());
            }
        });
    }

    private void sendAsync(final Context context, final TVKProperties tVKProperties, final String str) {
        // Runs on the shared executor, so device lookups and the network send stay off the event
        // thread.
        HandlerThreadPool.instance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                BossCmdReportBase.this.putDeviceInfo(tVKProperties);
                BossCmdReportBase.this.sendReport(context, str, tVKProperties);
            }
        });
    }

    private void reportSavedMessages(Context context) {
        ArrayList arrayList;
        try {
            // A failure to read the store abandons the whole re-send pass after logging.
            arrayList = (ArrayList) reportStore.getSavedReports();
        } catch (Exception e2) {
            this.logger.error(e2);
            return;
        }
        if (arrayList == null) {
            return;
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            Properties properties = (Properties) arrayList.get(i2);
            // Null entries are skipped; an entry without report_event_id ends the loop, so any
            // later entries are not sent in this pass.
            if (properties != null) {
                String property = properties.getProperty("report_event_id");
                properties.remove("report_event_id");
                if (TextUtils.isEmpty(property)) {
                    this.logger.warn("report saved report message, event name is empty, return");
                    return;
                }
                // Each stored entry is sent as it was saved, under its own event id, which may
                // differ from this instance's eventId.
                TVKProperties tVKProperties = new TVKProperties(properties);
                this.logger.info("report saved report message, eventId:" + property + ", params:" + tVKProperties);
                sendReport(context, property, tVKProperties);
            }
        }
    }

    public void putDeviceInfo(TVKProperties tVKProperties) {
        // Adds the network, OS and model fields unconditionally, and the identifier fields only
        // when they are available.
        tVKProperties.put("net_type", DeviceUtils.getNetType(TVKCommParams.getApplicationContext()));
        tVKProperties.put("network_type", DeviceUtils.getNetworkType(TVKCommParams.getApplicationContext()));
        tVKProperties.put("os_ver", Build.VERSION.RELEASE);
        tVKProperties.put("dev_model", TelephonyHooks.getModel());
        // The guid is written under both guid and devid when it is not null.
        if (DeviceUtils.getGuid(TVKCommParams.getApplicationContext()) != null) {
            tVKProperties.put("guid", DeviceUtils.getGuid(TVKCommParams.getApplicationContext()));
            tVKProperties.put("devid", DeviceUtils.getGuid(TVKCommParams.getApplicationContext()));
        }
        // imei, imsi and mac are added only when non-empty, so a device without them sends no key
        // rather than an empty one.
        if (!TextUtils.isEmpty(DeviceUtils.getImei(TVKCommParams.getApplicationContext()))) {
            tVKProperties.put("imei", DeviceUtils.getImei(TVKCommParams.getApplicationContext()));
        }
        if (!TextUtils.isEmpty(DeviceUtils.getImsi(TVKCommParams.getApplicationContext()))) {
            tVKProperties.put("imsi", DeviceUtils.getImsi(TVKCommParams.getApplicationContext()));
        }
        if (!TextUtils.isEmpty(DeviceUtils.getMac(TVKCommParams.getApplicationContext()))) {
            tVKProperties.put("mac", DeviceUtils.getMac(TVKCommParams.getApplicationContext()));
        }
        if (!TextUtils.isEmpty(String.valueOf(DeviceUtils.getMcc(TVKCommParams.getApplicationContext())))) {
            tVKProperties.put("mcc", String.valueOf(DeviceUtils.getMcc(TVKCommParams.getApplicationContext())));
        }
        if (!TextUtils.isEmpty(String.valueOf(DeviceUtils.getMnc(TVKCommParams.getApplicationContext())))) {
            tVKProperties.put("mnc", String.valueOf(DeviceUtils.getMnc(TVKCommParams.getApplicationContext())));
        }
    }
}
