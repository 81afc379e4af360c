/*
 * Runs a repeating pull loop on a dedicated handler and routes every incoming message, whether
 * from a pull, a raw push or a subclass, through a MessageDeduplicator before delivery. The
 * deduplicator is given this object as its sink, so deliver takes a pooled PushTask and posts it
 * to TaskScheduler; the task hands the message to each registered MessageChannel whose channel id
 * equals the msg id, recycles the message and returns itself to the pool. setRequestInfo arms the
 * loop and release stops it; subclasses supply startPull and isCmdAllowed and may change
 * pullInterval.
 */
package app.push.impl.task;

import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.sdk.message.MessageExtInfo;
import app.live.api.log.Logger2;
import app.common.TaskScheduler;
import app.norneria.timeshift.dedup.MessageDeduplicator;
import app.norneria.timeshift.pool.PushMessage;
import app.live.room.service.PollParams;
import app.live.room.service.PushDependencies;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the room push managers: pulls periodically and hands messages to the registered receivers.
 */
public abstract class BasePushManager implements
        MessageDeduplicator.MessageSink {
    /**
     * A HashSet, so a receiver registered twice is held once; PushTask.run walks it on each
     * delivery.
     */
    public final Set<MessageChannel> receivers = new HashSet<>();

    /**
     * Set only by setRequestInfo, together with roomId, and passed to startPull on each pull.
     */
    public PollParams requestInfo;

    public PushDependencies context;

    public final Handler handler = TaskScheduler.createHandler("NorneRia");

    public final Queue<PushTask> taskPool = new ConcurrentLinkedQueue<>();

    public MessageDeduplicator deduplicator;

    /**
     * Consecutive pull failures, raised and reset by PullCallback; backoffPull slows the loop only
     * once this reaches 2.
     */
    public int failCount = 0;

    /**
     * Base delay between pulls in ms, 5000 at start; backoffPull doubles it up to 30000 and a pull
     * reply may replace it.
     */
    public volatile long pullInterval = 5 * 1000L;

    /**
     * Highest message count reported by the server for the current room; reset to 0 on each new
     * room and on release.
     */
    public volatile long maxMsgNum = 0;

    public long roomId = 0L;

    public long enterTime = 0L;

    public JSONArray heartbeatInfo;

    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending pull before another is
     * posted.
     */
    public final Runnable pullRunnable = this::runPull;

    public void init(PushDependencies deps) {
        context = deps;
        // init must run before any message arrives, since dispatchMsg uses the deduplicator
        // created here.
        deduplicator = new MessageDeduplicator(this, context.getDataReporter(), context.getDeviceInfo());
    }

    public abstract void startPull(PollParams info);
    public abstract boolean isCmdAllowed(int cmdId);


    public long getPullInterval() {
        return pullInterval;
    }

    @Override
    public void deliver(PushMessage msg) {
        Logger2.error("AbstractNorneRiaMgr", "notify msg msgId=" + msg.msgId + " msgOrderId=" + msg.orderId);
        // Each delivery reuses a pooled PushTask when one is free; the task returns itself to the
        // pool after running.
        TaskScheduler.post(takeTask(msg));
    }


    @Override
    public boolean shouldDrop(int cmdId) {
        // Passes the subclass's isCmdAllowed result through unchanged.
        return this.isCmdAllowed(cmdId);
    }


    public void dispatchMsg(PushMessage msg) {
        deduplicator.dispatch(msg);
    }

    public void resetPull() {
        // Cancelling first keeps only one pull pending, since runPull posts the next one itself.
        handler.removeCallbacks(pullRunnable);
        runPull();
    }

    public final void runPull() {
        // With no room set the pull is skipped but the loop still reschedules, so it keeps ticking
        // until release removes it.
        if (roomId != 0) {
            startPull(requestInfo);
        }
        if (handler != null) {
            // The delay comes from getPullInterval, so a subclass can vary it per tick.
            handler.postDelayed(pullRunnable, getPullInterval());
        }
    }

    public void backoffPull() {
        Logger2.info("AbstractNorneRiaMgr", "restartDelayPullTask");
        // An interval above 30000, which only a server reply can set, is left as is and not
        // reposted.
        if (pullInterval > 30000) {
            Logger2.info("AbstractNorneRiaMgr", "restartDelayPullTask current interval:" + pullInterval + " is over max interval");
            return;
        }
        // Example from 5000 ms: the second failure in a row gives 10000, the third 20000, the
        // fourth 40000 clamped to 30000; with fewer than 2 failures nothing changes.
        if (failCount >= 2) {
            pullInterval = pullInterval * 2;
            if (pullInterval > 30000) {
                pullInterval = 30000;
            }
            postPullDelayed();
        }
    }

    public void release() {
        Logger2.info("AbstractNorneRiaMgr", "unInit receiver size: " + receivers.size());
        // Clearing roomId, heartbeat and maxMsgNum lets a later setRequestInfo start fresh; the
        // idle pooled tasks are dropped.
        handler.removeCallbacks(pullRunnable);
        receivers.clear();
        roomId = 0L;
        enterTime = 0L;
        heartbeatInfo = null;
        taskPool.clear();
        maxMsgNum = 0;

    }

    public SocketClient getChannel() {
        if (context != null)
            return context.getChannel();
        return null;
    }


    public void register(MessageChannel receiver) {
        // The contains check only avoids the log line; the set would ignore a duplicate anyway.
        if (receivers.contains(receiver))
            return;

        Logger2.info("AbstractNorneRiaMgr", "register push: " + receiver + ",this: " + this);
        receivers.add(receiver);
    }

    public void unregister(MessageChannel receiver) {
        if (!receivers.contains(receiver))
            return;

        Logger2.info("AbstractNorneRiaMgr", "unregister push: " + receiver + ",this: " + this);
        receivers.remove(receiver);
    }


    public void postPullDelayed() {
        if (handler != null) {
            handler.removeCallbacks(pullRunnable);
            // Unlike runPull this uses pullInterval directly, bypassing getPullInterval.
            handler.postDelayed(pullRunnable, pullInterval);
        }
    }

    /**
     * Synchronized with onMessage; rebinds a pooled task to msg, or makes a new task when the pool
     * is empty.
     */
    public synchronized PushTask takeTask(PushMessage msg) {
        PushTask task;
        if (taskPool.isEmpty()) {
            Logger2.debug("AbstractNorneRiaMgr", "runnable pool is null, create new runnable");
            task = new PushTask(msg);
        } else {
            task = taskPool.remove();
            PushTask.bindMsg(task, msg);
        }

        return task;
    }


    public void onPushData(int msgId, byte[] data, int length, long uid, MsgSpeed speed) {
        PushMessage msg = PushMessage.obtain();
        // Raw socket pushes carry sequence 0 and take the same dedup path as pulled messages.
        msg.initBasic(msgId, 0L, data, length, uid, speed);
        dispatchMsg(msg);
    }

    public synchronized void onMessage(PushTask runnable) {
        // Caps the pool at 30 idle tasks; a task returned to a full pool is not kept.
        if (taskPool.size() >= 30) {
            Logger2.info("AbstractNorneRiaMgr", "runnable pool is full");
        } else {
            // Unbinding keeps the idle task from holding a PushMessage that has already been
            // recycled.
            PushTask.bindMsg(runnable, null);
            taskPool.add(runnable);
        }
    }

    /**
     * Inner class so run can reach the outer receivers and hand itself back through onMessage.
     */
    protected final class PushTask implements Runnable {
        public PushMessage message;

        public PushTask(PushMessage msg) {
            this.message = msg;
        }

        public static PushMessage bindMsg(PushTask task, PushMessage msg) {
            task.message = msg;
            return msg;
        }

        @Override
        public void run() {
            Set<MessageChannel> receivers = BasePushManager.this.receivers;

            for (MessageChannel r : receivers) {
                // Matching is by equality of channel id and msg id; a message with no matching
                // receiver is just recycled.
                if (r.getChannelId() == message.msgId) {
                    // A fresh MessageExtInfo per receiver carries type, speed, uid and, as
                    // timestamp, the message sequence.
                    MessageExtInfo info = new MessageExtInfo();
                    info.msgType = message.flags;
                    info.msgSpeed = message.speed;
                    info.msgUid = message.uid;
                    info.timestamp = message.msgSeq;
                    r.getHandler().handle(message.msgId, message.data, info);
                }

            }

            // After recycling, the message must not be read again; onMessage then clears the
            // task's reference before pooling it.
            message.recycle();
            //回收
            onMessage(this);
        }
    }

    public void setRequestInfo(PollParams info) {
        // A null info or a roomId of 0 or less leaves the current room and loop untouched.
        if (info == null || info.roomId <= 0) {
            Logger2.info("AbstractNorneRiaMgr", "norneRiaRequestInfo is invalid");
            return;
        } else {
            requestInfo = info;
            roomId = info.roomId;
            // requestInfo and enterTime must be set before buildHeartbeatInfo, which reads room_id
            // and enterts from them.
            enterTime = System.currentTimeMillis();
            heartbeatInfo = buildHeartbeatInfo();
            maxMsgNum = 0;
            // Starts a pull right away instead of waiting for the pending one.
            resetPull();
        }
    }

    /**
     * Builds an array of {key, value} objects once per room; scene payloads, when present, add one
     * more entry keyed res4 whose value maps each int key, as a string, to its payload. Any
     * exception is logged and the array built so far is returned.
     */
    public final JSONArray buildHeartbeatInfo() {
        JSONArray datas = null;
        try {
            datas = new JSONArray();
            //userClientType
            datas.put(buildKeyValue("client_type", String.valueOf(context.getDeviceInfo().getClientType())));
            //userUid
            datas.put(buildKeyValue("uid", String.valueOf(context.getLoginInfo().uid)));
            datas.put(buildKeyValue("room_id", String.valueOf(requestInfo.roomId)));
            datas.put(buildKeyValue("qimei", context.getDeviceInfo().getQimei()));
            datas.put(buildKeyValue("userid", context.getLoginInfo().businessUid));
            datas.put(buildKeyValue("source", context.getDeviceInfo().getSource()));
            datas.put(buildKeyValue("program_id", context.getProgramId()));
            datas.put(buildKeyValue("host_version", String.valueOf(context.getDeviceInfo().getAppVersionCode())));
            datas.put(buildKeyValue("clientversion", "3.2.0.542"));
            datas.put(buildKeyValue("enterts", String.valueOf(enterTime)));
            //添加通用info数据
            SparseArray<String> commInfos = context.getSceneHelper().getScenePayloads(LiveProxyInterface.BizCommitScene.MSG_CHANNEL);
            if (commInfos != null) {
                JSONObject resource = new JSONObject();
                JSONObject res4Data = new JSONObject();
                for (int i = 0; i < commInfos.size(); i++) {
                    int infoKey = commInfos.keyAt(i);
                    String info = commInfos.get(infoKey);
                    res4Data.put(String.valueOf(infoKey), info);
                }
                resource.put("key", "res4");
                resource.put("value", res4Data);
                datas.put(resource);
            }
        } catch (Exception e) {
            Log.i("AbstractNorneRiaMgr", "build heartbeat info error:" + e.getMessage());
        }
        return datas;
    }

    public final JSONObject buildKeyValue(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            // A failed put leaves the object partly filled, and it is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }


}
