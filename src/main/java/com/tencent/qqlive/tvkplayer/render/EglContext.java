/*
 * Sets up an offscreen EGL rendering context through the EGL10 bindings. init gets the default
 * display, picks a config, creates an OpenGL ES 2 context with a width-by-height pbuffer surface,
 * and makes them current on the calling thread. The other methods work on the shared display,
 * context, surface and configs[0] fields, and replaceSurface swaps the surface while keeping the
 * same context. The egl field is set only when init succeeds, so destroy does nothing before that,
 * while getWidth, getHeight, swapBuffers and replaceSurface dereference egl and need a successful
 * init first. EGL binds a context to one thread, so calls belong on the thread that ran init.
 */
package com.tencent.qqlive.tvkplayer.render;

import android.opengl.EGL14;
import android.view.Surface;

import com.tencent.qqlive.tvkplayer.render.common.util.EglErrorFormatter;
import com.tencent.qqlive.tvkplayer.render.egl.EglConfigChooser;
import com.tencent.qqlive.tvkplayer.render.egl.EglConfigStrategy;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglContext {

    /**
     * Handles start at the EGL "no object" sentinels, so the comparisons against EGL_NO_* in init
     * and replaceSurface hold even before anything is created.
     */
    public EGLDisplay display = EGL10.EGL_NO_DISPLAY;
    public EGLContext context = EGL10.EGL_NO_CONTEXT;
    public EGLSurface surface = EGL10.EGL_NO_SURFACE;

    /**
     * Size used only when creating pbuffer surfaces; the real size of the current surface comes
     * from getWidth and getHeight, which query EGL.
     */
    public int width = 100, height = 100;
    /**
     * A one-element array because eglChooseConfig fills an array; slot 0 holds the chosen config
     * and is reused for every later surface, so new surfaces stay compatible with the context.
     */
    public EGLConfig[] configs = new EGLConfig[1];
    /**
     * Stays null until init completes and is reset to null by destroy, which uses it as its
     * "initialised" check.
     */
    public EGL10 egl = null;

    public EglContext(){
        Logger2.info("TVKPlayer[TVKEGLContext]", "--------TVKEGLContext -------");
    }

    public boolean init() {
        Logger2.info("TVKPlayer[TVKEGLContext]", "--------initGL start-------");
        // This local shadows the field; the field is assigned only after every step below has
        // succeeded.
        EGL10 egl = (EGL10) EGLContext.getEGL();

        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (display == EGL10.EGL_NO_DISPLAY) {
            Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL, eglGetdisplay failed-------");
            Logger2.error("TVKPlayer[TVKEGLContext]", EglErrorFormatter.format(egl.eglGetError()));
            return false;
        }

        int[] version = new int[2];
        if (!egl.eglInitialize(display, version)) {
            Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL, eglInitialize failed-------");
            Logger2.error("TVKPlayer[TVKEGLContext]", EglErrorFormatter.format(egl.eglGetError()));
        }

        // Defined locally because EGL10 has no constant for the OpenGL ES 2 renderable bit.
        int EGL_OPENGL_ES2_BIT = 0x0004;
        // Last-resort attributes: an RGB565 color buffer with no alpha, ES 2 renderable and window
        // capable, with any total buffer size.
        int[] CONFIG_ATTR = new int[]{
                EGL10.EGL_BUFFER_SIZE, EGL10.EGL_DONT_CARE,
                EGL10.EGL_ALPHA_SIZE,  0,
                EGL10.EGL_BLUE_SIZE,   5,
                EGL10.EGL_GREEN_SIZE,  6,
                EGL10.EGL_RED_SIZE,    5,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_NONE};
        // Config selection cascades from the FASTEST strategy to BEST to the fixed attribute list;
        // the first that succeeds fills configs[0], and init fails only if all three fail.
        EglConfigChooser fastestChooser = new EglConfigChooser(new EglConfigStrategy("FASTEST"));
        if (!fastestChooser.chooseConfig(egl, display)) {
            Logger2.error("TVKPlayer[TVKEGLContext]", "setEGLConfigChooser, unable to find fastest EGL config, need not set chooser");
            EglConfigChooser bestChooser = new EglConfigChooser(new EglConfigStrategy("BEST"));
            if (!bestChooser.chooseConfig(egl, display)) {
                Logger2.error("TVKPlayer[TVKEGLContext]", "setEGLConfigChooser, unable to find best EGL config, need not set chooser");
                int[] numConfigs = new int[1];
                // eglChooseConfig writes straight into configs, and a true result with zero
                // matches is also treated as failure.
                if (!egl.eglChooseConfig(display, CONFIG_ATTR, configs, 1, numConfigs) || numConfigs[0] == 0) {
                    Logger2.error("TVKPlayer[TVKEGLContext]", "eglChooseConfig failed:" + EglErrorFormatter.format(egl.eglGetError()));
                    return false;
                }
            } else {
                configs[0] = bestChooser.getConfig();
            }
        } else {
            configs[0] = fastestChooser.getConfig();
        }

        // EGL14's EGL_CONTEXT_CLIENT_VERSION is used because EGL10 lacks it; the value 2 requests
        // an OpenGL ES 2 context.
        int[] ctxAttr = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };

        // EGL_NO_CONTEXT as the share argument makes this context share no objects with any other
        // context.
        context  = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, ctxAttr);
        if (context == EGL10.EGL_NO_CONTEXT) {
            Logger2.error("TVKPlayer[TVKEGLContext]", "--initGL start eglCreateContext error --");
            return false;
        }

        // A pbuffer lets the context be made current before any window surface exists;
        // replaceSurface swaps it out later.
        int[] surAttr = new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};

        // creating the pbuffer surface may throw; it is retried once
        try {
            surface = egl.eglCreatePbufferSurface(display, configs[0], surAttr);
        } catch (Throwable throwable){
            Logger2.error("TVKPlayer[TVKEGLContext]", "--initGL start eglCreatePbufferSurface error retry--" + throwable.toString());
            surAttr = new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};
            surface = egl.eglCreatePbufferSurface(display, configs[0], surAttr);
        }

        // On failure, whatever was created is destroyed and context is reset, so a later
        // replaceSurface also sees no context and fails.
        if (surface == EGL10.EGL_NO_SURFACE || context == EGL10.EGL_NO_CONTEXT) {
            if (egl.eglGetError() == EGL10.EGL_BAD_NATIVE_WINDOW) {
                Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL, eglCreateWindowSurface returned  EGL_BAD_NATIVE_WINDOW.-------");
                Logger2.error("TVKPlayer[TVKEGLContext]", "eglCreateWindowSurface returned  EGL_BAD_NATIVE_WINDOW.");
            } else {
                Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL, eglCreateWindowSurface failed.-------");
                Logger2.error("TVKPlayer[TVKEGLContext]", "eglCreateWindowSurface failed:" + EglErrorFormatter.format(egl.eglGetError()));
            }

            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            context = EGL10.EGL_NO_CONTEXT;
            return false;
        }

        // The same surface is bound for both drawing and reading.
        if (egl.eglMakeCurrent(display, surface, surface, context)) {
            // Confirms the context really became current on this thread before init reports
            // success.
            if (context == null || !context.equals(egl.eglGetCurrentContext())) {
                Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL mEglContext not equal currentcontext -------");
                Logger2.error("TVKPlayer[TVKEGLContext]", "mEglContext not equal currentcontext : " + EglErrorFormatter.format(egl.eglGetError()));

                egl.eglDestroySurface(display, surface);
                egl.eglDestroyContext(display, context);
                context = EGL10.EGL_NO_CONTEXT;
                surface = EGL10.EGL_NO_SURFACE;
                return false;
            }
            Logger2.info("TVKPlayer[TVKEGLContext]", "--------initGL done-------");
        } else {
            Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL eglMakeCurrent failed -------");
            Logger2.error("TVKPlayer[TVKEGLContext]", "eglMakeCurrent failed : " + EglErrorFormatter.format(egl.eglGetError()));
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            context = EGL10.EGL_NO_CONTEXT;
            surface = EGL10.EGL_NO_SURFACE;
            return false;
        }

        // Publishing egl only here means destroy and the other methods see a non-null egl only
        // after a complete setup.
        this.egl = egl;
        return true;
    }

    /**
     * The context and surface are unbound first so they are not destroyed while current; the
     * display is not terminated, and the handles are reset so a repeated call does nothing.
     */
    public void destroy() {
        Logger2.info("TVKPlayer[TVKEGLContext]", "destroyGL");

        if (egl != null) {
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroyContext(display, context);
            egl.eglDestroySurface(display, surface);

            context = EGL10.EGL_NO_CONTEXT;
            surface = EGL10.EGL_NO_SURFACE;
            egl = null;
        }

        Logger2.info("TVKPlayer[TVKEGLContext]", "--------destroyGL-------");
    }

    /**
     * Reads the size from EGL, which for a window surface follows the window rather than the width
     * and height fields.
     */
    public int getWidth() {
        int[] value = new int[1];
        egl.eglQuerySurface(display, surface, EGL10.EGL_WIDTH, value);
        return value[0];
    }

    public int getHeight() {
        int[] value = new int[1];
        egl.eglQuerySurface(display, surface, EGL10.EGL_HEIGHT, value);
        return value[0];
    }

    /**
     * Shows the back buffer of a window surface; EGL ignores swaps on a pbuffer.
     */
    public void swapBuffers() {
        egl.eglSwapBuffers(display, surface);
    }

    /**
     * A null window gives a new width-by-height pbuffer, otherwise a window surface with default
     * attributes; if creation throws, false is returned and the old surface stays current.
     */
    public boolean replaceSurface(Surface nativeWindow) {
        EGLSurface newSurface;
        try {
            if (nativeWindow == null) {
                int[] surAttr = new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};
                newSurface = egl.eglCreatePbufferSurface(display, configs[0], surAttr);
            } else {
                newSurface = egl.eglCreateWindowSurface(display, configs[0], nativeWindow, null);
            }
        }catch (Throwable throwable){
            Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL start, error when createWindowSurface-------" + throwable.toString());
            return false;
        }


        // On this failure, too, the old surface is left bound and intact.
        if (newSurface == EGL10.EGL_NO_SURFACE || context == EGL10.EGL_NO_CONTEXT) {
            Logger2.error("TVKPlayer[TVKEGLContext]", "--------initGL, eglCreateWindowSurface failed.-------");
            return false;
        }

        // Detaches the old surface before destroying it so it is not destroyed while still
        // current.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, context);
        egl.eglDestroySurface(display, surface);

        // From here on the old surface is gone, so the field points to the new surface even if the
        // make-current below fails.
        surface = newSurface;
        if(egl.eglMakeCurrent(display, surface, surface, context)){
            return true;
        }else{
            Logger2.error("TVKPlayer[TVKEGLContext]", "------- eglMakeCurrent failed -------");
            return false;
        }
    }
}
