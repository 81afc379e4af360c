package render.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import render.egl.EglContextWrapper;
import render.egl.EglSession;

import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import app.live.api.log.Logger2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's GL thread: an offscreen EGL context made on its own thread, the camera's OES
 * texture with its SurfaceTexture, and the listeners told of the context.
 */
public class GLContextImpl implements GLContextHost {
    public static final String TAG = "GLContextImpl";

    public final HandlerThread glThread;
    public final Handler glHandler;
    public final List<EGLContextListener> listeners = new CopyOnWriteArrayList<>();
    public EglSession eglSession;
    public EglContextWrapper contextWrapper;
    public int oesTextureId;
    public volatile SurfaceTexture surfaceTexture;
    public volatile SurfaceReadyListener surfaceReadyListener;

    public GLContextImpl() {
        glThread = new HandlerThread(TAG);
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        glHandler.post(this::createContext);
    }

    public final void createContext() {
        try {
            eglSession = new EglSession(1, 1);
        } catch (Exception e) {
            Logger2.e(TAG, "create egl context failed: " + e);
            return;
        }
        contextWrapper = new EglContextWrapper(eglSession.getContext());

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        oesTextureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        surfaceTexture = new SurfaceTexture(oesTextureId);
        notifySurfaceReady();
    }

    public final void notifySurfaceReady() {
        SurfaceReadyListener listener = surfaceReadyListener;
        if (listener != null && surfaceTexture != null) {
            listener.onSurfaceReady();
        }
    }

    @Override
    public int getTextureId() {
        return oesTextureId;
    }

    @Override
    public IEGLContextWrapper getContextWrapper() {
        return contextWrapper;
    }

    @Override
    public void updateTexImage() {
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            texture.updateTexImage();
        }
    }

    /**
     * Told on the GL thread once the SurfaceTexture is made, and again at each release.
     */
    @Override
    public void setSurfaceReadyListener(SurfaceReadyListener listener) {
        surfaceReadyListener = listener;
    }

    /**
     * The capture source lets go of the surface's last session (a camera start): the surface,
     * kept until destroy, is handed over afresh, so the listener is told on the GL thread that it
     * is ready.
     */
    @Override
    public void release() {
        glHandler.post(this::notifySurfaceReady);
    }

    /**
     * Added on the GL thread after the context is made, so the listener is told of it once.
     */
    @Override
    public void addContextListener(EGLContextListener listener) {
        if (listener == null) {
            return;
        }
        glHandler.post(() -> {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            if (contextWrapper != null) {
                listener.onContextCreated(contextWrapper);
            }
        });
    }

    @Override
    public void submit(Runnable task) {
        glHandler.post(task);
    }

    /**
     * Null until the GL thread has made its context.
     */
    @Override
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /**
     * Listeners are told before the texture and context go; the thread quits after the tasks
     * already submitted.
     */
    @Override
    public void destroy() {
        glHandler.post(() -> {
            if (contextWrapper != null) {
                for (EGLContextListener listener : listeners) {
                    listener.onContextDestroyed(contextWrapper);
                }
            }
            listeners.clear();
            surfaceReadyListener = null;
            if (surfaceTexture != null) {
                surfaceTexture.release();
                surfaceTexture = null;
            }
            if (oesTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{oesTextureId}, 0);
                oesTextureId = 0;
            }
            if (eglSession != null) {
                eglSession.release();
                eglSession = null;
            }
            contextWrapper = null;
        });
        glThread.quitSafely();
    }
}
