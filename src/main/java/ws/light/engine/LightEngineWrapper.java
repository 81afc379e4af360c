/*
 * Wraps a Light SDK engine that renders a camera texture into an output texture it owns, and
 * applies templates, beauty values, LUTs and makeup strength through a shared CameraConfig. Setup
 * is lazy: processFrame initializes the engine on its first call once the static resourceDir is
 * set, then drains queued tasks before it reads a video sample and reports tracker bounds. Camera
 * switches, sensor orientation, asset data, selections and empty-template reloads that arrive
 * before initialization are queued as Runnables and replayed in order on the next frame. AI data,
 * tips and asset-load errors from the engine are forwarded to optional listeners. release tears
 * down the GL and native objects and clears state, so the next processFrame initializes again.
 */
package ws.light.engine;

import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.light.AudioOutput;
import org.light.CameraConfig;
import org.light.CameraController;
import org.light.Config;
import org.light.LightAsset;
import org.light.LightEngine;
import org.light.LightSurface;
import org.light.RendererConfig;
import org.light.VideoOutput;
import org.light.bean.BodyData;
import org.light.bean.FaceData;
import org.light.bean.HandData;
import org.light.listener.OnAIDataListener;
import org.light.listener.OnLoadAssetListener;
import org.light.listener.OnTipsStatusListener;
import org.light.report.LightReportManager;
import org.light.utils.FileUtils;
import org.light.utils.LightLogUtil;

import ws.light.engine.camera.beauty.sdk.effect.BeautyValues;
import ws.light.engine.camera.beauty.sdk.effect.BoundsRect;
import ws.light.engine.camera.beauty.sdk.effect.CosmeticEffect;
import ws.light.engine.camera.beauty.sdk.effect.EffectBundle;
import ws.light.engine.camera.beauty.sdk.effect.LutEffect;
import ws.light.engine.camera.beauty.sdk.effect.MagicEffect;
import ws.light.engine.camera.beauty.sdk.effect.ResourceSource;
import ws.light.engine.camera.beauty.sdk.effect.TemplateRequest;
import ws.light.engine.camera.beauty.sdk.listener.AiDataListener;
import ws.light.engine.camera.beauty.sdk.listener.ConfigListener;
import ws.light.engine.camera.beauty.sdk.listener.FilterConfig;
import filter.light.result.FilterResultHolder;
import ws.light.engine.camera.beauty.sdk.util.AiModelMatcher;
import app.live.util.Logger2;
import ws.light.gl.texture.TextureAllocator;

/**
 * Implements the three SDK listener interfaces so that initLightSdk can register this object with
 * cameraConfig for tips, AI data and asset-load callbacks.
 */
public class LightEngineWrapper implements OnAIDataListener, OnTipsStatusListener, OnLoadAssetListener {

    public final DataSource2 engineConfig;
    /**
     * Static, so it is shared by every wrapper; initEngine and processFrame do nothing while it is
     * null or empty.
     */
    public static String resourceDir;
    public final Context appContext;

    public LightEngine engine;
    public LightSurface surface;
    public VideoOutput videoOutput;
    public AudioOutput audioOutput;
    public CameraController cameraController;

    /**
     * Timestamp of the most recent processFrame call, sent along with each bounds update.
     */
    public long lastFrameTime;

    public boolean initialized;
    /**
     * Last value sent for basicLUT.enable by setLutEnabled; setAllBeautyEnabled(true) uses it to
     * restore that state.
     */
    public boolean basicLutEnabled;
    /**
     * -1 means no output texture has been allocated; initLightSdk allocates one only in that case,
     * and release deletes it and resets the field to -1.
     */
    public int textureId = -1;
    public int cameraTextureHeight;
    public int renderWidth;
    public int renderHeight;
    public int cameraTextureId;
    public int cameraTextureWidth;
    /**
     * True when the loaded template carries its own LUT; set by loadTemplate and read by
     * updateLutState.
     */
    public boolean assetHasLut;
    /**
     * True when the last applied LutEffect had a non-empty path.
     */
    public boolean lutActive;
    public String currentTemplatePath;
    public String emptyTemplatePath;
    public boolean allBeautyDisabled;
    public CameraConfig cameraConfig;
    public LightAsset asset;
    public AiDataListener aiDataListener;
    public FilterConfig tipsListener;
    public ConfigListener templateListener;
    /**
     * Set once by reloadEmptyTemplate and never cleared here, release included, so that reload
     * happens at most once per wrapper.
     */
    public boolean emptyTemplateReloaded;
    /**
     * FIFO queue of work requested before initialization; runPendingTasks drains it, and release
     * clears it, which drops anything still queued.
     */
    public List<Runnable> pendingTasks = new ArrayList<>();
    public FrameSampler frameSampler = new FrameSampler();

    /**
     * The empty template path is read once here, so loadEmptyTemplate and reloadEmptyTemplate
     * compare against this fixed value.
     */
    public LightEngineWrapper(Context ctx, DataSource2 cfg) {
        appContext = ctx.getApplicationContext();
        engineConfig = cfg;
        emptyTemplatePath = SdkRegistry.getEmptyTemplatePath();
    }

    /**
     * Asset processing progress is ignored.
     */
    @Override
    public void OnAssetProcessing(HashMap<String, String> map) {

    }

    @Override
    public void OnLoadAssetError(int i) {
        Logger2.info("WSLightEngine", "OnLoadAssetError:" + i);
        if (tipsListener != null) {
            tipsListener.onLoadAssetError(i);
        }
    }

    public int getTextureId() {
        return textureId;
    }

    /**
     * Sets initialized before the SDK setup, so a later processFrame does not call this again even
     * if setup ends early.
     */
    public final void initEngine() {
        if (TextUtils.isEmpty(resourceDir)) {
            return;
        }
        initialized = true;
        initLightSdk();
    }

    /**
     * Order matters here. Render size and camera texture values must already be stored, because
     * the surface and camera config are built from them. loadEmptyTemplate runs only after the
     * engine and cameraConfig exist, because loadTemplate calls engine.setAssetForCamera and
     * cameraConfig.setLightAIModelPath. An output texture allocated earlier is reused rather than
     * reallocated.
     */
    public final void initLightSdk() {
        Logger2.info("WSLightEngine", "initLightSDK start");
        LightReportManager.setReporter(new ReportBridge(engineConfig));
        LightLogUtil.init(LogProvider.getInstance());
        if (textureId == -1) {
            textureId = TextureAllocator.allocate(renderWidth, renderHeight).textureId;
        }
        surface = LightSurface.makeFromTexture(textureId, renderWidth, renderHeight);
        // The initAuth result is only logged; setup continues whatever it returns.
        Logger2.info("WSLightEngine", "LightEngine.initAuth = " + LightEngine.initAuth(
            appContext,
            engineConfig.authLicense,
            engineConfig.authId,
            engineConfig.authKey
        ));
        RendererConfig rendererConfig = new RendererConfig(resourceDir);
        rendererConfig.bundlePath = resourceDir;
        engine = LightEngine.make(null, null, rendererConfig);
        engine.setSurface(surface);
        cameraConfig = CameraConfig.make();
        engine.setConfig(cameraConfig);
        loadEmptyTemplate();
        cameraConfig.setDetectShorterEdgeLength(180, "");
        videoOutput = engine.videoOutput();
        audioOutput = engine.audioOutput();
        Map<String, String> configData = new HashMap<>();
        configData.put(Config.ConfigKeys.ResourceDir.value(), resourceDir);
        cameraConfig.setConfigData(configData);
        cameraConfig.setDefaultBeautyVersion("defaultBeautyV6.json");
        cameraConfig.setRenderSize(renderWidth, renderHeight);
        cameraConfig.setCameraTexture(
            cameraTextureId,
            cameraTextureWidth,
            cameraTextureHeight,
            CameraConfig.DeviceCameraOrientation.ROTATION_0,
            CameraConfig.ImageOrigin.TopLeft);
        cameraConfig.setTipsStatusListener(this);
        cameraConfig.setAIDataListener(this);
        cameraConfig.setLoadAssetListener(this);
        Logger2.info("WSLightEngine", "initLightSDK end");
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAllBeautyDisabled() {
        return allBeautyDisabled;
    }

    /**
     * Skips the load when the empty template is already current, which avoids finalizing and
     * reloading the same asset.
     */
    public final void loadEmptyTemplate() {
        if (!TextUtils.equals(currentTemplatePath, emptyTemplatePath)) {
            Logger2.info("WSLightEngine", "loadEmptyTemplate");
            loadTemplate(emptyTemplatePath);
        }
    }

    /**
     * Releases the output texture, surface, asset, outputs, controller, engine and config, and
     * nulls each one so a second call is harmless. glDeleteTextures needs the GL context that owns
     * the texture to be current. The listeners are cleared as well, so callers must set them again
     * after the engine is rebuilt.
     */
    public void release() {
        Logger2.info("WSLightEngine", "release");
        if (textureId != -1) {
            int[] textures = {textureId};
            GLES20.glDeleteTextures(textures.length, textures, 0);
            textureId = -1;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (asset != null) {
            asset.nativeFinalize();
            asset = null;
        }
        if (audioOutput != null) {
            audioOutput.release();
            audioOutput = null;
        }
        if (videoOutput != null) {
            videoOutput.release();
            videoOutput = null;
        }
        if (cameraController != null) {
            cameraController.release();
            cameraController = null;
        }
        if (engine != null) {
            engine.release();
            engine = null;
        }
        if (cameraConfig != null) {
            cameraConfig.nativeFinalize();
            cameraConfig = null;
        }
        pendingTasks.clear();
        frameSampler.reset();
        currentTemplatePath = null;
        initialized = false;
        aiDataListener = null;
        tipsListener = null;
        templateListener = null;
    }

    /**
     * Before initialization the reload is queued; it takes effect on the next processFrame.
     */
    public void requestEmptyTemplateReload() {
        if (initialized) {
            reloadEmptyTemplate();
        } else {
            pendingTasks.add(new ReloadTask(this));
        }
    }

    /**
     * Takes from the head so tasks run in the order they were queued; the loop re-checks
     * emptiness, so tasks added while draining also run.
     */
    public final void runPendingTasks() {
        while (!pendingTasks.isEmpty()) {
            Runnable task = pendingTasks.remove(0);
            task.run();
        }
    }

    /**
     * Matches the AI models the current asset needs against FilterResultHolder's params and sets
     * each matched type and path on cameraConfig. loadTemplate calls this before handing the asset
     * to the engine.
     */
    public final void applyModelPaths() {
        for (AiModelMatcher.ModelEntry entry : AiModelMatcher.match(
            new TemplateRequest().getRequiredModels(asset), FilterResultHolder.getInstance().getParams())) {
            cameraConfig.setLightAIModelPath(entry.type, entry.path);
        }
    }

    /**
     * Turns the basic mesh off when the template has its own mesh, and face-feature beauty off
     * when it has makeup. For example, an asset with a mesh and no makeup sends
     * basicMesh.enable=false and beauty.faceFeature.enable=true, and the listener gets
     * onMeshChanged(true).
     */
    public final void updateAssetConfig() {
        if (asset == null) {
            return;
        }
        Map<String, String> configData = new HashMap<>();
        boolean enabled = !asset.hasMesh();
        configData.put("basicMesh.enable", String.valueOf(enabled));
        boolean makeupEnabled = !asset.hasMakeup();
        configData.put("beauty.faceFeature.enable", String.valueOf(makeupEnabled));
        cameraConfig.setConfigData(configData);
        if (templateListener != null) {
            templateListener.onMeshChanged(asset.hasMesh());
        }
    }

    public final void refreshAssetState() {
        updateLutState();
        updateAssetConfig();
    }

    @Override
    public void onBodyDataUpdated(List<BodyData> bodyData) {
        if (aiDataListener != null) {
            aiDataListener.onBodyDataUpdated(bodyData);
        }
    }

    @Override
    public void onFaceDataUpdated(List<FaceData> faceData) {
        if (aiDataListener != null) {
            aiDataListener.onFaceDataUpdated(faceData);
        }
    }

    @Override
    public void onHandDataUpdated(List<HandData> handData) {
        if (aiDataListener != null) {
            aiDataListener.onHandDataUpdated(handData);
        }
    }

    // Chooses between the basic LUT and the template's own LUT.
    public final void updateLutState() {
        // When the template has a LUT and the user also chose one, lut mode 0 keeps the template's
        // LUT and any other mode switches to the basic LUT. A template LUT alone keeps the
        // template's LUT, and no template LUT always falls back to the basic LUT.
        int lutMode = JalmeRexManager.getLutMode();
        if (assetHasLut && lutActive) {
            if (lutMode == 0) {
                setLutEnabled(false, true);
            } else {
                setLutEnabled(true, false);
            }
        } else if (assetHasLut) {
            setLutEnabled(false, true);
        } else {
            setLutEnabled(true, false);
        }
    }

    @Override
    public void tipsNeedHide(String text, String icon, int type) {
        Logger2.info("WSLightEngine", "tipsNeedHide tips = " + text + "   tipsIcon = " + icon + " type = " + type);
        if (tipsListener != null) {
            tipsListener.onTipsHide(text, icon, type);
        }
    }

    @Override
    public void tipsNeedShow(String text, String icon, int type, int duration) {
        Logger2.info("WSLightEngine", "tipsNeedShow tips = " + text + "   tipsIcon = " + icon + " type = " + type + " duration = " + duration);
        if (tipsListener != null) {
            tipsListener.onTipsShow(text, icon, type, duration);
        }
    }

    /**
     * The front camera maps to 0 and the back camera to 1; before initialization the switch is
     * queued instead.
     */
    public void setCameraSwitched(boolean isFront) {
        if (initialized) {
            int flag = isFront ? 0 : 1;
            cameraConfig.cameraSwitched(flag);
        } else {
            pendingTasks.add(new ToggleCameraTask(this, isFront));
        }
    }

    /**
     * engine is set only by initLightSdk, so this needs an initialized wrapper.
     */
    public int getOriginTexture() {
        return engine.getOriginTexture();
    }

    public void setResourceDir(ResourceSource source) {
        resourceDir = source.getPath();
    }

    /**
     * Always stores the values for initLightSdk, but pushes them to a live cameraConfig only when
     * the id or size changed. For example, after (5, 720, 1280), calling again with the same
     * values sends nothing, while (5, 1080, 1920) resends.
     */
    public void setCameraTexture(int textureId, int width, int height) {
        boolean shouldUpdate = false;
        if (cameraTextureId >= 0) {
            shouldUpdate = (cameraTextureId != textureId) || (width != cameraTextureWidth)
            || (height != cameraTextureHeight);
        }
        if (shouldUpdate && cameraConfig != null) {
            cameraConfig.setCameraTexture(
                textureId,
                width,
                height,
                CameraConfig.DeviceCameraOrientation.ROTATION_0,
                CameraConfig.ImageOrigin.TopLeft);
        }
        cameraTextureId = textureId;
        cameraTextureWidth = width;
        cameraTextureHeight = height;
    }

    /**
     * Read only when the texture and surface are created in initLightSdk, so changing it
     * afterwards does not resize the live surface.
     */
    public void setRenderSize(int width, int height) {
        renderWidth = width;
        renderHeight = height;
    }

    public void setAiDataListener(AiDataListener listener) {
        aiDataListener = listener;
    }

    public void setTipsListener(FilterConfig listener) {
        tipsListener = listener;
    }

    public void setTemplateListener(ConfigListener listener) {
        templateListener = listener;
    }

    public void setSensorOrientation(CameraConfig.DeviceCameraOrientation orientation) {
        if (initialized) {
            cameraConfig.sensorOrientationChanged(orientation);
        } else {
            pendingTasks.add(new SensorOrientationTask(this, orientation));
        }
    }

    /**
     * Acts only while the empty template is current and has not been reloaded before.
     */
    public final void reloadEmptyTemplate() {
        if (TextUtils.equals(currentTemplatePath, emptyTemplatePath) && !emptyTemplateReloaded) {
            Logger2.info("WSLightEngine", "reLoadEmptyTemplate");
            loadTemplate(emptyTemplatePath);
            emptyTemplateReloaded = true;
        }
    }

    /**
     * Uses the cameraController returned by the last loadTemplate; before initialization the
     * params are queued instead.
     */
    public void applyAssetData(HashMap<String, String> params) {
        if (initialized) {
            cameraController.setAssetData(params);
        } else {
            pendingTasks.add(new AssetDataTask(this, params));
        }
    }

    /**
     * Queues the bundle and flags before initialization; once initialized it applies them at once
     * through applyFlaggedSelection.
     */
    public void applySelection(EffectBundle bundle, int flags) {
        if (initialized) {
            applyFlaggedSelection(bundle, flags);
        } else {
            pendingTasks.add(new SelectionTask(this, bundle, flags));
        }
    }

    // -1 or all bits (0x1e) apply the whole bundle; otherwise the first set bit picks one part.
    public final void applyFlaggedSelection(EffectBundle bundle, int flags) {
        // For example, flags 6 has bit 2 set, so only the magic template is applied and the
        // cosmetic part is ignored; flags 0 applies nothing.
        if (flags == -1 || flags == (0x1e)) {
            applyEffectBundle(bundle);
        } else if ((flags & 2) != 0) {
            applyMagicTemplate(bundle.getMagicEffect());
        } else if ((flags & 4) != 0) {
            applyCosmeticTemplate(bundle.getCosmeticEffect());
        } else if ((flags & 8) != 0) {
            applyBeautyValues(bundle.getBeautyValues());
        } else if ((flags & 0x10) != 0) {
            applyLut(bundle.getLutEffect());
        }
    }

    /**
     * A non-empty magic path wins over a cosmetic path, and if both are empty the empty template
     * is loaded. Beauty values and the LUT are applied after the template in every case, so the
     * LUT state is recomputed against the newly loaded asset.
     */
    public final void applyEffectBundle(EffectBundle bundle) {
        MagicEffect magic = bundle.getMagicEffect();
        CosmeticEffect cosmetic = bundle.getCosmeticEffect();
        BeautyValues beauty = bundle.getBeautyValues();
        LutEffect lut = bundle.getLutEffect();
        if (!TextUtils.isEmpty(magic.getTemplatePath())) {
            applyMagicTemplate(magic);
        } else if (!TextUtils.isEmpty(cosmetic.getTemplatePath())) {
            applyCosmeticTemplate(cosmetic);
        } else {
            loadEmptyTemplate();
        }
        applyBeautyValues(beauty);
        applyLut(lut);
    }

    /**
     * Returns early when the path is already current, so the template listener is not notified
     * again for the same template.
     */
    public final void applyMagicTemplate(MagicEffect magic) {
        if (TextUtils.equals(magic.getTemplatePath(), currentTemplatePath)) {
            return;
        }
        if (TextUtils.isEmpty(magic.getTemplatePath())) {
            loadEmptyTemplate();
        } else {
            Logger2.info("WSLightEngine", "select magic template:" + magic.getName());
            loadTemplate(magic.getTemplatePath());
        }
        notifyMagicTemplate(magic);
    }

    /**
     * Builds the request from the asset and controller that loadTemplate just set, so it must run
     * after the load.
     */
    public final void notifyMagicTemplate(MagicEffect magic) {
        if (templateListener != null) {
            TemplateRequest request = new TemplateRequest(asset, cameraController);
            request.getMagicConfig().setParams(magic.getParams());
            templateListener.onTemplateChanged(request);
        }
    }

    /**
     * Appends template.json before comparing, because loadTemplate records the path exactly as it
     * was passed. For example, "/x/look" becomes "/x/look/template.json". Makeup strength is
     * applied even when the template is unchanged.
     */
    public final void applyCosmeticTemplate(CosmeticEffect cosmetic) {
        String path = cosmetic.getTemplatePath();
        if (TextUtils.isEmpty(path)) {
            loadEmptyTemplate();
            return;
        }
        if (!path.contains("template.json")) {
            path += (File.separator + "template.json");
        }
        if (!TextUtils.equals(path, currentTemplatePath)) {
            Logger2.info("WSLightEngine", "select cosmetic template");
            loadTemplate(path);
        }
        setMakeupStrength(cosmetic.getMakeupStrength());
    }

    /**
     * The bundle's map is cleared after sending, so the same values are not sent again on a later
     * apply unless the caller fills the map again.
     */
    public final void applyBeautyValues(BeautyValues beauty) {
        HashMap<Integer, Integer> values = beauty.getValues();
        if (!values.isEmpty()) {
            Map<String, String> params = ConfigMatcher.isNullOrEmpty(values);
            cameraConfig.setConfigData(params);
            values.clear();
        }
    }

    /**
     * The path and intensity are always sent; an empty path marks the user LUT inactive, and
     * updateLutState then picks which LUT is enabled.
     */
    public final void applyLut(LutEffect lut) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lut.src", lut.getLutPath());
        params.put("lut.intensity", String.valueOf(lut.getIntensity()));
        cameraConfig.setConfigData(params);
        lutActive = !TextUtils.isEmpty(lut.getLutPath());
        updateLutState();
    }

    /**
     * Goes through applyAssetData, so it is queued when the engine is not initialized yet.
     */
    public final void setMakeupStrength(float strength) {
        HashMap<String, String> params = new HashMap<>();
        params.put("makeup.strength", String.valueOf(strength));
        applyAssetData(params);
    }

    /**
     * A missing file leaves the previous asset and template path untouched. The old asset is
     * finalized before the new one is loaded. Load may return null, and then assetHasLut becomes
     * false. currentTemplatePath stores the path as given, not the expanded one. The frame sampler
     * is reset for the new template.
     */
    public final void loadTemplate(String path) {
        String fullPath = path;
        if (!path.contains("template.json")) {
            fullPath = path + (File.separator + "template.json");
        }
        if (!FileUtils.exists(fullPath)) {
            Logger2.error("WSLightEngine", "template does not exist fullTemplatePath = " + fullPath);
            return;
        }
        if (asset != null) {
            asset.nativeFinalize();
        }
        asset = LightAsset.Load(fullPath, 0);
        assetHasLut = asset != null && asset.hasLut();
        applyModelPaths();
        cameraController = engine.setAssetForCamera(asset);
        refreshAssetState();
        frameSampler.reset();
        currentTemplatePath = path;
    }

    /**
     * Writes both LUT switches in one config update and records the basic switch for
     * setAllBeautyEnabled.
     */
    public final void setLutEnabled(boolean basicEnabled, boolean materialEnabled) {
        Map<String, String> params = new HashMap<>();
        params.put("basicLUT.enable", String.valueOf(basicEnabled));
        params.put("materialLUT.enable", String.valueOf(materialEnabled));
        cameraConfig.setConfigData(params);
        basicLutEnabled = basicEnabled;
    }

    /**
     * Lazily initializes, then runs queued tasks, which need an initialized engine, before reading
     * the sample.
     */
    public void processFrame(long timestamp) {
        if (TextUtils.isEmpty(resourceDir)) {
            return;
        }
        if (!initialized) {
            initEngine();
        }
        runPendingTasks();
        lastFrameTime = timestamp;
        // The engine reads the time computed by frameSampler from the frame timestamp, not the raw
        // timestamp.
        videoOutput.readSample(frameSampler.sampleTime(timestamp));
        updateBoundsTrackers();
    }

    /**
     * Sends one BoundsRect per placeholder key, in key order. When there is no asset or no keys,
     * it sends null.
     */
    public final void updateBoundsTrackers() {
        if (aiDataListener == null) {
            return;
        }
        String[] keys = asset != null ? asset.getBoundsTrackerPlaceHolders() : null;
        if (keys != null && keys.length != 0) {
            List<BoundsRect> boundsList = new java.util.ArrayList<>();
            for (String key : keys) {
                RectF rect = cameraController.getBoundsByKey(key);
                BoundsRect bounds = new BoundsRect();
                bounds.setRect(rect);
                boundsList.add(bounds);
            }
            aiDataListener.onBoundsUpdated(lastFrameTime, boundsList);
        } else {
            aiDataListener.onBoundsUpdated(lastFrameTime, null);
        }
    }

    /**
     * Does nothing before initialization, and allBeautyDisabled is left unchanged in that case.
     * Re-enabling restores basicLUT only if it was on before; for example, with basicLutEnabled
     * false, enabled=true still sends basicLUT.enable=false.
     */
    public void setAllBeautyEnabled(boolean enabled) {
        if (cameraConfig != null) {
            String allBeautyStr = String.valueOf(enabled);
            boolean basicLut = enabled && basicLutEnabled;
            Map<String, String> params = new HashMap<>();
            params.put("allBeauty.enable", allBeautyStr);
            params.put("basicLUT.enable", String.valueOf(basicLut));
            cameraConfig.setConfigData(params);
            allBeautyDisabled = !enabled;
        }
    }

    /**
     * Static forwarders to state and methods of a given wrapper.
     */
    public static CameraConfig getCameraConfig(LightEngineWrapper wrapper) {
        return wrapper.cameraConfig;
    }

    public static CameraController getCameraController(LightEngineWrapper wrapper) {
        return wrapper.cameraController;
    }

    public static void reloadEmptyTemplateOf(LightEngineWrapper wrapper) {
        wrapper.reloadEmptyTemplate();
    }

    /**
     * Unlike applySelection, this applies at once without checking initialization or queueing.
     */
    public static void applySelectionOf(LightEngineWrapper wrapper, EffectBundle bundle, int flags) {
        wrapper.applyFlaggedSelection(bundle, flags);
    }
}
