/*
 * Turns player events into "boss_cmd_vv" playback reports, sent at once or parked in the shared
 * report store until business reporting is ready. onEvent maps an event id to a MessageCallback,
 * which updates the per-play ReportFields and calls dispatchCommand with a report type from 5 to
 * 14. That type's CommandCallback sends at most once per play through startReport,
 * fillReportProperties and sendReportAsync. Types pair up as 5/6, 7/8, 9/10, 11/12 and 13/14, and
 * the second of a pair records whether the first was sent. Finish events clear per-play state and
 * flush stored reports for the current key on the HandlerThreadPool executor.
 */
package com.tencent.qqlive.tvkplayer.plugin.report.boss;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.plugin.event.CodeEvent;
import com.tencent.qqlive.tvkplayer.plugin.event.OpenEvent;
import com.tencent.qqlive.tvkplayer.plugin.event.PlayerStateEvent;
import com.tencent.qqlive.tvkplayer.plugin.event.VideoInfoEvent;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

public final class BossCmdVvReport extends BossCmdReportBase {
    /**
     * Store key for the most recent report, built by startReport as reportKey + "_" + reportType,
     * e.g. "k_6" for key "k" and type 6; sendReportAsync reads it when queuing a report.
     */
    public String savedKey = "";
    /**
     * Keyed by report type 5 to 14; filled once by hasReportInfoProperties in the constructor and
     * looked up by dispatchCommand.
     */
    public final Map<Integer, CommandCallback> commandHandlers = new HashMap<>();
    /**
     * Keyed by player event id; filled once by accumulateStallTime in the constructor and looked
     * up by onEvent.
     */
    public final Map<Integer, MessageCallback> messageHandlers = new HashMap<>();
    public final Logger2 logger2 = new TagLogger("TVKBossCmdVVReport");
    /**
     * Per-play values copied into each report; sendStartReport replaces it with a fresh instance,
     * so nothing carries over from one play to the next after a finish event.
     */
    public ReportFields reportFields = new ReportFields();
    /**
     * Counts open events (10005) over the life of this object; sendStartReport does not reset it,
     * so the second play reports serial_number 2.
     */
    public int serialNumber = 0;
    /**
     * Url of the last open event; getPlayTypeCode uses it as a fallback when the play type is not
     * one of its known values.
     */
    public String openUrl = "";
    /**
     * One-shot flags, one per report type 5 to 14 in this order; each handler sets its flag before
     * sending, so a repeated event reports nothing, and sendStartReport clears all of them.
     */
    public boolean openReported = false;
    public boolean playReported = false;
    public boolean definitionReported = false;
    public boolean vipReported = false;
    public boolean bufferReported = false;
    public boolean seekReported = false;
    public boolean pauseReported = false;
    public boolean retryReported = false;
    public boolean switchReported = false;
    public boolean finishReported = false;
    public Context context2;

    public BossCmdVvReport(Context context) {
        super(context, "boss_cmd_vv");
        this.context2 = context;

        // Both lookup tables are filled before the constructor returns: accumulateStallTime
        // registers the event callbacks and hasReportInfoProperties the report-type callbacks.
        this.accumulateStallTime();
        this.hasReportInfoProperties();
    }

    @Override
    public void logContext(LogContext col) {
        super.logContext(col);
        // A non-null context is wrapped in a child carrying this class's tag; a null one is passed
        // on unchanged to the logger.
        if (col != null) {
            col = new LogContext(col, "TVKBossCmdVVReport");
        }

        this.logger2.setLogContext(col);
    }

    /**
     * Stores a report for later instead of sending it; the event id is written into the properties
     * first so resetReportState can read it back when flushing. An empty key drops the report with
     * only a log line.
     */
    private void putPlayInfo(TVKProperties properties, final String key) {
        properties.put("report_event_id", "boss_cmd_vv");
        if (TextUtils.isEmpty(key)) {
            this.logger2.info("savedkey is empty, return");
        } else {
            this.logger2.info("save message, key:" + key + ", event id:boss_cmd_vv, params:" + properties);
            // The raw Properties are taken out on this thread, and the save itself runs as a
            // separate executor task queued after the one that called this method.
            final Properties prop = properties.getProperties();
            HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    BossCmdReportBase.reportStore.save(key, prop);
                }
            });
        }
    }

    /**
     * Registers the ten report-type callbacks. Odd types (5, 7, 9, 11, 13) send with
     * ad_report_status 0; each even type sends 1 only if its odd partner was already sent, e.g.
     * type 6 after type 5 reports 1, while type 6 arriving first reports 0 and a later type 5
     * still reports 0.
     */
    private void hasReportInfoProperties() {
        this.commandHandlers.put(5, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                if (!openReported) {
                    openReported = true;
                    startReport(reportType, errCode, false);
                }
            }
        });
        this.commandHandlers.put(6, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                // The partner flag is read before this handler's own flag is checked and is passed
                // on as prevStepReported.
                boolean prevReported = openReported;
                if (!playReported) {
                    playReported = true;
                    startReport(reportType, errCode, prevReported);
                }
            }
        });
        this.commandHandlers.put(7, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                if (!definitionReported) {
                    definitionReported = true;
                    startReport(reportType, errCode, false);
                }
            }
        });
        this.commandHandlers.put(8, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                boolean prevReported = definitionReported;
                if (!vipReported) {
                    vipReported = true;
                    startReport(reportType, errCode, prevReported);
                }
            }
        });
        this.commandHandlers.put(9, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                if (!bufferReported) {
                    bufferReported = true;
                    startReport(reportType, errCode, false);
                }
            }
        });
        this.commandHandlers.put(10, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                boolean prevReported = bufferReported;
                if (!seekReported) {
                    seekReported = true;
                    startReport(reportType, errCode, prevReported);
                }
            }
        });
        this.commandHandlers.put(11, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                if (!pauseReported) {
                    pauseReported = true;
                    startReport(reportType, errCode, false);
                }
            }
        });
        this.commandHandlers.put(12, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                boolean prevReported = pauseReported;
                if (!retryReported) {
                    retryReported = true;
                    startReport(reportType, errCode, prevReported);
                }
            }
        });
        this.commandHandlers.put(13, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                if (!switchReported) {
                    switchReported = true;
                    startReport(reportType, errCode, false);
                }
            }
        });
        this.commandHandlers.put(14, new CommandCallback() {
            @Override
            public void handleCommand(int reportType, int errCode) {
                boolean prevReported = switchReported;
                if (!finishReported) {
                    finishReported = true;
                    startReport(reportType, errCode, prevReported);
                }
            }
        });
    }

    /**
     * Clears the per-play state on a finish event: a new ReportFields with its defaults, an empty
     * open url and all ten one-shot flags false, so the next play can send every report type
     * again. serialNumber and savedKey are left as they are.
     */
    private void sendStartReport() {
        this.reportFields = new ReportFields();
        this.openUrl = "";
        this.openReported = false;
        this.playReported = false;
        this.definitionReported = false;
        this.vipReported = false;
        this.bufferReported = false;
        this.seekReported = false;
        this.pauseReported = false;
        this.retryReported = false;
        this.switchReported = false;
        this.finishReported = false;
    }

    /**
     * Registers the player event callbacks. Most set a value on reportFields and then dispatch a
     * report type, so that report carries the value: 10300 stores the payload as request id before
     * type 5, 10103 sets play status 2 before type 12, and 16400/16401 store a String payload as
     * vid before types 13 and 14. 10005 and 10101 only update fields, and 16551 only flushes.
     */
    private void accumulateStallTime() {
        this.messageHandlers.put(10005, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                // handleOpen casts the payload to OpenEvent, so event 10005 must carry one.
                handleOpen(payload);
            }
        });
        this.messageHandlers.put(10200, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                dispatchCommand(6, 0);
            }
        });
        this.messageHandlers.put(10300, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                // The payload is cast to String; a null payload stores null as request id, which
                // fillReportProperties then leaves out because TextUtils.isEmpty treats null as
                // empty.
                ReportFields.setRequestId(reportFields, (String) payload);
                dispatchCommand(5, 0);
            }
        });
        this.messageHandlers.put(10502, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                dispatchCommand(11, 0);
            }
        });
        this.messageHandlers.put(10103, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                ReportFields.setPlayStatus(reportFields, 2);
                dispatchCommand(12, 0);
            }
        });
        this.messageHandlers.put(10201, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                VideoInfoEvent adapterEvent = (VideoInfoEvent) payload;
                // The video info fields are filled before dispatchCommand(8, ...) so the type 8
                // report already includes them.
                fillInfoByType(adapterEvent.videoInfo);
                String streamId = adapterEvent.errorCode;
                // keep only the part after the first dot
                if (!TextUtils.isEmpty(streamId)) {
                    // Worked example: "a.1234" becomes "1234" and parses to 1234; with no dot
                    // indexOf returns -1, so substring(0) keeps the whole string and "5678" stays
                    // "5678".
                    streamId = streamId.substring(streamId.indexOf(".") + 1);
                }
                // The parsed code goes out as errCode, which startReport stores and
                // fillReportProperties emits as getvinfo_errcode; 0 is the fallback passed to
                // NumberParser.
                int errorCode = NumberParser.parseInt(streamId, 0);
                dispatchCommand(8, errorCode);
            }
        });
        this.messageHandlers.put(16401, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                // Only a String payload replaces the vid; otherwise the vid set by the open or
                // video info event stays.
                if (payload != null && payload instanceof String) {
                    ReportFields.setVid(reportFields, (String) payload);
                }

                dispatchCommand(14, 0);
            }
        });
        this.messageHandlers.put(10102, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                dispatchCommand(10, 0);
            }
        });
        this.messageHandlers.put(10302, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                // The CodeEvent error code string is parsed with fallback 0 and becomes
                // getvinfo_errcode on the type 7 report.
                int errorCode = NumberParser.parseInt(((CodeEvent) payload).errorCode, 0);
                dispatchCommand(7, errorCode);
            }
        });
        this.messageHandlers.put(10501, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                dispatchCommand(9, 0);
            }
        });
        this.messageHandlers.put(16400, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                if (payload != null && payload instanceof String) {
                    ReportFields.setVid(reportFields, (String) payload);
                }

                dispatchCommand(13, 0);
            }
        });
        this.messageHandlers.put(10101, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                // Only player types 1 and 2 are copied; any other value leaves the field as it
                // was, starting from the default -1.
                int playerType = ((PlayerStateEvent) payload).playerType;
                if (playerType == 2) {
                    ReportFields.setPlayerType(reportFields, 2);
                } else if (playerType == 1) {
                    ReportFields.setPlayerType(reportFields, 1);
                }
            }
        });
        this.messageHandlers.put(16551, new MessageCallback() {
            @Override
            public void handleMessage(int msgType, int arg1, int arg2, String arg3, Object payload) {
                // This event sends no report of its own; it only flushes stored reports when the
                // video info marks business reporting ready.
                registerHandlers();
            }
        });
    }

    /**
     * Flushes stored reports only when videoInfo exists and its report info properties hold
     * is_biz_report_ready equal to "1", compared ignoring case. An absent key only logs, and any
     * other value does nothing. The flush runs on the executor.
     */
    private void registerHandlers() {
        if (this.videoInfo != null) {
            if (!this.videoInfo.getReportInfoProperties().getProperties().containsKey("is_biz_report_ready")) {
                this.logger2.info("vv update event: boss_cmd_vv, not setting IS_BIZ_REPORT_READY");
            } else {
                this.logger2.info("vv update event: boss_cmd_vv, IS_BIZ_REPORT_READY=" + this.videoInfo.getReportInfoProperties().getProperties().getProperty("is_biz_report_ready"));
                if (this.videoInfo.getReportInfoProperties().getProperties().getProperty("is_biz_report_ready").equalsIgnoreCase("1")) {
                    HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            resetReportState();
                        }
                    });
                }
            }
        }
    }

    /**
     * Copies play source, vid, album, window flag, vr flag and biz id from a TVKPlayerVideoInfo;
     * any other payload type, including null, changes nothing.
     */
    private void fillPlayerInfo(Object videoInfo) {
        if (videoInfo instanceof TVKPlayerVideoInfo) {
            TVKPlayerVideoInfo myVideoInfo = (TVKPlayerVideoInfo) videoInfo;
            // getPlayTypeCode may read openUrl, which handleOpen sets just before calling here.
            int playType = getPlayTypeCode(myVideoInfo);
            ReportFields.setPlaySource(this.reportFields, playType);
            ReportFields.setVid(this.reportFields, myVideoInfo.getVid());
            // The cid is reported as album only when it is non-empty and differs from the vid,
            // e.g. cid "x" with vid "x" leaves album empty.
            if (!TextUtils.isEmpty(myVideoInfo.getCid()) && !myVideoInfo.getCid().equals(myVideoInfo.getVid())) {
                ReportFields.setAlbum(this.reportFields, myVideoInfo.getCid());
            }

            // play_window "hot_video" gives flag 1 and "mini_video" flag 2, both ignoring case;
            // any other value leaves the flag at its default 0.
            if ("hot_video".equalsIgnoreCase(myVideoInfo.getConfigMapValue("play_window", ""))) {
                ReportFields.setHotPlayFlag(this.reportFields, 1);
            } else if ("mini_video".equalsIgnoreCase(myVideoInfo.getConfigMapValue("play_window", ""))) {
                ReportFields.setHotPlayFlag(this.reportFields, 2);
            }

            // Only the exact string "1" marks a VR video; otherwise vrVideo keeps its default 0.
            if ("1".equals(myVideoInfo.getConfigMapValue("vr_video", ""))) {
                ReportFields.setVrVideo(this.reportFields, 1);
            }

            ReportFields.setBizId(this.reportFields, myVideoInfo.getBizId());
        }

    }

    /**
     * Adds network and app details read from the application context: wifi ssid and bssid, screen
     * size as "width*height" such as "1080*1920", net_ok as 1 when a network is available and 2
     * when not, market id and app version. Called on the executor from sendReportAsync and
     * saveReport.
     */
    private void putAlbumProperty(TVKProperties properties) {
        properties.put("ssid", DeviceUtils.getWifiSsid(TVKCommParams.getApplicationContext()));
        properties.put("bssid", DeviceUtils.getWifiBssid(TVKCommParams.getApplicationContext()));
        properties.put("rslt", DeviceUtils.getScreenWidth(TVKCommParams.getApplicationContext()) + "*" + DeviceUtils.getScreenHeight(TVKCommParams.getApplicationContext()));
        properties.put("net_ok", String.valueOf(DeviceUtils.isNetworkAvailable(TVKCommParams.getApplicationContext()) ? 1 : 2));
        if (!TextUtils.isEmpty(String.valueOf(DeviceUtils.getMarketId(TVKCommParams.getApplicationContext())))) {
            properties.put("market_id", String.valueOf(DeviceUtils.getMarketId(TVKCommParams.getApplicationContext())));
        }

        properties.put("app_ver", DeviceUtils.getAppVersionName(TVKCommParams.getApplicationContext()));
    }

    /**
     * Builds the report body on the calling thread from reportFields and this object's counters;
     * device and album details are added later on the executor. Integer fields become strings,
     * while vid, album, request id, play serial number, cdn id and vod type are left out when
     * empty or not positive.
     */
    private void fillReportProperties(TVKProperties properties, int reportType, boolean prevStepReported) {
        super.putCommonInfo(properties);
        // Any "play" entry left by putCommonInfo is removed so it is not sent with this event.
        if (properties.has("play")) {
            properties.remove("play");
        }
        // upc is 1 with the original value as upc_desc when TVKCommParams.mOriginalUpc is set,
        // otherwise 0 with an empty description.
        if (!TextUtils.isEmpty(TVKCommParams.mOriginalUpc)) {
            properties.put("upc", 1);
            properties.put("upc_desc", TVKCommParams.mOriginalUpc);
        } else {
            properties.put("upc", 0);
            properties.put("upc_desc", "");
        }
        properties.put("source_type", "-1");
        if (!TextUtils.isEmpty(ReportFields.getRequestId(this.reportFields))) {
            properties.put("requestid", ReportFields.getRequestId(this.reportFields));
        }
        if (!TextUtils.isEmpty(ReportFields.getPlaySerialNumber(this.reportFields))) {
            properties.put("play_serial_number", ReportFields.getPlaySerialNumber(this.reportFields));
        }
        properties.put("in_position", ReportFields.getInPosition(this.reportFields));
        properties.put("drm_video", String.valueOf(ReportFields.getDrmVideo(this.reportFields)));
        properties.put("pay_type", String.valueOf(ReportFields.getPayType(this.reportFields)));
        properties.put("vodf", String.valueOf(ReportFields.getVodf(this.reportFields)));
        properties.put("defn", ReportFields.getDefn2(this.reportFields));
        properties.put("audioType", String.valueOf(ReportFields.getAudioType(this.reportFields)));
        properties.put("audioPreviewTime", String.valueOf(ReportFields.getAudioPreviewTime(this.reportFields)));
        properties.put("vr_video", String.valueOf(ReportFields.getVrVideo(this.reportFields)));
        properties.put("video_type", Integer.toString(ReportFields.getVideoType(this.reportFields)));
        properties.put("play_source", Integer.toString(ReportFields.getPlaySource(this.reportFields)));
        this.logger2.info("reportvv,\u64ad\u653e\u7c7b\u578b(1\uff1a\u5728\u7ebf,2:\u79bb\u7ebf)=" + ReportFields.getPlaySource(this.reportFields));
        if (!TextUtils.isEmpty(ReportFields.getVid(this.reportFields))) {
            properties.put("vid", ReportFields.getVid(this.reportFields));
        }
        if (ReportFields.getCdnId(this.reportFields) > 0) {
            properties.put("cdnid", String.valueOf(ReportFields.getCdnId(this.reportFields)));
        }
        if (ReportFields.getVodType(this.reportFields) > 0) {
            properties.put("vod_type", String.valueOf(ReportFields.getVodType(this.reportFields)));
        }
        if (!TextUtils.isEmpty(ReportFields.getAlbum(this.reportFields))) {
            properties.put("ablum", ReportFields.getAlbum(this.reportFields));
        }
        properties.put("report_type", String.valueOf(reportType));
        // playType holds the errCode that startReport stored for this report, so getvinfo_errcode
        // is the code given to dispatchCommand, e.g. 1234 for a type 8 report from stream id
        // "a.1234".
        properties.put("getvinfo_errcode", String.valueOf(ReportFields.getPlayType(this.reportFields)));
        // prevStepReported becomes 1 or 0; it is always false for the odd report types.
        properties.put("ad_report_status", String.valueOf(prevStepReported ? 1 : 0));
        properties.put("play_status", String.valueOf(ReportFields.getPlayStatus(this.reportFields)));
        properties.put("is_vip", String.valueOf(ReportFields.getIsVip(this.reportFields)));
        properties.put("player_type", String.valueOf(ReportFields.getPlayerType(this.reportFields)));
        // serialNumber is the open counter, not the UUID sent as play_serial_number above.
        properties.put("serial_number", String.valueOf(this.serialNumber));
        properties.put("use_dlna", String.valueOf(0));
        properties.put("hot_play_flag", Integer.toString(ReportFields.getHotPlayFlag(this.reportFields)));
        properties.put("cmd", Integer.toString(13));
        properties.put("dev_manufacturer", Build.MANUFACTURER);
        properties.put("drm", ReportFields.getDrm(this.reportFields));
        properties.put("enc", ReportFields.getEnc(this.reportFields));
        properties.put("effecttype", ReportFields.getEffectType(this.reportFields));
        properties.put("bizid", ReportFields.getBizId(this.reportFields));
    }

    // sends the stored messages that belong to the current report key
    private void resetReportState() {
        // Matching is by substring: with reportKey "k", both "k" from saveReport and "k_6" from
        // putPlayInfo are sent, as is any other stored key containing "k".
        Map<?, ?> map;
        // A failure while loading ends the flush with only a logged exception; nothing is removed
        // from the store.
        try {
            map = BossCmdReportBase.reportStore.loadAll();
            this.logger2.info("vv reportStoreEvent: boss_cmd_vv, size=" + map.size());
        } catch (Exception e) {
            this.logger2.printException(e);
            return;
        }
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            // An empty reportKey skips every entry, so nothing is sent.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(this.reportKey) || !key.contains(this.reportKey)) {
                continue;
            }
            Properties properties = (Properties) map.get(key);
            if (properties == null) {
                continue;
            }
            // The event id stored by putPlayInfo or saveReport is taken out so it is not sent as a
            // report field.
            String eventId = properties.getProperty("report_event_id");
            properties.remove("report_event_id");
            // An entry with no event id ends the whole pass; entries not yet reached stay in the
            // store.
            if (TextUtils.isEmpty(eventId)) {
                this.logger2.error("report saved report message, event name is empty, return");
                return;
            }
            TVKProperties savedProperties = new TVKProperties(properties);
            // The current video info's report properties overwrite stored values with the same
            // key, so a report held back while is_biz_report_ready was 0 is sent with the values
            // present at flush time.
            if (this.videoInfo != null) {
                this.mergeProperties(savedProperties, this.videoInfo.getReportInfoProperties());
            }
            this.logger2.info("report saved message, eventId:" + eventId + ", reportType="
                    + savedProperties.getProperties().getProperty("report_type"));
            this.sendReport(this.context2, eventId, savedProperties);
            // The entry is removed only after sendReport returns, so a send that throws leaves it
            // stored.
            BossCmdReportBase.reportStore.remove(key);
        }
    }

    /**
     * Fills cdn id, pay type and the current definition from live video info; the cast requires a
     * TVKLiveVideoInfo, which fillInfoByType checks before calling.
     */
    private void fillLiveVideoInfo(Object info) {
        TVKLiveVideoInfo liveVideoInfo = (TVKLiveVideoInfo) info;
        ReportFields.setCdnId(this.reportFields, liveVideoInfo.getCdnId());
        int isPay = liveVideoInfo.getIsPay();
        int needPay = liveVideoInfo.getNeedPay();
        // 1: needs pay and not paid, 2: needs pay and paid, 0: otherwise
        int payType = isPay != 0 || 1 != needPay ? 1 == isPay && 1 == needPay ? 2 : 0 : 1;
        ReportFields.setPlayPayType(this.reportFields, payType);
        TVKNetVideoInfo.DefnInfo curDefinition = liveVideoInfo.getCurDefinition();
        // Without a current definition, vodf and defn keep their previous values.
        if (curDefinition != null) {
            ReportFields.setVodf(this.reportFields, curDefinition.getDefnId());
            ReportFields.setDefn(this.reportFields, curDefinition.getDefn());
        }
    }

    /**
     * Starts a play: records the url, bumps serialNumber, gives the play a fresh random
     * play_serial_number and stores the start position, then fills vip and player fields.
     * reportFields itself is not cleared here; only sendStartReport replaces it.
     */
    private void handleOpen(Object payload) {
        OpenEvent openEvent = (OpenEvent) payload;
        // Must run before fillPlayerInfo, whose play type fallback reads openUrl.
        this.openUrl = openEvent.url;
        this.serialNumber++;
        ReportFields.setPlaySerialNumber(this.reportFields, UUID.randomUUID().toString());
        ReportFields.setInPosition(this.reportFields, openEvent.startPosition);
        this.fillUserInfo(openEvent.userInfo);
        this.fillPlayerInfo(openEvent.videoInfo);
        // Only logs whether is_biz_report_ready is present; the value is acted on in
        // sendReportAsync and registerHandlers.
        if (this.videoInfo != null) {
            if (!this.videoInfo.getReportInfoProperties().getProperties().containsKey("is_biz_report_ready")) {
                this.logger2.info("vv open event: boss_cmd_vv, not setting IS_BIZ_REPORT_READY");
            } else {
                this.logger2.info("vv open event: boss_cmd_vv, IS_BIZ_REPORT_READY=" + this.videoInfo.getReportInfoProperties().getProperties().getProperty("is_biz_report_ready"));
            }
        }
    }

    /**
     * Copies on-demand details: audio track, vid, vod type, first cdn id, drm and encryption, pay
     * status, definition, video type and effect type. Fields whose source is null (audio track,
     * definition) keep their previous values.
     */
    private void fillVodVideoInfo(Object info) {
        TVKVideoInfo vodVideoInfo = (TVKVideoInfo) info;
        TVKNetVideoInfo.AudioTrackInfo curAudioTrack = vodVideoInfo.getCurAudioTrack();
        if (curAudioTrack != null) {
            ReportFields.setAudioPreviewTime(this.reportFields, curAudioTrack.getAudioPrePlayTime());
            ReportFields.setAudioType(this.reportFields, curAudioTrack.getAudioType());
        }
        ReportFields.setVid(this.reportFields, vodVideoInfo.getVid());
        ReportFields.setVodType(this.reportFields, vodVideoInfo.getType());
        ReportFields.setCdnId(this.reportFields, vodVideoInfo.getFirstCdnId());
        // drm_video is 1 only for drm value 2 and 0 for any other; the raw drm value is also kept
        // separately below.
        if (vodVideoInfo.getDrm() == 2) {
            ReportFields.setDrmVideo(this.reportFields, 1);
        } else {
            ReportFields.setDrmVideo(this.reportFields, 0);
        }
        ReportFields.setPlayPayType(this.reportFields, getPayStatusCode(vodVideoInfo));
        TVKNetVideoInfo.DefnInfo curDefinition = vodVideoInfo.getCurDefinition();
        if (curDefinition != null) {
            ReportFields.setVodf(this.reportFields, curDefinition.getDefnId());
            ReportFields.setDefn(this.reportFields, curDefinition.getDefn());
        }
        ReportFields.setVideoType(this.reportFields, getVideoTypeCode(vodVideoInfo));
        ReportFields.setDrm(this.reportFields, vodVideoInfo.getDrm());
        ReportFields.setEnc(this.reportFields, vodVideoInfo.getEnc());
        ReportFields.setEffectType(this.reportFields, getEffectType(vodVideoInfo));
    }

    /**
     * Maps download type 3 to 3, 4 to 5 and 5 to 6; any other download type gives 0.
     */
    private int getVideoTypeCode(TVKVideoInfo vodVideoInfo) {
        int downloadType = vodVideoInfo.getDownloadType();
        int videoType;
        if (downloadType == 3) {
            videoType = 3;
        } else if (downloadType == 4) {
            videoType = 5;
        } else if (downloadType == 5) {
            videoType = 6;
        } else {
            videoType = 0;
        }
        return videoType;
    }

    /**
     * Live info is checked first; anything that is neither live nor on-demand info, including
     * null, leaves the fields unchanged.
     */
    private void fillInfoByType(Object info) {
        if (info instanceof TVKLiveVideoInfo) {
            fillLiveVideoInfo(info);
        } else if (info instanceof TVKVideoInfo) {
            fillVodVideoInfo(info);
        }
    }

    /**
     * Returns "4" only when the current definition is "hdr10", its codec is not 3 and hdr10
     * enhance is 1; otherwise "0", e.g. "hdr10" with codec 3 gives "0". Any exception, such as a
     * null defn string, is logged and gives "".
     */
    private String getEffectType(TVKVideoInfo vodVideoInfo) {
        try {
            if (vodVideoInfo.getCurDefinition() != null && vodVideoInfo.getCurDefinition().getDefn().equals("hdr10")
                    && vodVideoInfo.getCurDefinition().getVideoCodec() != 3 && vodVideoInfo.getCurDefinition().getHdr10EnHance() == 1) {
                return String.valueOf(4);
            }
            return String.valueOf(0);
        } catch (Exception e) {
            this.logger2.error("bosscmd ,get effect tyep failed!");
            return "";
        }
    }

    /**
     * The key is read from savedKey on the calling thread, so a later startReport that changes
     * savedKey cannot redirect this report. The task adds device and album details, then stores
     * the report under that key when is_biz_report_ready is "0" (ignoring case) and otherwise
     * sends it.
     */
    private void sendReportAsync(final Context context, final TVKProperties properties, final String eventId) {
        final String key = savedKey;
        HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                putDeviceInfo(properties);
                putAlbumProperty(properties);
                // Stored reports are sent later by resetReportState, triggered by a finish event
                // or by event 16551 once the video info reports is_biz_report_ready as 1.
                if (properties.has("is_biz_report_ready") && properties.getProperties().getProperty("is_biz_report_ready").equalsIgnoreCase("0")) {
                    putPlayInfo(properties, key);
                } else {
                    sendReport(context, eventId, properties);
                }

            }
        });
    }

    @Override
    public void saveReport() {
        final TVKProperties properties = new TVKProperties();
        putCommonInfo(properties);
        HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                putDeviceInfo(properties);
                putAlbumProperty(properties);
                properties.put("report_event_id", "boss_cmd_vv");
                logger2.info("save report message, key:" + reportKey + ", event id:boss_cmd_vv");
                if (TextUtils.isEmpty(reportKey)) {
                    logger2.info("savedkey is empty, return");
                } else {
                    BossCmdReportBase.reportStore.save(reportKey, properties.getProperties());
                }
            }
        });
    }

    /**
     * Runs after the one-shot check in a CommandCallback. errCode is stored in reportFields first
     * because fillReportProperties reads it back as getvinfo_errcode, and savedKey is set before
     * sendReportAsync copies it.
     */
    private void startReport(int reportType, int errCode, boolean prevStepReported) {
        ReportFields.setPlayType(this.reportFields, errCode);
        this.savedKey = this.reportKey + "_" + reportType;
        TVKProperties properties = new TVKProperties();
        this.fillReportProperties(properties, reportType, prevStepReported);
        this.sendReportAsync(this.context2, properties, "boss_cmd_vv");
    }

    /**
     * Copies every entry of data into srcProperties, overwriting equal keys, with a null value
     * stored as an empty string. Does nothing if either side has no Properties object; keys are
     * cast to String.
     */
    private void mergeProperties(TVKProperties srcProperties, TVKProperties data) {
        if (srcProperties.getProperties() != null && data.getProperties() != null) {
            this.logger2.info("improvementProprietiesData , eventId:boss_cmd_vv, reportType=" + srcProperties.getProperties().getProperty("report_type"));
            for (Map.Entry<Object, Object> entry : data.getProperties().entrySet()) {
                String key = (String) entry.getKey();
                srcProperties.getProperties().put(key, entry.getValue() != null ? entry.getValue() : "");
            }
        }
    }

    /**
     * Report types without a registered callback are ignored; only types 5 to 14 are registered.
     */
    private void dispatchCommand(int reportType, int errCode) {
        CommandCallback handler = this.commandHandlers.get(reportType);
        if (handler != null) {
            handler.handleCommand(reportType, errCode);
        }

    }

    /**
     * isVip is 1 for a VIP user and 0 otherwise; a null or non-TVKUserInfo argument leaves it
     * unchanged.
     */
    private void fillUserInfo(Object userInfo) {
        if (userInfo instanceof TVKUserInfo) {
            TVKUserInfo myUserInfo = (TVKUserInfo) userInfo;
            ReportFields.setVip(this.reportFields, myUserInfo.isVip() ? 1 : 0);
        }

    }

    /**
     * Maps player play types 1 to 3, 2 to 1, 3 to 2, 4 to 4, 8 to 7 and 9 to 9. Any other type
     * gives 6 when NumberParser.isValidUrl accepts openUrl and 4 otherwise, e.g. play type 5 with
     * a valid open url gives 6.
     */
    private int getPlayTypeCode(TVKPlayerVideoInfo myVideoInfo) {
        int playTypeCode;
        if (1 == myVideoInfo.getPlayType()) {
            playTypeCode = 3;
        } else if (2 == myVideoInfo.getPlayType()) {
            playTypeCode = 1;
        } else if (3 == myVideoInfo.getPlayType()) {
            playTypeCode = 2;
        } else if (4 == myVideoInfo.getPlayType()) {
            playTypeCode = 4;
        } else if (8 == myVideoInfo.getPlayType()) {
            playTypeCode = 7;
        } else if (9 == myVideoInfo.getPlayType()) {
            playTypeCode = 9;
        } else if (NumberParser.isValidUrl(this.openUrl)) {
            playTypeCode = 6;
        } else {
            playTypeCode = 4;
        }

        return playTypeCode;
    }

    /**
     * Without a JCE response, st and payCh decide: st 8 gives 1, st 2 gives 2 when payCh is
     * positive and 0 when it is 0, anything else gives 9 (for example st 2 with a negative payCh).
     * With a response, status 8 maps limit 1 to 1, limit 0 to 2 and other limits to 9, and any
     * other status gives 0.
     */
    private int getPayStatusCode(TVKVideoInfo myVideoInfo) {
        int payStatusCode;
        if (myVideoInfo.getJceResponse() == null) {
            int streamCharge = myVideoInfo.getPayCh();
            int playType = myVideoInfo.getSt();
            if (8 == playType) {
                payStatusCode = 1;
            } else if (streamCharge > 0 && 2 == playType) {
                payStatusCode = 2;
            } else if (streamCharge == 0 && 2 == playType) {
                payStatusCode = 0;
            } else {
                payStatusCode = 9;
            }
        } else if (myVideoInfo.getStatus() == 8) {
            if (myVideoInfo.getLimit() == 1) {
                payStatusCode = 1;
            } else if (myVideoInfo.getLimit() == 0) {
                payStatusCode = 2;
            } else {
                payStatusCode = 9;
            }
        } else {
            payStatusCode = 0;
        }

        return payStatusCode;
    }

    @Override
    public void onEvent(int eventId, int arg1, int arg2, String arg3, Object payload) {
        if (eventId != 10107 && eventId != 10108 && eventId != 10113) {
            // The base class sees the event before the callbacks here, so any state it updates is
            // already current when they run.
            super.onEvent(eventId, arg1, arg2, arg3, payload);
            MessageCallback messageCallback = this.messageHandlers.get(eventId);
            if (messageCallback != null) {
                messageCallback.handleMessage(eventId, arg1, arg2, arg3, payload);
            }
        } else {
            this.sendStartReport();
            this.logger2.info("vv finish event: boss_cmd_vv");
            HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    resetReportState();
                }
            });
        }
    }

    /**
     * Mutable holder for one play's report values, read and written only through its static
     * accessors, which take the instance as first argument.
     */
    private static class ReportFields {
        public String reservedA;
        public String reservedB;
        public String reservedC;
        public String requestId;
        public String playSerialNumber;
        public long inPosition;
        public String vid;
        public String album;
        public String defn;
        public int playType;
        public int playStatus;
        public int vodType;
        public int cdnId;
        public int drmVideo;
        public int payType;
        public int vodf;
        public int audioType;
        public int playSource;
        public int vrVideo;
        public int hotPlayFlag;
        public int isVip;
        public int playerType;
        public int reservedW;
        public int videoType;
        public long audioPreviewTime;
        public int drm;
        public int enc;
        public String effectType;
        public int bizId;

        /**
         * Defaults are "", 0 or 0L except playerType and audioPreviewTime, which start at -1 and
         * are reported as -1 until an event sets them.
         */
        private ReportFields() {
            this.reservedA = "";
            this.reservedB = "";
            this.reservedC = "";
            this.requestId = "";
            this.playSerialNumber = "";
            this.inPosition = 0L;
            this.vid = "";
            this.album = "";
            this.defn = "";
            this.playType = 0;
            this.playStatus = 0;
            this.vodType = 0;
            this.cdnId = 0;
            this.drmVideo = 0;
            this.payType = 0;
            this.vodf = 0;
            this.audioType = 0;
            this.playSource = 0;
            this.vrVideo = 0;
            this.hotPlayFlag = 0;
            this.isVip = 0;
            this.playerType = -1;
            this.reservedW = 0;
            this.videoType = 0;
            this.audioPreviewTime = -1L;
            this.drm = 0;
            this.enc = 0;
            this.effectType = "";
            this.bizId = 0;
        }

        /**
         * Each setter stores the value and returns it; no shown caller uses the return value.
         */
        public static int setPlayType(ReportFields thiz, int playType) {
            thiz.playType = playType;
            return thiz.playType;
        }

        public static int setVip(ReportFields thiz, int isVip) {
            thiz.isVip = isVip;
            return thiz.isVip;
        }

        public static int setPlaySource(ReportFields thiz, int playSource) {
            thiz.playSource = playSource;
            return thiz.playSource;
        }

        public static int setHotPlayFlag(ReportFields thiz, int hotPlayFlag) {
            thiz.hotPlayFlag = hotPlayFlag;
            return thiz.hotPlayFlag;
        }

        public static int setVrVideo(ReportFields thiz, int vrVideo) {
            thiz.vrVideo = vrVideo;
            return thiz.vrVideo;
        }

        public static String setVid(ReportFields thiz, String vid) {
            thiz.vid = vid;
            return thiz.vid;
        }

        public static String setAlbum(ReportFields thiz, String album) {
            thiz.album = album;
            return thiz.album;
        }

        public static String setDefn(ReportFields thiz, String defn) {
            thiz.defn = defn;
            return thiz.defn;
        }

        public static int setPlayStatus(ReportFields thiz, int playStatus) {
            thiz.playStatus = playStatus;
            return thiz.playStatus;
        }

        public static int setVodType(ReportFields thiz, int vodType) {
            thiz.vodType = vodType;
            return thiz.vodType;
        }

        public static int setCdnId(ReportFields thiz, int cdnId) {
            thiz.cdnId = cdnId;
            return thiz.cdnId;
        }

        public static int setVodf(ReportFields thiz, int vodf) {
            thiz.vodf = vodf;
            return thiz.vodf;
        }

        public static int setPlayPayType(ReportFields thiz, int payType) {
            thiz.payType = payType;
            return thiz.payType;
        }

        public static int setPlayerType(ReportFields thiz, int playerType) {
            thiz.playerType = playerType;
            return thiz.playerType;
        }

        public static int setDrmVideo(ReportFields thiz, int drmVideo) {
            thiz.drmVideo = drmVideo;
            return thiz.drmVideo;
        }

        public static int setAudioType(ReportFields thiz, int audioType) {
            thiz.audioType = audioType;
            return thiz.audioType;
        }

        public static int setEnc(ReportFields thiz, int enc) {
            thiz.enc = enc;
            return thiz.enc;
        }

        public static int setDrm(ReportFields thiz, int drm) {
            thiz.drm = drm;
            return thiz.drm;
        }

        public static int setVideoType(ReportFields thiz, int videoType){
            thiz.videoType = videoType;
            return thiz.videoType;
        }

        public static String setEffectType(ReportFields thiz, String effectType) {
            thiz.effectType = effectType;
            return thiz.effectType;
        }

        public static int setBizId(ReportFields thiz, int bizId) {
            thiz.bizId = bizId;
            return thiz.bizId;
        }

        public static long setAudioPreviewTime(ReportFields thiz, long audioPreviewTime) {
            thiz.audioPreviewTime = audioPreviewTime;
            return thiz.audioPreviewTime;
        }

        public static String setRequestId(ReportFields thiz, String requestId) {
            thiz.requestId = requestId;
            return thiz.requestId;
        }

        public static String setPlaySerialNumber(ReportFields thiz, String playSerialNumber) {
            thiz.playSerialNumber = playSerialNumber;
            return thiz.playSerialNumber;
        }

        public static long setInPosition(ReportFields thiz, long inPosition) {
            thiz.inPosition = inPosition;
            return thiz.inPosition;
        }

        /**
         * Getters return the stored field unchanged; fillReportProperties is the only shown
         * reader.
         */
        public static String getVid(ReportFields thiz) {
            return thiz.vid;
        }

        public static String getAlbum(ReportFields thiz) {
            return thiz.album;
        }

        public static String getDefn2(ReportFields thiz) {
            return thiz.defn;
        }

        /**
         * Holds the errCode stored by startReport, not a play type taken from the video info.
         */
        public static int getPlayType(ReportFields thiz) {
            return thiz.playType;
        }

        public static int getPlayStatus(ReportFields thiz) {
            return thiz.playStatus;
        }

        public static int getVodType(ReportFields thiz) {
            return thiz.vodType;
        }

        public static int getCdnId(ReportFields thiz) {
            return thiz.cdnId;
        }

        public static int getVodf(ReportFields thiz) {
            return thiz.vodf;
        }

        public static int getPayType(ReportFields thiz) {
            return thiz.payType;
        }

        public static int getIsVip(ReportFields thiz) {
            return thiz.isVip;
        }

        public static int getPlaySource(ReportFields thiz) {
            return thiz.playSource;
        }

        public static int getPlayerType(ReportFields thiz) {
            return thiz.playerType;
        }

        public static int getDrmVideo(ReportFields thiz) {
            return thiz.drmVideo;
        }

        public static int getVrVideo(ReportFields thiz) {
            return thiz.vrVideo;
        }

        public static int getHotPlayFlag(ReportFields thiz) {
            return thiz.hotPlayFlag;
        }

        public static int getAudioType(ReportFields thiz) {
            return thiz.audioType;
        }

        public static int getDrm(ReportFields thiz) {
            return thiz.drm;
        }

        public static int getEnc(ReportFields thiz) {
            return thiz.enc;
        }

        public static String getEffectType(ReportFields thiz) {
            return thiz.effectType;
        }

        public static int getBizId(ReportFields thiz) {
            return thiz.bizId;
        }

        public static long getAudioPreviewTime(ReportFields thiz) {
            return thiz.audioPreviewTime;
        }

        public static String getRequestId(ReportFields thiz) {
            return thiz.requestId;
        }

        public static String getPlaySerialNumber(ReportFields thiz) {
            return thiz.playSerialNumber;
        }

        public static long getInPosition(ReportFields thiz) {
            return thiz.inPosition;
        }

        public static int getVideoType(ReportFields thiz) {
            return thiz.videoType;
        }

    }

    /**
     * The second argument is the error code from dispatchCommand, or 0.
     */
    interface CommandCallback {
        /**
         * reportType is the key under which the callback was found in commandHandlers.
         */
        void handleCommand(int reportType, int errCode);
    }

    interface MessageCallback {
        /**
         * Called by onEvent with the event id and arguments unchanged; payload types differ by
         * event, and callbacks that use the payload cast it without checking, except 16400 and
         * 16401.
         */
        void handleMessage(int eventId, int arg1, int arg2, String arg3, Object payload);
    }
}
