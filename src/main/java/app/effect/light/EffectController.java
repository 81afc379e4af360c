/*
 * Drives a light-effect renderer for a live stream: collaborators arrive through setters, resume
 * builds a LightFilterManager and starts a FrameTicker, and release clears both. Effect add,
 * remove, enable and intensity changes run as jobs posted on the Poster held in taskExecutor, so
 * they are dropped while it is unset. consume watches incoming frames and resizes the renderer
 * when frame settings change. The effect handlers that applyItem calls set the face and body
 * detector flags, which notifyFaceStatus and notifyBodyStatus then report to the Callback.
 */
package app.effect.light;

import android.content.Context;

import app.live.api.effect.EffectController.Callback;
import app.live.api.effect.EffectController.Poster;
import app.live.api.effect.EffectHandler;
import app.live.api.effect.EffectManager;
import app.live.api.effect.FrameData;
import app.live.util.MapUtils;
import app.sticker.StickerManager;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import app.core.live.beauty.light.filter.config.ConfigListener;
import app.core.live.beauty.light.filter.config.FilterConfig;
import app.core.live.beauty.light.filter.model.ResourceSource;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import ws.light.engine.DataSource2;
import ws.light.engine.FrameTicker;
import ws.light.engine.SdkRegistry;

/**
 * 光效特效控制器
 *
 * 功能：
 * - 管理渲染器与帧计时器的创建和释放
 * - 在任务投递器上添加、移除特效以及设置特效强度
 * - 通知人脸/肢体检测状态
 */
public abstract class EffectController implements app.live.api.effect.EffectController {

    public Context context;
    public DataSource2 dataSource;

    public RoomStatusInterface roomStatus;

    // 渲染器
    public LightFilterManager renderer;

    /**
     * width and height come from setParams and are used when the renderer surface is created or
     * reset.
     */
    public int width = 0;
    public int height = 0;
    /**
     * Preview size, updated from format-1 frames through setSurfaceSize.
     */
    public int surfaceWidth = 0;
    public int surfaceHeight = 0;

    /**
     * Frame settings last pushed to the renderer, compared against each new format-1 frame in
     * consume.
     */
    public final FrameData cachedConfig = new FrameData();
    public FilterConfig filterConfig;
    /**
     * Passed to the renderer as its AI data listener; its face and body lists drive the detector
     * status reports.
     */
    public final FaceBodyDataHolder effectItems = new FaceBodyDataHolder();

    public FrameTicker frameTicker;
    public boolean running = true;
    /**
     * When true, resume calls setTextureSource(1) on the new renderer.
     */
    public boolean rotated = false;
    public boolean paused = false;
    public boolean hidden;
    // 效果管理器
    public EffectManager effectRegistry;

    // 帧数据
    public boolean configValid;
    /**
     * Clone of the last frame consume acted on; frames with the same hashCode are skipped.
     */
    public FrameData lastConfig;

    // 效果状态回调
    public Callback statusListener;

    // 人脸检测和肢体检测状态标志
    public boolean faceDetectorOn;
    public boolean bodyDetectorOn;
    public Poster taskExecutor;

    public long lastAiInfoCallTime;

    /**
     * Created once with this controller and attached to every renderer built by resume.
     */
    public ConfigListener configListener = new RendererCallbackAdapter(this);


    public static EffectManager getEffectRegistry(EffectController controller) {
        return controller.effectRegistry;
    }

    /**
     * 外部依赖注入：设置数据源
     */
    public void setDataSource(DataSource2 dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * 外部依赖注入：设置房间状态接口
     */
    public void setRoomStatus(RoomStatusInterface roomStatus) {
        this.roomStatus = roomStatus;
    }

    /**
     * 外部依赖注入：设置效果管理器
     */
    @Override
    public void setManager(EffectManager manager) {
        this.effectRegistry = manager;
    }

    /**
     * 外部依赖注入：设置效果状态更新回调
     */
    @Override
    public void setCallback(Callback callback) {
        this.statusListener = callback;
    }

    @Override
    public void setListener(Poster poster) {
        this.taskExecutor = poster;
    }

    /**
     * 外部依赖注入：设置滤镜配置
     */
    public void setFilterConfig(FilterConfig config) {
        this.filterConfig = config;
    }

    @Override
    public void setParams(Map<String, Object> list) {
        // Only width and height are read; they take effect at the next resume or surface reset in
        // consume.
        this.width = MapUtils.getInt(list, "width");
        this.height = MapUtils.getInt(list, "height");
    }

    /**
     * 在 taskExecutor 上投递渲染器任务
     */
    @Override
    public void pause() {
        // Without a poster nothing is queued.
        if (taskExecutor != null) {
            taskExecutor.post(new RendererUpdateTask(this));
        }
    }

    /**
     * 创建并配置渲染器，然后启动帧计时器
     */
    @Override
    public void resume() {
        // Reads the ResourceSource that EffectSdk.initBeauty registered. Each call builds a new
        // renderer and ticker and replaces the references from any earlier call.
        ResourceSource engine = SdkRegistry.get();
        renderer = new LightFilterManager(context, dataSource);
        renderer.setRoomStatus(roomStatus);
        renderer.setResourceSource(engine);
        if (filterConfig != null) {
            renderer.setFilterConfig(filterConfig);
        }

        if (rotated) {
            renderer.setTextureSource(1);
        }
        // Listeners are attached before the surface callbacks so they are in place for the first
        // setup.
        renderer.setConfigListener(configListener);
        renderer.setAiDataListener(effectItems);

        // The surface is set up with the size from setParams, then the preview size from the last
        // valid frame.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, width, height);
        renderer.setPreviewSize(surfaceWidth, surfaceHeight);

        frameTicker = new FrameTicker();
        frameTicker.start();

        running = true;
    }

    /**
     * 释放渲染器资源
     */
    @Override
    public void release() {
        // Needs a prior resume, which creates renderer and frameTicker.
        renderer.clear();
        frameTicker.stop();
        running = false;
    }

    /**
     * 获取渲染器实例
     */
    @Override
    public Object getFilterManager() {
        return renderer;
    }

    /**
     * Only camera id 1 marks the config valid; there hidden is the inverse of flip. For example,
     * cameraId 1 with flip true gives hidden false, and any other camera gives false for both.
     */
    public final void applyConfigFlags(@NotNull FrameData config) {
        int cameraId = config.cameraId;
        if (cameraId == 1) {
            hidden = !config.flip;
            configValid = true;
        } else {
            hidden = false;
            configValid = false;
        }
    }

    /**
     * 在 taskExecutor 上逐个添加特效
     */
    @Override
    public void setEffects(List<EffectProcessItem> list) {
        // A null or empty list posts nothing; otherwise the items are applied in list order inside
        // one posted job.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (taskExecutor != null) {
            taskExecutor.post(() -> {
                for (EffectProcessItem item : list) {
                    applyItem(item, true);
                }
            });
        }
    }

    /**
     * 以参数取反设置渲染器的启用状态
     */
    @Override
    public void setFlip(boolean preview) {
        // Ignored before the first resume.
        if (renderer == null) return;
        renderer.setEnabled(!preview);
    }

    @Override
    public void setPreview(boolean paused) {
        // Only stored here; no other shown method reads it.
        this.paused = paused;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {
        if (taskExecutor != null) {
            taskExecutor.post(new RendererInitTask(this));
        }
    }

    @Override
    public StickerManager getRenderer() {
        if (renderer != null) {
            // Null until resume has built a renderer.
            return renderer.getTemplate();
        }
        return null;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean consume(FrameData frameData) {
        // The frame is cloned before the flags are applied, so later changes to the caller's
        // object do not count as already seen.
        if (frameData != null && (lastConfig == null || lastConfig.hashCode() != frameData.hashCode())) {
            lastConfig = frameData.clone();
            applyConfigFlags(frameData);

            // setSurfaceSize ignores a zero width or height, so the preview keeps its old size.
            if (frameData.format == 1) {
                setSurfaceSize(frameData.width, frameData.height);
            }
            if (frameData.format == 1) {
                int rotate = frameData.rotate;
                // If rotation, flip, stride or quality differs from the cached values, the cache
                // is reset to rotation 0, no flip and the setParams size, and the renderer surface
                // is resized to that size.
                if ((rotate != cachedConfig.rotate
                        || frameData.flip != cachedConfig.flip
                        || frameData.stride != cachedConfig.width
                        || frameData.quality != cachedConfig.height)) {
                    cachedConfig.rotate = 0;
                    cachedConfig.flip = false;
                    cachedConfig.width = width;
                    cachedConfig.height = height;
                    renderer.onSurfaceChanged(null, cachedConfig.width, cachedConfig.height);
                }
            }
        }

        // Returns false for every frame, including ones that caused a resize.
        return false;
    }

    @Override
    public void removeEffect(EffectProcessItem item) {
        if (taskExecutor != null) {
            // applyItem with add false makes the handler remove the item.
            taskExecutor.post(() -> applyItem(item, false));
        }
    }

    @Override
    public void appendEffect(EffectProcessItem item) {
        if (taskExecutor != null) {
            taskExecutor.post(() -> applyItem(item, true));
        }
    }

    @Override
    public void disable(EffectProcessItem.EffectType mode) {
        // Only the body type clears a flag; all other types leave both flags as they are.
        if (mode == EffectProcessItem.EffectType.ITEM_TYPE_BODY) {
            bodyDetectorOn = false;
        }
    }

    /**
     * 通知人脸检测状态
     */
    public void notifyFaceStatus() {
        // If the face detector is off and a listener is set, code 2 is reported as true without
        // checking the list. Otherwise the result is whether the face list is non-empty, and
        // nothing is reported when no listener is set.
        if (!faceDetectorOn) {
            if (statusListener != null) {
                statusListener.onResult(2, true);
                return;
            }
        }
        int size = effectItems.getFaceList().size();
        boolean status = size > 0;
        if (statusListener != null) {
            statusListener.onResult(2, status);
        }
    }

    /**
     * 设置指定类型效果的强度，类型为 null 时设置全部效果
     */
    @Override
    public void setLevel(EffectProcessItem.EffectType type, int intensity) {
        // A null type posts one intensity job per registered handler; effectRegistry must already
        // be set.
        if (type == null) {
            for (EffectHandler handler : effectRegistry.getEffects()) {
                applyProgress(handler, intensity);

            }
            return;
        }
        EffectHandler handler = effectRegistry.getEffect(type);
        applyProgress(handler, intensity);

    }

    @Override
    public void enable(EffectProcessItem.EffectType type) {
        // Types with no handler post nothing.
        EffectHandler handler = effectRegistry.getEffect(type);
        if (handler == null) {
            return;
        }
        if (taskExecutor != null) {
            taskExecutor.post(new EffectCallbackTask(this, handler));
        }
    }

    public final void setSurfaceSize(int width1, int height1) {
        // A zero in either dimension leaves the previous preview size in place.
        if (width1 == 0 || height1 == 0) {
            return;
        }
        surfaceWidth = width1;
        surfaceHeight = height1;
        renderer.setPreviewSize(surfaceWidth, surfaceHeight);
    }

    /**
     * 通知肢体检测状态
     */
    public void notifyBodyStatus() {
        // Same rule as the face check, with code 1 and the body list.
        if (!bodyDetectorOn) {
            if (statusListener != null) {
                statusListener.onResult(1, true);
                return;
            }
        }
        int size = effectItems.getBodyList().size();
        boolean status = size > 0;
        if (statusListener != null) {
            statusListener.onResult(1, status);
        }
    }

    /**
     * 应用或移除特效项目
     * 同时更新人脸检测和肢体检测标志
     */
    public final void applyItem(EffectProcessItem item, boolean add) {
        // Runs inside jobs posted on taskExecutor; missing items, a missing registry or an
        // unregistered type are silently skipped.
        if (item == null || effectRegistry == null) {
            return;
        }
        EffectProcessItem.EffectType type = item.type;
        EffectHandler handler = effectRegistry.getEffect(type);
        if (handler == null) {
            return;
        }
        // The handler gets the current poster before every add or remove.
        handler.setListener(taskExecutor);
        if (add) {
            handler.applyItem(this, item);
        } else {
            handler.removeItem(this, item);
        }
        // Both flags are overwritten from whichever handler ran last. For example, applying a face
        // item and then a body item leaves the flags set by the body item's handler.
        faceDetectorOn = handler.isSupported("FaceDetector");
        bodyDetectorOn = handler.isSupported("BodyDetector");

    }


    /**
     * 在 taskExecutor 上投递设置强度的任务
     */
    public final void applyProgress(EffectHandler handler, int intensity) {
        // Null handlers are skipped, so setLevel tolerates types that have no registered effect.
        if (handler == null) {
            return;
        }
        if (taskExecutor != null) {
            taskExecutor.post(new EffectCallbackIndexTask(this, handler, intensity));
        }
    }

}
