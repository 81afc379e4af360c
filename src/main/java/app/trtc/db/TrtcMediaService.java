/*
 * Sets up and tears down the RTC engine used for going live, and exposes its camera preview and
 * video configuration. setCallback initializes the engine library and takes the engine instance
 * and the logged-in uid. It then either initializes the engine directly or first starts the
 * pipeline, whose BeautyInitCallback calls initEngine on success. onCreate and setSdkContext must
 * run before setCallback, which uses the initializer, context and room context without null
 * checks.
 */
package app.trtc.db;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import app.live.api.log.Logger2;
import app.player.lyrics.LyricManager;
import e.n.f.host.SettingsStore;
import live.db.room.LiveController;
import live.db.room.CameraPreview;
import live.db.room.RoomContext;
import live.db.room.VideoConfigProvider;
import app.db.rtc.RtcEngineInitializer;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;

/**
 * Encapsulates all TRTC-related video media operations for live streaming.
 * Manages engine initialization, lifecycle, and media configuration.
 */
public class TrtcMediaService implements LiveController {

    public RtcEngineInitializer engineInitializer;
    public Context context;
    public RoomContext sdkContext;
    public String currentUserId;
    public IRTCEngine engine;
    /**
     * Created lazily. It receives the engine only on the asynchronous path, and stopLive detaches
     * it again.
     */
    public PreviewService engineWrapper;
    public TrtcConfigService configService;

    @Override
    public void setCallback(LiveCallback callback, boolean asyncBeautyInit) {
        Logger2.getInstance().eventInfo("初始化TRTC", "TRTCMediaService", "start init TRTC");
        engineInitializer.setLogger(sdkContext.getLogger());
        engineInitializer.initialize(context, sdkContext.getAppInfo().getEngineFlag());
        engine = RTCEngineManager.getRTCEngineInstance();
        currentUserId = getCurrentUserId();
        // An empty uid, meaning no login service or login info, fails the same way as a missing
        // engine, with error 0x15F90.
        if (engine == null || TextUtils.isEmpty(currentUserId)) {
            Logger2.getInstance().eventError("初始化TRTC失败", "TRTCMediaService",
                    "TRTC Engine is " + engine + ", user id is" + currentUserId);
            if (null != callback) {
                callback.onError(0x15F90);
            }
            return;
        }
        // The wrapper and log delegate are set up before the pipeline starts, and initEngine runs
        // later from BeautyInitCallback.onSuccess. Without a config service, initBeautyFilter only
        // logs and the callback is never called.
        if (asyncBeautyInit) {
            if (engineWrapper == null) {
                createEngineWrapper();
            }
            engineWrapper.setEngine(engine);
            setupLogger();
            initBeautyFilter(callback);
            return;
        }
        initEngine(callback);
    }

    @Override
    public void stopLive() {
        if (engine == null) {
            sdkContext.getLogger().e("TRTCMediaService", "releaseTRTC trtc engine is null!!!");
            return;
        }
        // Detached before the reset, so the wrapper does not keep the engine being released.
        if (engineWrapper != null) {
            engineWrapper.setEngine(null);
        }
        engine.resetEngine();
        engine = null;
    }

    @Override
    public CameraPreview getCameraView() {
        if (engineWrapper == null) {
            createEngineWrapper();
        }
        return engineWrapper;
    }

    @Override
    public VideoConfigProvider getVideoConfig() {
        // The service is created once, but the configuration is reread and reparsed on every call.
        // Without a settings store, the last parsed map is kept.
        if (configService == null) {
            configService = new TrtcConfigService();
            configService.setLogger(sdkContext.getLogger());
        }
        // the servers' gear configuration ("trtc_config", as the service logs it), as it stands now
        SettingsStore settings = LyricManager.getInstance().getConfig().getService(SettingsStore.class);
        if (settings != null) {
            configService.setRoomId(settings.getString("trtc_config", ""));
        }
        return configService;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        engineInitializer = new RtcEngineInitializer();
    }

    @Override
    public void onDestroy() {

    }

    public void setSdkContext(RoomContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public final void initBeautyFilter(LiveCallback callback) {
        if (sdkContext.getConfigService() == null) {
            Logger2.getInstance().eventInfo("初始化美颜滤镜失败", "TRTCMediaService",
                    "SYNC getBeautyFilterService  is null");
            return;
        }
        sdkContext.getConfigService().getPipeline()
                .init(context, sdkContext.getStatsReporter(), new BeautyInitCallback(this, callback));
    }

    public final void createEngineWrapper() {
        engineWrapper = new PreviewService(context);
        // Without a room context, the wrapper gets neither a logger nor a config.
        if (sdkContext != null) {
            engineWrapper.setLogger(sdkContext.getLogger());
            engineWrapper.setConfig(sdkContext.getConfigService());
        }
    }

    public final void initEngine(LiveCallback callback) {
        // An engine that has already initialized is reset first, so repeated calls start from a
        // fresh engine.
        if (engine.isEngineInitSuccess()) {
            engine.resetEngine();
        }
        RTCEngineParams params = new RTCEngineParams.Builder()
                .setSdkAppID(sdkContext.getRoomId())
                .setEngineType(1)
                .build();
        int retCode = engine.initEngine(params);
        // Listener callbacks run on the main looper; this is set whatever the return code was.
        engine.setListenerLooper(Looper.getMainLooper());
        if (callback == null) {
            return;
        }
        onEngineInitResult(retCode, "result:" + retCode, callback);
    }

    public final void onEngineInitResult(int retCode, String extInfo, LiveCallback callback) {
        // Code 0 reaches onStarted. Any other code is passed unchanged to onError.
        if (retCode == 0) {
            callback.onStarted();
            Logger2.getInstance().eventInfo("初始化TRTC成功", "TRTCMediaService",
                    "init TRTC success");
        } else {
            Logger2.getInstance().eventError("初始化TRTC失败", "TRTCMediaService",
                    "TRTC Engine Init Error:" + retCode + "," + extInfo);
            callback.onError(retCode);
        }
    }

    public final String getCurrentUserId() {
        // An empty string, which setCallback treats as failure, stands for a missing login service
        // or login info.
        return sdkContext.getLoginService() != null && sdkContext.getLoginService().getLoginInfo() != null ?
                "" + sdkContext.getLoginService().getLoginInfo().uid : "";
    }

    public static void startEngineInit(TrtcMediaService service, LiveCallback callback) {
        service.initEngine(callback);
    }

    public static RoomContext getSdkContext(TrtcMediaService service) {
        return service.sdkContext;
    }

    public final void setupLogger() {
        // From here on, the util Logger2 gets its logger through LogProvider, which reads this
        // service's room context at each call.
        app.live.util.Logger2.setDelegate(new LogProvider(this));
    }
}
