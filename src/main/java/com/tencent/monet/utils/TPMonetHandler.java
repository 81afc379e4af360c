package com.tencent.monet.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * The handler of the Monet GL thread. postSync runs a task there and waits for it to finish, so the
 * caller can use what the task made (textures, an EGL context).
 */
public class TPMonetHandler extends Handler {
    public static final String TAG = "[Monet]TPMonetHandler";

    public TPMonetHandler(Looper looper) {
        super(looper);
    }

    /**
     * Runs the task on this handler's thread and returns when it is done. On that thread itself it
     * runs at once; when the thread has quit the task is dropped and nothing is waited for.
     */
    public void postSync(final Runnable task) {
        if (Looper.myLooper() == getLooper()) {
            task.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        boolean posted = post(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    done.countDown();
                }
            }
        });
        if (!posted) {
            TPMonetLog.e(TAG, "postSync: handler thread has quit");
            return;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
