/*
 * Runs the RTC engine on top of the shared TRTCCloud instance and also acts as its own video
 * source, audio source and audio effect controller. doInit must run first: it builds the plugin
 * manager and video plugin, gets TRTCCloud, picks the callback Handler, and wires RoomCtrl, the
 * event forwarder, local render, GL core and preprocessor while engineState moves from 0 to 1 to
 * 2. Each source or effect setter detaches the previous object, binds the new one to this engine
 * and the handler, then stores it. resetEngine undoes this and finally destroys the shared
 * TRTCCloud.
 */
package app.rtc.trtc.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.IRTCProxyFactory;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceCtrl;
import com.tencent.rtcengine.api.audio.audioeffect.IAudioEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.IRTCVideoSourceCtrl;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCPluginCreateFactory;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import e.n.v.engine.RtcEngineBase;
import app.live.util.Logger2;
import app.config4.VideoQualityInfo;
import render.gl.GLContextHost;
import render.gl.GLContextImpl;
import app.video.preset.VideoPresets;
import render.view.LocalRender;
import app.video.preprocess.PreProcessorController;
import app.video.preprocess.TextureFrameListener;
import app.video.preprocess.TimestampProvider;
import camera.source.api.CaptureSource;
import camera.source.api.FrameListener;
import app.music.trtc.AudioEffectAttachable;
import app.rtc.mic.RtcMicControl;
import rtc.trtc.convert.OptionalParamDispatcher;
import rtc.trtc.convert.ParamConverter;
import rtc.param.Plugin;
import rtc.param.PluginManager;
import rtc.param.PluginToken;
import app.report.model.GlobalState;
import app.report.model.RoomCtrl;
import app.rtc.engine.core.trtc.video.source.custom.CustomVideoSource;

import java.lang.ref.WeakReference;

/**
 * TRTCEngine的实现类，TRTCEngineImpl。
 * <p>
 * TRTCEngineImpl 负责：
 * <ul>
 *   <li>管理TRTCCloud内核的生命周期</li>
 *   <li>管理RTC视频编码参数的设置</li>
 *   <li>提供音视频效果的设置接口</li>
 *   <li>管理Plugin的生命周期</li>
 * </ul>
 * </p>
 */

public class TrtcEngineImpl extends RtcEngineBase implements
    IRTCVideoSourceCtrl, IRTCAudioEffectCtrl, IRTCAudioSourceCtrl,
    PluginToken, RtcCloudProvider, TimestampProvider {

    /**
     * 回调线程的 Looper，为 null 或其线程已结束时使用应用主线程
     */
    public Looper listenerLooper;
    /** 引擎状态，0: 未初始化，1: 初始化中，2: 已初始化 */
    public int engineState = 0;
    /** SDK AppID */
    public int sdkAppId = 0;
    /** trtc 核心模块 */
    public TRTCCloud trtcCloud;
    /** RTC 事件分发 */
    public AudioFrameDispatcher cloudProxy;
    /** handler 用于发送事件 */
    public Handler handler;
    /** 房间控制器 */
    public RoomCtrl roomCtrl;
    /** 插件管理器 */
    public PluginManager pluginManager;
    /** Context 容器 */
    public Context appContext;
    /** TRTCCloud 事件监听 */
    public RoomEventForwarder cloudListener;
    /** 日志监听事件 */
    public TRTCCloudListener.TRTCLogListener logListener = new TrtcLogForwarder("TRTCCloud");
    /** 本地视频显示 */
    public LocalRender localRender;
    /** 视频自定义采集回调事件 */
    public FrameListener videoSourceCallback = new VideoFrameForwarder(this);
    /** 视频自定义前置处理回调事件 */
    public TextureFrameListener preProcessCallback = new TextureFrameForwarder(this);
    /** 媒体引擎处理 */
    public GLContextHost mediaCore;
    /** 视频前置处理 */
    public PreProcessorController videoPreProcessor;

    // 供同包回调类使用的静态访问方法
    public static PreProcessorController preProcessorOf(TrtcEngineImpl engine) {
        // These static accessors let the callback classes in this package read engine fields as
        // they are at that moment. All four return null before doInit, and roomOf and cloudOf also
        // return null after resetEngine.
        return engine.videoPreProcessor;
    }

    public static RoomCtrl roomOf(TrtcEngineImpl engine) {
        return engine.roomCtrl;
    }

    public static TRTCCloud cloudOf(TrtcEngineImpl engine) {
        return engine.trtcCloud;
    }

    public static LocalRender localRenderOf(TrtcEngineImpl engine) {
        return engine.localRender;
    }

    /**
     * Created by initPlugins, initialised and registered by startPlugins, then released and set
     * back to null in releaseResources.
     */
    public Plugin videoProcessor = null;
    /**
     * setVideoSource, releaseResources and applyVideoQuality cast this field to CaptureSource, so
     * any non-null value must be one.
     */
    public IVideoBaseSource videoSource;
    public IAudioBaseSource audioSource;
    /**
     * Holds the last value passed to setVideoQuality so that applyVideoQuality can push it to a
     * source that is set later.
     */
    public RTCVideoQualityParams videoQuality;

    /**
     * Each effect field is replaced only through its setter and is cleared by releaseEffects.
     */
    public IRTCVoiceReverb voiceReverb;
    public IRTCVoiceChanger voiceChanger;
    public IRTCAuxiliaryEffect auxiliaryEffect;

    @Override
    public PluginManager getEventDispatcher() {
        // Null until initPlugins has run.
        return pluginManager;
    }

    /**
     * 初始化插拔初始化
     */
    public final void initPlugins() {
        // Both the manager and the plugin are created anew on each call. doInit calls this only
        // when engineState is not 2.
        pluginManager = new PluginManager();
        // The factory result may be null; startPlugins and releaseResources both check for that.
        videoProcessor = RTCPluginCreateFactory.createPlugin(0);
    }

    /**
     * GL 媒体核心初始化
     */
    public final void initMediaCore() {
        // If creation throws, the error is only logged and mediaCore keeps its previous value,
        // which is null on the first init. doInit still passes it to the preprocessor, and
        // setVideoSource passes it to sources.
        try {
            mediaCore = new GLContextImpl();
        } catch (Exception e) {
            Logger2.error("TRTCEngine", e.getMessage());
        }
    }


    @Override
    public <T extends IAudioEffect> T getAuxiliaryEffect(@NonNull Class<T> cls)
        throws IllegalArgumentException {
        // cls is checked by hand because @NonNull is not enforced at runtime.
        if (cls == null) {
            throw new IllegalArgumentException("class is null");
        }

        // isInstance is false for a null field, so a call made before setAuxiliaryEffect throws
        // rather than returning null. This check also makes the unchecked cast below hold.
        if (!cls.isInstance(auxiliaryEffect)) {
            throw new IllegalArgumentException("no AuxiliaryEffect of the specified type");
        }

        return (T) auxiliaryEffect;
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public <T extends IAudioBaseSource> T getCurrentAudioSource(@NonNull Class<T> cls)
        throws IllegalArgumentException {
        if (cls == null) {
            throw new IllegalArgumentException("class is null");
        }

        // A null audioSource fails isInstance, so a call made before setAudioSource throws
        // IllegalArgumentException.
        if (!cls.isInstance(audioSource)) {
            throw new IllegalArgumentException("no audio source of the specified type");
        }
        return (T) audioSource;
    }

    @NonNull
    @Override
    public <T extends IVideoBaseSource> T getCurrentVideoSource(@NonNull Class<T> cls)
        throws IllegalStateException, IllegalArgumentException {
        // Unlike the audio getter, this one requires engineState 2 and a non-null source and
        // reports a failure of either as IllegalStateException. A null cls reaches isInstance and
        // throws NullPointerException.
        if (!isEngineInitSuccess()) {
            throw new IllegalStateException("getCurrentVideoSource: not init.");
        }
        if (videoSource == null) {
            Logger2.warn("TRTCEngine", "getCurrentVideoSource: video source not set.");
            throw new IllegalStateException("getCurrentVideoSource: video source not set.");
        }
        if (!cls.isInstance(videoSource)) {
            throw new IllegalArgumentException("getCurrentVideoSource: cls type different.");
        }
        return (T) videoSource;
    }

    @Override
    public int getEngineState() {
        return this.engineState;
    }

    @Override
    public IRTCLocalRenderCtrl getLocalRenderCtrl() {
        return localRender;
    }

    @NonNull
    @Override
    public IRTCProxyFactory getRTCProxyFactory() throws IllegalStateException {
        // Returns the same shared factory whatever the engine state.
        return ProxyFactoryImpl.getInstance();
    }

    @Override
    public IRTCRoomCtrl getRoomCtrl() {
        return roomCtrl;
    }

    @Override
    public IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl() {
        return videoPreProcessor;
    }

    @Override
    public IRTCVoiceChanger getVoiceChanger() {
        return voiceChanger;
    }

    @Override
    public IRTCVoiceReverb getVoiceReverb() {
        return voiceReverb;
    }

    /**
     * 启动插拔
     */
    public final void startPlugins() {
        // The plugin is initialised and attached to this engine before the manager's thread starts
        // and the plugin is added.
        if (videoProcessor != null) {
            videoProcessor.init();
            videoProcessor.attach(this);
        }
        if (pluginManager != null) {
            pluginManager.startThread();
            pluginManager.addPlugin(videoProcessor);
        }
    }

    /**
     * 停止插件
     */
    public final void stopPlugins() {
        // This only unregisters the plugin. The plugin itself is released later in
        // releaseResources, which resetEngine calls right after this.
        if (pluginManager != null) {
            pluginManager.removePlugin(videoProcessor);
        }
    }

    @Override
    public boolean isEngineInitSuccess() {
        // Only state 2 counts, so state 1 (doInit in progress) is reported as not initialised.
        return engineState == 2;
    }

    /**
     * 解除资源引用
     */
    public final void releaseResources() {
        if (videoProcessor != null) {
            videoProcessor.release();
            videoProcessor = null;
        }
        // The cast requires the current video source to be a CaptureSource, and the video source
        // field is cleared after its reset. An audio source is only detached if it is an
        // RtcMicControl, and the audio source field keeps its reference after reset or release.
        if (videoSource != null) {
            ((CaptureSource) videoSource).resetSource();
            videoSource = null;
        }
        if (audioSource instanceof RtcMicControl) {
            ((RtcMicControl) audioSource).onInit();
        }
        // mediaCore is destroyed, but this field, localRender and videoPreProcessor all keep their
        // references.
        if (mediaCore != null) {
            mediaCore.destroy();
        }
        if (cloudProxy != null) {
            cloudProxy.release();
        }

        // The effects are detached and the looper and handler are dropped. A looper set through
        // setListenerLooper is therefore lost, and the next doInit falls back to the main looper
        // unless one is set again.
        GlobalState.reset();
        releaseEffects();
        listenerLooper = null;
        handler = null;
    }

    /**
     * Only stored effects that are AudioEffectAttachable are detached. Fields
     * are cleared after detaching.
     */
    public final void releaseEffects() {
        if (voiceReverb instanceof AudioEffectAttachable) {
            ((AudioEffectAttachable) voiceReverb).onInit();
        }
        if (voiceChanger instanceof AudioEffectAttachable) {
            ((AudioEffectAttachable) voiceChanger).onInit();
        }
        if (auxiliaryEffect instanceof AudioEffectAttachable) {
            ((AudioEffectAttachable) auxiliaryEffect).onInit();
        }
        voiceReverb = null;
        voiceChanger = null;
        auxiliaryEffect = null;
    }

    /**
     * 将分辨率、帧率和分辨率模式设置给当前采集源
     */
    public final void applyVideoQuality() {
        // A source and a quality are both needed, so whichever of setVideoQuality and
        // setVideoSource runs second applies them; the order of those two calls does not matter.
        if (videoSource == null || videoQuality == null) {
            Logger2.debug("TRTCEngine", "setVideoQualityToSource: no default parmas.");
            return;
        }

        // The resolution value is turned into a width and height through the preset table, while
        // fps and resolution mode are passed on unchanged.
        VideoQualityInfo info = VideoPresets.getPreset(videoQuality.getVideoResolution());
        CaptureSource source = (CaptureSource) videoSource;
        source.setCaptureSize(info.getWidth(), info.getHeight());
        source.setCaptureFps(videoQuality.getVideoFps());
        source.setResolutionMode(videoQuality.getVideoResolutionMode());
        Logger2.info("TRTCEngine", "setVideoQualityToSource: done.");
    }

    /**
     * 释放引擎
     */
    @Override
    public synchronized void resetEngine() {
        Logger2.info("TRTCEngine", "releaseEngine.");
        // The state drops to 0 first, so isEngineInitSuccess is false throughout teardown and
        // setListenerLooper is accepted again.
        engineState = 0;
        if (trtcCloud != null) {
            // Listeners are detached before the room and sources are released, so TRTCCloud
            // callbacks stop reaching objects that are being torn down.
            trtcCloud.setListener(null);
            trtcCloud.setAudioFrameListener(null);
        }
        if (roomCtrl != null) {
            roomCtrl.release();
        }
        // The plugin is unregistered first and then released together with the other resources.
        stopPlugins();
        releaseResources();

        roomCtrl = null;
        trtcCloud = null;

        // Called even if doInit never ran. The next doInit calls sharedInstance again.
        TRTCCloud.destroySharedInstance();
    }

    @Override
    public void setAudioSource(IAudioBaseSource audioSource) {
        Logger2.info("TRTCEngine", "setAudioSource: " + audioSource);
        // Uses reference comparison, so setting the same object again is a no-op and it is not
        // detached and re-initialised. null is accepted: the old source is detached and the field
        // is cleared.
        if (audioSource == this.audioSource) {
            Logger2.warn("TRTCEngine", "setAudioSource: ignore. set the same audio source.");
            return;
        }
        // The old microphone control is detached before the new one is initialised with this
        // engine and given the handler. That handler is null if doInit has not run.
        if (this.audioSource instanceof RtcMicControl) {
            ((RtcMicControl) this.audioSource).onInit();
        }

        if (audioSource instanceof RtcMicControl) {
            ((RtcMicControl) audioSource).init(this);
            ((RtcMicControl) audioSource).onInitWithHandler(handler);
        }
        this.audioSource = audioSource;
    }

    @Override
    public void setAuxiliaryEffect(@NonNull IRTCAuxiliaryEffect auxiliaryEffect) {
        Logger2.info("TRTCEngine", "setAuxiliaryEffect: " + auxiliaryEffect);
        // Setting the same effect again is ignored. Otherwise the old effect is detached before
        // the new one is attached, so only the new one stays bound.
        if (auxiliaryEffect == this.auxiliaryEffect) {
            Logger2.warn("TRTCEngine", "setAuxiliaryEffect: ignore. set the same audioEffect.");
            return;
        }
        if (this.auxiliaryEffect instanceof AudioEffectAttachable) {
            ((AudioEffectAttachable) this.auxiliaryEffect).onInit();
        }
        // attachEffect binds only AudioEffectAttachable effects; any other effect is stored
        // without being bound.
        attachEffect(auxiliaryEffect);
        this.auxiliaryEffect = auxiliaryEffect;
    }

    @Override
    public boolean setListenerLooper(Looper looper) {
        // The looper can only be changed while the state is 0. It takes effect at the next doInit,
        // which uses the main looper if this looper is null or its thread has ended.
        if (getEngineState() != 0) {
            return false;
        }
        this.listenerLooper = looper;
        return true;
    }

    @Override
    public void setOptionalParam(@NonNull RTCOptionalParam param) throws IllegalStateException {
        Logger2.info("TRTCEngine", "setOptionalParam, optionID:" + param.getOptionalID());
        // Dispatch does not check the engine state, despite the declared IllegalStateException.
        OptionalParamDispatcher.dispatchOptionalParam(param);
    }

    @Override
    public void setVideoQuality(@NonNull RTCVideoQualityParams videoQuality) {
        Logger2.info("TRTCEngine", "setVideoQuality. resolution:" + videoQuality.getVideoResolution()
            + ", mode:" + videoQuality.getVideoResolutionMode()
            + ", fps:" + videoQuality.getVideoFps()
            + ", bitrate:" + videoQuality.getVideoBitRate()
            + ", minBitrate:" + videoQuality.getMinVideoBitRate());

        // The quality is stored even when trtcCloud is null, so a source set later still receives
        // it. The encoder only gets the parameters if the cloud exists now, because doInit does
        // not send them again.
        this.videoQuality = videoQuality;

        TRTCCloudDef.TRTCVideoEncParam videoEncParam = ParamConverter.convertVideoEncParam(videoQuality);

        if (trtcCloud != null) {
            trtcCloud.setVideoEncoderParam(videoEncParam);
        }
        applyVideoQuality();
    }

    @Override
    public void setVideoSource(@Nullable IVideoBaseSource videoSource) {
        Logger2.info("TRTCEngine", "setVideoSource: " + videoSource);
        // Uses reference comparison. The old source is reset before the new one is stored, and
        // passing null just resets it and clears the field.
        if (this.videoSource == videoSource) {
            Logger2.warn("TRTCEngine", "setVideoSource: is the same.");
            return;
        }
        if (this.videoSource != null) {
            ((CaptureSource) this.videoSource).resetSource();
        }
        this.videoSource = videoSource;

        if (this.videoSource == null) {
            Logger2.warn("TRTCEngine", "setVideoSource: videoSource is null.");
            return;
        }
        // 绑定引擎、GL 上下文、帧回调与 handler
        ((CaptureSource) this.videoSource).initSource(this);
        ((CaptureSource) this.videoSource).setSurfaceProvider(mediaCore);
        ((CaptureSource) this.videoSource).setFrameListener(videoSourceCallback);
        ((CaptureSource) this.videoSource).setEventHandler(handler);

        // Custom capture is only switched when roomCtrl exists, that is after doInit. A screen
        // capture source must also be a CustomVideoSource to be registered as the screen capture
        // listener.
        if (this.videoSource instanceof IRTCScreenCaptureSource) {
            Logger2.info("TRTCEngine", "setVideoSource: disable customVideoCapture.");
            if (roomCtrl != null) {
                roomCtrl.setCustomVideoCaptureEnabled(false);
            }
            if (cloudListener != null) {
                cloudListener.setScreenCaptureListener((CustomVideoSource) this.videoSource);
            }
        } else {
            Logger2.info("TRTCEngine", "setVideoSource: enable customVideoCapture.");
            if (roomCtrl != null) {
                roomCtrl.setCustomVideoCaptureEnabled(true);
            }
            if (cloudListener != null) {
                cloudListener.setScreenCaptureListener(null);
            }
        }

        // Applies any quality that setVideoQuality stored earlier to the newly bound source.
        applyVideoQuality();
    }

    @Override
    public void setVoiceChanger(@NonNull IRTCVoiceChanger voiceChanger) {
        // Follows the same detach-then-attach pattern as setAuxiliaryEffect, but without the info
        // log.
        if (voiceChanger == this.voiceChanger) {
            Logger2.warn("TRTCEngine", "setVoiceChanger: ignore. set the same VoiceChanger.");
            return;
        }
        if (this.voiceChanger instanceof AudioEffectAttachable) {
            ((AudioEffectAttachable) this.voiceChanger).onInit();
        }
        attachEffect(voiceChanger);
        this.voiceChanger = voiceChanger;
    }

    @Override
    public void setVoiceReverb(@NonNull IRTCVoiceReverb voiceReverb) {
        // Follows the same pattern: an identical reverb is ignored, the old one is detached, and
        // the new one is bound before it is stored.
        if (voiceReverb == this.voiceReverb) {
            Logger2.warn("TRTCEngine", "setVoiceReverb: ignore. set the same VoiceReverb.");
            return;
        }
        if (this.voiceReverb instanceof AudioEffectAttachable) {
            ((AudioEffectAttachable) this.voiceReverb).onInit();
        }
        attachEffect(voiceReverb);
        this.voiceReverb = voiceReverb;
    }

    public final void initLocalRender(Context appContext) {
        // Built from the application context that doInit stores; each call replaces the previous
        // LocalRender.
        localRender = new LocalRender(appContext);
    }

    @Override
    public long getTimestamp() {
        // Timestamps come from TRTCCloud's custom PTS generator. The method returns 0 before
        // doInit or after resetEngine, and the preprocessor reads it through setTimestampProvider.
        return trtcCloud != null ? trtcCloud.generateCustomPTS() : 0;
    }

    @Override
    public int getSceneType() {
        // Returns the SDK app id stored by doInit, or 0 before doInit.
        return sdkAppId;
    }

    @Override
    public AudioFrameListenerRegistry getAudioFrameListener() {
        // Returns the dispatcher created in doInit, or null before doInit.
        return cloudProxy;
    }

    /**
     * 初始化，初始化仅需调一次
     *
     * @param context   应用Context
     * @param appParams TRTC 初始化依赖数据
     * @return 0: 初始化调动成功，其它：失败
     */
    @Override
    public synchronized int doInit(Context context, RTCEngineParams appParams) {
        // Both checks reject only null. Either failure returns -2001002 without changing any
        // state.
        if (!isContextValid(context) || !isParamsValid(appParams)) {
            Logger2.info("TRTCEngine", "initEngine: context == null || param == null");
            return -2001002;
        }

        // Only state 2 returns early. A state left at 1 by a call that threw partway through lets
        // init run again in full.
        if (isEngineInitSuccess()) {
            Logger2.info("TRTCEngine", "initEngine: Already inited!");
            return 0;
        }
        Logger2.info("TRTCEngine", "initEngine RTCEngineVer:" + RTCEngineManager.getSDKVersion()
            + " SdkAppID:" + appParams.getSdkAppID()
            + " TRTCSdkVer:" + TRTCCloud.getSDKVersion());
        // State 1 marks init in progress, and it becomes 2 only after every step below has
        // finished.
        engineState = 1;

        if (context != null) {
            appContext = context.getApplicationContext();
        }

        /* 插拔初始化 */
        initPlugins();
        /* 插拔启动 */
        startPlugins();

        /* Trtc初始化 */
        trtcCloud = TRTCCloud.sharedInstance(context);

        // getSceneType returns this stored app id.
        sdkAppId = appParams.getSdkAppID();

        /* 音频数据意图处理类 */
        cloudProxy = new AudioFrameDispatcher(trtcCloud);

        // A custom looper is used only if its thread is still alive; otherwise callbacks go to the
        // main thread. The resulting handler is shared with RoomCtrl and with the sources and
        // effects set later.
        if (listenerLooper != null && listenerLooper.getThread().isAlive()) {
            handler = new Handler(listenerLooper);
        } else {
            handler = new Handler(Looper.getMainLooper());
        }

        // RoomCtrl is given the engine and the handler. The forwarder wraps RoomCtrl and is
        // registered as the TRTCCloud listener, so room events reach RoomCtrl on that handler.
        roomCtrl = new RoomCtrl(this);
        roomCtrl.setHandler(handler);
        /* RoomCtrl 里需要引用到 engine*/
        cloudListener = new RoomEventForwarder(roomCtrl);
        trtcCloud.setListener(cloudListener);
        // The G-sensor mode and the global TRTC log listener are set again on every successful
        // init.
        trtcCloud.setGSensorMode(0);
        TRTCCloud.setLogListener(logListener);

        /* 本地预览 */
        initLocalRender(appContext);
        /* gl 类型初始化 */
        initMediaCore();
        /* 初始化视频前置处理 */
        videoPreProcessor = new PreProcessorController(new WeakReference<>(mediaCore));
        // The preprocessor holds mediaCore only weakly. It receives frames through
        // preProcessCallback and takes PTS values from this engine's getTimestamp.
        videoPreProcessor.setFrameListener(preProcessCallback);
        videoPreProcessor.setTimestampProvider(this);

        // State 2 is set only here, at the end, so isEngineInitSuccess turns true only after all
        // the wiring is done.
        engineState = 2;

        return 0;
    }

    /**
     * 将音效绑定到引擎及回调 handler。
     *
     * @param effect 音效对象
     */
    public final void attachEffect(IAudioEffect effect) {
        // null is ignored. Only AudioEffectAttachable effects are bound to this engine and to the
        // current handler, which is null before doInit.
        if (effect == null) {
            return;
        }
        if (effect instanceof AudioEffectAttachable) {
            ((AudioEffectAttachable) effect).attachSource(this);
            ((AudioEffectAttachable) effect).onInitWithHandler(handler);
        }
    }

    /**
     * 获取TRTCSDK内核引擎
     *
     * @return TRTCCloud
     */
    @Override
    public TRTCCloud getTrtcCloud() {
        return trtcCloud;
    }

    /**
     * 获取AppParams的合法性
     *
     * @param params 初始化参数
     * @return boolean
     */
    public final boolean isParamsValid(RTCEngineParams params) {
        // Validation is only a null check; the fields inside params are not inspected.
        return !(params == null);
    }

    public final boolean isContextValid(Context context) {
        return !(context == null);
    }

    @Override
    public IRTCAudioEffectCtrl getAudioEffectCtrl() {
        // The engine implements all three control interfaces itself, so these getters return this.
        return this;
    }

    @Override
    public IRTCAudioSourceCtrl getAudioSourceCtrl() {
        return this;
    }

    @Override
    public IRTCVideoSourceCtrl getVideoSourceCtrl() {
        return this;
    }
}
