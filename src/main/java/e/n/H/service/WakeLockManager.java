/*
 * Process-wide singleton that hands out timed holds on one lazily created wake lock. Each acquire
 * takes the lock and posts a delayed main-thread message whose what is a new sequence number. The
 * lock is released either when that message fires or when cancelWakeLock removes a message that is
 * still pending. A return of -1 means no lock could be created.
 */
package e.n.H.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import wns.log.WnsLogger;

import java.util.concurrent.atomic.AtomicInteger;

public class WakeLockManager implements Handler.Callback {
    public volatile PowerManager.WakeLock wakeLock;
    /**
     * Starts at 0 and is incremented before use, so the first sequence number is 1 and -1 stays
     * free as the failure value.
     */
    public AtomicInteger seqCounter = new AtomicInteger(0);
    public static WakeLockManager INSTANCE = new WakeLockManager();
    public Handler handler;

    public WakeLockManager() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper(), this);
        }
    }

    public static WakeLockManager getInstance() {
        return INSTANCE;
    }

    public final synchronized void createWakeLock(Context context) {
        try {
            // The lock is created only once. Later calls, and calls with a null context, keep the
            // existing one.
            if (context != null && this.wakeLock == null) {
                this.wakeLock = ((PowerManager) context.getApplicationContext()
                        .getSystemService("power"))
                        .newWakeLock(1, "WakeLockManager");
            }
        } catch (Exception e) {
            WnsLogger.errorWithCause("WakeLockManager", "instance exception", e);
            wakeLock = null;
        }
    }

    public int acquireWakeLock(Context context) {
        return acquireWakeLock(context, 1000);
    }

    /**
     * For example, the first acquireWakeLock(ctx) returns seq 1 and posts message 1 to fire after
     * 1000 ms. Calling cancelWakeLock(1) before then releases the lock at once.
     */
    public int acquireWakeLock(Context context, long delay) {
        createWakeLock(context);
        if (this.wakeLock == null) {
            return -1;
        }
        this.wakeLock.acquire();
        int seq = this.seqCounter.incrementAndGet();
        // Messages use the main looper, so the timed release runs on the main thread.
        this.handler.sendEmptyMessageDelayed(seq, delay);
        WnsLogger.info("WakeLockManager", "wakeLock seq=" + seq + " acquired");
        return seq;
    }

    public void cancelWakeLock(int seq) {
        if (seq != -1) {
            // Only a message that is still queued causes a release. A seq that already fired or
            // was already cancelled does nothing, so each seq releases at most once.
            if (this.handler.hasMessages(seq)) {
                this.handler.removeMessages(seq);
                releaseHeldLock();
                WnsLogger.info("WakeLockManager", "wakeLock seq=" + seq + " released");
            }
        }
    }

    public final void releaseHeldLock() {
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            try {
                this.wakeLock.release();
            } catch (Exception e) {
                WnsLogger.errorWithCause("WakeLockManager", "wakeLock realRelease failed", e);
                // After a failed release the reference is dropped, so the next createWakeLock
                // builds a new lock.
                this.wakeLock = null;
            }
        }
    }

    // The delayed message for a sequence number releases the lock once its hold time is over.
    @Override
    public boolean handleMessage(Message msg) {
        // A message with what == -1 is left unhandled, matching the failure sequence value.
        if (msg.what == -1) {
            return false;
        }
        releaseHeldLock();
        WnsLogger.info("WakeLockManager", "wakeLock seq=" + msg.what + " released");
        return true;
    }
}
