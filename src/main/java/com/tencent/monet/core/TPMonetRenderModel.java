/*
 * Draws a texture onto an EGL window surface using the shared handler thread. The constructor
 * builds the surface wrapper over the core's EGL context. setSurface swaps the target window;
 * releasing one waits, attaching one does not. Each render call posts a task that lazily creates
 * the screen renderer, draws, swaps buffers and records the elapsed time. release destroys the
 * renderer and surface through postSync.
 */
package com.tencent.monet.core;

import android.content.Context;
import android.view.Surface;

import com.tencent.monet.api.ITPMonetRenderModel;
import com.tencent.monet.gles.TPMonetEGLContext;
import com.tencent.monet.gles.TPMonetEGLSurface;
import com.tencent.monet.gles.TPMonetTextureRenderer;
import com.tencent.monet.utils.TPMonetHandler;
import com.tencent.monet.utils.TPMonetLog;

public class TPMonetRenderModel implements ITPMonetRenderModel {
    public static final String TAG = "[Monet]TPMonetRenderModel";
    public TPMonetHandler mProcessHandler = null;
    public TPMonetEGLSurface mTPMonetEGLSurface = null;
    public TPMonetTextureRenderer mTPMonetScreenRender = null;
    public Context mContext = null;
    public long rendertime = 0;

    public TPMonetRenderModel(Context context, TPMonetEGLContext monetEGLContext, TPMonetHandler handler) {
        mContext = context;
        mProcessHandler = handler;
        mTPMonetEGLSurface = new TPMonetEGLSurface(monetEGLContext);
    }

    @Override
    public void setSurface(final Surface surface) {
        Runnable r = new Runnable() {
            public void run() {
                if (null != mTPMonetEGLSurface) {
                    mTPMonetEGLSurface.updateSurface(surface);
                }
            }
        };
        if (null == surface) {
            //if surface is null, means the old surface will release, should do the
            //release sync in the gl thread
            mProcessHandler.postSync(r);
        } else {
            //when post new surface, don't need to wait the task
            mProcessHandler.post(r);
        }
    }

    @Override
    public void render(final TPMonetData data) {
        // Posted without waiting; data.mTexture is read when the task runs, not when render is
        // called.
        mProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                // Created on the handler thread on first use, since GL objects must be created
                // where the EGL context is current.
                if (null == mTPMonetScreenRender) {
                    //render tex to screen
                    mTPMonetScreenRender = new TPMonetTextureRenderer(mContext);
                }
                long pre = System.currentTimeMillis();
                TPMonetTexture tex = data.mTexture;
                // Width and height are read from the surface at draw time, so a surface set
                // earlier in the queue is the one drawn to.
                mTPMonetScreenRender.render(tex.mTextureId, 10001,
                        mTPMonetEGLSurface.getWidth(), mTPMonetEGLSurface.getHeight());
                // Presents the drawn frame on the window; without the swap nothing drawn here
                // becomes visible.
                mTPMonetEGLSurface.swapEglSurfaceBuffer();
                long end = System.currentTimeMillis();
                // Covers draw plus swap in milliseconds, overwritten every frame and read by
                // getRenderTime from any thread.
                rendertime = end - pre;
            }
        });
    }

    @Override
    public long getRenderTime() {
        return rendertime;
    }

    @Override
    public void release() {
        TPMonetLog.i(TAG, "RenderModel release start!");
        // Runs through postSync so the renderer and surface are gone before release returns;
        // nulling the renderer makes a later render build a new one.
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                TPMonetLog.i(TAG, "RenderModel release!");
                if (null != mTPMonetScreenRender) {
                    mTPMonetScreenRender.destroy();
                    mTPMonetScreenRender = null;
                }
                mTPMonetEGLSurface.destroy();
            }
        });
        TPMonetLog.i(TAG, "RenderModel release end!");
    }

    @Override
    public void render(final TPMonetTexture texture) {
        // Same steps as the TPMonetData overload but takes the texture directly; its mTextureId is
        // read when the task runs.
        mProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null == mTPMonetScreenRender) {
                    //render tex to screen
                    mTPMonetScreenRender = new TPMonetTextureRenderer(mContext);
                }
                long pre = System.currentTimeMillis();
                mTPMonetScreenRender.render(texture.mTextureId, 10001,
                        mTPMonetEGLSurface.getWidth(), mTPMonetEGLSurface.getHeight());
                mTPMonetEGLSurface.swapEglSurfaceBuffer();
                long end = System.currentTimeMillis();
                rendertime = end - pre;
            }
        });
    }
}
