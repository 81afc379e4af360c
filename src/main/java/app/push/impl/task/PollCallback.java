/*
 * Receives the result of a CommPoll request for a TimeShiftPushMgr. Non-null data resets the
 * owner's failCount. The reply is then parsed on a task named "time_shift_push_thread" and passed
 * to dispatchReply. Null data or an error increments failCount and calls backoffPull.
 */
package app.push.impl.task;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr.liveCommPollSvr$CommPollReply;

import app.live.api.sdk.MessageCallback;
import app.live.util.Logger2;
import app.common.TaskScheduler;

/**
 * 轮询请求回调
 */
public class PollCallback implements MessageCallback {

    /**
     * 轮询管理对象
     */
    public final TimeShiftPushMgr owner;

    /**
     * 构造方法
     *
     * @param owner 轮询管理对象
     */
    public PollCallback(TimeShiftPushMgr owner) {
        this.owner = owner;
    }

    @Override
    public void onData(byte[] data) {
        if (data == null) {
            // Missing data counts as a failure with code 100000, so it goes through the same
            // failCount and backoff path.
            onMessage(false, 100000, "receive data is null");
            return;
        }
        // failCount is cleared before parsing, so a reply that later fails to parse still resets
        // it, and the parse error is only logged.
        owner.failCount = 0;
        TaskScheduler.execute(() -> {
            try {
                liveCommPollSvr$CommPollReply reply =
                        liveCommPollSvr$CommPollReply.parseFrom(data);
                TimeShiftPushMgr.dispatchReply(owner, reply);
            } catch (InvalidProtocolBufferException ignore) {
                Logger2.error("TimeShiftNorneRiaMgr", "pullRoomMsg onError"
                        + "InvalidProtocolBufferException");
            }
        }, "time_shift_push_thread");
    }

    @Override
    public void onMessage(boolean timeout, int code, String msg) {
        Logger2.error("TimeShiftNorneRiaMgr", "pullRoomMsg onError code: " + code
                + ",msg: " + msg);
        owner.failCount++;
        owner.backoffPull();
    }
}
