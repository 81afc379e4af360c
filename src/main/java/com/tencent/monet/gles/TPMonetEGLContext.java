/*
 * Owns one EGL display, context and surface, and sets them up, swaps, replaces and tears them
 * down. initEglContext runs a fixed order: bind the ES API, then get and initialize the default
 * display, then choose a config through TPMonetEGLConfig. It then creates a context (ES 3, then ES
 * 2) that may share another context, creates a window or pbuffer surface, and makes them current,
 * undoing earlier steps when a later one fails. mEglDisplay equal to EGL_NO_DISPLAY means not
 * initialized, and every other public method except getEglContext checks it first.
 */
package com.tencent.monet.gles;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.tencent.monet.utils.TPMonetLog;

public class TPMonetEGLContext {
    public static final int GL_VERSION_2 = 2;
    public static final int GL_VERSION_3 = 3;
    public static String TAG = "[Monet]TPMonetEGLContext";
    /**
     * Size of the fallback pbuffer; static and mutable, so a change affects later offscreen
     * surfaces of every instance.
     */
    public static int mOffscreenDefaultWidth = 128;
    public static int mOffscreenDefaultHeight = 128;

    /**
     * Sentinel values mark the uninitialized state; release and the init failure paths restore
     * them.
     */
    public EGLDisplay mEglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext mEglContext = EGL14.EGL_NO_CONTEXT;
    public EGLConfig mEglConfig = null;
    public EGLSurface mEglSurface = EGL14.EGL_NO_SURFACE;
    /**
     * Surface the current EGL surface was built from, or null when offscreen; updateSurface
     * compares against it to skip rebinding the same surface.
     */
    public Surface mSurface = null;

    /*
     * create default offscreen EglSurface
     */
    private EGLSurface createDefaultOffScreenEglSurface(EGLDisplay eglDisplay, EGLConfig eglConfig) {
        // Returns null without calling EGL when there is no display or config; otherwise the EGL
        // result passes through.
        if (eglDisplay != EGL14.EGL_NO_DISPLAY && eglConfig != null) {
            final int[] surfaceAttributes = {
                    EGL14.EGL_WIDTH, mOffscreenDefaultWidth,
                    EGL14.EGL_HEIGHT, mOffscreenDefaultHeight,
                    EGL14.EGL_NONE
            };
            EGLSurface offscreenSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig,
                    surfaceAttributes, 0);
            TPMonetLog.i(TAG, "create eglCreatePbufferSurface!");
            return offscreenSurface;
        } else {
            TPMonetLog.w(TAG, "create eglCreatePbufferSurface failed!");
            return null;
        }
    }

    /*
     * create a new EGLContext sharing eglContext for the given GL version
     */
    private EGLContext createEglContext(EGLDisplay eglDisplay, EGLConfig eglConfig,
            EGLContext eglContext, int glVervsion) {
        // glVervsion becomes EGL_CONTEXT_CLIENT_VERSION; eglContext is the context to share
        // objects with, EGL_NO_CONTEXT for none.
        if (eglDisplay != EGL14.EGL_NO_DISPLAY && eglConfig != null) {
            final int[] contextAttributes =
                    {EGL14.EGL_CONTEXT_CLIENT_VERSION, glVervsion, EGL14.EGL_NONE};
            EGLContext newEGLContext =
                    EGL14.eglCreateContext(eglDisplay, eglConfig, eglContext, contextAttributes, 0);
            return newEGLContext;
        } else {
            TPMonetLog.w(TAG, "create createEglContext failed!");
            return null;
        }
    }

    /*
     * create the EGLContext
     */
    private EGLContext createMonetEGLContext(EGLContext eglContext) {
        // A null share context is mapped to EGL_NO_CONTEXT so EGL gets an explicit no-sharing
        // value.
        if (eglContext == null) {
            eglContext = EGL14.EGL_NO_CONTEXT;
        }
        EGLContext newEGLContext = createEglContext(mEglDisplay, mEglConfig, eglContext, 3);
        // EGL reports a failed creation as EGL_NO_CONTEXT, which triggers the ES 2 retry with the
        // same config and share context.
        if (newEGLContext == EGL14.EGL_NO_CONTEXT) {
            TPMonetLog.w(TAG, "eglCreateContext version 3 failed! try version 2");
            newEGLContext = createEglContext(mEglDisplay, mEglConfig, eglContext, 2);
        }
        return newEGLContext;
    }

    public EGLContext getEglContext() {
        return mEglContext;
    }

    /*
     * create the EglSurface
     */
    private EGLSurface createMonetEGLSurface(Surface surface) {
        EGLSurface newEGLSurface;
        // A non-null Surface yields a window surface; null gives a pbuffer of
        // mOffscreenDefaultWidth by mOffscreenDefaultHeight, 128 by 128 unless changed.
        if (surface != null) {
            newEGLSurface = createWindowSurface(mEglDisplay, mEglConfig, surface);
            TPMonetLog.i(TAG, "create eglCreateWindowSurface!");
        } else {
            newEGLSurface = createDefaultOffScreenEglSurface(mEglDisplay, mEglConfig);
            TPMonetLog.i(TAG, "create eglCreatePbufferSurface!");
        }
        return newEGLSurface;
    }

    private EGLSurface createWindowSurface(EGLDisplay eglDisplay, EGLConfig eglConfig,
            Surface surface) {
        if (eglDisplay != EGL14.EGL_NO_DISPLAY && eglConfig != null && surface != null) {
            final int[] surfaceAttributes = {EGL14.EGL_NONE};
            EGLSurface newEGLSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface,
                    surfaceAttributes, 0);
            TPMonetLog.i(TAG, "create eglCreateWindowSurface!");
            return newEGLSurface;
        } else {
            TPMonetLog.w(TAG, "create createWindowSurface failed!");
            return null;
        }
    }

    /*
     * @param eglContext shared EGLContext, surface target surface (null for offscreen)
     * create the eglContext
     */
    public boolean initEglContext(EGLContext eglContext, Surface surface) {
        EGL14.eglBindAPI(EGL14.EGL_OPENGL_ES_API);
        mEglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEglDisplay == null) {
            TPMonetLog.e(TAG, "eglGetDisplay failed!");
            return false;
        }
        int[] majorMinor = new int[2];
        // Major and minor versions land in slots 0 and 1 of the same array.
        if (!EGL14.eglInitialize(mEglDisplay, majorMinor, 0, majorMinor, 1)) {
            TPMonetLog.e(TAG, "eglInitialize failed!");
            mEglDisplay = EGL14.EGL_NO_DISPLAY;
            return false;
        }
        TPMonetLog.i(TAG,
                "eglInitialize version major:" + majorMinor[0] + ":minor:" + majorMinor[1]);
        // The first attempt asks for an ES 3 capable config with flags 0 (not recordable); on null
        // it retries for ES 2 only, and flags 2 has the FLAG_RECORDABLE bit clear, so that is not
        // recordable either.
        mEglConfig = new TPMonetEGLConfig(8, 8, 8, 0, 16, 0).getConfig(mEglDisplay,
                0, 3);
        if (mEglConfig == null) {
            TPMonetLog.w(TAG, "create openGL ES 3.0 failed, try 2.0");
            mEglConfig = new TPMonetEGLConfig(8, 8, 8, 0, 16, 0).getConfig(mEglDisplay,
                    2, 2);
        }
        mEglContext = createMonetEGLContext(eglContext);
        // No surface exists yet, so only the display needs terminating here.
        if (mEglContext == null || mEglContext == EGL14.EGL_NO_CONTEXT) {
            TPMonetLog.w(TAG, "eglCreateContext create failed!");
            EGL14.eglTerminate(mEglDisplay);
            mEglDisplay = EGL14.EGL_NO_DISPLAY;
            mEglContext = EGL14.EGL_NO_CONTEXT;
            return false;
        }

        mEglSurface = createMonetEGLSurface(surface);

        if (mEglSurface == EGL14.EGL_NO_SURFACE) {
            TPMonetLog.e(TAG, "create EGLSurface failed! err=" + EGL14.eglGetError());
            EGL14.eglDestroyContext(mEglDisplay, mEglContext);
            EGL14.eglTerminate(mEglDisplay);
            mEglContext = EGL14.EGL_NO_CONTEXT;
            mEglSurface = EGL14.EGL_NO_SURFACE;
            mEglDisplay = EGL14.EGL_NO_DISPLAY;
            return false;
        }

        // Binds the surface for both drawing and reading and makes the context current on the
        // calling thread, where later GL calls will target it.
        if (!EGL14.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext)) {
            TPMonetLog.e(TAG, "eglMadeCurrent failed!err=" + EGL14.eglGetError());
            EGL14.eglDestroyContext(mEglDisplay, mEglContext);
            EGL14.eglDestroySurface(mEglDisplay, mEglSurface);
            EGL14.eglTerminate(mEglDisplay);
            mEglContext = EGL14.EGL_NO_CONTEXT;
            mEglSurface = EGL14.EGL_NO_SURFACE;
            mEglDisplay = EGL14.EGL_NO_DISPLAY;
            return false;
        }

        TPMonetLog.i(TAG, "eglContext init success!");
        // Stored only on full success, so updateSurface compares against the surface actually in
        // use.
        mSurface = surface;
        return true;
    }

    public String queryString(int attribute) {
        if (mEglDisplay == EGL14.EGL_NO_DISPLAY) {
            TPMonetLog.w(TAG, "queryString failed, no init!");
            return null;
        }
        return EGL14.eglQueryString(mEglDisplay, attribute);
    }

    /**
     * Reads one attribute of the current surface, e.g. EGL_WIDTH gives 128 for the default
     * pbuffer; 0 before init.
     */
    public int querySurface(int attribute) {
        if (mEglDisplay == EGL14.EGL_NO_DISPLAY) {
            TPMonetLog.w(TAG, "querySurface failed, no init!");
            return 0;
        }


        int[] tmpHeightWidth = new int[1];
        EGL14.eglQuerySurface(mEglDisplay, mEglSurface, attribute, tmpHeightWidth, 0);
        return tmpHeightWidth[0];
    }

    public void release() {
        if (mEglDisplay == EGL14.EGL_NO_DISPLAY) {
            TPMonetLog.w(TAG, "no need release, no init!");
            return;
        }
        // Unbinds first so the surface and context are not current while destroyed;
        // eglReleaseThread then drops this thread's EGL state.
        EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(mEglDisplay, mEglSurface);
        EGL14.eglDestroyContext(mEglDisplay, mEglContext);
        EGL14.eglTerminate(mEglDisplay);
        EGL14.eglReleaseThread();
        // Resetting to sentinels makes a second release a logged no-op.
        mEglDisplay = EGL14.EGL_NO_DISPLAY;
        mEglSurface = EGL14.EGL_NO_SURFACE;
        mEglContext = EGL14.EGL_NO_CONTEXT;
    }

    public void swapEglBuffer() {
        if (mEglDisplay == EGL14.EGL_NO_DISPLAY) {
            TPMonetLog.w(TAG, "swapEglBuffer failed, no init!");
            return;
        }
        EGL14.eglSwapBuffers(mEglDisplay, mEglSurface);
    }

    public void updateSurface(Surface surface) {

        if (mEglDisplay == EGL14.EGL_NO_DISPLAY) {
            TPMonetLog.w(TAG, "updateSurface failed, no init!");
            return;
        }

        // The identity check applies only to non-null surfaces, so passing null while offscreen
        // still builds a new pbuffer.
        if (surface != null && surface == mSurface) {
            TPMonetLog.w(TAG, "updateSurface failed, the same!");
            return;
        }

        EGLSurface newEGLSurface;
        // A null or no longer valid Surface is handled like offscreen and gets a pbuffer.
        if (surface != null && surface.isValid()) {
            newEGLSurface = createWindowSurface(mEglDisplay, mEglConfig, surface);
        } else {
            newEGLSurface = createDefaultOffScreenEglSurface(mEglDisplay, mEglConfig);
        }
        // The new surface is built before the old one is touched, so on failure the current
        // surface stays bound.
        if (newEGLSurface == EGL14.EGL_NO_SURFACE) {
            TPMonetLog.w(TAG, "updateSurface create failed!err=" + EGL14.eglGetError());
            return;
        }

        // Detaches the old surface while keeping the context, destroys it, then binds the
        // replacement.
        EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, mEglContext);
        EGL14.eglDestroySurface(mEglDisplay, mEglSurface);
        mEglSurface = EGL14.EGL_NO_SURFACE;

        EGL14.eglMakeCurrent(mEglDisplay, newEGLSurface, newEGLSurface, mEglContext);
        mEglSurface = newEGLSurface;
        mSurface = surface;
        TPMonetLog.i(TAG, "updateSurface!");
    }
}
