package com.tencent.monet.api;

import android.opengl.EGLContext;

/**
 * The Monet core: one GL thread and EGL context, and the models and plugins that work on it.
 */
public interface ITPMonetProcessCore {
    /** Sets up the EGL context (sharing the given one); null when that fails. */
    EGLContext init(EGLContext shareContext);

    void deinit();

    ITPMonetProcessModel createProcessModel();

    ITPMonetRenderModel createRenderModel();

    ITPMonetPlugin createMonetPlugin(int pluginId);

    void runOnEglContext(Runnable task, boolean isSync);
}
