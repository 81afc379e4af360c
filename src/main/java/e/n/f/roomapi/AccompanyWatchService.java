package e.n.f.roomapi;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.MixCropParams;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.MixInputParams;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.MixLayoutParams;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.QueryAccompanyStatusReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.QueryAccompanyStatusRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskBeginReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskBeginRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskEndReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskEndRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.VideoPlayControlReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.VideoPlayControlRequest;

import java.util.UUID;

import app.live.api.sdk.MessageCallback;

/**
 * The room's watch-together (陪看) service: starts the accompany video task that the server mixes
 * into the anchor's stream (TaskBegin), reports the player's state to it (VideoPlayControl), ends
 * it (TaskEnd) and asks for a task still running in the room (QueryAccompanyStatus). It keeps the
 * task id, its start time, the video picked and whether watch-together is on.
 */
public class AccompanyWatchService implements RoomAdminService {
    /** The tree names no command for these messages; this key follows their package. */
    public static final String SERVICE = "videoBasictechLive-accessStarAccom-accessStarAccom";
    static final String TAG = "AccompanyWatchService";

    public RoomContext host;
    public RoomInfo2 roomInfo = new RoomInfo2();
    public boolean watching;
    public String sessionId = "";
    public long startTime;

    public void setHost(RoomContext host) {
        this.host = host;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        watching = false;
    }

    /**
     * Starts the task for the picked video, or changes the video of the running one under the
     * same task id.
     */
    @Override
    public void beginTask(AdminQuery query, AdminCallback callback) {
        if (!watching) {
            sessionId = UUID.randomUUID().toString();
            startTime = System.currentTimeMillis();
        }
        TaskBeginRequest request = new TaskBeginRequest();
        request.uid = query.anchorUid;
        request.roomid = query.roomId;
        request.videoUrl = nonNull(query.url);
        request.taskId = sessionId;
        request.programId = nonNull(host.getProgramId());
        request.filmId = nonNull(query.vid);
        request.filmTitle = nonNull(roomInfo.title);
        request.filmType = nonNull(roomInfo.type);
        request.volumeRatio = query.volume;
        request.adjustVolumeSwitch = query.playMode;
        MixLayoutParams layout = new MixLayoutParams();
        layout.imageWidth = query.viewWidth;
        layout.imageHeight = query.viewHeight;
        layout.locationX = query.viewLeft;
        layout.locationY = query.viewTop;
        layout.color = nonNull(query.padColor);
        MixCropParams crop = new MixCropParams();
        crop.cropWidth = query.cropWidth;
        crop.cropHeight = query.cropHeight;
        crop.startLocationX = query.cropLeft;
        crop.startLocationY = query.cropTop;
        MixInputParams input = new MixInputParams();
        input.layoutParams = layout;
        input.cropParams = crop;
        request.mixParams = new MixInputParams[]{input};
        send("TaskBegin", request, callback, new ReplyReader() {
            @Override
            public void read(byte[] data) throws InvalidProtocolBufferNanoException {
                TaskBeginReply reply = TaskBeginReply.parseFrom(data);
                answer(reply.code, reply.errmsg, callback, sessionId);
            }
        });
    }

    /**
     * Ends the task named by taskId in the given room.
     */
    @Override
    public void endTask(RoomTarget target, AdminCallback callback) {
        TaskEndRequest request = new TaskEndRequest();
        request.uid = target.masterUid;
        request.roomid = target.roomId;
        request.taskId = nonNull(target.taskId);
        request.programId = nonNull(host.getProgramId());
        request.filmId = nonNull(roomInfo.vid);
        request.filmTitle = nonNull(roomInfo.title);
        request.filmType = nonNull(roomInfo.type);
        send("TaskEnd", request, callback, new ReplyReader() {
            @Override
            public void read(byte[] data) throws InvalidProtocolBufferNanoException {
                TaskEndReply reply = TaskEndReply.parseFrom(data);
                answer(reply.code, reply.errmsg, callback, request.taskId);
            }
        });
    }

    /**
     * Asks for the task running for uid; the callback hears its task id only when one runs.
     */
    @Override
    public void queryAccompanyStatus(UidInfo uid, AdminCallback callback) {
        QueryAccompanyStatusRequest request = new QueryAccompanyStatusRequest();
        request.uid = uid.uid;
        send("QueryAccompanyStatus", request, callback, new ReplyReader() {
            @Override
            public void read(byte[] data) throws InvalidProtocolBufferNanoException {
                QueryAccompanyStatusReply reply = QueryAccompanyStatusReply.parseFrom(data);
                if (reply.taskId != null && !reply.taskId.isEmpty()) {
                    callback.onMessage(reply.taskId);
                }
            }
        });
    }

    /**
     * Reports the player's state (command, position, pause state, volume) for the running task;
     * the callback hears the server's answer code ("-1" asks for a replay).
     */
    @Override
    public void controlVideoPlay(RequestParams params, AdminCallback callback) {
        VideoPlayControlRequest request = new VideoPlayControlRequest();
        request.cmd = params.pageSize;
        request.uid = params.pageIndex;
        request.roomid = params.sortOrder;
        request.currentPoint = params.flags;
        request.vodStatus = params.retryCount;
        request.taskId = sessionId;
        request.volumeRatio = params.ratio;
        request.adjustVolumeSwitch = params.timeoutMs;
        send("VideoPlayControl", request, callback, new ReplyReader() {
            @Override
            public void read(byte[] data) throws InvalidProtocolBufferNanoException {
                VideoPlayControlReply reply = VideoPlayControlReply.parseFrom(data);
                callback.onMessage(String.valueOf(reply.code));
            }
        });
    }

    @Override
    public void setRoomInfo(RoomInfo2 roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public RoomInfo2 getRoomInfo() {
        return roomInfo;
    }

    /**
     * Watch-together is on from the task's start until its panel is hidden.
     */
    @Override
    public void setWatching(boolean enable) {
        watching = enable;
    }

    @Override
    public boolean isWatching() {
        return watching;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    interface ReplyReader {
        void read(byte[] data) throws InvalidProtocolBufferNanoException;
    }

    final void send(final String method, MessageNano request, final AdminCallback callback, final ReplyReader reader) {
        host.getLogger().i(TAG, method + " " + request);
        host.getChannel().sendWithKey(SERVICE, method, MessageNano.toByteArray(request), new MessageCallback() {
            @Override
            public void onData(byte[] data) {
                try {
                    reader.read(data);
                } catch (InvalidProtocolBufferNanoException e) {
                    callback.onError(false, -1, e.toString());
                }
            }

            @Override
            public void onMessage(boolean isTimeout, int code, String msg) {
                host.getLogger().e(TAG, method + " failed " + code + " " + msg);
                callback.onError(isTimeout, code, msg);
            }
        });
    }

    final void answer(int code, String msg, AdminCallback callback, String data) {
        if (code != 0) {
            callback.onError(false, code, msg);
        } else {
            callback.onMessage(data);
        }
    }

    static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
