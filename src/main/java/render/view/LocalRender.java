/*
 * Shows texture frames on a SurfaceView that this class owns. View attachment is posted to the
 * main thread, while surface lifecycle tasks and frame tasks all run on one single-thread
 * executor. As a result, the EGL session is created, made current, used and released on the same
 * thread and in submission order. Each frame carries its EGL context; applyContext rebuilds the
 * session whenever that context changes, sharing it so the frame's texture can be drawn.
 * RenderDrawer holds the GL program and sizing state used inside that session.
 */
package render.view;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.EGLContext;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.render.IRTMPLocalRenderCtrl;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

import app.live.api.log.Logger2;
import e.n.v.a.e.thread.ThreadPoolManager;

import render.egl.EglSession;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public class LocalRender implements IRTCLocalRenderCtrl, IRTMPLocalRenderCtrl {

    /**
     * Weak, so holding it does not keep the parent layout from being collected.
     */
    public WeakReference<ViewGroup> parentView;
    public Context context;
    public SurfaceView surfaceView;
    public final RenderDrawer drawer = new RenderDrawer();

    public final SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);
    /**
     * The last contexts a session was built from; applyContext compares against them to detect a
     * change. A field is set only after a session was built on it.
     */
    public EGLContext eglContext14;
    public javax.microedition.khronos.egl.EGLContext eglContext10;

    /**
     * Set and cleared by the surface tasks on the executor; null while there is nothing to draw
     * to.
     */
    public Surface surface;
    public EglSession session;

    /**
     * EGL contexts are current per thread, so every session and GL call must stay on this single
     * thread.
     */
    public final ExecutorService executor = ThreadPoolManager.getInstance().createSingleThreadExecutor();

    public LocalRender(Context context) {
        this.context = context;
        surfaceView = new SurfaceView(this.context);
        surfaceView.getHolder().addCallback(surfaceCallback);
    }

    @Override
    public void setLocalRenderParams(RTCRenderParams params) {
        drawer.setRenderParams(params);
    }

    @Override
    public void setLocalRenderParentView(WeakReference<ViewGroup> parentView) {
        // Both null means nothing is attached and nothing is to be attached.
        if (this.parentView == null && parentView == null) {
            return;
        }

        // 同一个父View无需重新挂载
        if (hasView(parentView) && hasView(this.parentView)
                && parentView.get().equals(this.parentView.get())) {
            return;
        }

        // A null or cleared parentView still posts a task, so the view is removed from its old
        // parent.
        postAttach(parentView);
    }

    @Override
    public void setLocalRenderRect(Rect rect) {
        drawer.setRenderRect(rect);
    }

    public final boolean hasView(WeakReference<ViewGroup> view) {
        return null != view && null != view.get();
    }

    public final void postAttach(WeakReference<ViewGroup> parentView) {
        ThreadPoolManager.getInstance().postToMainThread(new ViewReattachTask(this, parentView));
    }

    /**
     * Drops frames while there is no surface; otherwise the frame is drawn later on the executor.
     */
    public void renderFrame(RTCTextureFrame videoFrame) {
        if (null == videoFrame || null == surface) {
            return;
        }
        executor.submit(new FrameRenderTask(this, videoFrame));
    }

    /**
     * Runs on the executor, and the EGL14 context wins when both are given. A session is rebuilt
     * only when the context differs from the last one used or no session exists, so steady frames
     * reuse it. For example, frames with context A keep A's session; a frame with context B
     * releases it and builds one that shares B.
     */
    public final void applyContext(EGLContext eglContextV14, javax.microedition.khronos.egl.EGLContext eglContextV10) {
        if (surface == null) {
            releaseSession();
            return;
        }
        if (eglContextV14 != null) {
            if (!eglContextV14.equals(this.eglContext14) || session == null) {
                releaseSession();
                initSessionEgl14(eglContextV14);
            }
        } else if (eglContextV10 != null) {
            if (!eglContextV10.equals(this.eglContext10) || session == null) {
                releaseSession();
                initSessionEgl10(eglContextV10);
            }
        } else {
            releaseSession();
        }
    }

    /**
     * drawer.init must follow session creation, since the helper has just made the new context
     * current. On failure session stays null, so the next frame tries again.
     */
    public final void initSessionEgl14(EGLContext eglContext) {
        try {
            session = new EglSession(eglContext, surface);
            drawer.init();
            this.eglContext14 = eglContext;
        } catch (Exception e) {
            session = null;
            Logger2.error("LocalRenderCtrl", e.getMessage());
        }
    }

    public final void initSessionEgl10(javax.microedition.khronos.egl.EGLContext eglContext) {
        try {
            session = new EglSession(eglContext, surface);
            drawer.init();
            this.eglContext10 = eglContext;
        } catch (Exception e) {
            session = null;
            Logger2.error("LocalRenderCtrl", e.getMessage());
        }
    }

    /**
     * Deletes the drawer's GL objects before the session, while its context is still current.
     */
    public final void releaseSession() {
        if (session != null) {
            drawer.release();
            session.release();
            session = null;
        }
    }

    WeakReference<ViewGroup> getParentView() {
        return parentView;
    }

    WeakReference<ViewGroup> setParentView(WeakReference<ViewGroup> parentView) {
        this.parentView = parentView;
        return parentView;
    }

    SurfaceView getSurfaceView() {
        return surfaceView;
    }

    ExecutorService getExecutor() {
        return executor;
    }

    Surface setSurface(Surface surface) {
        this.surface = surface;
        return surface;
    }

    EGLContext getEglContext14() {
        return eglContext14;
    }

    javax.microedition.khronos.egl.EGLContext getEglContext10() {
        return eglContext10;
    }

    RenderDrawer getDrawer() {
        return drawer;
    }

    EglSession getSession() {
        return session;
    }

    /**
     * Called on the executor by the detach task.
     */
    void release() {
        releaseSession();
    }
}
