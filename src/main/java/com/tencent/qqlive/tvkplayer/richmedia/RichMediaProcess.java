/*
 * Wraps a RichMediaProcessInternal so that its work runs on one Looper's thread. Each public
 * method packs its arguments into a Message with a numeric code from 17 to 27. sendMessage handles
 * that message inline when the caller is already on the looper, or else posts it to
 * ProcessHandler. requestRichMedia and getRichMediaFeatureList return values, so a caller off the
 * looper holds the write lock, posts, and waits up to 500 ms on the lock's condition. The handler
 * signals that condition after it stores result or featureList. The other calls post their message
 * and return without waiting.
 */
package com.tencent.qqlive.tvkplayer.richmedia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.richmedia.ITVKRichMediaProcessor;
import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaReqParam;
import com.tencent.qqlive.tvkplayer.validation.RichMediaRequestValidator;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.TVKReadWriteLock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 多媒体能力处理类.
 */

public class RichMediaProcess implements ITVKRichMediaProcessor, InternalRichMediaProcessor {
    /**
     * Maps message codes to readable names; only describeMessage reads it, for log text.
     */
    public static final HashMap<Integer, String> actionNames;
    public final Looper looper;
    public final ProcessHandler handler;
    /**
     * The write side is held by the two waiting calls and by completeWrite while it signals;
     * sendMessage holds the read side while it builds and posts a message.
     */
    public final TVKReadWriteLock lock;
    /**
     * Written on the looper by code 26, then read by getRichMediaFeatureList after its wait.
     */
    public List<String> featureList;
    public final RichMediaProcessInternal processInternal;
    /**
     * Request id stored on the looper by code 17; a caller returns it only when resultSeq matches
     * its own number.
     */
    public int result;
    /**
     * Number given to each requestRichMedia call, and the number of the call whose id is in result.
     */
    private final AtomicInteger requestSeq = new AtomicInteger();
    /**
     * Volatile so a caller spinning in requestRichMedia sees the looper thread's write without
     * taking a lock.
     */
    private volatile int resultSeq;

    /**
     * The handler and processInternal are bound to the same looper, so queued work and the
     * internal callbacks run on one thread.
     */
    public RichMediaProcess(Looper looper) {
        this.looper = looper;
        this.handler = new ProcessHandler(looper);
        this.lock = new TVKReadWriteLock();
        this.featureList = new ArrayList<>();
        this.processInternal = new RichMediaProcessInternal(looper);
    }

    @Override
    public int requestRichMedia(@NonNull TVKRichMediaReqParam<?> param) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : requestMediaInfo:" + param);
        RichMediaRequestValidator.validateRichMediaRequest(param);
        this.lockWrite();
        this.result = 0;
        int seq = this.requestSeq.incrementAndGet();
        this.sendMessage(17, seq, 0, param, false, false, 0L);
        long deadline = System.currentTimeMillis() + 500L;
        // The loop waits again after a wake-up that was not for this call. Example: the call
        // starts at t=1000, so the deadline is 1500; a wake-up at 1200 without a match leaves 300
        // ms for the next wait. On the looper thread the loop body never runs, because sendMessage
        // has already handled the message inline.
        for (long left = 500L; !this.isOnLooper() && this.resultSeq != seq && left > 0L; left = deadline - System.currentTimeMillis()) {
            this.awaitIfNotMain("api call : requestMediaInfo", left);
        }
        // After a timeout this returns 0 rather than a result that may belong to an older call.
        int id = this.resultSeq == seq ? this.result : 0;
        this.unlockWrite();
        return id;
    }

    @Override
    public void setViewWidthAndHeight(int width, int height) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : setViewWidthAndHeight:" + width + ", " + height);
        this.sendMessage(22, width, height, null, false, false, 0L);
    }

    @Override
    @Nullable
    public List<String> getRichMediaFeatureList() {
        // Waits once, with no sequence check. After a timeout it returns whatever list was stored
        // before, which is the empty list built in the constructor until code 26 has run.
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : getRichMediaFeatureList");
        this.lockWrite();
        this.sendMessage(26, 0, 0, null, false, false, 0L);
        this.awaitIfNotMain("api call : getRichMediaFeatureList", 500L);
        this.unlockWrite();
        return this.featureList;
    }

    @Override
    public void stopRequest(int requestId) {
        // Fire and forget; the cancel happens later on the looper, and an unknown id is ignored
        // there.
        this.sendMessage(18, requestId, 0, null, false, false, 0L);
    }

    private boolean isOnLooper() {
        return Looper.myLooper() == this.looper;
    }

    /**
     * Skipped on the looper thread, because there the message is handled inline and nothing needs
     * to wait.
     */
    private void lockWrite() {
        if (!this.isOnLooper()) {
            this.lock.writeLock().lock();
        }

    }

    private void unlockWrite() {
        if (!this.isOnLooper()) {
            this.lock.writeLock().unlock();
        }

    }

    /**
     * cond is true only when the message came through ProcessHandler, that is, when some caller
     * off the looper may be waiting.
     */
    private void lockWriteIf(boolean cond) {
        if (cond) {
            this.lock.writeLock().lock();
        }

    }

    private void unlockWriteIf(boolean cond) {
        if (cond) {
            this.lock.writeLock().unlock();
        }

    }

    private void signalWriters(boolean cond) {
        if (cond) {
            this.lock.writeLockCondSignalAll();
        }

    }

    private void awaitWriteCond(long timeout) {
        this.lock.writeLockCondWait(timeout);
    }

    /**
     * On the looper the work was already done inline by sendMessage, so waiting would only stall
     * that thread.
     */
    private void awaitIfNotMain(String action, long timeout) {
        if (!this.isOnLooper()) {
            this.awaitWriteCond(timeout);
        }
    }

    @Override
    public void setOnRichMediaProcessListener(ITVKRichMediaProcessor.OnRichMediaProcessListener listener) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : setOnRichMediaProcessListener:" + listener);
        this.sendMessage(25, 0, 0, listener, false, false, 0L);
    }

    private void applyListener(ITVKRichMediaProcessor.OnRichMediaProcessListener listener) {
        this.processInternal.setOnRichMediaProcessListener(listener);
    }

    /**
     * Like the write helpers, this takes no lock on the looper thread.
     */
    private void readLockAcquire() {
        if (!this.isOnLooper()) {
            this.lock.readLock().lock();
        }

    }

    private void unlockRead() {
        if (!this.isOnLooper()) {
            this.lock.readLock().unlock();
        }

    }

    @Override
    public void setOnInnerRichMediaProcessListener(InternalRichMediaProcessor.PositionProvider listener) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : setOnInnerRichMediaProcessListener:" + listener);
        this.sendMessage(19, 0, 0, listener, false, false, 0L);
    }

    private void applyVideoInfo(TVKNetVideoInfo videoInfo) {
        this.processInternal.setVideoInfo(videoInfo);
    }

    private void applyInnerListener(InternalRichMediaProcessor.PositionProvider listener) {
        this.processInternal.setOnInnerRichMediaProcessListener(listener);
    }

    private void applyFlowId(String flowId) {
        this.processInternal.setFlowId(flowId);
    }

    private void applyViewSize(int width, int height) {
        this.processInternal.setViewWidthAndHeight(width, height);
    }

    private void applyVideoSize(int width, int height) {
        this.processInternal.setVideoWidthAndHeight(width, height);
    }

    private void applyXYaxis(int xAxis) {
        this.processInternal.setXYaxis(xAxis);
    }

    private void applyPosition(long pos) {
        this.processInternal.updatePositionMs(pos);
    }

    /**
     * Runs on the looper; the id returned by the internal processor becomes the value the waiting
     * caller reads.
     */
    private void applyRequest(TVKRichMediaReqParam<?> param) {
        this.result = this.processInternal.requestRichMedia(param);
    }

    private void stopInternal(int requestId) {
        this.processInternal.stopRequest(requestId);
    }

    private void refreshFeatures() {
        this.featureList = this.processInternal.getRichMediaFeatureList();
    }

    @Override
    public void setVideoInfo(TVKNetVideoInfo videoInfo) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : setVideoInfo:" + videoInfo);
        this.sendMessage(20, 0, 0, videoInfo, false, false, 0L);
    }

    @Override
    public void setVideoWidthAndHeight(int width, int height) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : setVideoWidthAndHeight:" + width + ", " + height);
        this.sendMessage(21, width, height, null, false, false, 0L);
    }

    @Override
    public void setXYaxis(int xAxis) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : setXYaxis:" + xAxis);
        this.sendMessage(23, xAxis, 0, null, false, false, 0L);
    }

    @Override
    public void setFlowId(String flowId) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", "api call : setFlowId:" + flowId);
        this.sendMessage(27, 0, 0, flowId, false, false, 0L);
    }

    /**
     * viaThreadCheck is true when called from ProcessHandler and false when sendMessage runs the
     * message inline. Only codes 17 and 26 signal waiters, and only in the true case, since an
     * inline caller never waits. An unknown code is logged as an error.
     */
    private void processMessage(Message message, boolean viaThreadCheck) {
        switch(message.what) {
            case 17:
                this.applyRequest((TVKRichMediaReqParam)message.obj);
                // resultSeq is set after result, so a caller that sees its own seq in this
                // volatile field also sees the matching result.
                this.resultSeq = message.arg1;
                this.completeWrite(viaThreadCheck);
                return;
            case 18:
                this.stopInternal(message.arg1);
                return;
            case 19:
                this.applyInnerListener((InternalRichMediaProcessor.PositionProvider)message.obj);
                return;
            case 20:
                this.applyVideoInfo((TVKNetVideoInfo)message.obj);
                return;
            case 21:
                this.applyVideoSize(message.arg1, message.arg2);
                return;
            case 22:
                this.applyViewSize(message.arg1, message.arg2);
                return;
            case 23:
                this.applyXYaxis(message.arg1);
                return;
            case 24:
                this.applyPosition((Long)message.obj);
                return;
            case 25:
                this.applyListener((ITVKRichMediaProcessor.OnRichMediaProcessListener)message.obj);
                return;
            case 26:
                this.refreshFeatures();
                this.completeWrite(viaThreadCheck);
                return;
            case 27:
                this.applyFlowId((String)message.obj);
                return;
            default:
                Logger2.error("TVKRichMedia[TVKRichMediaProcess.java]", message.what + " not implement");
        }
    }

    /**
     * Takes the write lock that a waiting caller holds while posting, signals every waiter, then
     * releases the lock.
     */
    private void completeWrite(boolean cond) {
        this.lockWriteIf(cond);
        this.signalWriters(cond);
        this.unlockWriteIf(cond);
    }

    /**
     * checkNull drops a message whose obj is null. preScript first removes pending messages with
     * the same code. otherCond is the posting delay in milliseconds. Every caller in this class
     * passes false, false and 0.
     */
    private void sendMessage(int what, int arg1, int arg2, Object obj, boolean checkNull, boolean preScript, long otherCond) {
        this.readLockAcquire();
        if (this.handler == null) {
            Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", this.describeMessage(what) + " , send failed , handler null");
            this.unlockRead();
        } else if (checkNull && obj == null) {
            Logger2.info("TVKRichMedia[TVKRichMediaProcess.java]", this.describeMessage(what) + ", send failed , params null");
            this.unlockRead();
        } else {
            if (preScript) {
                this.handler.removeMessages(what);
            }

            Message msg = this.handler.obtainMessage();
            msg.what = what;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = obj;
            // On the looper the message is processed at once, with viaThreadCheck false, so no
            // signal is sent and no lock is taken again.
            if (this.isOnLooper()) {
                this.processMessage(msg, false);
            } else {
                this.handler.sendMessageDelayed(msg, otherCond);
            }

            this.unlockRead();
        }
    }

    /**
     * Falls back to the bare number as text for a code missing from actionNames.
     */
    private String describeMessage(int what) {
        return !actionNames.containsKey(what) ? String.format("%s", what) : actionNames.get(what);
    }

    static {
        actionNames = new HashMap<>();
        actionNames.put(17, "requestMediaInfo");
        actionNames.put(18, "stopRequest");
        actionNames.put(19, "setOnInnerRichMediaProcessListener");
        actionNames.put(20, "setVideoInfo");
        actionNames.put(21, "setVideoWidthAndHeight");
        actionNames.put(22, "setViewWidthAndHeight");
        actionNames.put(23, "setXYaxis");
        actionNames.put(24, "updatePositionMs");
        actionNames.put(25, "setOnRichMediaProcessListener");
        actionNames.put(26, "getAllRichMediaInfos");
        actionNames.put(27, "setFlowId");
    }

    /**
     * Runs queued messages on the looper with viaThreadCheck set to true, so codes 17 and 26 wake
     * their waiters.
     */
    private class ProcessHandler extends Handler {
        public ProcessHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            RichMediaProcess.this.processMessage(msg, true);
        }
    }
}
