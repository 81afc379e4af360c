/*
 * Runs video frames through a chain of preprocessing models and hands the result to a listener as
 * a texture frame. Model changes, listener changes and frames are not applied directly: each is
 * wrapped in a task and passed to the host's submit, and the host's context callbacks set up and
 * tear down the converter, the copy framebuffer and the models. Models added before any context
 * exists get onGLContextCreated from onContextCreated. Each frame is converted, passed through the
 * models in list order, copied into outputTexture and delivered with the timestamp it had before
 * the models ran.
 */
package app.video.preprocess;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Build;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import com.tencent.rtcengine.api.videoprocess.IFrameDebugListener;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;
import com.tencent.rtcengine.api.videoprocess.IRTMPVideoPreProcessorCtrl;
import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.Texture2D;

import app.live.api.log.Logger2;
import render.gl.EGLContextListener;
import render.gl.GLContextHost;
import app.video.preprocess.filter.FrameConvertor;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class PreProcessorController implements EGLContextListener, IRTCVideoPreProcessorCtrl, IRTMPVideoPreProcessorCtrl {

    /**
     * Held weakly. Each submitting method drops its work when the reference has been cleared, and
     * submitFrame also logs a warning.
     */
    public WeakReference<GLContextHost> host;

    /**
     * Set in onContextCreated and left in place by onContextDestroyed. It is passed to models and
     * used as the context of delivered frames.
     */
    public IEGLContextWrapper glContext;

    /**
     * Destination of the per-frame copy. Its size and texture id describe the frame handed to
     * frameListener.
     */
    public Texture2D outputTexture = new Texture2D();

    public TextureFrameListener frameListener = null;

    public IFrameDebugListener debugListener = null;

    /**
     * Fetched from the host by submitFrame on the first texture frame. Texture frames are dropped
     * while it is null, and it is cleared when the context is destroyed.
     */
    public SurfaceTexture inputSurfaceTexture;

    /**
     * When set, this replaces the surface texture's timestamp for type-2 texture frames.
     */
    public TimestampProvider timestampProvider;

    /**
     * The model chain in application order. AddModelTask appends to it, RemoveModelTask removes
     * from it, and onContextDestroyed empties it.
     */
    public final List<IVideoPreprocess> preprocessors = new LinkedList<>();
    public final FrameConvertor bufferProcessor = new FrameConvertor();

    public final FramebufferHelper copier = new FramebufferHelper();

    /**
     * Filled from inputSurfaceTexture only for type-2 texture frames. Other frames reuse whatever
     * was last written, which starts as sixteen zeros.
     */
    public float[] transformMatrix = new float[16];

    /**
     * Registers for context callbacks only if the host still exists here. Otherwise this
     * controller never receives onContextCreated.
     */
    public PreProcessorController(WeakReference<GLContextHost> holder) {
        this.host = holder;
        GLContextHost glContextHost = this.host.get();
        if (glContextHost != null) {
            glContextHost.addContextListener(this);
        }
    }

    /**
     * These static accessors let the task classes reach controller state. This one returns the
     * listener it just stored.
     */
    public static TextureFrameListener assignFrameListener(PreProcessorController owner, TextureFrameListener listener) {
        owner.frameListener = listener;

        return listener;
    }

    public static IEGLContextWrapper getContext(PreProcessorController owner) {
        return owner.glContext;
    }

    @Override
    public void addPreProcessorModel(@NonNull IVideoPreprocess preprocess) throws IllegalStateException {
        if (preprocess == null) {
            Logger2.e("RTCVideoPreProcessorCtrl", "addPreProcessorModel: preprocess = null!");
            return;
        }
        GLContextHost glContextHost = host.get();
        if (glContextHost != null) {
            glContextHost.submit(new AddModelTask(this, preprocess));
        }
    }

    @Override
    public void removePreProcessorModel(@NonNull IVideoPreprocess preprocess) {
        if (preprocess == null) {
            Logger2.e("RTCVideoPreProcessorCtrl", "addPreProcessorModel: preprocess = null!");
            return;
        }
        GLContextHost glContextHost = host.get();
        if (glContextHost != null) {
            glContextHost.submit(new RemoveModelTask(this, preprocess));
        }
    }

    /**
     * Returns the live list rather than a copy, and the tasks mutate it directly.
     */
    public static List getPreprocessors(PreProcessorController owner) {
        return owner.preprocessors;
    }

    public void submitFrame(RTCVideoFrameBase frame) {
        GLContextHost glContextHost = host.get();
        if (glContextHost != null) {
            // The surface texture is fetched before the task is queued, so processFrame can read
            // it when the task runs.
            if (inputSurfaceTexture == null && frame instanceof RTCTextureFrame) {
                inputSurfaceTexture = glContextHost.getSurfaceTexture();
            }
            glContextHost.submit(new ProcessFrameTask(this, frame));
        } else {
            Logger2.w("RTCVideoPreProcessorCtrl", "glesContext == null");
        }
    }

    public static void dispatchFrame(PreProcessorController owner, RTCVideoFrameBase frame) {
        owner.processFrame(frame);
    }

    public void setTimestampProvider(TimestampProvider provider) {
        this.timestampProvider = provider;
    }

    /**
     * Assigned through a task like model changes. Passing null stops delivery because deliverFrame
     * checks for it.
     */
    public void setFrameListener(TextureFrameListener listener) {
        GLContextHost glContextHost = host.get();
        if (glContextHost != null) {
            glContextHost.submit(new SetListenerTask(this, listener));
        }
    }

    @Override
    public void onContextDestroyed(IEGLContextWrapper context) {
        bufferProcessor.tearDown();
        copier.release();

        for (IVideoPreprocess p : preprocessors) {
            p.onGLContextDestory(glContext);
        }
        preprocessors.clear();
        inputSurfaceTexture = null;
        if (debugListener != null) {
            debugListener.onOpenGLContextDestroy(glContext);
        }
        outputTexture.release();
    }

    @Override
    public void onContextCreated(IEGLContextWrapper context) {
        // Stored first so the models below and any later AddModelTask receive the new context.
        this.glContext = context;
        bufferProcessor.setUp();
        copier.create();
        for (IVideoPreprocess p : preprocessors) {
            p.onGLContextCreated(glContext);
        }

        if (debugListener != null) {
            debugListener.onOpenGLContextCreated(glContext);
        }
    }

    public final void notifyBeforeProcess(RTCProcessorFrame frame) {
        if (debugListener == null) return;

        this.debugListener.beforeProcess(frame);
    }

    /**
     * Non-texture frames keep timestamp -1 and leave the conversion to decide the time. Texture
     * frames are dropped until a surface texture exists.
     */
    public final void processFrame(RTCVideoFrameBase frame) {
        long timestamp = -1;

        if (frame instanceof RTCTextureFrame) {
            if (this.inputSurfaceTexture == null) {
                return;
            }
            // Only type-2 frames read the surface texture's matrix and timestamp. Other types pass
            // timestamp -1 with the previous matrix.
            int type = ((RTCTextureFrame) frame).getTextureType();
            if (type == 2) {
                if (inputSurfaceTexture == null) {
                    Logger2.w("RTCVideoPreProcessorCtrl", "mInputSurfaceTexture == null");
                    return;
                }
                inputSurfaceTexture.getTransformMatrix(transformMatrix);
                if (this.timestampProvider != null) {
                    timestamp = this.timestampProvider.getTimestamp();
                } else {
                    // SurfaceTexture timestamps are in nanoseconds, so this yields milliseconds.
                    // For example, 2,500,000,000 ns becomes 2500.
                    timestamp = inputSurfaceTexture.getTimestamp() / 1000000L;
                }
            }
        }

        RTCProcessorFrame out;
        try {
            out = bufferProcessor.convert(frame, transformMatrix, timestamp);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Logger2.w("RTCVideoPreProcessorCtrl", "ProcessFrame failed. msg = " + e.getMessage());
            return;
        }
        // Saved before the models run, so the delivered frame keeps the converted timestamp even
        // if a model returns another.
        long originalTimestamp = out.getTimestamp();
        notifyBeforeProcess(out);

        // Each model receives the previous model's output. With an empty list, the converted frame
        // goes straight to the copy.
        for (IVideoPreprocess processFilter : preprocessors) {
            out = processFilter.onProcessVideoFrame(out);
        }

        // Sized before the copy because copyTexture writes a sub-image of exactly this size.
        outputTexture.updateSize(out.getWidth(), out.getHeight());
        copier.copyTexture(out.getWidth(), out.getHeight(), out.getTextureId(), outputTexture.getTextureId());

        notifyAfterProcess(out);

        deliverFrame(originalTimestamp);
    }

    public final void notifyAfterProcess(RTCProcessorFrame frame) {
        if (debugListener == null) return;

        this.debugListener.afterProcess(frame);

    }

    /**
     * Wraps outputTexture, not the models' last texture, in a new frame with rotation 0, no mirror
     * and the original timestamp.
     */
    public final void deliverFrame(long timestamp) {
        if (frameListener != null) {
            RTCTextureFrame.Builder frameBuilder =
                    new RTCTextureFrame.Builder()
                            .setTextureType(1)
                            .setRotation(0)
                            .setMirror(false)
                            .setWidthAndHeight(outputTexture.getWidth(), outputTexture.getHeight())
                            .setTimestamp(timestamp);

            // The API level picks which EGL context class the builder receives. The object inside
            // glContext must be of that class, or the cast throws ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                frameBuilder.setTextureWithContext14((EGLContext) glContext.getContext(), outputTexture.getTextureId());
            } else {
                frameBuilder.setTextureWithContext10((javax.microedition.khronos.egl.EGLContext) glContext.getContext(), outputTexture.getTextureId());
            }
            RTCTextureFrame frame = frameBuilder.build();
            frameListener.onTextureFrame(frame);
        }
    }

}
