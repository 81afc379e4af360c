/*
 * Pull-based room message manager: each pull sends a PullMsgReq with the room, cookie, highest
 * message count seen, heartbeat JSON and the acks pending in wsManager, and PullCallback feeds the
 * reply into processPullRsp. A reply can change the pull interval and advance the cookie, and its
 * two message lists are wrapped as PushMessage objects and sent through the shared deduplicator;
 * messages from wsManager arrive through onMessage and take the same path. A debug check, reposted
 * every 10 s, reports when lastPullTime goes stale, and pullMsg advances that time about once per
 * 10 s of pulls.
 */
package app.push.impl.task;

import android.text.TextUtils;
import app.live.api.log.Logger2;
import app.common.TaskScheduler;
import app.norneria.timeshift.pool.PushMessage;
import e.n.f.Sa.a.push.PushMsgListener;
import e.n.f.Sa.a.push.WsNorneRiaManager;
import app.live.room.service.PollParams;
import app.push.PushClientFactory;
import app.live.room.service.PushDependencies;
import com.google.protobuf.ByteString;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgInfo;
import com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr.liveCommPollSvr$ExtInfo;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr.RoomMsgReadProxySvr$PullMsgReq;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr.RoomMsgReadProxySvr$PullMsgRsp;
import java.util.List;
import org.json.JSONObject;

public class NormalPushManager extends BasePushManager
        implements TaskScheduler.LifecycleListener, PushMsgListener {

    /**
     * When non-null the white list decides and the black list is not consulted.
     */
    public List<Integer> whiteList;
    public List<Integer> blackList;
    public PushClientFactory.Listener listener;
    public WsNorneRiaManager wsManager;

    /**
     * Together with countdown, overrides pullInterval for a limited number of reschedules in
     * getPullInterval.
     */
    public volatile long constPullInterval = 0;

    public long countdown = 0;

    /**
     * Pulls sent since lastPullTime last advanced.
     */
    public int pullCount = 0;

    /**
     * Starts at construction time; DebugReportTask compares it with the clock.
     */
    public volatile long lastPullTime = System.currentTimeMillis();

    /**
     * While false, isCmdAllowed returns false for every cmd.
     */
    public volatile boolean enabled = false;
    public final Runnable debugRunnable = new DebugReportTask(this);
    /**
     * Taken from a reply that raises the message count and sent back on each later request;
     * cleared on release.
     */
    public ByteString cookie = null;


    public static long getLastPullTime(NormalPushManager pushHelper) {
        return pushHelper.lastPullTime;
    }

    /**
     * Returns the debug check runnable, which DebugReportTask reposts.
     */
    public static Runnable getPullRunnable(NormalPushManager pushHelper) {
        return pushHelper.debugRunnable;
    }

    @Override
    public long getPullInterval() {
        long result = pullInterval;

        // Example: constPullInterval 2000 and countdown 3 give three reschedules at 2000 ms, then
        // pullInterval again; postPullDelayed does not pass through here.
        if (constPullInterval > 0 && countdown > 0) {
            result = constPullInterval;
            --countdown;
        }

        return result;
    }

    @Override
    public void resetPull() {
        // super runs the first pull immediately; the debug check and wsManager setup follow on
        // every room change.
        super.resetPull();
        scheduleDebugCheck();
        wsManager.setRoomInfo(requestInfo);
        wsManager.start();
        wsManager.tryChangeScene();
    }

    @Override
    public void release() {
        super.release();
        Logger2.info("NormalNorneRiaMgr", "unInit");
        TaskScheduler.removeLifecycleListener(this);
        // The debug runnable is separate from pullRunnable, so super.release does not cancel it.
        handler.removeCallbacks(debugRunnable);
        cookie = null;
        wsManager.shutdown();
    }

    public final void scheduleDebugCheck() {
        if (handler != null) {
            handler.postDelayed(debugRunnable, 10 * 1000L);
        }
    }

    public static void handlePullRsp(NormalPushManager pushHelper, RoomMsgReadProxySvr$PullMsgRsp pullMsgRsp) {
        pushHelper.processPullRsp(pullMsgRsp);
    }

    @Override
    public boolean isCmdAllowed(int cmdId) {
        if (!enabled) return false;

        // Returns true when the cmd is to be dropped: absent from a non-null white list, or
        // present in the black list; with neither list nothing is dropped.
        boolean drop = false;

        if (whiteList != null) {
            drop = !whiteList.contains(cmdId);
            Logger2.info("NormalNorneRiaMgr", "cmd:0x%x, is in white list: %s", cmdId, !drop);
        } else if (blackList != null) {
            drop = blackList.contains(cmdId);
            Logger2.info("NormalNorneRiaMgr", "cmd:0x%x, is in black list: %s", cmdId, drop);
        }
        return drop;
    }

    @Override
    public void init(PushDependencies deps) {
        // super first, so context and the deduplicator exist before wsManager is built with this
        // as its message listener.
        super.init(deps);
        wsManager = new WsNorneRiaManager(deps.getDeviceInfo(),
                deps.getSocketClient(),
                deps.getDataReporter(),
                deps.getLoginService(), this);
    }


    public final void pullMsg(long roomId, String channelId, String programId) {
        try {
            RoomMsgReadProxySvr$PullMsgReq.Builder req = RoomMsgReadProxySvr$PullMsgReq.newBuilder();
            req.setRoomId(roomId);
            // An empty channelId is left unset, while an empty programId is sent as an empty
            // string.
            if (!TextUtils.isEmpty(channelId)) {
                req.setChannelId(channelId);
            }
            if (TextUtils.isEmpty(programId)) {
                req.setProgramId("");
            } else {
                req.setProgramId(programId);
            }
            // Tells the server the highest message count seen for this room; 0 right after a room
            // change.
            req.setMsgReqRspNum(maxMsgNum);
            if (cookie != null) {
                req.setCookie(cookie);
            }
            // The heart_beat trans info is UTF-8 JSON carrying the current interval as gap and the
            // room heartbeat array as infos.
            if (heartbeatInfo != null) {
                liveCommPollSvr$ExtInfo.Builder extInfo = liveCommPollSvr$ExtInfo.newBuilder();
                JSONObject heartbeatExt = new JSONObject();
                heartbeatExt.put("gap", pullInterval);
                heartbeatExt.put("infos", heartbeatInfo);
                extInfo.putTransInfo("heart_beat", ByteString.copyFrom(heartbeatExt.toString(), "utf-8"));
                req.setExt(extInfo);
            }
            //fill ws push info
            final WsNorneRiaManager.BatchBuffer buffer = wsManager.getPendingBatch();
            // The count and order ids pending in wsManager ride along as push count and acks.
            req.setPushCnt(buffer.count);
            req.addAllAcks(buffer.orderIds);

            RoomMsgReadProxySvr$PullMsgReq reqMsg = req.build();
            ++pullCount;
            // Threshold is 10000 / pullInterval in integer math: at 5000 ms every 2nd pull, at 500
            // ms every 20th; above 10000 ms it is 0, so every pull advances lastPullTime.
            if (pullCount >= 10000L / pullInterval) {//10s增长一个lastPullTime
                lastPullTime = System.currentTimeMillis();
                pullCount = 0;
            }
            // The reply, or a failure, comes back through a new PullCallback bound to this
            // manager.
            context
                    .getChannel()
                    .sendWithKey("ilive-room_msg_read_proxy_svr-room_msg_read_proxy_svr",
                            "PullMsgProxy",
                            reqMsg.toByteArray(),
                            new PullCallback(this));
        } catch (Exception e) {
            // A failed build skips only this pull; runPull still posts the next one after
            // startPull returns.
            Logger2.error("NormalNorneRiaMgr", "build pull msg exception:" + e.getMessage());
        }
    }

    public final void processPullRsp(RoomMsgReadProxySvr$PullMsgRsp pullMsgRsp) {
        // Replies for a previous room, or after release set roomId to 0, are dropped whole.
        if (pullMsgRsp.getRoomId() != roomId) {
            Logger2.info("NormalNorneRiaMgr", "Push: Drop message with stale roomId. Stale roomId = %d", pullMsgRsp.getRoomId());
            return;
        }
        // Floor of 500 ms: a server value of 0 or 200 becomes 500, while 3000 stays 3000.
        final long pullInterval = Math.max(pullMsgRsp.getPullInterval(), 500L);

        // Only a change notifies the listener and reschedules the pending pull at the new delay.
        if (pullInterval != this.pullInterval) {
            notifyPullInterval(pullInterval);
            this.pullInterval = pullInterval;
            postPullDelayed();
        }

        final long getMsgReqNum = pullMsgRsp.getMsgReqRspNum();
        // maxMsgNum only grows, and the cookie is taken only together with a larger count; the
        // messages below are dispatched either way.
        if (maxMsgNum < getMsgReqNum) {
            maxMsgNum = getMsgReqNum;
            cookie = pullMsgRsp.getCookie();
        } else {
            Logger2.info("NormalNorneRiaMgr", "error receive msg getMsgReqNum=" + getMsgReqNum + ";mMaxMsgNum=" + maxMsgNum);

        }

        // The non-constant and constant speed lists are mapped alike, differing only in MsgSpeed,
        // and each message is tagged pull as its source.
        int count = pullMsgRsp.getNonconstSpeedMsgInfoCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                RoomMsg$MsgInfo msgInfo = pullMsgRsp.getNonconstSpeedMsgInfo(i);
                int msgId = msgInfo.getMsgId();
                long msgSeq = msgInfo.getMsgSeq();
                byte[] msgData = msgInfo.getMsgData().toByteArray();
                int msgType = msgInfo.getMsgType();
                long msgUid = msgInfo.getUid();
                String msgOrderId = msgInfo.getMsgOrderId();
                boolean needReportArrived = msgInfo.getNeedReport();

                PushMessage pushMessage = PushMessage.obtain();
                pushMessage.init(msgId, msgSeq, msgData, msgType, msgUid,
                        MsgSpeed.NON_CONST, msgOrderId,
                        needReportArrived, "pull", msgInfo.getSceneId());

                dispatchMsg(pushMessage);
            }
        }

        final int size = pullMsgRsp.getConstSpeedMsgInfoCount();
        if (size > 0) {
            for (int i2 = 0; i2 < size; i2++) {
                RoomMsg$MsgInfo msgInfo = pullMsgRsp.getConstSpeedMsgInfo(i2);
                int msgId = msgInfo.getMsgId();
                long msgSeq = msgInfo.getMsgSeq();
                byte[] msgData = msgInfo.getMsgData().toByteArray();
                int msgType = msgInfo.getMsgType();
                long msgUid = msgInfo.getUid();
                String msgOrderId = msgInfo.getMsgOrderId();
                boolean needReportArrived = msgInfo.getNeedReport();

                PushMessage pushMessage = PushMessage.obtain();
                pushMessage.init(msgId, msgSeq, msgData, msgType, msgUid,
                        MsgSpeed.CONST, msgOrderId,
                        needReportArrived, "pull", msgInfo.getSceneId());

                dispatchMsg(pushMessage);
            }
        }

    }

    @Override
    public void startPull(PollParams info) {
        // runPull calls this only while roomId is non-zero, and roomId and requestInfo are set
        // together, so info belongs to the current room.
        pullMsg(info.roomId, info.channelId, info.programId);
    }

    @Override
    public void onMessage(PushMessage message) {
        // Messages from wsManager join the pull path here and share its deduplication.
        dispatchMsg(message);
    }

    /**
     * Only the listener set by setListener is told. NorneRiaManager passes it on to its own
     * listeners.
     */
    public final void notifyPullInterval(long time) {
        PushClientFactory.Listener listener = this.listener;
        if (null != listener) {
            listener.onTime(time);
        }
    }

    /**
     * NorneRiaManager registers itself here to receive interval changes.
     */
    public void setListener(PushClientFactory.Listener listener) {
        this.listener = listener;
    }
}
