/*
 * Exposes a SurfaceTexture that a producer draws into, and reports each new frame as one reused
 * RTCTextureFrame describing the texture. getSurfaceTexture needs a TextureSource to be set first.
 * It wraps that source's texture id in a new SurfaceTexture, sizes it to the last setFixSize
 * values and attaches the frame callback. The frame is built lazily on the first callback and
 * rebuilt when the size or texture changes, and resetSource detaches the callback and drops the
 * frame.
 */
package e.n.v.a.a.h.b.source;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomTextureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomTextureSource;

import app.live.util.Logger2;
import camera.source.api.CaptureSource;
import camera.source.api.CaptureStateHolder;
import camera.source.api.FrameListener;
import app.context.ContextProvider;
import render.gl.TextureSource;

/**
 * API 17 is the level at which android.opengl.EGLContext, used by buildFrame, first appears.
 */
@RequiresApi(api=17)
// custom texture source
public class CustomTextureSource
implements CaptureSource, IRTCCustomTextureSource, IRTMPCustomTextureSource {
    public CaptureStateHolder state;
    public FrameListener listener;
    /**
     * Renewed by reset, so a SurfaceTexture created after reset still gets a frame callback.
     */
    public SurfaceTexture.OnFrameAvailableListener frameAvailableListener = new CustomTextureFrameListener(this);
    public SurfaceTexture surfaceTexture;
    public TextureSource surfaceProvider;
    public RTCTextureFrame frame;
    /**
     * width and height stay 0 until setFixSize, and textureId stays 0 until getSurfaceTexture.
     */
    public int width;
    public int height;
    public int textureId = 0;

    public CustomTextureSource() {
        Logger2.info("CustomTextureSource", "CustomTextureSource.");
        this.state = new CaptureStateHolder();
    }

    @Override
    public void initSource(@Nullable ContextProvider contextProvider) throws IllegalArgumentException {
        Logger2.info("CustomTextureSource", "initSource.");
        this.state.setState(1);
    }

    @Override
    public void setResolutionMode(int resolutionMode) throws IllegalStateException {
    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {
    }

    @Override
    public void setFixSize(int fixWidth, int fixHeight) {
        Logger2.info("CustomTextureSource", "setFixSize, width=" + fixWidth + ":height=" + fixHeight + ",old width=" + this.width + ":old height=" + this.height);
        // Passing the same size again is a no-op, so repeated calls neither rebuild the frame nor
        // resize the buffer.
        if (fixWidth != this.width || fixHeight != this.height) {
            this.width = fixWidth;
            this.height = fixHeight;
            // The frame is rebuilt now so the cached frame carries the new size. Before
            // getSurfaceTexture it still holds texture id 0, but getSurfaceTexture clears it.
            this.frame = this.buildFrame();
            if (this.surfaceTexture == null) {
                return;
            }
            // Resizing the live SurfaceTexture keeps its buffer in step with the frame
            // description.
            this.surfaceTexture.setDefaultBufferSize(this.width, this.height);
            return;
        }
    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {
    }

    @Override
    public void setEventHandler(@NonNull Handler mainHandler) {
    }

    @Override
    public void setFrameListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSurfaceProvider(@NonNull TextureSource textureSource) {
        this.surfaceProvider = textureSource;
    }

    @Override
    @Nullable
    public SurfaceTexture getSurfaceTexture() throws IllegalStateException {
        if (!this.state.isState()) {
            Logger2.error("CustomTextureSource", "getSurfaceTexture, not init.");
            throw new IllegalStateException("not init. please call setVideoSource by IVideoSourceCtrl.");
        }
        // Returns null rather than throwing when no TextureSource has been set.
        if (this.surfaceProvider == null) {
            Logger2.error("CustomTextureSource", "mSurfaceProvider not set.");
            return null;
        }
        this.textureId = this.surfaceProvider.getTextureId();
        // Cleared so the next callback rebuilds the frame with the new texture id.
        this.frame = null;
        this.surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture.setDefaultBufferSize(this.width, this.height);
        this.surfaceTexture.setOnFrameAvailableListener(this.frameAvailableListener);
        return this.surfaceTexture;
    }

    @Override
    public void resetSource() {
        Logger2.info("CustomTextureSource", "resetSource.");
        this.state.setState(2);
        // Detaching stops frame callbacks from the current SurfaceTexture.
        if (this.surfaceTexture != null) {
            this.surfaceTexture.setOnFrameAvailableListener(null);
        }
        this.frame = null;
        this.frameAvailableListener = new CustomTextureFrameListener(this);
    }

    @NonNull
    public final RTCTextureFrame buildFrame() {
        // The EGL context stays null when there is no provider or no context wrapper, and the
        // frame is then built with a null context.
        EGLContext eglContext = null;
        if (this.surfaceProvider != null && this.surfaceProvider.getContextWrapper() != null) {
            eglContext = (EGLContext)this.surfaceProvider.getContextWrapper().getContext();
        }
        return new RTCTextureFrame.Builder().setTextureType(2).setWidthAndHeight(this.width, this.height).setTextureWithContext14(eglContext, this.textureId).build();
    }

    @NonNull
    public final RTCTextureFrame ensureFrame() {
        // The frame is built only once per reset, size change or new texture, so the per-frame
        // callback usually reuses one object.
        if (this.frame == null) {
            Logger2.info("CustomTextureSource", "generate new frame.");
            this.frame = this.buildFrame();
        }
        return this.frame;
    }

    /**
     * Static accessors used by CustomTextureFrameListener, of which getFrame may build the frame.
     */
    public static FrameListener getFrameListener(CustomTextureSource customTextureSource) {
        return customTextureSource.listener;
    }

    public static RTCTextureFrame getFrame(CustomTextureSource customTextureSource) {
        return customTextureSource.ensureFrame();
    }

}
