/*
 * Holds one push message's fields, with a static pool of reusable instances. obtain pops an
 * instance from the pool or allocates a new one, init or initBasic fill it in, and recycle resets
 * it and pushes it back. All pool changes happen under poolLock. The pool holds at most 50
 * instances.
 */
package app.norneria.timeshift.pool;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;

public class PushMessage {
    /**
     * Link to the next free instance; it is only meaningful while this instance sits in the pool.
     */
    public PushMessage nextInPool;
    public static final Object poolLock = new Object();
    public static PushMessage pool;
    public static int poolSize = 0;
    private static final int MAX_POOL_SIZE = 50;

    public int msgId;
    public long msgSeq;
    public byte[] data;
    public int flags;
    public long uid;
    public MsgSpeed speed;
    public String orderId="";

    public boolean needReport = false;
    public String source;
    public String sceneId;

    public PushMessage initBasic(int msgId, long msgSeq, byte[] msgData, int msgFlag, long uid, MsgSpeed constSpeed) {
        // Uses an empty orderId, source and sceneId and sets needReport to false.
        this.init(msgId, msgSeq, msgData, msgFlag, uid, constSpeed, "", false, "", "");
        return this;
    }

    public void recycle() {
        resetFields(this);
        synchronized (poolLock) {
            // Once the pool holds 50 instances, the extra instance is not linked in and is left
            // for the garbage collector.
            if (poolSize < MAX_POOL_SIZE) {
                nextInPool = pool;
                pool = this;
                poolSize++;
            }
        }
    }

    /**
     * Overwrites all ten data fields, including needReport, source and sceneId, which resetFields
     * leaves unchanged.
     */
    public PushMessage init(int msgId, long msgSeq, byte[] data, int flags, long uid, MsgSpeed speed, String orderId, boolean needReport, String src, String sceneId) {
        this.msgId = msgId;
        this.msgSeq = msgSeq;
        this.data = data;
        this.flags = flags;
        this.uid = uid;
        this.speed = speed;
        this.orderId = orderId;
        this.needReport = needReport;
        this.source = src;
        this.sceneId = sceneId;
        return this;
    }

    public static PushMessage obtain() {
        synchronized (poolLock) {
            // Both conditions must hold. Otherwise a fresh instance is allocated outside the lock.
            if (pool != null && poolSize > 0) {
                PushMessage recycledRoomMsg = pool;
                // resetFields takes poolLock again, which the reentrant monitor allows.
                resetFields(recycledRoomMsg);
                pool = recycledRoomMsg.nextInPool;
                recycledRoomMsg.nextInPool = null;
                poolSize--;
                return recycledRoomMsg;
            }
        }
        return new PushMessage();
    }

    public static void resetFields(PushMessage msg) {
        synchronized (poolLock) {
            // Fields are set to -1, null or "" as markers for an instance that has not been filled
            // in.
            msg.orderId = "";
            msg.msgId = -1;
            msg.uid = -1L;
            msg.flags = -1;
            msg.data = null;
            msg.speed = null;
            msg.msgSeq = -1L;
        }
    }
}
