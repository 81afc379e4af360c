/*
 * Builds the same display, context and surface set through android.opengl.EGL14, asking for an
 * OpenGL ES 3 context first and an ES 2 context when that fails. initialize runs display setup,
 * then createContext (which also picks a config when none was given), then createSurface, and
 * finally makes the result current. configAttribs supplies the config filter for each case.
 * eglConfig is shared state: once the caller or the first config choice sets it, it is kept for
 * every later context and surface. destroy releases whatever the fields hold and returns the
 * calling thread's EGL state.
 */
package render.egl;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.live.api.log.Logger2;

/**
 * 基于EGL14接口的EGL环境初始化，优先创建OpenGL ES 3.0上下文，失败时使用2.0
 */
@TargetApi(17)
public class Egl14Helper implements EglHelper<EGLContext> {
    public EGLConfig eglConfig = null;
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface;

    /**
     * Size of the pbuffer surface; ignored for window surfaces.
     */
    public int width;
    public int height;

    public Egl14Helper(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 创建EGL14Helper
     */
    public static Egl14Helper create(EGLConfig config, EGLContext context, Surface surface, int width, int height) throws Exception {
        Egl14Helper helper = new Egl14Helper(width, height);
        boolean success = helper.initialize(config, context, surface);
        if (!success) {
            Logger2.error("EGL14Helper", "OpenGL ES create failed");
            helper.destroy();
            throw new Exception("OpenGL ES create failed");
        }
        return helper;
    }

    /**
     * Returns false when there is no display, when eglInitialize fails, or when neither an ES 3
     * nor an ES 2 context can be made. Otherwise it returns the result of eglMakeCurrent.
     */
    public final boolean initialize(EGLConfig config, EGLContext context, Surface surface) {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            return false;
        }
        int[] version = new int[2];
        // The offset arguments place the major version at index 0 and the minor version at index 1
        // of the same array.
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            eglDisplay = null;
            return false;
        }
        // A caller-given config makes createContext skip config selection in both attempts.
        if (config != null) {
            eglConfig = config;
        }

        // EGL14 takes EGL_NO_CONTEXT, not null, to mean no sharing.
        if (context == null) {
            context = EGL14.EGL_NO_CONTEXT;
        }

        // eglConfig is kept once chosen, so the version 2 retry uses the config picked for version
        // 3. It chooses an ES 2 config only when the first choice found no config.
        eglContext = createContext(context, surface, 3);
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            eglContext = createContext(context, surface, 2);
        }
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            return false;
        }

        // Makes a pbuffer when surface is null and a window surface otherwise; both use the
        // eglConfig from the context step.
        eglSurface = createSurface(surface);

        return EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    /**
     * Returns EGL_NO_CONTEXT when no config matches or when context creation fails. version goes
     * into the config filter through configAttribs and into EGL_CONTEXT_CLIENT_VERSION.
     */
    public final EGLContext createContext(EGLContext sharedContext, Surface surface, int version) {
        if (eglConfig == null) {
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            int[] configAttribs = configAttribs(surface == null, version);
            if (!EGL14.eglChooseConfig(eglDisplay, configAttribs, 0, configs, 0, configs.length, numConfigs, 0)
                    || numConfigs[0] == 0) {
                return EGL14.EGL_NO_CONTEXT;
            }
            eglConfig = configs[0];
        }

        int contextAtrribs[] = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, version,
                EGL14.EGL_NONE
        };
        return EGL14.eglCreateContext(eglDisplay, eglConfig, sharedContext, contextAtrribs, 0);
    }

    /**
     * 创建Surface
     */
    public final EGLSurface createSurface(Surface surface) {
        // width and height from the constructor size the pbuffer. The window surface takes its
        // size from the Surface and gets an attribute list holding only EGL_NONE.
        if (surface == null) {
            int surfaceAtrribs[] = new int[]{
                    EGL14.EGL_WIDTH, width,
                    EGL14.EGL_HEIGHT, height,
                    EGL14.EGL_NONE
            };
            return EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAtrribs, 0);
        } else {
            int[] attribs = new int[]{
                    EGL14.EGL_NONE
            };
            return EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, attribs, 0);
        }
    }

    @Override
    public void destroy() {
        // Unbinds first so the surface and context are destroyed while not current. It then
        // releases this thread's EGL state and terminates the display; each handle is reset, so a
        // repeated call skips the EGL work.
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
                eglSurface = EGL14.EGL_NO_SURFACE;
            }
            if (eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(eglDisplay, eglContext);
                eglContext = EGL14.EGL_NO_CONTEXT;
            }

            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay);
        }
        eglDisplay = EGL14.EGL_NO_DISPLAY;
    }

    @Override
    public boolean swapBuffers() {
        // Returns false when there is no context, without calling into EGL.
        if (eglContext != EGL14.EGL_NO_CONTEXT) {
            return EGL14.eglSwapBuffers(eglDisplay, eglSurface);
        }
        return false;
    }

    @Override
    public EGLContext getContext() {
        return eglContext;
    }

    /**
     * The offscreen set adds EGL_SURFACE_TYPE with the pbuffer bit; the window set leaves it out,
     * so EGL's default of window-capable applies. Version 2 asks for the ES2 renderable bit only,
     * and any other version asks for ES2 and ES3 together. Both sets request 8-bit RGBA, no depth
     * or stencil, and EGL_RECORDABLE_ANDROID.
     */
    public static int[] configAttribs(boolean isOffscreen, int version) {
        if (isOffscreen) {
            return new int[]{
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                    EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8,
                    EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_DEPTH_SIZE, 0,
                    EGL14.EGL_STENCIL_SIZE, 0,
                    EGL14.EGL_RENDERABLE_TYPE, version == 2 ? EGL14.EGL_OPENGL_ES2_BIT : EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                    EGLExt.EGL_RECORDABLE_ANDROID, 1,
                    EGL14.EGL_NONE
            };
        }
        return new int[]{
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_DEPTH_SIZE, 0,
                EGL14.EGL_STENCIL_SIZE, 0,
                EGL14.EGL_RENDERABLE_TYPE, version == 2 ? EGL14.EGL_OPENGL_ES2_BIT : EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
    }
}
