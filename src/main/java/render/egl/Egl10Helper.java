/*
 * Sets up an EGL display, config, OpenGL ES 2 context and either a pbuffer or a window surface
 * through the javax.microedition EGL10 API, then makes them current on the calling thread. create
 * builds a helper and runs initialize, which fills the public EGL fields one step at a time.
 * destroy tears down whatever those fields hold, so it also works after a partial initialize.
 * swapBuffers presents the surface, and getContext exposes the context so callers can pass it back
 * in as a shared context.
 */
package render.egl;

import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.view.Surface;

import app.live.api.log.Logger2;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * 基于EGL10接口的EGL环境初始化，创建OpenGL ES 2.0上下文
 */
public class Egl10Helper implements EglHelper<EGLContext> {
    public EGL10 egl;
    /**
     * Each EGL handle starts at its EGL10 "none" value; destroy compares against these values to
     * skip objects that were never created.
     */
    public EGLDisplay eglDisplay = EGL10.EGL_NO_DISPLAY;
    public EGLConfig eglConfig = null;
    public EGLContext eglContext = EGL10.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL10.EGL_NO_SURFACE;
    // 离屏（pbuffer）渲染使用的配置
    public static final int[] configAttribsEs2 = {
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_DEPTH_SIZE, 0,
            EGL10.EGL_STENCIL_SIZE, 0,
            EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL10.EGL_NONE
    };
    // 窗口Surface渲染使用的配置
    public static final int[] configAttribsEs3 = {
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_DEPTH_SIZE, 0,
            EGL10.EGL_STENCIL_SIZE, 0,
            EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGLExt.EGL_RECORDABLE_ANDROID, 1,
            EGL10.EGL_NONE
    };

    /**
     * Used only to size the pbuffer surface. A window surface takes its size from the Surface, and
     * EglSession passes 0, 0 in that case.
     */
    public int width;
    public int height;

    public Egl10Helper(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 创建EGL10Helper
     */
    public static Egl10Helper create(EGLConfig config, EGLContext context, Surface surface, int width, int height) throws Exception {
        // Throws rather than returning a half-built helper. Objects created before the failing
        // step are destroyed first.
        Egl10Helper helper = new Egl10Helper(width, height);
        boolean success = helper.initialize(config, context, surface);
        if (!success) {
            Logger2.error("EGL10Helper", "OpenGL ES create failed");
            helper.destroy();
            throw new Exception("OpenGL ES create failed");
        }
        return helper;
    }

    /**
     * Returns false at the first failed step and leaves the handles made so far in the fields for
     * destroy. With a null config, EGL chooses one from configAttribsEs2 when surface is null and
     * from configAttribsEs3 otherwise. A null context means no sharing.
     */
    public final boolean initialize(EGLConfig config, EGLContext context, Surface surface) {
        egl = (EGL10) EGLContext.getEGL();
        if (null == egl) {
            return false;
        }
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        egl.eglInitialize(eglDisplay, version);

        if (config == null) {
            int[] numConfigs = new int[1];
            EGLConfig[] configs = new EGLConfig[1];
            int[] configAttribs = null == surface ? configAttribsEs2 : configAttribsEs3;
            // Asks for at most one match. numConfigs[0] == 0 means the call succeeded but no
            // config fits the filter.
            if (!egl.eglChooseConfig(eglDisplay, configAttribs, configs, 1, numConfigs) || numConfigs[0] == 0) {
                return false;
            }
            eglConfig = configs[0];
        } else {
            eglConfig = config;
        }

        // Requests an ES 2 context, which matches the ES2 renderable bit in both config sets.
        int[] contextAtrribs = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        // Passing another context here makes the new one share its textures and buffers, so
        // textures made in that context can be drawn with this one.
        eglContext = egl.eglCreateContext(eglDisplay, eglConfig, null == context ? EGL10.EGL_NO_CONTEXT : context, contextAtrribs);
        if (eglContext == EGL10.EGL_NO_CONTEXT) {
            return false;
        }

        int[] surfaceAttribs = new int[]{
                EGL14.EGL_WIDTH, width,
                EGL14.EGL_HEIGHT, height,
                EGL14.EGL_NONE
        };
        // EGL_WIDTH and EGL_HEIGHT apply only to the pbuffer; the window surface gets a null
        // attribute list.
        if (surface == null) {
            eglSurface = egl.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs);
        } else {
            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, surface, null);
        }
        if (eglSurface == EGL10.EGL_NO_SURFACE) {
            return false;
        }

        // Binds the surface and context to the calling thread, so all later GL calls for this
        // helper must run on that thread.
        return egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    @Override
    public void destroy() {
        // Unbinds before destroying, then terminates the display. Every handle is reset, so a
        // second call does no EGL work.
        if (null != egl && eglDisplay != EGL10.EGL_NO_DISPLAY) {
            egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (eglSurface != EGL10.EGL_NO_SURFACE) {
                egl.eglDestroySurface(eglDisplay, eglSurface);
                eglSurface = EGL10.EGL_NO_SURFACE;
            }
            if (eglContext != EGL10.EGL_NO_CONTEXT) {
                egl.eglDestroyContext(eglDisplay, eglContext);
                eglContext = EGL10.EGL_NO_CONTEXT;
            }
            egl.eglTerminate(eglDisplay);
        }
        eglDisplay = EGL10.EGL_NO_DISPLAY;
    }

    @Override
    public EGLContext getContext() {
        return eglContext;
    }

    @Override
    public boolean swapBuffers() {
        // Returns false when initialize never got an EGL instance.
        return null != egl && egl.eglSwapBuffers(eglDisplay, eglSurface);
    }
}
