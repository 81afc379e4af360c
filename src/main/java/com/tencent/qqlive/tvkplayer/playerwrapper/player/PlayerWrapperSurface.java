/*
 * Wraps a RenderSurface and relays its created, changed and destroyed events to one downstream
 * callback, on the thread of the Looper given at construction. The constructor registers the
 * internal surfaceCallback on the wrapped surface. Each event is posted to the handler, and the
 * runnable reads the current callback only when it runs. Destroy is the one blocking event: the
 * calling thread holds the write lock and waits up to 500 ms until the posted runnable has
 * delivered the event and signalled. recycle unregisters, drops pending posts and signals any
 * waiter.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.Recyclable;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.TVKReadWriteLock;
import com.tencent.qqlive.tvkplayer.view.RenderSurface;

/**
 * PlayerWrapper Surface 管理类
 */
public class PlayerWrapperSurface implements LogContextAware, Recyclable, RenderSurface {
    public final Logger2 logger = new TagLogger("TVKPlayer[TVKPlayerWrapper]");
    public TVKReadWriteLock lock;
    /**
     * The downstream listener. Only one is held, and addSurfaceCallBack replaces it.
     */
    public RenderSurface.SurfaceCallback callback;
    public RenderSurface renderSurface;
    public Handler handler;
    /**
     * Registered on renderSurface by the constructor; recycle removes this same instance.
     */
    public RenderSurface.SurfaceCallback surfaceCallback;

    public PlayerWrapperSurface(@NonNull RenderSurface renderSurface, @NonNull Looper looper) {
        this.renderSurface = renderSurface;
        lock = new TVKReadWriteLock();
        handler = new Handler(looper);
        surfaceCallback = new RenderSurface.SurfaceCallback() {

            @Override
            public void onSurfaceCreated(Object surfaceHolder) {
                logger.log("TVKPlayerWrapperRenderSurface onSurfaceCreated");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSurfaceCreated(surfaceHolder);
                        }
                    }
                });
            }

            @Override
            public void onSurfaceDestroy(Object surfaceHolder) {
                logger.log("TVKPlayerWrapperRenderSurface onSurfaceDestroy start");

                // Taken before posting, and the runnable must take the same lock before
                // signalling. So the signal cannot be sent before this thread is waiting in
                // waitForLock.
                lock.writeLock().lock();

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        logger.log("TVKPlayerWrapperRenderSurface run");

                        if (callback != null) {
                            callback.onSurfaceDestroy(surfaceHolder);
                        }

                        lock.writeLock().lock();
                        logger.log("TVKPlayerWrapperRenderSurface writeLockCondSignalAll");
                        lock.writeLockCondSignalAll();
                        lock.writeLock().unlock();
                    }
                });
                // If this runs on the handler's own looper thread, the runnable cannot run until
                // this method returns, so the wait ends only by its 500 ms timeout.
                waitForLock("player_surface_destroyed");

                lock.writeLock().unlock();
                logger.log("TVKPlayerWrapperRenderSurface onSurfaceDestroy end");
            }

            @Override
            public void onSurfaceChanged(Object surfaceHolder, int width, int height) {
                logger.log("TVKPlayerWrapperRenderSurface onSurfaceChanged");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSurfaceChanged(surfaceHolder, width, height);
                        }
                    }
                });
            }
        };
        if (this.renderSurface != null) {
            this.renderSurface.addSurfaceCallBack(surfaceCallback);
        }
    }


    @Override
    public void addSurfaceCallBack(RenderSurface.SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public Surface getRenderObject() {
        if (renderSurface != null) {
            return renderSurface.getRenderObject();
        }
        return null;
    }

    @Override
    public boolean isSurfaceReady() {
        if (renderSurface != null) {
            return renderSurface.isSurfaceReady();
        }
        return false;
    }

    @Override
    public void logContext(LogContext logContext) {
        logger.setContext(logContext);
    }

    @Override
    public void recycle() {
        logger.log("TVKPlayerWrapperRenderSurface recycle");
        if (renderSurface != null) {
            renderSurface.removeSurfaceCallBack(surfaceCallback);
        }
        // Drops every posted event not yet run, including a pending destroy runnable. The signal
        // below then wakes that runnable's waiter instead of leaving it to wait out the timeout.
        handler.removeCallbacksAndMessages(null);
        lock.writeLock().lock();
        logger.log("TVKPlayerWrapperRenderSurface release writeLockCondSignalAll");
        lock.writeLockCondSignalAll();
        lock.writeLock().unlock();

        callback = null;

    }

    @Override
    public void removeSurfaceCallBack(RenderSurface.SurfaceCallback surfaceCallback) {
        // Clears only when given the stored callback; any other instance is ignored.
        if (callback == surfaceCallback) {
            callback = null;
        }
    }

    @Override
    public void setFixedSize(int width, int height) {
        if (renderSurface != null) {
            renderSurface.setFixedSize(width, height);
        }
    }

    /**
     * 等待写锁条件被唤醒，最长 500ms
     */
    private void waitForLock(String label) {
        long startTime = System.currentTimeMillis();
        // The timeout flag is the negation of the wait's result, and the logged cost is wall-clock
        // milliseconds.
        boolean timeout = !lock.writeLockCondWait(500L);
        long costTime = (System.currentTimeMillis() - startTime);
        logger.log(label + " , process done , coast time : " + costTime + ", is timeout :" + timeout);
    }
}
