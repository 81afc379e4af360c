/*
 * Holds the mutable per-playback state that the player wrapper passes between its parts. It also
 * turns that state, plus a TVKPlayerWrapperParam, into TPOptionalParam options for the player.
 * Setters fill in state, positions, net video info and the low-latency flag as playback goes on.
 * applyPlayerParams then reads those fields together with TVKMediaPlayerConfig values and
 * BufferStrategy results, and fills OptionalParams through private apply helpers. initFields runs
 * once at construction and again from reset and recycle, so a new instance and a recycled one
 * start from the same values. Because applyPlayerParams reads state, netVideoInfo,
 * bufferedPosition and isLowLatency, those must be set before it is called.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKTrackInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.PlayerCodes;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.DownloadParamBuilder;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.PlayerDiagnostics;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.Recyclable;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.strategy.BufferStrategy;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.LogUtil;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.vinfo.callback.VinfoParams;
import com.tencent.thumbplayer.api.TPOptionalParam;
import com.tencent.thumbplayer.api.TPPlayerMsg;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Properties;

/**
 * TVK PlayerWrapper内部传递数据模型
 */
public class PlayerWrapperInfo implements LogContextAware, Recyclable {

    private static final String TAG = "TVKPlayerWrapperInfo";

    public final Logger2 logger = new TagLogger(TAG);

    /**
     * optionalParams is final. initFields clears its conditional params, so a param built by one
     * playback does not carry over after reset or recycle.
     */
    public final OptionalParams optionalParams = new OptionalParams();

    /**
     * One slot per player option, where null means the option was not built. applyPlayerParams
     * writes minBufferParam, maxBufferParam, startPositionParam, skipEndParam and keepPtsParam on
     * every call, so those are overwritten each time. Every other slot is written only when its
     * condition holds, otherwise it keeps whatever initFields or an earlier call left.
     */
    public static class OptionalParams {
        @Nullable
        public TPOptionalParam minBufferParam;
        @Nullable
        public TPOptionalParam maxBufferParam;
        @Nullable
        public TPOptionalParam startPositionParam;
        @Nullable
        public TPOptionalParam skipEndParam;
        @Nullable
        public TPOptionalParam hlsTagParam;
        @Nullable
        public TPOptionalParam captureFrameRateParam;
        @Nullable
        public TPOptionalParam captureWidthParam;
        @Nullable
        public TPOptionalParam captureHeightParam;
        @Nullable
        public TPOptionalParam captureFlagParam;
        @Nullable
        public TPOptionalParam captureEnableParam;
        @Nullable
        public TPOptionalParam proxyParam;
        @Nullable
        public TPOptionalParam hdrParam;
        @Nullable
        public TPOptionalParam lowLatencyParam;
        @Nullable
        public TPOptionalParam preloadParam;
        @Nullable
        public TPOptionalParam preloadSizeParam;
        @Nullable
        public TPOptionalParam accurateStartParam;
        @Nullable
        public TPOptionalParam resetDecoderParam;

        /**
         * These slots are filled by applyDefaultOptions, which depends only on config and device
         * checks.
         */
        @Nullable
        public TPOptionalParam neonParam;
        @Nullable
        public TPOptionalParam avSyncParam;
        @Nullable
        public TPOptionalParam wifiLatencyParam;
        @Nullable
        public TPOptionalParam keepPtsParam;
        @Nullable
        public TPOptionalParam seekBufferParam;

        @Nullable
        public TPOptionalParam operateRateParam;

        @Nullable
        public TPOptionalParam dropRefFrameParam;

        @Nullable
        public TPOptionalParam tpTimerParam;

        @Nullable
        public TPOptionalParam drmCurlParam;
    }

    /**
     * 播放状态机
     */
    public static class PlaybackState {

        /**
         * 默认状态
         */
        public int defaultState = 0;

        /**
         * 前一个状态
         */
        public int prevState;

        /**
         * 当前状态
         */
        public int curState = 0;

        /**
         * 状态发生改变
         */
        public boolean changed;

        {
            // Instance initializers run after the field initializers written above them. So
            // defaultState ends up as PlayerCodes.statusNone rather than the 0 at its declaration,
            // while curState keeps 0.
            prevState = PlayerCodes.statusNone;
            defaultState = prevState;
        }

        public int getPrevState() {
            return prevState;
        }

        public int getCurState() {
            return curState;
        }

        public int getDefaultState() {
            return defaultState;
        }

        public boolean isChanged() {
            return changed;
        }

        public void setPrevState(int prevState) {
            this.prevState = prevState;
        }

        public void setCurState(int curState) {
            this.curState = curState;
        }

        public void setDefaultState(int defaultState) {
            this.defaultState = defaultState;
        }

        public void setChanged(boolean changed) {
            this.changed = changed;
        }
    }

    /**
     * Media description filled mostly by parseInfo from key=value text. parseInfo never touches
     * duration, extra or frameCount; duration and extra are set only through their setters or the
     * public fields.
     */
    public static class MediaInfo2 {
        public String rawInfo;

        public String containerFormat;
        public String videoCodec;
        public String audioCodec;
        public String videoProfile;
        public int width;
        public int height;
        public long videoBitRate;
        public String audioProfile;
        public long audioBitRate;
        public int channels;
        public long sampleRate;
        public String extra;

        public int frameCount;

        public long duration;

        /**
         * Parses the text with java.util.Properties, so each line is a Key=Value pair; for
         * example, Width=1920 and Height=1080 give width 1920 and height 1080. Missing string keys
         * fall back to "", except AudioCodec, which becomes null. A missing or non-numeric number
         * key, or a null info, throws inside the try. The catch then sets rawInfo to "", while
         * fields parsed before the failure keep their new values and later ones keep their old
         * values.
         */
        public void parseInfo(String info) {
            try {
                // Set first so that a successful parse keeps the exact input; after a failed parse
                // the catch replaces it with "".
                this.rawInfo = info;
                Properties properties = new Properties();
                properties.load(new ByteArrayInputStream(info.getBytes(Charset.forName("UTF-8"))));
                containerFormat = properties.getProperty("ContainerFormat", "");
                videoCodec = properties.getProperty("VideoCodec", "");
                videoProfile = properties.getProperty("VideoProfile", "");
                width = Integer.valueOf(properties.getProperty("Width"));
                height = Integer.valueOf(properties.getProperty("Height"));
                videoBitRate = Long.valueOf(properties.getProperty("VideoBitRate"));
                audioCodec = properties.getProperty("AudioCodec");
                audioProfile = properties.getProperty("AudioProfile", "");
                audioBitRate = Long.valueOf(properties.getProperty("AudioBitRate"));
                channels = Integer.valueOf(properties.getProperty("Channels"));
                sampleRate = Long.valueOf(properties.getProperty("SampleRate"));
            } catch (Exception e) {
                rawInfo = "";
            }
        }

        public String getContainerFormat() {
            return containerFormat;
        }

        public String getVideoCodec() {
            return videoCodec;
        }

        public String getVideoProfile() {
            return videoProfile;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long getVideoBitRate() {
            return videoBitRate;
        }

        public String getAudioCodec() {
            return audioCodec;
        }

        public String getAudioProfile() {
            return audioProfile;
        }

        public long getAudioBitRate() {
            return audioBitRate;
        }

        public int getChannels() {
            return channels;
        }

        public long getSampleRate() {
            return sampleRate;
        }

        public long getDuration2() {
            return duration;
        }

        public int getFrameCount() {
            return frameCount;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getRawInfo() {
            return rawInfo;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }

    public MediaInfo2 mediaInfo;

    public PlaybackState playbackState;

    public int state;

    public TVKNetVideoInfo netVideoInfo;

    public VinfoParams proxyInfo;

    public long startTime;

    public long seekPosition;

    public long bufferedPosition;

    public long startPosition;

    public int bufferSize;

    /**
     * initFields sets -1 here, unlike the other int fields, which start at 0.
     */
    public int trackIndex;

    public int errorCode;

    public boolean isPaused;

    public boolean isFirstFrame;

    public boolean isHwDecode;

    public boolean isLowLatency;

    public TPPlayerMsg.TPVideoCropInfo cropInfo;

    public ArrayList<TVKTrackInfo> trackList;

    /**
     * initFields sets 1 here, not 0.
     */
    public int playRate;

    public String formatId;

    public int retryCount;

    @Nullable
    public String playUrl;

    /**
     * initFields sets this to null even though setPlayer takes a non-null source. getPlayer
     * therefore returns null after each reset or recycle until setPlayer is called again.
     */
    public TVKMediaSource player;

    /**
     * 帧率
     */
    public int frameRate;

    /**
     * 解码等级
     */
    public int decodeLevel;

    {
        // Runs before the constructor body and after logger and optionalParams are initialized,
        // because those fields are declared earlier in the class. Moving optionalParams below this
        // block would make initFields dereference null.
        initFields();
    }

    public PlayerWrapperInfo() {

    }

    /**
     * Clears the per-playback state, including the conditional optional params, so reset and
     * recycle start from the same values.
     */
    private void initFields() {
        // New objects are created rather than old ones cleared. References handed out earlier
        // through getMediaInfo, getTrackList or getPlaybackState keep their old contents and are
        // no longer the ones this instance uses.
        mediaInfo = new MediaInfo2();
        playbackState = new PlaybackState();
        state = 0;
        player = null;
        playRate = 1;
        netVideoInfo = new TVKNetVideoInfo();
        proxyInfo = new VinfoParams();
        startTime = 0L;
        playUrl = null;
        trackIndex = -1;
        errorCode = 0;
        startPosition = 0L;
        retryCount = 0;
        bufferSize = 0;
        isPaused = false;
        isHwDecode = false;
        cropInfo = null;
        trackList = new ArrayList<>();
        isLowLatency = false;
        seekPosition = 0;
        isFirstFrame = false;
        bufferedPosition = 0L;
        formatId = null;
        frameRate = 0;
        decodeLevel = 0;
        optionalParams.hlsTagParam = null;
        optionalParams.captureFrameRateParam = null;
        optionalParams.captureWidthParam = null;
        optionalParams.captureHeightParam = null;
        optionalParams.captureFlagParam = null;
        optionalParams.captureEnableParam = null;
        optionalParams.proxyParam = null;
        optionalParams.hdrParam = null;
        optionalParams.lowLatencyParam = null;
        optionalParams.preloadParam = null;
        optionalParams.preloadSizeParam = null;
        optionalParams.accurateStartParam = null;
        optionalParams.resetDecoderParam = null;
        optionalParams.neonParam = null;
        optionalParams.avSyncParam = null;
        optionalParams.wifiLatencyParam = null;
        optionalParams.seekBufferParam = null;
        optionalParams.operateRateParam = null;
        optionalParams.dropRefFrameParam = null;
        optionalParams.tpTimerParam = null;
        optionalParams.drmCurlParam = null;
    }

    /**
     * Like most apply helpers, this builds the option only when its config flag is true, passing
     * the same flag as the value. When the flag is false the slot stays as initFields or an
     * earlier call left it.
     */
    private void applyResetDecoderOption() {
        //app配置
        if (TVKMediaPlayerConfig.PlayerConfig.reset_decoder_on_def_switch.getValue()) {
            optionalParams.resetDecoderParam = new TPOptionalParam().buildBoolean(201, TVKMediaPlayerConfig.PlayerConfig.reset_decoder_on_def_switch.getValue());
        }
    }

    /**
     * Built only when accurate start is enabled and the duration of netVideoInfo is below the
     * configured threshold. getNetVideoInfo is dereferenced directly here, so netVideoInfo must be
     * non-null.
     */
    private void applyAccurateStartOption() {
        //短视频快速精准拖动
        if (TVKMediaPlayerConfig.PlayerConfig.enable_accurate_startpos.getValue() &&
                getNetVideoInfo().getDuration() < TVKMediaPlayerConfig.PlayerConfig.duration_of_accurate_startpos.getValue()) {
            optionalParams.accurateStartParam = new TPOptionalParam().buildBoolean(101, TVKMediaPlayerConfig.PlayerConfig.enable_accurate_startpos.getValue());
        }
    }

    /**
     * Reads isLowLatency, so setLowLatency must run before applyPlayerParams for this option to be
     * built.
     */
    private void applyLowLatencyOption() {
        //直播低延时模式
        if (isLowLatency()) {
            optionalParams.lowLatencyParam = new TPOptionalParam().buildLong(505, 1L);
        }
    }

    /**
     * The config string is split on commas, and the queue option is built only for a non-null,
     * non-empty result.
     */
    private void applyHlsTagOption() {
        String[] result = NumberParser.splitString(TVKMediaPlayerConfig.PlayerConfig.live_hls_tag_array_list.getValue(), ",");
        if (result != null && result.length > 0) {
            optionalParams.hlsTagParam = new TPOptionalParam().buildQueueString(118, result);
        }
    }

    /**
     * Called last by applyPlayerParams. None of these helpers reads wrapperParam, so their results
     * depend only on config and the device.
     */
    private void applyDefaultOptions() {
        applyNeonOption();
        applyAvSyncOption();
        applyWifiLatencyOption();
        applyKeepPtsOption();
        applyOperateRateOption();
        applyDropFrameOption();
        applyTpTimerOption();
        applyDrmCurlOption();
    }

    private void applyDrmCurlOption() {
        if (TVKMediaPlayerConfig.PlayerConfig.enable_drm_curl.getValue()) {
            optionalParams.drmCurlParam = new TPOptionalParam().buildBoolean(137,
                    TVKMediaPlayerConfig.PlayerConfig.enable_drm_curl.getValue());
        }
    }

    private void applyTpTimerOption() {
        if (TVKMediaPlayerConfig.PlayerConfig.is_use_tptimer.getValue()) {
            optionalParams.tpTimerParam = new TPOptionalParam().buildBoolean(135, TVKMediaPlayerConfig.PlayerConfig.is_use_tptimer.getValue());
        }
    }

    private void applyDropFrameOption() {
        if (TVKMediaPlayerConfig.PlayerConfig.enable_drop_non_reference_frames.getValue()) {
            optionalParams.dropRefFrameParam = new TPOptionalParam().buildBoolean(216, TVKMediaPlayerConfig.PlayerConfig.enable_drop_non_reference_frames.getValue());
        }
    }

    private void applyOperateRateOption() {
        if (TVKMediaPlayerConfig.PlayerConfig.enable_set_mediacodec_operate_rate.getValue()) {
            optionalParams.operateRateParam = new TPOptionalParam().buildBoolean(208, TVKMediaPlayerConfig.PlayerConfig.enable_set_mediacodec_operate_rate.getValue());
        }
    }

    /**
     * Unlike its neighbours, this writes the slot unconditionally, carrying the config value
     * whether it is true or false.
     */
    private void applyKeepPtsOption() {
        optionalParams.keepPtsParam = new TPOptionalParam().buildBoolean(209, TVKMediaPlayerConfig.PlayerConfig.keep_media_codec_pts.getValue());
    }

    /**
     * Depends on the device manufacturer being in the configured whitelist, not on a boolean flag,
     * and always sends the fixed value 2000.
     */
    private void applyWifiLatencyOption() {
        if (CodecCapabilityUtils.isManufacturerInList(TVKMediaPlayerConfig.PlayerConfig.wifi_latency_manufacturer_white_list.getValue())) {
            optionalParams.wifiLatencyParam = new TPOptionalParam().buildLong(409, 2000L);
        }
    }

    private void applyAvSyncOption() {
        if (TVKMediaPlayerConfig.PlayerConfig.enable_avsync_latency_compensation.getValue()) {
            optionalParams.avSyncParam = new TPOptionalParam().buildBoolean(401, TVKMediaPlayerConfig.PlayerConfig.enable_avsync_latency_compensation.getValue());
        }
    }

    private void applyNeonOption() {
        if (TVKMediaPlayerConfig.PlayerConfig.is_use_neon_optimization.getValue()) {
            optionalParams.neonParam = new TPOptionalParam().buildBoolean(115, TVKMediaPlayerConfig.PlayerConfig.is_use_neon_optimization.getValue());
        }
    }

    /**
     * 重置数据
     */
    public void reset() {
        initFields();
    }

    public void setPlayer(@NonNull TVKMediaSource player) {
        this.player = player;
    }

    public int getState() {
        return state;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * 获取拖动位置
     */
    public long getSeekPosition() {
        return seekPosition;
    }

    public MediaInfo2 getMediaInfo() {
        return mediaInfo;
    }

    public TVKNetVideoInfo getNetVideoInfo() {
        return netVideoInfo;
    }

    public VinfoParams getProxyInfo() {
        return proxyInfo;
    }

    public long getBufferedPosition() {
        return bufferedPosition;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    @Override
    public void logContext(LogContext logContext) {
        logger.setContext(logContext);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isFirstFrame() {
        return isFirstFrame;
    }

    public boolean isHwDecode() {
        return isHwDecode;
    }

    public ArrayList<TVKTrackInfo> getTrackList() {
        return trackList;
    }

    @Override
    public void recycle() {
        initFields();
        logger.log("wrapper models recycle : wrapper info recycled");
    }

    public OptionalParams getOptionalParams() {
        return optionalParams;
    }

    /**
     * 是否支持点播
     */
    public boolean isVodSupported() {
        // isVodSupported, isProxyRequired and isLiveStream all delegate to DownloadParamBuilder
        // with the current netVideoInfo. Their answers follow whatever setNetVideoInfo last
        // stored.
        return DownloadParamBuilder.isVodInfo(netVideoInfo);
    }

    /**
     * 检测是否使用proxy
     */
    public boolean isProxyRequired() {
        return DownloadParamBuilder.checkDownloadInfo(TAG, netVideoInfo);
    }

    /**
     * 当前的播放类型是否为直播
     *
     * @return true代表为直播
     */
    public boolean isLiveStream() {
        return DownloadParamBuilder.isLiveInfo(netVideoInfo);
    }

    public boolean isLowLatency() {
        return isLowLatency;
    }

    /**
     * 超分画质
     */
    public boolean hasSuperResolution() {
        // Returns false when netVideoInfo or its current definition is null, and true only for a
        // super-resolution value above 0.
        return null != netVideoInfo && null != netVideoInfo.getCurDefinition() &&
                netVideoInfo.getCurDefinition().getSuperResolution() > 0;
    }

    /**
     * 获取帧率
     */
    public int getFrameRate() {
        return frameRate;
    }

    /**
     * 获取解码等级
     */
    public int getDecodeLevel() {
        return decodeLevel;
    }

    /**
     * 获取播放器MediaSource
     */
    public TVKMediaSource getPlayer() {
        return player;
    }

    /**
     * 设置播放状态
     *
     * @param state the state
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * set start position
     */
    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * 设置BufferSize
     */
    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * 设置音视频轨道索引
     *
     * @param index 轨道索引
     */
    public void setTrackIndex(int index) {
        this.trackIndex = index;
    }

    /**
     * 设置帧率
     */
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    /**
     * 设置解码级别
     */
    public void setDecodeLevel(int decodelevel) {
        this.decodeLevel = decodelevel;
    }

    /**
     * Sets up to three size options, each skipped when its value is 0 or below. The preload value
     * comes from BufferStrategy using getState, so setState should run first. The preload buffer
     * size uses the live config when the play type of videoInfo is 1, and the VOD config
     * otherwise, including when videoInfo is null.
     */
    private void applyBufferOptions(@NonNull TVKPlayerWrapperParam wrapperParam) {
        long preloadValue = BufferStrategy.getPreloadSize(wrapperParam.videoInfo(), getNetVideoInfo(), getState());

        if (preloadValue > 0L) {
            optionalParams.preloadParam = new TPOptionalParam().buildLong(102,
                    preloadValue);
        }

        final long preloadBufferSize;
        if (wrapperParam.videoInfo() != null && wrapperParam.videoInfo().getPlayType() == 1) {
            preloadBufferSize = TVKMediaPlayerConfig.PlayerConfig.preload_buffer_size_livestreaming.getValue();
        } else {
            preloadBufferSize = TVKMediaPlayerConfig.PlayerConfig.preload_buffer_size_vod.getValue();
        }

        if (preloadBufferSize > 0) {
            optionalParams.preloadSizeParam = new TPOptionalParam().buildLong(103, preloadBufferSize);
        }

        // The seek buffer option depends only on config, not on the video or its play type.
        if (TVKMediaPlayerConfig.PlayerConfig.least_buffer_size_for_seeking.getValue() > 0) {
            optionalParams.seekBufferParam = new TPOptionalParam().buildLong(104,
                    TVKMediaPlayerConfig.PlayerConfig.least_buffer_size_for_seeking.getValue());
        }
    }

    /**
     * 设置播放速率
     *
     * @param playRate 启播速度
     */
    public void setPlayRate(int playRate) {
        this.playRate = playRate;
    }

    /**
     * 设置格式ID
     *
     * @param formatId 格式ID
     */
    public void setFormatId(@Nullable String formatId) {
        this.formatId = formatId;
    }

    /**
     * 设置重试次数
     *
     * @param count 重试次数
     */
    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    /**
     * 设置直播低延时模式
     *
     * @param lowLatency the playerwrapper is low latency
     */
    public void setLowLatency(boolean lowLatency) {
        this.isLowLatency = lowLatency;
    }

    /**
     * Outside capture mode none of the capture fields are written, so values from an earlier
     * capture-mode call remain until reset.
     */
    private void applyCaptureOptions(@NonNull TVKPlayerWrapperParam wrapperParam) {
        if (wrapperParam.isVideoCaptureMode()) {
            optionalParams.captureFrameRateParam = new TPOptionalParam().buildLong(121,
                    37L);
            optionalParams.captureWidthParam = new TPOptionalParam().buildLong(405,
                    -1L);
            optionalParams.captureHeightParam = new TPOptionalParam().buildLong(404,
                    -1L);
            optionalParams.captureFlagParam = new TPOptionalParam().buildBoolean(400,
                    false);
            optionalParams.captureEnableParam = new TPOptionalParam().buildBoolean(119,
                    true);
        }
    }

    /**
     * 设置当前播放的位置
     */
    public void setSeekPosition(long position) {
        this.seekPosition = position;
    }

    /**
     * 设置缓冲的位置
     */
    public void setBufferedPosition(long position) {
        this.bufferedPosition = position;
    }

    /**
     * 设置硬件解码
     */
    public void setHwDecode(final boolean hwDecode) {
        isHwDecode = hwDecode;
    }

    /**
     * Only ever writes false. When BufferStrategy says a proxy is needed, the slot is left
     * untouched, so after a reset it stays null and no proxy option is built.
     */
    private void applyProxyOption(@NonNull TVKPlayerWrapperParam wrapperParam) {
        // proxy option
        if (!BufferStrategy.isProxyNeeded(wrapperParam.videoInfo(), getNetVideoInfo())) {
            LogUtil.w(TAG, "isNeedUseProxy == false, set OPTION_ID_BEFORE_BOOLEAN_USE_PROXY to false");
            optionalParams.proxyParam = new TPOptionalParam().buildBoolean(205, false);
        }
    }

    /**
     * 设置播放URL
     *
     * @param url the url address
     */
    public void setPlayUrl(String url) {
        this.playUrl = url;
    }

    /**
     * 首屏状态
     *
     * @param isFirstFrame the playerwrapper is first frame
     */
    public void setFirstFrame(boolean isFirstFrame) {
        this.isFirstFrame = isFirstFrame;
    }

    /**
     * Reads the spsfrhdr extra request param from videoInfo, using "0" when it is absent, so
     * videoInfo must be non-null here. With the config flag on, a value of 120 builds the option
     * and 60 does not, since the threshold is 100. The local frameRate shadows the field of the
     * same name, which this method leaves unchanged.
     */
    private void applyHdrOption(@NonNull TVKPlayerWrapperParam wrapperParam) {
        int frameRate = NumberParser.parseInt(wrapperParam.videoInfo().getExtraRequestParamValue("spsfrhdr",
                String.valueOf(0)), 0);
        if (TVKMediaPlayerConfig.PlayerConfig.hdr_high_frame_rate_drop_enable.getValue() && frameRate >= 100) {
            optionalParams.hdrParam = new TPOptionalParam().buildBoolean(122,
                    true);
        }
    }

    /**
     * 设置视频详情
     *
     * @param info the info of NetVideoInfo
     */
    public void setNetVideoInfo(TVKNetVideoInfo info) {
        this.netVideoInfo = info;
    }

    /**
     * 设置播放器状态
     *
     * @param pause the playerwrapper is paused
     */
    public void setPaused(boolean pause) {
        this.isPaused = pause;
    }

    public void setCropInfo(TPPlayerMsg.TPVideoCropInfo info) {
        this.cropInfo = info;
    }

    /**
     * Appends to the list created by initFields without checking for duplicates. reset replaces
     * the list instead of clearing it.
     */
    public void addTrack(TVKTrackInfo track) {
        trackList.add(track);
    }

    /**
     * 根据VideoInfo，设置播放器参数
     *
     * @param wrapperParam {@link TVKPlayerWrapperParam}
     */
    public void applyPlayerParams(@NonNull TVKPlayerWrapperParam wrapperParam) {
        // 配置buffer时间
        final int minBufferSize = BufferStrategy.getMinBufferSize(wrapperParam.videoInfo(), getNetVideoInfo());
        // The max size is derived from the min size, so min must be computed first.
        final int maxBufferSize = BufferStrategy.getMaxBufferSize(minBufferSize, wrapperParam.videoInfo(), getNetVideoInfo());

        // Both buffer options are rebuilt on every call, replacing earlier values.
        optionalParams.minBufferParam = new TPOptionalParam().buildLong(202, minBufferSize);
        optionalParams.maxBufferParam = new TPOptionalParam().buildLong(203, maxBufferSize);

        PlayerDiagnostics.logPlayerConfig(minBufferSize, maxBufferSize);

        // The start position sent to the player is bufferedPosition, which the wrapper sets to the
        // requested start at open and to the play position before a reopen. startPosition only
        // parks a seek made before prepared.
        optionalParams.startPositionParam = new TPOptionalParam().buildLong(100, getBufferedPosition());

        // skip片尾
        optionalParams.skipEndParam = new TPOptionalParam().buildLong(500, wrapperParam.skipEndPosition());

        // Each helper below writes its own slots, and none changes a field another one reads, so
        // their order does not change which options get built. A helper whose condition fails
        // leaves its slots as initFields or an earlier call left them.
        applyHlsTagOption();

        applyCaptureOptions(wrapperParam);

        applyProxyOption(wrapperParam);

        applyHdrOption(wrapperParam);

        applyLowLatencyOption();

        applyAccurateStartOption();

        applyResetDecoderOption();

        applyBufferOptions(wrapperParam);

        applyDefaultOptions();
    }
}
