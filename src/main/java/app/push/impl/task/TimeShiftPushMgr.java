/*
 * Polls time-shifted room messages. startPull builds a CommPoll request from PollParams: room,
 * program, start timestamp, request sequence under key 1, and an optional heartbeat extension. It
 * sends the request with a PollCallback, which routes the parsed reply back to handleReply.
 * handleReply ignores replies for another room. It moves maxMsgNum and startTime only forward and
 * adopts a server pull interval above 1000. It wraps each message in a pooled PushMessage with
 * CONST speed and source "pull" and passes it to dispatchMsg. isCmdAllowed refuses every command.
 */
package app.push.impl.task;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgInfo;
import com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr.liveCommPollSvr$CommPollReply;
import com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr.liveCommPollSvr$CommPollRequest;
import com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr.liveCommPollSvr$ExtInfo;

import app.live.util.Logger2;
import app.live.base.common.DateUtils;
import app.live.room.service.PollParams;
import app.norneria.timeshift.pool.PushMessage;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时移推送消息拉取类
 */
public class TimeShiftPushMgr extends BasePushManager {
    /**
     * The start timestamp of the latest request, later raised by reply timestamps. handleReply
     * compares against it so the position never moves back.
     */
    public long startTime = 0L;

    /**
     * 构建并发送轮询请求
     *
     * @param liveCommPollSvrCommPollRequest 请求参数
     */
    @Override
    public void startPull(PollParams liveCommPollSvrCommPollRequest) {
        liveCommPollSvr$CommPollRequest.Builder builder =
                liveCommPollSvr$CommPollRequest.newBuilder();
        builder.setRoomId(liveCommPollSvrCommPollRequest.roomId);
        // A null or empty programId is sent as "".
        builder.setProgramId(TextUtils.isEmpty(liveCommPollSvrCommPollRequest.programId) ? "" :
                liveCommPollSvrCommPollRequest.programId);
        this.startTime = liveCommPollSvrCommPollRequest.startTime;
        builder.setStartTs(liveCommPollSvrCommPollRequest.startTime);
        Logger2.debug("TimeShiftNorneRiaMgr", " request startTime:" +liveCommPollSvrCommPollRequest.startTime
                + ", format:" + DateUtils.format(liveCommPollSvrCommPollRequest.startTime,
                null));
        // Sequence slot 1 carries maxMsgNum. handleReply reads the same key back from the
        // next-sequence map.
        builder.putReqSeq(1L, this.maxMsgNum);
        Logger2.debug("TimeShiftNorneRiaMgr", "reqSeq:" + this.maxMsgNum);
        // The heartbeat is sent as JSON {"infos": heartbeatInfo}, UTF-8 encoded under the
        // "heart_beat" key. It is only sent when heartbeatInfo is set.
        if (this.heartbeatInfo != null) {
            liveCommPollSvr$ExtInfo.Builder tempBuilder = liveCommPollSvr$ExtInfo.newBuilder();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("infos", this.heartbeatInfo);
                tempBuilder.putTransInfo("heart_beat", ByteString.copyFrom(jsonObject.toString(),
                        "utf-8"));
                builder.setExt(tempBuilder);
            } catch (JSONException e) {
                Logger2.error("TimeShiftNorneRiaMgr", " build ext data json exception:" + e.getMessage());
            } catch (UnsupportedEncodingException e) {
                Logger2.error("TimeShiftNorneRiaMgr", " build ext data UnsupportedEncodingException:" +
                        e.getMessage());
            }
        }
        liveCommPollSvr$CommPollRequest request = builder.build();
        // Each pull gets its own PollCallback bound to this manager.
        this.getChannel().sendWithKey("ilive-comm_poll_svr-LiveCommPollSvr", "CommPoll", request.toByteArray(),
                new PollCallback(this));
    }

    /**
     * 分发消息回包
     * @param timeShiftPushMgr 时移消息对象
     * @param liveCommPollSvrCommPollReply 直播公共服务消息回包
     */
    public static void dispatchReply(TimeShiftPushMgr timeShiftPushMgr,
                              liveCommPollSvr$CommPollReply liveCommPollSvrCommPollReply) {
        timeShiftPushMgr.handleReply(liveCommPollSvrCommPollReply);
    }

    /**
     * 处理轮询回包：更新请求序号、开始时间和拉取间隔，并分发消息
     * @param liveCommPollSvrCommPollReply 轮询回包
     */
    public final void handleReply(final liveCommPollSvr$CommPollReply liveCommPollSvrCommPollReply) {
        // A reply for another room is dropped whole, before any sequence, time or interval update.
        if (liveCommPollSvrCommPollReply.getRoomId() != roomId) {
            Logger2.info("TimeShiftNorneRiaMgr", "roomId is wrong");
            return;
        }
        Map<Long, Long> map = liveCommPollSvrCommPollReply.getNextReqSeqMap();
        if (map.containsKey(1L)) {
            Long tempMaxMsgNum = map.get(1L);
            Logger2.debug("TimeShiftNorneRiaMgr", "response reqSeq:" + tempMaxMsgNum +
                    ", local reqSeq:" + this.maxMsgNum);
            // The sequence only grows. With a local value of 40, a reply of 35 keeps 40 and a
            // reply of 52 sets 52. A missing key or null value leaves it unchanged.
            if (tempMaxMsgNum != null && tempMaxMsgNum > this.maxMsgNum) {
                this.maxMsgNum = tempMaxMsgNum;
            }
        }
        Map<Long, Long> nextReqTsMap =
                liveCommPollSvrCommPollReply.getNextReqTsMap();
        if (nextReqTsMap.containsKey(1L)) {
            Long nextStartTs = nextReqTsMap.get(1L);
            if (nextStartTs != null) {
                Logger2.debug("TimeShiftNorneRiaMgr", "next start time:" +
                        nextStartTs + ", format:" + DateUtils.format(nextStartTs,
                        null));
                // An older or equal timestamp is ignored. A newer one updates both startTime and
                // requestInfo.startTime.
                if (nextStartTs > this.startTime) {
                    this.startTime = nextStartTs;
                    requestInfo.startTime = startTime;
                }
            }
        }
        int interval = liveCommPollSvrCommPollReply.getPullInterval();
        Logger2.info("TimeShiftNorneRiaMgr", " server interval time:" + interval);
        // Values of 1000 or less are ignored. For example, 800 is skipped, while 3000 differing
        // from the current value is adopted and rescheduled through postPullDelayed. A repeat of
        // the current value does not reschedule.
        if (interval > 1000 && interval != pullInterval) {
            pullInterval = interval;
            postPullDelayed();
        }
        int count = liveCommPollSvrCommPollReply.getMsgsCount();
        Logger2.info("TimeShiftNorneRiaMgr", " msg count:" + count);
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                RoomMsg$MsgInfo roomMsgMsgInfo = liveCommPollSvrCommPollReply.getMsgs(i);
                int id = roomMsgMsgInfo.getMsgId();
                long msgSeq = roomMsgMsgInfo.getMsgSeq();
                // ByteString.toByteArray returns a copy, so each message owns its own data array.
                byte[] data = roomMsgMsgInfo.getMsgData().toByteArray();
                long uid = roomMsgMsgInfo.getUid();
                String orderId = roomMsgMsgInfo.getMsgOrderId();
                PushMessage message = PushMessage.obtain();
                // Flags are fixed at 0 and the speed is CONST, so a deduplicator keys these
                // messages into its const list.
                message.init(id, msgSeq, data, 0, uid, MsgSpeed.CONST, orderId,
                        roomMsgMsgInfo.getNeedReport(), "pull", roomMsgMsgInfo.getSceneId());
                dispatchMsg(message);
            }
        }
    }

    @Override
    public boolean isCmdAllowed(int cmd) {
        // Returns false for every cmd value.
        return false;
    }
}
