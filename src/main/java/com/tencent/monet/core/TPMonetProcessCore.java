/*
 * Owns one worker thread and one shared EGL context, and hands out render models, process models
 * and plugins that all post their GL work to that same handler. The constructor starts the
 * "TP-Monet" HandlerThread. init then builds the EGL context on it through postSync and sets
 * mInited, which each create method checks, returning null until init has succeeded. deinit clears
 * the flag, releases the context on the thread, then quits the thread. runOnEglContext lets
 * callers run their own tasks on the thread that holds the context.
 */
package com.tencent.monet.core;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.monet.api.ITPMonetPlugin;
import com.tencent.monet.api.ITPMonetProcessCore;
import com.tencent.monet.api.ITPMonetProcessModel;
import com.tencent.monet.api.ITPMonetRenderModel;
import com.tencent.monet.gles.TPMonetEGLContext;
import com.tencent.monet.plugin.TPMonetPluginFactory;
import com.tencent.monet.utils.TPMonetHandler;
import com.tencent.monet.utils.TPMonetLog;

public class TPMonetProcessCore implements ITPMonetProcessCore {
    public static final String TAG = "[Monet]TPMonetProcessCore";
    /**
     * Volatile because it is written inside init's task on the handler thread and read by callers
     * on other threads.
     */
    public volatile boolean mInited = false;
    public HandlerThread mHandlerThread = null;
    public TPMonetHandler mProcessHandler = null;
    public TPMonetEGLContext mTPMonetEGLContext = null;
    public Context mContext = null;

    public TPMonetProcessCore(Context context) {
        mContext = context;
        mInited = false;
        mTPMonetEGLContext = new TPMonetEGLContext();
        try {
            mHandlerThread = new HandlerThread("TP-Monet");
            mHandlerThread.start();
            // HandlerThread.getLooper returns null if the thread is no longer alive; the fallback
            // then routes every task, GL work included, to the main thread.
            if (mHandlerThread.getLooper() != null) {
                mProcessHandler = new TPMonetHandler(mHandlerThread.getLooper());
            } else {
                mProcessHandler = new TPMonetHandler(Looper.getMainLooper());
            }
        } catch (Throwable e) {
            // Failure is only logged, so mProcessHandler may stay null here; of the methods below,
            // only runOnEglContext checks it.
            TPMonetLog.i(TAG, "create TPMonetProcessCore failed!");
        }
    }

    @Override
    public ITPMonetRenderModel createRenderModel() {
        if (!mInited) {
            TPMonetLog.i(TAG, "create createRenderModel failed! no init");
            return null;
        }
        return new TPMonetRenderModel(mContext, mTPMonetEGLContext, mProcessHandler);
    }

    @Override
    public ITPMonetProcessModel createProcessModel() {
        if (!mInited) {
            TPMonetLog.i(TAG, "create createProcessModel failed! no init");
            return null;
        }
        return new TPMonetProcessModel(mContext, mProcessHandler);
    }

    @Override
    public ITPMonetPlugin createMonetPlugin(int pluginId) {
        if (!mInited) {
            TPMonetLog.i(TAG, "create createRenderModel failed! no init");
            return null;
        }
        return TPMonetPluginFactory.createPlugin(mContext, pluginId, mProcessHandler);
    }

    @Override
    public void deinit() {
        // Cleared first so the create methods refuse new models while teardown is under way.
        mInited = false;
        TPMonetLog.i(TAG, "ProcessCore deinit start!");
        // Run through postSync before the thread is quit below, so the release still runs on the
        // thread that owns the context.
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                TPMonetLog.i(TAG, "ProcessCore deinit!");
                mTPMonetEGLContext.release();
            }
        });
        TPMonetLog.i(TAG, "ProcessCore deinit end!");
        if (mHandlerThread != null) {
            if (Build.VERSION.SDK_INT >= 18) {
                //if api 18, use quit safely to stop the message and callback
                mHandlerThread.quitSafely();
            } else {
                // Below API 18 plain quit drops any messages still pending, so tasks posted after
                // the release may never run.
                mHandlerThread.quit();
            }
            // Nulled so a second deinit skips the quit; mProcessHandler still refers to the quit
            // thread's looper.
            mHandlerThread = null;
        }
    }

    @Override
    public EGLContext init(final EGLContext shareContext) {
        // The context is created on the handler thread so GL tasks posted later to the same
        // handler run against it. shareContext lets it share GL objects with the caller's context.
        // mInited is read right after this returns.
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                mInited = mTPMonetEGLContext.initEglContext(shareContext, null);
            }
        });
        if (!mInited) {
            return null;
        }
        return mTPMonetEGLContext.getEglContext();
    }

    @Override
    public void runOnEglContext(Runnable task, boolean isSync) {
        // Does nothing if the constructor failed to create the handler; isSync decides whether the
        // caller waits for the task.
        if (null != mProcessHandler) {
            if (isSync) {
                mProcessHandler.postSync(task);
            } else {
                mProcessHandler.post(task);
            }
        }
    }
}
