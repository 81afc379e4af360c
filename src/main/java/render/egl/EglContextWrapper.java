/*
 * Holds an EGL context in the field that matches its API, EGL14 on API 17 and up or EGL10
 * otherwise, and hands it back as a plain Object.
 */
package render.egl;

import android.opengl.EGLContext;
import android.os.Build;

import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;

/**
 * API 17及以上使用EGL14的EGLContext封装
 * 否则使用EGL10的EGLContext封装
 */
public class EglContextWrapper implements IEGLContextWrapper {

    public EGLContext eglContext14;
    public javax.microedition.khronos.egl.EGLContext eglContext10;

    /**
     * Any other object, null included, leaves both fields null, and getContext then returns null.
     */
    public EglContextWrapper(Object eglContext) {
        if (Build.VERSION.SDK_INT >= 17 && eglContext instanceof EGLContext) {
            this.eglContext14 = (EGLContext) eglContext;
        } else if (eglContext instanceof javax.microedition.khronos.egl.EGLContext) {
            this.eglContext10 = (javax.microedition.khronos.egl.EGLContext) eglContext;
        }
    }

    @Override
    public Object getContext() {
        // Returns the EGL14 field when it is set on API 17 and above, otherwise the EGL10 field.
        if (Build.VERSION.SDK_INT >= 17 && this.eglContext14 != null) {
            return this.eglContext14;
        }
        return this.eglContext10;
    }
}
