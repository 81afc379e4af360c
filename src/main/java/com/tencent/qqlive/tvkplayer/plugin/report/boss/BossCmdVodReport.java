/*
 * Builds the on-demand playback report. onEvent records the play type from event 10005 and passes
 * events on only while that type is 2, 3 or 9. Each passed event goes first to dispatchEvent,
 * which fills a VodReportParam and a DolbyAudioParam, and then to the base class handler. Each
 * open-media event resets both holders along with the codec and seek state. Seek spans, duration,
 * exit position, speed, effect type and codec changes then build up until putCommonInfo copies
 * them into the outgoing properties. onEvent and putCommonInfo are synchronized on the instance,
 * so event handling and property building never interleave.
 */
package com.tencent.qqlive.tvkplayer.plugin.report.boss;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.playerconfig.ConfigUtil;
import com.tencent.qqlive.tvkplayer.plugin.event.OpenMediaEvent;
import com.tencent.qqlive.tvkplayer.plugin.event.PlayTimeEvent;
import com.tencent.qqlive.tvkplayer.plugin.event.PositionChangeEvent;
import com.tencent.qqlive.tvkplayer.plugin.event.VideoInfoEvent;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.StringRes2;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;

public final class BossCmdVodReport extends BossCmdReportBase {
    public final Logger2     logger = new TagLogger("TVKBossCmdVodReport");
    /**
     * Kept across events and 0 until an open-media event carries player video info, so every event
     * before that is filtered out.
     */
    public int               playType = 0;

    /**
     * Set by event 10201 when the net info is a TVKVideoInfo; hasReportInfoProperties does nothing
     * while it is null.
     */
    public TVKVideoInfo      videoInfo2;
    public VodReportParam    report;         // 上报字段
    /**
     * End of the last seek span after dividing by 1000; -1 means no seek yet, so the next span
     * starts from currentTime / 1000.
     */
    public long              lastSpanEnd = -1;
    /**
     * Time taken from the open-media event; it starts the first seek span and is the fallback for
     * last_preview_span and exit_time.
     */
    public long              currentTime = 0;
    public DolbyAudioParam   dolbyAudioParam;// 上报杜比联调字段参数

    // 为了实现杜比联调上报：记录编码器类型和最后切换时间
    public int               videoCodec;
    /**
     * Codecs seen at the last check; the -1 start value makes the first check with any other codec
     * count as a change.
     */
    public int               audioCodec;
    /**
     * getPlayTime() value at the last codec change; each later joint duration is measured from it.
     */
    public long              lastCodecChangeTime;

    public BossCmdVodReport(Context context) {
        super(context, "boss_cmd_vod");

        pendingSave = true;

        report = new VodReportParam();
        dolbyAudioParam = new DolbyAudioParam();

        videoCodec = -1;
        audioCodec = -1;
        lastCodecChangeTime = 0;
    }

    @Override
    public synchronized void onEvent(int tvkPlayerEventID, int playerEventID, int param1, String param2, Object obj) {
        // 记录播放类型，只有特定播放类型才上报
        if (tvkPlayerEventID == 10005) {
            // A null playerVideoInfo leaves the previous playType in force for this event and the
            // ones that follow.
            TVKPlayerVideoInfo info = ((OpenMediaEvent) obj).playerVideoInfo;
            if (info != null) {
                playType = info.getPlayType();
            }
        }
        // Because 10005 updates playType before this test, the open event itself is judged against
        // the newly opened media's type.
        if (playType != 2
                && playType != 3
                && playType != 9) {
            return;
        }

        // An exception from dispatch or from the base handler is logged and dropped, so it never
        // reaches the caller.
        try {
            dispatchEvent(tvkPlayerEventID, playerEventID, param1, param2, obj);

            // 上报
            super.onEvent(tvkPlayerEventID, playerEventID, param1, param2, obj);

        } catch (Exception e) {
            logger.printException(e);
        }
    }

    private void dispatchEvent(int tvkPlayerEventID, int playerEventID, int param1, String param2, Object obj) {
        switch (tvkPlayerEventID) {
            case 10005: // 开始播放
                onPlayInfo(tvkPlayerEventID, playerEventID, param1, param2, obj);
                break;

            case 10201:
                onVideoInfo(tvkPlayerEventID, playerEventID, param1, param2, obj);
                break;

            case 10109:
                // Both positions are divided by 1000 so that they match the units of currentTime /
                // 1000 and lastSpanEnd.
                long startTime = ((PositionChangeEvent) obj).startTime / 1000;
                long endTime = ((PositionChangeEvent) obj).endTime / 1000;
                // A "|" goes in only between spans; seekRecord starts as "" so the first span has
                // no separator.
                if (!TextUtils.isEmpty(report.getSeekRecord())) {
                    report.setSeekRecord(report.getSeekRecord() + "|");
                }
                // Spans are "from-start-end". For example, with currentTime 30000 and no earlier
                // seek, start 45000 and end 120000 give "30-45-120". A later seek from 150000 to
                // 60000 then appends "|120-150-60".
                report.setSeekRecord(report.getSeekRecord() + String.valueOf(lastSpanEnd == -1 ? currentTime / 1000 : lastSpanEnd) + "-" + String.valueOf(startTime) + "-" + String.valueOf(endTime));
                lastSpanEnd = endTime;
                break;

            case 10102:
                // Stored as given; putCommonInfo divides it by 1000 for vtime.
                report.setVideoTime(((PlayTimeEvent) obj).duration);
                hasReportInfoProperties();// 更新杜比联调
                break;

            case 10016:
                // lastPosition comes from the base class; putCommonInfo falls back to currentTime
                // while this stays 0.
                report.setExitTime(lastPosition);
                break;

            case 10107:
            case 10108:
                report.setExitTime(lastPosition);
                // 杜比联调数据处理
                sendStartReport();
                break;
                
            case 10802:
                hasReportInfoProperties(); // 更新杜比联调
                break;
            case 14000:
                if (obj != null) {
                    // The speed ratio is the object's string form; a null object keeps the
                    // previous value.
                    report.setSpeedRatio(String.valueOf(obj));
                }
                break;
            case 15803:
                hasReportInfoProperties();// 更新杜比联调
                break;
            default:
                break;
        }
    }

    // 准备播放时，重置状态
    private void resetReportState() {
        // Fresh holders make a new media open drop the previous playback's seek record, codecs and
        // joint segments.
        report = new VodReportParam();
        dolbyAudioParam = new DolbyAudioParam();

        videoCodec = -1;
        audioCodec = -1;
        lastCodecChangeTime = 0;

        lastSpanEnd = -1;
        currentTime = 0;
    }

    // 开始播放
    private synchronized void onPlayInfo(int tvkPlayerEventID, int playerEventID, int param1, String param2, Object obj) {
        resetReportState();
        // This must come after resetReportState, which would otherwise zero it.
        currentTime = ((OpenMediaEvent) obj).time;
        TVKPlayerVideoInfo playerVideoInfo = ((OpenMediaEvent) obj).playerVideoInfo;
        if (playerVideoInfo != null) {
            // 播放类型转换为播放途径
            int playSource = 0;
            // Play types map to sources as 1→3, 2→1, 3→2 and 5→6, while 4, 7 and 8 keep their
            // number; any other type, 9 included, leaves 0.
            switch (playerVideoInfo.getPlayType()) {
                case 1:
                    playSource = 3;
                    break;
                case 2:
                    playSource = 1;
                    break;
                case 3:
                    playSource = 2;
                    break;
                case 4:
                    playSource = 4;
                    break;
                case 5:
                    playSource = 6;
                    break;
                case 7:
                    playSource = 7;
                    break;
                case 8:
                    playSource = 8;
                    break;
            }
            report.setPlaySource(playSource);
        }
    }

    // 获得布点信息
    private void onVideoInfo(int tvkPlayerEventID, int playerEventID, int param1, String param2, Object obj) {
        TVKNetVideoInfo netInfo = ((VideoInfoEvent) obj).netVideoInfo;
        // Net info of any other type is ignored, so videoInfo2 and the report fields keep their
        // old values.
        if (netInfo instanceof TVKVideoInfo) {
            if (netInfo.getCurDefinition() != null) {
                report.setVodFormat(netInfo.getCurDefinition().getDefnId());
                report.setDefinition(netInfo.getCurDefinition().getDefn());
            }
            this.videoInfo2 = (TVKVideoInfo) netInfo;
            report.setVid(netInfo.getVid());
            // An empty or null vid from the net info is replaced by the player video info's vid.
            if (TextUtils.isEmpty(report.getVid())) {
                // 如果videoInfo获取不到vid，从playerVideoInfo中获取
                TVKPlayerVideoInfo playerVideoInfo = ((VideoInfoEvent) obj).playerVideoInfo;
                report.setVid(playerVideoInfo.getVid());
            }

            // 音效类型：后一项满足时取4，否则取前一项的结果
            try {
                // For example, only the first check true gives 1, both true gives 4, and neither
                // gives 0.
                int effecttype = 0;
                effecttype += ConfigUtil.isEffectType1((TVKVideoInfo) netInfo) ? 1 : 0;
                effecttype = ConfigUtil.isEffectType4((TVKVideoInfo) netInfo) ? 4 : effecttype;
                report.setEffectType(String.valueOf(effecttype));
            } catch (Exception e) {
                logger.info("onEvent:" + e.toString());
            }
        }
    }

    // 检查播放信息，更新杜比联调参数
    private void hasReportInfoProperties() {
        // Without current video info there are no codecs to compare, so nothing is recorded.
        if (this.videoInfo2 == null || this.videoInfo2.getCurDefinition() == null) {
            logger.warn("dealDolbyAudioParam. videoInfo or videoInfo.getCurDefinition() is null");
            return;
        }

        int videoCodec = this.videoInfo2.getCurDefinition().getVideoCodec();
        // The current audio track's type takes priority; the definition's audio codec is used only
        // when no track is selected.
        int audioCodec = this.videoInfo2.getCurAudioTrack() == null ? this.videoInfo2.getCurDefinition().getAudioCodec() : this.videoInfo2.getCurAudioTrack().getAudioType();

        long playTime = getPlayTime();
        logger.info("dealDolbyAudioParam. videoCodec:" + videoCodec + ", audioCodec:" + audioCodec + ", playTime:" + playTime
                + ", curVideoCodec:" + this.videoCodec + ", CurAudioCodec" + this.audioCodec);

        // Nothing is appended while both codecs stay the same, so repeated events 10102, 10802 and
        // 15803 add no segments.
        if (videoCodec != this.videoCodec || audioCodec != this.audioCodec) {
            // The first change writes single values and opens the first segment without adding a
            // duration. Each later change appends "_" plus the new value to all three fields and
            // closes the previous segment's duration.
            if (TextUtils.isEmpty(dolbyAudioParam.getVideoType())) {
                dolbyAudioParam.setVideoType(String.valueOf(videoCodec));
                dolbyAudioParam.setAudioType(String.valueOf(audioCodec));
                dolbyAudioParam.setAudioDecoderType(toAudioDecodeFlag(audioCodec));
            } else {
                dolbyAudioParam.setVideoType(dolbyAudioParam.getVideoType() + "_" + String.valueOf(videoCodec));
                dolbyAudioParam.setAudioType(dolbyAudioParam.getAudioType2() + "_" + String.valueOf(audioCodec));
                dolbyAudioParam.setAudioDecoderType(dolbyAudioParam.getAudioDecoderType() + "_"
                        + toAudioDecodeFlag(audioCodec));// 杜比音频参数
                // Trace: codecs 2/3 first seen at play time 0 give "2", "3", "1". An audio change
                // to 1 at 40000 gives "2_2", "3_1", "1_0" and joint time "40000". A stop at 100000
                // then appends "_60000".
                if (TextUtils.isEmpty(dolbyAudioParam.getJointTime())) {
                    dolbyAudioParam.setJointTime(String.valueOf(playTime));
                } else {
                    dolbyAudioParam.setJointTime(dolbyAudioParam.getJointTime() + "_"
                            + String.valueOf(playTime - lastCodecChangeTime));
                }
            }

            this.videoCodec = videoCodec;
            this.audioCodec = audioCodec;
            // The check and the durations that follow compare against these values.
            lastCodecChangeTime = playTime;
        }

        logger.info("dealDolbyAudioParam. mDolbyAudioParam:" + dolbyAudioParam);
    }

    // 停止播放，更新杜比联调累计时间
    private void sendStartReport() {
        // With no segment closed yet, the whole play time is recorded; otherwise the time since
        // the last codec change is appended.
        if (TextUtils.isEmpty(dolbyAudioParam.getJointTime())) {
            dolbyAudioParam.setJointTime(String.valueOf(getPlayTime()));
        } else {
            dolbyAudioParam.setJointTime(dolbyAudioParam.getJointTime() + "_"
                    + (getPlayTime() - lastCodecChangeTime));
        }
    }

    private String toAudioDecodeFlag(int codec) {
        // Codecs 2, 3 and 4 give "1" and every other codec gives "0"; the flag is joined per
        // segment like the codec values.
        if (codec == 2 || codec == 3 || codec == 4) {
            return "1";
        } else {
            return "0";
        }
    }

    @Override
    public synchronized void putCommonInfo(TVKProperties info) {
        super.putCommonInfo(info);

        // playno is always 0 for this report.
        info.put("playno", 0);
        info.put("vodf", report.getVodFormat());                            // 点播格式id
        info.put("defn", report.getDefinition());                           // 码率超高清|超清|蓝光
        info.put("vtime", report.getVideoTime() / 1000);                    // 片长(秒)
        info.put("use_dlna", report.getUseDlna() ? 1 : 0);
        info.put("vid", report.getVid());
        info.put("play_source", report.getPlaySource());                    // 播放途径
        info.put("seek_record", report.getSeekRecord());                    // 拖动条记录
        // The last seek end is used only when a seek was recorded, otherwise currentTime / 1000.
        // On the next line, exit_time uses exitTime only when it is positive and otherwise the raw
        // currentTime.
        info.put("last_preview_span", !TextUtils.isEmpty(report.getSeekRecord()) && lastSpanEnd >= 0 ? lastSpanEnd : (currentTime / 1000));
                                                                            // 上次预览时间(秒)
        info.put("exit_time", report.getExitTime() > 0 ? report.getExitTime() : currentTime);
                                                                            // 上报时播放位置
        info.put("speed_ratio", report.getSpeedRatio());                    // 播放倍数
        info.put("effecttype", report.getEffectType());                     // 音效

        // 杜比联调
        info.put("joint_video_type", dolbyAudioParam.getVideoType() == null ? "" : dolbyAudioParam.getVideoType());
        // Joint fields still null because no codec was ever seen are sent as empty strings;
        // joint_duration is passed as it is.
        info.put("joint_audio_type", dolbyAudioParam.getAudioType2() == null ? "" : dolbyAudioParam.getAudioType2());
        info.put("joint_audio_decode_type", dolbyAudioParam.getAudioDecoderType() == null ? "" : dolbyAudioParam.getAudioDecoderType());
        info.put("joint_duration", dolbyAudioParam.getJointTime());

        logger.info("DolbyAudioParam--->videoType:" + dolbyAudioParam.getVideoType() + ", audioType:" + dolbyAudioParam.getAudioType2() + ", AudioDecoderType:" + dolbyAudioParam.getAudioDecoderType() + ", jointTime:" + dolbyAudioParam.getJointTime() + "，playTime:" + getPlayTime());
        // This matches only when the whole string is "0", meaning a single segment with codec 0;
        // joined values such as "0_2" do not match.
        if ("0".equals(dolbyAudioParam.getVideoType()) || "0".equals(dolbyAudioParam.getAudioType2())) {
            new StringRes2().run();
        }
    }

    @Override
    public void logContext(LogContext logContext) {
        super.logContext(logContext);

        // A null context clears the logger's context; otherwise the logger gets a child context
        // tagged with this reporter's name.
        LogContext subContext = logContext == null ? null : new LogContext(logContext, "TVKBossCmdVodReport");
        logger.setLogContext(subContext);
    }

    // 上报定义
    private static class VodReportParam {
        // part 1
        public int     vodFormat;                  // 点播格式id
        /**
         * Plain per-playback holder; seekRecord starts as "" rather than null so the seek handler
         * can append to it, and each setter returns the value it stored.
         */
        public String  definition;                 // 码率（超高清|超清|蓝光）
        public long    videoTime;                  // 片长(毫秒)
        public boolean useDlna;
        public String  vid;
        public int     playSource;
        // part 2
        public String  seekRecord = "";
        public long    exitTime;
        public String  speedRatio;
        public String  effectType;

        // Get
        public int getVodFormat() {
            return vodFormat;
        }

        public String getDefinition() {
            return definition;
        }

        public long getVideoTime() {
            return videoTime;
        }

        public boolean getUseDlna() {
            return useDlna;
        }

        public String getVid() {
            return vid;
        }

        public int getPlaySource() {
            return playSource;
        }

        public String getSeekRecord() {
            return seekRecord;
        }

        public long getExitTime() {
            return exitTime;
        }

        public String getSpeedRatio() {
            return speedRatio;
        }

        public String getEffectType() {
            return effectType;
        }

        // Set
        public int setVodFormat(int value) {
            this.vodFormat = value;
            return value;
        }

        public String setDefinition(String value) {
            this.definition = value;
            return value;
        }

        public long setVideoTime(long value) {
            this.videoTime = value;
            return value;
        }

        public String setVid(String value) {
            this.vid = value;
            return value;
        }

        public int setPlaySource(int value) {
            this.playSource = value;
            return value;
        }

        public String setSeekRecord(String value) {
            this.seekRecord = value;
            return value;
        }

        public long setExitTime(long value) {
            this.exitTime = value;
            return value;
        }

        public String setSpeedRatio(String value) {
            this.speedRatio = value;
            return value;
        }

        public String setEffectType(String value) {
            this.effectType = value;
            return value;
        }
    }

    /**
     * Each field stays null until the first codec change and then grows as "_"-joined segments,
     * one per change; audioType is read through getAudioType2.
     */
    private static class DolbyAudioParam {
        public String videoType;       // 视频类型
        public String audioType;       // 音频类型
        public String audioDecoderType;// 音频解码类型
        public String jointTime;       // 累计时间

        // Get
        public String getVideoType() {
            return videoType;
        }

        public String getAudioType2() {
            return audioType;
        }

        public String getAudioDecoderType() {
            return audioDecoderType;
        }

        public String getJointTime() {
            return jointTime;
        }

        // Set
        public String setVideoType(String value) {
            this.videoType = value;
            return value;
        }

        public String setAudioType(String value) {
            this.audioType = value;
            return value;
        }

        public String setAudioDecoderType(String value) {
            this.audioDecoderType = value;
            return value;
        }

        public String setJointTime(String value) {
            this.jointTime = value;
            return value;
        }

        @Override
        public String toString() {
            // Used by the log line at the end of hasReportInfoProperties, where the holder is
            // joined into a string.
            return String.format("videoType:%s, audioType:%s, audioDecoderType:%s, jonitTime:%s",
                    videoType, audioType, audioDecoderType, jointTime);
        }
    }
}
