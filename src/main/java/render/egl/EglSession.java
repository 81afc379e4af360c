/*
 * Chooses an EGL helper by the type of shared context it is given, and wraps it so that each call
 * does nothing once the session is released.
 */
package render.egl;

import android.opengl.EGLContext;
import android.view.Surface;

/**
 * Egl环境，用于兼容不同Egl版本EGLContext和Surface创建
 */
public class EglSession {
    /**
     * Raw type, so getContext yields an Object. Null after release.
     */
    public EglHelper helper;

    public EglSession(int width, int height) throws Exception {
        this(null, width, height);
    }

    /**
     * With no Surface, Egl14Helper makes a pbuffer of width by height. Throws when EGL setup
     * fails.
     */
    public EglSession(EGLContext eglContext, int width, int height) throws Exception {
        this.helper = Egl14Helper.create(null, eglContext, null, width, height);
    }

    /**
     * Makes a window surface on the given Surface; the 0, 0 size is not used for window surfaces.
     */
    public EglSession(EGLContext eglContext, Surface surface) throws Exception {
        this.helper = Egl14Helper.create(null, eglContext, surface, 0, 0);
    }

    /**
     * A javax EGL10 context selects Egl10Helper.
     */
    public EglSession(javax.microedition.khronos.egl.EGLContext eglContext, Surface surface) throws Exception {
        this.helper = Egl10Helper.create(null, eglContext, surface, 0, 0);
    }

    /**
     * Nulls helper, so repeated calls and later swapBuffers calls do nothing.
     */
    public void release() {
        if (helper != null) {
            helper.destroy();
            helper = null;
        }
    }

    public Object getContext() {
        if (helper != null) {
            return helper.getContext();
        }
        return null;
    }

    public void swapBuffers() {
        if (helper != null) {
            helper.swapBuffers();
        }
    }
}
