/*
 * Thin wrapper that forwards EGL surface queries, surface replacement and buffer swaps to a shared
 * TPMonetEGLContext, which holds the actual EGL state. Every method first checks that a context
 * was supplied; if not, it logs a warning and returns null, 0 or nothing instead of throwing.
 */
package com.tencent.monet.gles;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.view.Surface;

import com.tencent.monet.utils.TPMonetLog;

public class TPMonetEGLSurface {

    public static final String TAG = "[Monet]TPMonetEGLSurface";
    
    /**
     * Supplied by the caller and may be null, in which case every method below becomes a logged
     * no-op.
     */
    public TPMonetEGLContext mTPMonetEGLContext;

    public TPMonetEGLSurface(TPMonetEGLContext context) {
        mTPMonetEGLContext = context;
    }
    
    public EGLContext getEglContext() {
        if (mTPMonetEGLContext == null) {
            TPMonetLog.w(TAG, "getEglContext failed! no init");
            return null;
        }
        
        return mTPMonetEGLContext.getEglContext();
    }
    
    public int getWidth() {
        if (mTPMonetEGLContext == null) {
            TPMonetLog.w(TAG, "getWidth failed! no init");
            return 0;
        }
        
        // Width is queried from the context with EGL_WIDTH on each call rather than cached here.
        return mTPMonetEGLContext.querySurface(EGL14.EGL_WIDTH);
    }
    
    public int getHeight() {
        if (mTPMonetEGLContext == null) {
            TPMonetLog.w(TAG, "getHeight failed! no init");
            return 0;
        }
        
        return mTPMonetEGLContext.querySurface(EGL14.EGL_HEIGHT);
    }
    
    public void updateSurface(Surface surface) {
        if (mTPMonetEGLContext == null) {
            TPMonetLog.w(TAG, "updateSurface failed! no init");
            return;
        }
        
        mTPMonetEGLContext.updateSurface(surface);
    }
    
    public void swapEglSurfaceBuffer() {
        if (mTPMonetEGLContext == null) {
            TPMonetLog.w(TAG, "swapEglSurfaceBuffer failed! no init");
            return;
        }
        
        mTPMonetEGLContext.swapEglBuffer();
    }
    
    public void destroy() {
        if (mTPMonetEGLContext == null) {
            TPMonetLog.w(TAG, "destroySurface failed! no init");
        }
    }
}
