/*
 * Keeps an entered room alive. start asks the push client for the room's message pull and then
 * sends a first heartbeat at once. Each run posts itself again on the main-thread handler, so the
 * beats form one self-repeating chain until release removes the pending post. A heartbeat reply
 * can change intervalMs, which the next post reads. A failed or unreadable reply leaves the chain
 * running at the previous interval.
 */
package app.roomservice;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.HeartBeatReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.HeartBeatRsp;

import app.live.api.sdk.MessageCallback;
import app.live.room.api.RoomContext;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;
import app.roomservice.report.LiveRoomStatusReport;

/**
 * The entered room's upkeep: the room's message pull is asked for, and the room heartbeat goes to
 * the room dispatch service at the interval its reply asks (20 s until then), each beat also
 * reported; release stops the heartbeat.
 */
public class ConfigHolder implements Runnable {
    public static final long DEFAULT_INTERVAL_MS = 20 * 1000L;

    public final RoomContext roomContext;
    public final LiveRoomStatusReport statusReport;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between beats, changed only by a reply that carries a positive interval.
     */
    public long intervalMs = DEFAULT_INTERVAL_MS;
    public long roomId;

    public ConfigHolder(RoomContext roomContext, LiveRoomStatusReport statusReport) {
        this.roomContext = roomContext;
        this.statusReport = statusReport;
    }

    public void start(RoomAudienceInfo liveInfo) {
        // Clears a pending beat first, so calling start again restarts a single chain instead of
        // adding a second one.
        handler.removeCallbacks(this);
        roomId = liveInfo.roomInfo.roomId;
        PushClientFactory push = LyricManager.getInstance().getSource().getService(PushClientFactory.class);
        if (push != null) {
            // A viewer's pull has no program: it is sent as an ack.
            if (TextUtils.isEmpty(liveInfo.roomInfo.programId)) {
                push.sendAck(liveInfo.roomInfo.roomType, roomId, "");
            } else {
                push.sendWithExt(liveInfo.roomInfo.roomType, roomId, "", liveInfo.roomInfo.programId);
            }
        }
        run();
    }

    @Override
    public void run() {
        HeartBeatReq req = new HeartBeatReq();
        req.roomId = roomId;
        // A null app info and a null device id both end up as an empty machine code.
        String deviceId = roomContext.getAppInfo() == null ? null : roomContext.getAppInfo().getDeviceId();
        req.machineCode = deviceId == null ? "" : deviceId;
        CdnPicTester.channel().sendWithKey(CdnPicTester.ROOM_DISPATCH, "HeartBeat", MessageNano.toByteArray(req), new MessageCallback() {
            @Override
            public void onData(byte[] data) {
                try {
                    long interval = HeartBeatRsp.parseFrom(data).interval;
                    // Zero or a negative interval keeps the current value. A reply of 30 gives 30
                    // * 1000 = 30000 ms for the beats posted after it is handled.
                    if (interval > 0) {
                        intervalMs = interval * 1000L;
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    roomContext.getLogger().e("RoomService", "heartbeat reply unreadable: " + e.getMessage());
                }
            }

            @Override
            public void onMessage(boolean isSuccess, int statusCode, String errmsg) {
                roomContext.getLogger().e("RoomService", "heartbeat failed: " + statusCode + " " + errmsg);
            }
        });
        // Reported once per beat as soon as it is sent, before its reply and whatever the reply
        // turns out to be.
        statusReport.reportHeartBeat(false);
        handler.postDelayed(this, intervalMs);
    }

    public void release() {
        // Only the queued beat is dropped; a heartbeat request already sent is not cancelled here.
        handler.removeCallbacks(this);
    }
}
