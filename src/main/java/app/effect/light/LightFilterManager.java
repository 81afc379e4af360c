/*
 * Drives a GL camera-filter pipeline: it owns the input texture, stores preview, surface, mirror
 * and orientation settings, and hands each frame to a chain of attached renderers. The GLRenderer
 * callbacks set it up and run it. onSurfaceCreated builds the texture allocator and input texture
 * and attaches renderers to the ParamHolder. onSurfaceChanged builds the viewport. onDrawFrame
 * rebuilds the frame set when the preview size changes and runs ParamHolder.process. Most setters
 * forward straight to FilterRenderer. The released flag, set by clear, stops later draw and update
 * calls.
 */
package app.effect.light;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.sticker.StickerManager;
import app.core.graphics.texture.FrameClock;
import app.core.graphics.texture.TextureInfo;
import app.core.graphics.texture.Viewport;
import filter.light.effect.NoOpEffectCache;
import app.live.callback.GLRenderer;
import app.live.callback.StringFilter;
import app.live.callback.TouchListener;
import app.core.live.beauty.light.filter.config.AiDataListener;
import app.core.live.beauty.light.filter.config.ConfigListener;
import app.core.live.beauty.light.filter.config.FilterConfig;
import app.live.util.Logger2;
import app.core.live.beauty.light.filter.model.EffectBundle;
import app.core.live.beauty.light.filter.model.ResourceSource;
import app.core.live.beauty.light.filter.render.BeautyRenderer;
import app.core.live.beauty.light.filter.render.FilterRenderer;
import app.core.live.beauty.light.filter.render.FrameSet;
import app.core.live.beauty.light.filter.render.ParamHolder;
import app.core.live.beauty.light.filter.render.TextureMatrixHolder;
import ws.light.engine.DataSource2;
import ws.light.engine.SdkRegistry;
import app.core.pipeline.frame.OutputFrame;
import app.core.pipeline.frame.TextureAllocator;
import app.core.pipeline.pass.render.RenderPass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.light.CameraConfig;

public class LightFilterManager implements TouchListener, GLRenderer {

    private static final String LOG_TAG = "LightFilterManager";

    /**
     * Set only by clear. Once true, onDrawFrame and updateFrame return without touching GL.
     */
    public boolean released;

    public Context context;
    public BeautyRenderer resourceLoader;
    public FilterRenderer filterRenderer;

    public RoomStatusInterface roomStatus;

    public int previewWidth;
    public int previewHeight;
    public int surfaceWidth;
    public int surfaceHeight;
    public Viewport viewport;
    public Map<String, Float> extraParams = new HashMap<>();

    /**
     * Both ids are generated together in initInputTexture. Only index 0 is wrapped by the
     * SurfaceTexture and used as the input texture.
     */
    public int[] textureIds = new int[2];
    public SurfaceTexture surfaceTexture;
    public float[] transformMatrix = new float[16];
    public TextureMatrixHolder textureMatrixHolder = new TextureMatrixHolder();
    public ToggleState stateHolder = new ToggleState();

    public int cachedWidth;
    public int cachedHeight;
    public OutputFrame outputFrame;
    public TextureAllocator pipeline;

    public long frameTimestamp;
    public OutputFrame lastResult;
    public FrameSet frameSet;
    public RenderPass renderPass;
    public ParamHolder paramHolder;
    public boolean textureReady;
    /**
     * 0 means this class creates its own texture and attaches textureMatrixHolder. 1 means the
     * caller supplies the id through setTextureId.
     */
    public int textureSource = 0;
    /**
     * 0 means not yet set, 1 means mirrored and 2 means not mirrored.
     */
    public int mirrorMode;
    public CameraConfig.DeviceCameraOrientation orientation;
    public FrameListener frameListener;

    public final StringFilter callback = new NormalModeFilter(this);

    public LightFilterManager() {
        paramHolder = new ParamHolder();
    }

    public LightFilterManager(Context context, DataSource2 effectManager) {
        this.context = context;

        paramHolder = new ParamHolder();
        resourceLoader = new BeautyRenderer(context, callback);
        filterRenderer = new FilterRenderer(context, effectManager);
    }

    public static RoomStatusInterface getRoomStatus(LightFilterManager manager) {
        return manager.roomStatus;
    }

    public void setResourceSource(ResourceSource resourceSource) {
        filterRenderer.setResourceSource(resourceSource);
    }

    // TouchListener
    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setRoomStatus(RoomStatusInterface roomStatus) {
        this.roomStatus = roomStatus;
    }

    /**
     * Forwards only on a real change, so repeated calls with the same orientation do not reach the
     * renderer.
     */
    public void setOrientation(CameraConfig.DeviceCameraOrientation orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            filterRenderer.setOrientation(orientation);
        }
    }

    public void setMirror(boolean mirror) {
        // mode is 1 or 2 and never 0, so the first call always forwards. Later calls forward only
        // when the value flips.
        int mode = mirror ? 1 : 2;
        if (mirrorMode == 0 || mirrorMode != mode) {
            this.mirrorMode = mode;
            filterRenderer.setMirror(mirror);
        }
    }

    /**
     * The renderer gets the result before the listener is notified.
     */
    public void dispatchResult(EffectBundle result, int type) {
        filterRenderer.dispatchResult(result, type);
        if (frameListener != null) {
            frameListener.onFrame(result);
        }
    }

    public void setTextureSource(int textureSource) {
        // Marking the texture ready here makes initInputTexture skip glGenTextures and keep the
        // external id.
        if (textureSource == 1) {
            textureReady = true;
        }
        this.textureSource = textureSource;
    }

    public void setEnabled(boolean enabled) {
        filterRenderer.setEnabled(enabled);
    }

    public void setFilterConfig(FilterConfig config) {
        filterRenderer.setFilterConfig(config);
    }

    public void setAiDataListener(AiDataListener listener) {
        filterRenderer.setAiDataListener(listener);
    }

    public void setConfigListener(ConfigListener configListener) {
        filterRenderer.setConfigListener(configListener);
    }

    public void setTextureId(int textureId) {
        textureIds[0] = textureId;
    }

    public void pauseRender() {
        filterRenderer.pause();
    }

    /**
     * released is set before the pipeline and textures are torn down, so a draw that comes after
     * clear exits at once.
     */
    public void clear() {
        Logger2.info(LOG_TAG, "clear");
        released = true;
        pipeline.clear();
        paramHolder.release();
        releaseTextures();
        lastResult = null;
    }

    public final void releaseTextures() {
        // Textures are deleted only when they were generated here. An external id from
        // setTextureId is left to its owner.
        if (textureSource != 1) {
            GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
        }
        textureReady = false;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /**
     * Prefers the SurfaceTexture frame timestamp in nanoseconds and falls back to
     * elapsedRealtimeNanos. Either way the value is divided by 1000, so 2,500,000 ns gives 2500
     * µs.
     */
    public final long currentTimestampMicros() {
        long nanos = SystemClock.elapsedRealtimeNanos();
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            nanos = texture.getTimestamp();
        }
        return nanos / 1_000L;
    }

    public void updateFrame() {
        if (!released) {
            if (surfaceTexture != null) {
                // updateTexImage latches the newest camera image and needs the GL context current.
                // The transform matrix read after it belongs to that image.
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(transformMatrix);
            }
            frameTimestamp = currentTimestampMicros();
        }
    }

    public int getOutputCount() {
        return lastResult.getInfo().textureId;
    }

    public StickerManager getTemplate() {
        return resourceLoader == null ? null : resourceLoader;
    }

    // GLRenderer
    @Override
    public void onDrawFrame(GL10 gl) {
        if (released) {
            return;
        }
        // Runs before process, so frameSet and renderPass reflect the current preview size,
        // timestamp and viewport.
        setupOutputFrame();
        if (surfaceTexture != null) {
            surfaceTexture.getTransformMatrix(textureMatrixHolder.getMatrix());
        }
        paramHolder.process(frameSet, renderPass);
        // The first item's frame is kept as the result that getOutputCount reads.
        lastResult = frameSet.items.get(0).getFrame();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger2.info(LOG_TAG, "onSurfaceCreated");
        // Order matters. The allocator and input texture must exist before restoreState attaches
        // the renderers, and paramHolder.init runs last over the attached set.
        initPipeline();
        initInputTexture();
        restoreState();
        paramHolder.init();
    }

    public void initPipeline() {
        pipeline = new TextureAllocator(new NoOpEffectCache());
    }

    public final void restoreState() {
        // The matrix holder is attached only when this class owns the SurfaceTexture that feeds
        // it.
        if (textureSource == 0) {
            paramHolder.attach(textureMatrixHolder);
        }
        // FilterRenderer is attached only if the template is ready, or becomes ready after the
        // download request.
        if (checkTemplate()) {
            filterRenderer.setState(stateHolder);
            paramHolder.attach(filterRenderer);
        }
        if (resourceLoader != null) {
            paramHolder.attach(resourceLoader);
        }
    }

    public final void setupOutputFrame() {
        // A change in preview size drops the cached frame. For example, a change from 1280x720 to
        // 1920x1080 rebuilds the TextureInfo, OutputFrame and FrameSet below.
        if (cachedWidth != previewWidth || cachedHeight != previewHeight) {
            outputFrame = null;
        }
        if (outputFrame == null) {
            cachedWidth = previewWidth;
            cachedHeight = previewHeight;
            // 36197 is GL_TEXTURE_EXTERNAL_OES
            TextureInfo inputTexture = new TextureInfo(textureIds[0], 36197, previewWidth, previewHeight, 0);
            outputFrame = new OutputFrame(inputTexture);
            List<FrameSet.FrameItem> items = new ArrayList<>();
            items.add(new FrameSet.FrameItem(outputFrame, null));
            frameSet = new FrameSet();
            frameSet.items = items;
        }
        frameSet.items.get(0).setFrame(outputFrame);
        // A fresh RenderPass is built on every draw to carry the latest frameTimestamp and
        // viewport. viewport stays null until onSurfaceChanged has run.
        renderPass = new RenderPass(new FrameClock(frameTimestamp, 1_000_000), viewport, pipeline);
    }

    public final void initInputTexture() {
        // The guard keeps a second onSurfaceCreated from leaking a new texture pair and
        // SurfaceTexture.
        if (textureReady) {
            // already been init, return
            Logger2.info(LOG_TAG, " inputTexture already been init, return");
            return;
        }
        if (textureSource == 1) {
            Logger2.info(LOG_TAG, "use outside input texture id");
            return;
        }
        GLES20.glGenTextures(textureIds.length, textureIds, 0);
        surfaceTexture = new SurfaceTexture(textureIds[0]);
        textureReady = true;
    }

    // GLRenderer
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger2.info(LOG_TAG, "onSurfaceChanged width:" + width + "height:" + height);
        // The viewport is rebuilt only when the size differs from the stored one.
        if (surfaceWidth != width || surfaceHeight != height) {
            surfaceWidth = width;
            surfaceHeight = height;
            viewport = new Viewport(surfaceWidth, surfaceHeight);
        }
    }

    public final boolean checkTemplate() {
        // When the template is missing, a download is requested and readiness is checked again.
        // The result of that second check is returned.
        boolean isTemplateReady = SdkRegistry.isTemplateReady();
        if (!isTemplateReady) {
            Logger2.info(LOG_TAG, "template not exist");
            SdkRegistry.downloadTemplate();
            isTemplateReady = SdkRegistry.isTemplateReady();
        }
        return isTemplateReady;
    }

    public interface FrameListener {
        void onFrame(EffectBundle result);
    }
}
