/*
 * Collects timing, codec, ad and device details for one playback flow and sends them as quality
 * reports. Player events enter through dispatch, where a filter chosen by the event code either
 * drops the event or maps it to an internal message code. sendMessage then posts that message to a
 * shared executor, and the handler registered for the code updates this reporter's fields.
 * Durations are measured with System.nanoTime from the open-media step onward. A report is sent
 * when a decode-mode event arrives, or when the end code arrives outside an ad, which also resets
 * state for the next flow; both cases need a non-empty flowId.
 */
package com.tencent.qqlive.tvkplayer.plugin.report.quality;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.playerconfig.ConfigUtil;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.PlayerCodes;
import com.tencent.qqlive.tvkplayer.plugin.PlayerPlugin;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvents.CodeEvent;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvents.OpenMediaEvent;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvents.PlayerStateEvent;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvents.UrlEvent;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvents.VideoInfoEvent;
import com.tencent.qqlive.tvkplayer.plugin.report.boss.BossReporter;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.thumbplayer.api.TPPlayerMgr;
import com.tencent.thumbplayer.api.capability.TPCapability;
import monitor.TelephonyHooks;

import java.util.HashMap;
import java.util.Map;

/**
 * Both maps are filled once in the constructor and only read afterwards. Filters run on the thread
 * that calls dispatch, and handlers run later on an executor thread.
 */
public class PlayerParamReporter implements PlayerPlugin, QualityReporter {
    private final Logger2 logger = new TagLogger("TVKPlayerParamReport");

    /**
     * Keyed by the incoming event code; dispatch looks up the filter for each event here.
     */
    private Map<Integer, ReportFilter> reportFilters = new HashMap<>();
    /**
     * Keyed by the internal message code that a filter returns; sendMessage's task looks up the
     * handler here.
     */
    private Map<Integer, MessageHandler> messageHandlers = new HashMap<>();

    private Context context;
    /**
     * Device and session fields. fillDeviceParams copies them in just before each report, and
     * resetState clears them.
     */
    private ReportParams params = new ReportParams();

    /**
     * Read and written only while holding this object's monitor, in sendMessage and release.
     */
    private boolean released = false;
    /**
     * Copied into params.seq before it is incremented, so the first report of a flow has seq 0 and
     * the second has seq 1.
     */
    private int playCount = 0;
    /**
     * Incremented once per report, so the first report of a flow carries step 1.
     */
    private int stepCount = 0;
    private String configKey = "";
    private boolean isPlayAd = false;
    /**
     * Set when an ad starts and cleared by the end handler, so the end of an ad does not send the
     * end-of-flow report.
     */
    private boolean adPlaying = false;
    private boolean frameSkipped = false;
    private int adErrCode = 0;
    private int adPlayErr = 0;
    private int playerType = -1;
    private String sysRea = "";
    private String vid = "";
    private int reportType = -1;
    private int playType = -1;
    private String defn = "";
    private String extraInfo = "";
    private int vencType = -1;
    private int decMode = -1;
    private int subDecMode = -1;
    private int renderMode = -1;
    private int audioNoSync = 0;
    private int videoNoSync = 0;
    private int skipFrameCount = 0;
    private int logoType = -1;
    /**
     * Comes from the open-media event. Reports are skipped while it is empty, and resetState
     * empties it, so each new flow needs its own open-media event.
     */
    private String flowId = "";

    /**
     * Each duration is a nanoTime difference divided by 1,000,000, so values are whole
     * milliseconds.
     */
    private long vinfoResMs = 0;
    private long startToFirstPicMs = 0;
    private long openUrlToPreMs = 0;
    private long readHeadMs = 0;
    private long vinfoToPlayerMs = 0;
    private long createPlayerMs = 0;
    private long adCgiMs = 0;
    private long prepareToStartMs = 0;
    private int downloadKit = -1;
    
    /**
     * Holds a reason code, not a time. It is 0 for HEVC and 1, 2 or 3 otherwise, and stays -1
     * until video info arrives.
     */
    private long noHevcCostMs = -1;
    private boolean downloadFlag = false;
    private long totalMs = -1;

    /**
     * Start of the open-media step, restarted when an ad starts. A value of -1 means no start has
     * been seen since the last reset.
     */
    private long openMediaNs = -1;
    /**
     * Running clock that each measured step reads and then restarts.
     */
    private long vinfoNs = -1;

    /**
     * Runs on an executor thread. msg.obj is the same object that was passed to dispatch as other.
     */
    interface MessageHandler {
        void handle(Message msg);
    }

    /**
     * Runs on the dispatching thread and may update fields directly before any message is posted.
     */
    interface ReportFilter {
        int filter(int domain, int what, int extra, String description, Object other);
    }

    // maps incoming event codes to internal message codes; a result <= 0 means no message
    private void registerFilters() {
        // Most filters ignore their arguments and map the event code to a fixed message code.
        reportFilters.put(10005, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4099;
            }
        });
        reportFilters.put(10102, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4102;
            }
        });
        reportFilters.put(10201, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4104;
            }
        });
        reportFilters.put(10101, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4105;
            }
        });
        reportFilters.put(10100, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4106;
            }
        });
        reportFilters.put(10800, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4107;
            }
        });
        reportFilters.put(10103, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4108;
            }
        });
        reportFilters.put(10302, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4109;
            }
        });
        reportFilters.put(10503, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4110;
            }
        });
        reportFilters.put(15301, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4111;
            }
        });
        reportFilters.put(15300, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                int ret = -1;
                // Unboxes other, so other must be a non-null Integer. Otherwise the exception
                // propagates out of dispatch.
                decMode = (int) other;
                // Only a status other than statusErrorEnd triggers a report that carries the new
                // decMode.
                if (decMode != PlayerCodes.statusErrorEnd) {
                    logger.info("TVKPlayerParamReport:report115300");
                    ret = 4098;
                }
                return ret;
            }
        });
        reportFilters.put(15302, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                int ret = -1;
                // The sub decode mode comes from extra, and every such event triggers a report.
                subDecMode = extra;
                logger.info("TVKPlayerParamReport:report215302");
                ret = 4098;
                return ret;
            }
        });

        reportFilters.put(10502, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                int ret = -1;
                // Only records that an ad is in the flow. The -1 result means no message is
                // posted.
                isPlayAd = true;
                return ret;
            }
        });
        reportFilters.put(12001, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4117;
            }
        });
        reportFilters.put(11000, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4118;
            }
        });

        reportFilters.put(10107, new ReportFilter() {
            @Override
            public int filter(int domain, int what, int extra, String description, Object other) {
                return 4119;
            }
        });

    }

    private void registerHandlers() {
        messageHandlers.put(4099, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                OpenMediaEvent event;
                Object obj = msg.obj;
                // Without an event nothing changes, so the clocks keep their previous values, for
                // example -1 after a reset.
                if (obj == null) {
                    logger.warn("OPEN_MEDIA, obj is null, return");
                    return;
                }

                event = (OpenMediaEvent) obj;
                configKey = event.configKey;
                flowId = event.flowId;
                // Both clocks start here. Each later step measures from vinfoNs and then resets
                // it, so each duration covers only the time since the previous step. Example: open
                // at t=0 and vinfo at t=120 ms give vinfoResMs = 120.
                openMediaNs = System.nanoTime();
                vinfoNs = System.nanoTime();

                TVKPlayerVideoInfo pInfo = event.playerVideoInfo;
                // Without player video info, playType and vid keep their earlier values.
                if (pInfo != null) {
                    playType = pInfo.getPlayType();
                    vid = pInfo.getVid();
                }
            }
        });
        messageHandlers.put(4102, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                readHeadMs = 0;
                // Unlike the other steps this one does not restart vinfoNs, so the next measured
                // step still counts from the previous restart. totalMs counts from openMediaNs, so
                // opening at 0 ms and reaching this step at 900 ms gives 900.
                openUrlToPreMs = (System.nanoTime() - vinfoNs) / 1000000;
                totalMs = (System.nanoTime() - openMediaNs) / 1000000;
            }
        });
        messageHandlers.put(4104, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // The duration is recorded before the event is checked, so it is kept even when
                // the video info turns out to be unusable.
                vinfoResMs = (System.nanoTime() - vinfoNs) / 1000000;
                vinfoNs = System.nanoTime();

                TVKVideoInfo videoInfo = null;
                // An obj of the wrong type, or a null obj, throws here. The exception is ignored
                // and the handler returns with videoInfo still null.
                try {
                    videoInfo = (TVKVideoInfo)((VideoInfoEvent)msg.obj).videoInfo;
                } catch (Exception e) {
                    //ignore here
                }
                if (videoInfo == null) {
                    return;
                }
                // Gives 2 when a VOD logo action URL is present, 1 when only a non-empty logo list
                // exists, and 0 otherwise.
                logoType = TextUtils.isEmpty(videoInfo.getVodLogoActionUrl()) ? (videoInfo.getLogoList() == null || videoInfo.getLogoList().size() <= 0 ? 0 : 1) : 2;
                if (videoInfo.getCurDefinition() != null) {
                    defn = videoInfo.getCurDefinition().getDefn();
                    //hdr10 增强标志
                    try {
                        // renderMode changes only for hdr10. It becomes 1 when the video codec is
                        // 3 or the enhance flag is not 1, and 2 otherwise. Any exception, such as
                        // a null defn, is logged and renderMode is left unchanged.
                        if (videoInfo.getCurDefinition().getDefn().equals("hdr10")) {
                            if ((videoInfo.getCurDefinition().getVideoCodec() == 3) || (videoInfo.getCurDefinition().getHdr10EnHance() != 1)) {
                                renderMode = 1;
                            }else {
                                renderMode = 2;
                            }
                        }
                    } catch (Throwable th) {
                        logger.error(th);
                    }
                }
                // HEVC gives vencType 2 with reason 0. Other codecs give vencType 1, and the
                // reason is 2 when the config value for configKey is positive and 1 when it is
                // not.
                if (videoInfo.isHevc()) {
                    vencType = 2;
                    noHevcCostMs = 0;
                } else {
                    vencType = 1;
                    if (downloadFlag) {
                        noHevcCostMs = 3;
                    } else {
                        noHevcCostMs = ConfigUtil.getConfigInt(configKey, 0) > 0 ? 2 : 1;
                    }
                }
                reportType = videoInfo.getDownloadType();
            }
        });
        messageHandlers.put(4105, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // Measures from the previous step's restart, then restarts the clock for the next
                // step.
                createPlayerMs = (System.nanoTime() - vinfoNs) / 1000000;
                vinfoNs = System.nanoTime();
                playerType = ((PlayerStateEvent)msg.obj).playerType;
                // sysRea is updated only for player type 1; other types keep the previous value.
                if (playerType == 1) {
                    sysRea = ((PlayerStateEvent)msg.obj).sysRea;
                }
            }
        });
        messageHandlers.put(4106, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                vinfoToPlayerMs = (System.nanoTime() - vinfoNs) / 1000000;
                vinfoNs = System.nanoTime();
            }
        });
        messageHandlers.put(4107, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // Restarts openMediaNs so that the ad request time counts from the ad start. A
                // later totalMs is then also measured from this point.
                openMediaNs = System.nanoTime();
                adPlaying = true;
            }
        });
        messageHandlers.put(4108, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                prepareToStartMs = (System.nanoTime() - vinfoNs) / 1000000;
                vinfoNs = System.nanoTime();
            }
        });
        messageHandlers.put(4109, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                adCgiMs = (System.nanoTime() - openMediaNs) / 1000000;
                String errCode = ((CodeEvent)msg.obj).code;
                // A code that cannot be parsed becomes 0.
                adErrCode = NumberParser.parseInt(errCode, 0);
            }
        });
        messageHandlers.put(4110, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                try {
                    // An obj of the wrong type is caught and logged, and adPlayErr keeps its
                    // value.
                    String errCode = ((UrlEvent)msg.obj).errCode;
                    adPlayErr = NumberParser.parseInt(errCode, 0);
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        });
        messageHandlers.put(4111, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // Only frameSkipped reaches the report, as 0 or 1; the count itself is not sent.
                skipFrameCount++;
                frameSkipped = true;
            }
        });
        messageHandlers.put(4117, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // Example: an ad starts, and its end code arrives while adPlaying is true, so
                // nothing is sent. The flag is then cleared, so the end code of the main content
                // sends the report and resets state.
                if (!adPlaying && !TextUtils.isEmpty(flowId)) {
                    fillDeviceParams();
                    reportParams();
                    resetState();
                }
                adPlaying = false;
            }
        });
        messageHandlers.put(4118, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // Only stops new messages from being posted; tasks already handed to the executor
                // still run.
                release();
            }
        });
        messageHandlers.put(4098, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // Sends a mid-flow report without resetting, so seq and step keep growing within
                // the flow.
                if (!TextUtils.isEmpty(flowId)) {
                    fillDeviceParams();
                    reportParams();
                }
            }
        });

    }

    @Override
    public void logContext(LogContext context) {
        // Wraps a non-null context with this reporter's tag; a null context is passed on as is.
        if (context != null) {
            context = new LogContext(context, "TVKPlayerParamReport");
        }
        logger.setLogContext(context);
    }

    private void fillDeviceParams() {
        params.seq = playCount++;
        stepCount++;
        params.guid = TVKCommParams.getStaGuid();
        params.uip = "";
        params.downloadKit = downloadKit;
        // unicomtype 0, 1 and 2 become 10, 11 and 12; any other value, including one that cannot
        // be parsed (-1), becomes 0. When unicomtype is missing, a non-empty telcom entry gives
        // 20, and a null map gives 0.
        Map<String,String> map =TVKCommParams.mFreeNetFlowRequestMap;
        if(map != null){
            String unicomType = map.get("unicomtype");
            if (unicomType != null && !TextUtils.isEmpty(unicomType)) {
                int type = NumberParser.parseInt(unicomType,-1);
                switch (type) {
                    case 0:
                        type = 10;
                        break;
                    case 1:
                        type = 11;
                        break;
                    case 2:
                        type = 12;
                        break;
                    default:
                        type = 0;
                        break;
                }
                params.unicomType = type;
            } else {
                String teleCom = TVKCommParams.mFreeNetFlowRequestMap.get("telcom");
                if (teleCom != null && !TextUtils.isEmpty(teleCom)) {
                    params.unicomType = 20;
                }
            }
        } else {
            params.unicomType = 0;
        }
        params.resolution = DeviceUtils.getResolution(context);
        params.device = TelephonyHooks.getModel();
        params.resolution = DeviceUtils.getScreenWidth(context) + "*" + DeviceUtils.getScreenHeight(context);
        params.osVersion = Build.VERSION.RELEASE;
        params.appVersion = DeviceUtils.getAppVersion(context);
        params.extraInfo = "V9.18.000.1088";
        params.playType = playType;
        // A platform id that cannot be parsed becomes 0.
        params.freeType = NumberParser.parseInt(AppInfo.getPlatformId(), 0);
        params.vid = vid;
        params.reportType = reportType;
    }

    /**
     * 数据上报
     *
     * @param context Context
     * @param prop    report param
     */
    private void sendReport(Context context, TVKProperties prop) {

        try {
            // A missing property set is logged and skipped. Any exception while sending is caught
            // and logged, so a failed report never reaches the calling handler.
            if (null == prop || null == prop.getProperties()) {
                logger.info("TVKPlayerParamReport:report params is null");
                return;
            }

            BossReporter.send(context, "boss_cmd_player_quality_feitian_player",
                    prop.getProperties());
            logger.info("Cmd:boss_cmd_player_quality_feitian_player, "
                    + "Msg Content =>" + prop.toString());
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * reportParams
     */
    private void reportParams() {
        // Checked again here because reportParams can be reached from more than one handler.
        if (TextUtils.isEmpty(flowId)) {
            return;
        }

        TVKProperties prop = new TVKProperties();
        prop.put("vid", params.vid);
        prop.put("seq", params.seq);
        // The guid is read again at report time rather than taken from params.guid.
        prop.put("guid", TVKCommParams.getStaGuid());
        putCpuAbis(prop);
        prop.put("uip", params.uip);
        this.putDownloadKit(prop);
        prop.put("appver", params.appVersion);
        prop.put("device", params.device);
        // The freetype key carries the carrier type, and the platform key carries the parsed
        // platform id.
        prop.put("freetype", params.unicomType);
        prop.put("platform", params.freeType);
        prop.put("playtype", params.playType);
        putPlayerVersion(prop);
        prop.put("osver", params.osVersion);
        prop.put("resolution", params.resolution);
        prop.put("network", params.netType);
        prop.put("type", params.reportType);
        prop.put("getvinforesms", vinfoResMs);
        prop.put("starttofirstpic", startToFirstPicMs);
        prop.put("openurltoprems", openUrlToPreMs);
        prop.put("readheadtms", readHeadMs);
        prop.put("vinfotoplayer", vinfoToPlayerMs);
        prop.put("createplayerms", createPlayerMs);
        prop.put("adcgims", adCgiMs);
        prop.put("preparetostart", prepareToStartMs);

        // Sent as the string true or false, not as a number.
        prop.put("isplayad", String.valueOf(isPlayAd));
        prop.put("aderrcode", adErrCode);
        prop.put("adplayerr", adPlayErr);
        prop.put("defn", defn);
        // Codec levels are queried again for every report.
        prop.put("softhevclv", CodecCapabilityUtils.getMaxLevelByCodecType(101));
        prop.put("hwhevclv",  CodecCapabilityUtils.getMaxLevelByCodecType(102));
        prop.put("playertype", playerType);
		prop.put("sysrea", sysRea);
        prop.put("venctype", vencType);
        prop.put("audionosync", audioNoSync);
        prop.put("videonosync", videoNoSync);
        prop.put("skipframe", frameSkipped ? 1 : 0);
        prop.put("decmode", decMode);
        prop.put("subdecmode", subDecMode);
        // Always sent as -1.
        prop.put("decmoderea", -1);
        prop.put("rendermode", renderMode);
        // Sent as 1 when TPCapability.isDDPlusSupported returns true and 0 otherwise.
        prop.put("dobly", TPCapability.isDDPlusSupported() ? 1 : 0);
        prop.put("logotype", logoType);

        prop.put("flowid", flowId);
        prop.put("step", stepCount);
        // Milliseconds when a 4102 step was seen. Otherwise it stays -1 before the first reset and
        // 0 after one.
        prop.put("totle", totalMs);
        prop.put("nohevcrea", noHevcCostMs);
        sendReport(context, prop);
    }

    private void resetState() {
        // Restores defaults for the next flow. adErrCode, audioNoSync and videoNoSync become -1
        // and totalMs becomes 0, where the field initializers use 0, 0, 0 and -1. decMode,
        // subDecMode, renderMode, logoType and adPlaying are not reset here, so they carry over
        // until new events overwrite them.
        params.seq = 0;
        params.guid = "";
        params.uip = "";
        params.downloadKit = -1;
        params.unicomType = -1;
        params.netType = -1;
        params.device = "";
        params.resolution = "";
        params.osVersion = "";
        params.appVersion = "";
        params.extraInfo = "";
        params.playType = -1;
        params.freeType = 0;
        params.vid = "";
        params.reportType = -1;

        vinfoResMs = 0;
        startToFirstPicMs = 0;
        openUrlToPreMs = 0;
        readHeadMs = 0;
        vinfoToPlayerMs = 0;
        createPlayerMs = 0;
        adCgiMs = 0;
        prepareToStartMs = 0;

        isPlayAd = false;
        adErrCode = -1;
        adPlayErr = 0;
        defn = "";
        playerType = -1;
        sysRea = "";
        vencType = -1;
        audioNoSync = -1;
        videoNoSync = -1;
        downloadKit = -1;
        playerType = -1;
        vid = "";
        reportType = -1;

        // -1 marks both clocks as unset until the next open-media event.
        openMediaNs = -1;
        vinfoNs = -1;

        stepCount = 0;
        playCount = 0;
        totalMs = 0;
        flowId = "";
        configKey = "";
        downloadFlag = false;
        noHevcCostMs = -1;

        frameSkipped = false;
        extraInfo = "";
    }

    public void sendMessage(int msg, Object obj) {
        // The check and the post happen under the same lock, so once release has returned no new
        // task is posted.
        synchronized (this) {
            if (released) {
                return;
            }
            final Message message = Message.obtain();
            message.what = msg;
            message.obj = obj;
            HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The handler is looked up on the executor thread; a message code with no
                    // handler is dropped.
                    MessageHandler handler = messageHandlers.get(message.what);
                    if (handler != null) {
                        handler.handle(message);
                    }
                }
            });
        }
    }

    @Override
    public void dispatch(int domain, int what, int extra, String description, Object other) {
        // Events with an unknown code, and those whose filter returns 0 or less, are dropped.
        // Otherwise other becomes the message object.
        ReportFilter filter = reportFilters.get(domain);
        if (filter == null) {
            return;
        }
        int msg = filter.filter(domain, what, extra, description, other);
        if (msg <= 0) {
            return;
        }
        sendMessage(msg, other);
        return;
    }

    public void release() {
        synchronized (this) {
            // Only sets the flag; collected state is not cleared.
            released = true;
        }
    }

    private void putDownloadKit(TVKProperties prop) {
        try {
            // downloadKit becomes 1 when TPCapability.isHDRsupport(0, 0, 0) returns true and 0
            // otherwise. On an exception it keeps its previous value, which is still sent.
            boolean result = (boolean) (TPCapability.isHDRsupport(0, 0, 0));
            if (result) {
                downloadKit = 1;
            } else {
                downloadKit = 0;
            }
        } catch (Exception e) {
            logger.error(e);
        }
        prop.put("downloadkit", downloadKit);
    }

    /**
     * The context is kept for device queries and for sending reports. Handlers and filters are
     * registered before any event can arrive.
     */
    public PlayerParamReporter(Context context) {
        this.context = context;
        playCount = 0;
        stepCount = 0;
        registerHandlers();
        registerFilters();
    }

    private void putCpuAbis(TVKProperties prop) {
        // Example: supported ABIs arm64-v8a and armeabi-v7a, with CPU_ABI arm64-v8a and an empty
        // CPU_ABI2, give "arm64-v8a|armeabi-v7a|**arm64-v8a|".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                String[] cpuAbis = Build.SUPPORTED_ABIS;
                StringBuffer strBuf = new StringBuffer();
                for (String cpuAbi : cpuAbis) {
                    strBuf.append(cpuAbi).append("|");
                }
                strBuf.append("**").append(Build.CPU_ABI).append("|").append(Build.CPU_ABI2);
                prop.put("cpuabis", strBuf.toString());
            } catch (Exception e) {
                logger.error(e);
            }
        } else {
            try {
                // Older platforms send only the part after the double asterisk, built from the
                // primary and secondary ABI.
                StringBuffer strBuf = new StringBuffer("");
                strBuf.append("**").append(Build.CPU_ABI).append("|").append(Build.CPU_ABI2);
                prop.put("cpuabis", strBuf.toString());
            } catch (Exception e) {
                logger.error(e);
            }
        }
    }

    private void putPlayerVersion(TVKProperties prop) {
        String version = "";
        try {
            // If the lookup throws, playerver is sent as an empty string.
            version = TPPlayerMgr.getLibVersion("TPCore");
        } catch (Exception e) {
            logger.error(e);
        }
        prop.put("playerver", version);
    }

    /**
     * Per-report copy of device and session values, filled by fillDeviceParams and read by
     * reportParams.
     */
    static private class ReportParams {
        public int seq = 0; // 上报流水号，自增
        public String guid = ""; // 用户GUID
        public String uip = ""; // 用户ip
        public int downloadKit = -1;
        public int unicomType = -1; // 用户的联通类型
        public int netType = -1; // 用户的网络类型
        public String device = ""; // 手机型号
        public String resolution = ""; // 手机分辨率
        public String osVersion = ""; // 操作系统版本
        public String appVersion = ""; // 应用版本
        public String extraInfo = ""; // 额外信息
        public int playType = -1; // 播放场景
        public int freeType = 0; // 平台号
        public String vid = ""; // 当前视频id
        public int reportType = 0; // 下载类型
    }

}
