package app.db.effect;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;

import app.live.api.effect.EffectController;
import app.live.api.effect.FrameData;
import app.live.api.log.Logger3;
import effect.api.EffectProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The video-frame step that hands each camera texture to the effect engine and passes the engine's
 * output texture on. It runs on the engine's GL thread and is also the effect controller's task
 * poster: tasks posted by the controller run there before the next frame is drawn.
 */
public class EffectPreprocess implements IVideoPreprocess, EffectController.Poster {

    public Logger3 logger;
    public EffectProcessor effects;
    public EffectController controller;
    public boolean mirrored;
    public boolean started;
    public IEGLContextWrapper glContext;
    public final List<Runnable> pending = new ArrayList<>();

    public void setLogger(Logger3 logger) {
        this.logger = logger;
    }

    public void bindServices(EffectProcessor effects) {
        this.effects = effects;
    }

    /**
     * A mirrored frame is handed to the engine as camera 1 (the mirrored camera in its config).
     */
    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    @Override
    public void post(Runnable r) {
        synchronized (pending) {
            pending.add(r);
        }
    }

    @Override
    public void onGLContextCreated(IEGLContextWrapper context) {
        if (effects == null) {
            if (logger != null) {
                logger.e("EffectPreprocess", "no effect service, frames pass unchanged");
            }
            return;
        }
        // The renderer (and its sticker store, held by the room's modules) outlives a re-add on the
        // same context; a new context gets a new one.
        if (controller != null && started && context != glContext) {
            controller.release();
            started = false;
        }
        glContext = context;
        controller = effects.getProcessor();
        controller.setListener(this);
    }

    @Override
    public RTCProcessorFrame onProcessVideoFrame(RTCProcessorFrame frame) {
        if (controller == null) {
            return frame;
        }
        List<Runnable> tasks;
        synchronized (pending) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
        Map<String, Object> size = new HashMap<>();
        size.put("width", frame.getWidth());
        size.put("height", frame.getHeight());
        controller.setParams(size);
        if (!started) {
            // The renderer is built on the GL thread at the first frame, once its size is known.
            controller.resume();
            started = true;
        }
        FrameData in = new FrameData();
        in.format = 1;
        in.width = frame.getWidth();
        in.height = frame.getHeight();
        in.stride = frame.getWidth();
        in.quality = frame.getHeight();
        in.cameraId = mirrored ? 1 : 2;
        controller.consume(in);
        // The engine's renderer takes its input texture through setRotation.
        controller.setRotation(frame.getTextureId());
        FrameData out = controller.processFrame(null);
        if (out == null || out.frameCount == 0) {
            return frame;
        }
        return new RTCProcessorFrame.Builder()
                .setSize(frame.getWidth(), frame.getHeight())
                .setTextureId(out.frameCount)
                .setTimestamp(frame.getTimestamp())
                .build();
    }

    @Override
    public void onGLContextDestory(IEGLContextWrapper context) {
        // The renderer is released when the preprocessor is next created on another context.
    }
}
