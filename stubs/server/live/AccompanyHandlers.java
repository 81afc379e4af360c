// Part of the live servers' stand-in (see LiveServer): watch together (陪看), the video task that the
// servers mix into the anchor's stream (SERVERS.md area J). The tree names no command for these
// messages; the app sends them under their package's and methods' names (e.n.f.roomapi.AccompanyWatchService).
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.QueryAccompanyStatusReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.QueryAccompanyStatusRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskBeginReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskBeginRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskEndReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.TaskEndRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.VideoPlayControlReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano.VideoPlayControlRequest;

import java.io.IOException;

final class AccompanyHandlers {

    static final String ACCOMPANY = "videoBasictechLive-accessStarAccom-accessStarAccom-";
    /** The code of a request for a room that is not live, or for a task that is not the room's. */
    static final int NO_SUCH_TASK = 1;
    /** The answer to the player's report on a task that no longer runs (the app then stops watching). */
    static final int ENDED = -1;

    /** The video task running in the room: its id, the video and what the player last told. */
    static final class Task {
        final String id;
        String filmId;
        String videoUrl;
        long cmd;
        long position;
        long vodStatus;
        double volume;

        Task(String id) {
            this.id = id;
        }
    }

    private AccompanyHandlers() {
    }

    static void register(LiveServer server) {
        server.on(LiveServer.trpc(ACCOMPANY + "TaskBegin"), AccompanyHandlers::begin);
        server.on(LiveServer.trpc(ACCOMPANY + "TaskEnd"), AccompanyHandlers::end);
        server.on(LiveServer.trpc(ACCOMPANY + "VideoPlayControl"), AccompanyHandlers::control);
        server.on(LiveServer.trpc(ACCOMPANY + "QueryAccompanyStatus"), AccompanyHandlers::query);
    }

    /** Starts the task in the live room, or changes the video of the task running under that id. */
    static byte[] begin(LiveServer.Call call) throws IOException {
        TaskBeginRequest req = TaskBeginRequest.parseFrom(call.body);
        RoomState state = call.state;
        TaskBeginReply rsp = new TaskBeginReply();
        Task task = state.accompany;
        if (req.roomid != state.roomId || state.status != RoomState.LIVE || task != null && !task.id.equals(req.taskId)) {
            rsp.code = NO_SUCH_TASK;
            rsp.errmsg = "房间不在直播或已有陪看";
            return MessageNano.toByteArray(rsp);
        }
        if (task == null) {
            task = new Task(req.taskId);
            state.accompany = task;
        }
        task.filmId = req.filmId;
        task.videoUrl = req.videoUrl;
        task.volume = req.volumeRatio;
        return MessageNano.toByteArray(rsp);
    }

    static byte[] end(LiveServer.Call call) throws IOException {
        TaskEndRequest req = TaskEndRequest.parseFrom(call.body);
        RoomState state = call.state;
        TaskEndReply rsp = new TaskEndReply();
        if (req.roomid != state.roomId || state.accompany == null || !state.accompany.id.equals(req.taskId)) {
            rsp.code = NO_SUCH_TASK;
            rsp.errmsg = "没有该陪看";
        } else {
            state.accompany = null;
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The player's state (command, position, pause, volume) for the running task. */
    static byte[] control(LiveServer.Call call) throws IOException {
        VideoPlayControlRequest req = VideoPlayControlRequest.parseFrom(call.body);
        RoomState state = call.state;
        VideoPlayControlReply rsp = new VideoPlayControlReply();
        Task task = state.accompany;
        if (req.roomid != state.roomId || task == null || !task.id.equals(req.taskId)) {
            rsp.code = ENDED;
        } else {
            task.cmd = req.cmd;
            task.position = req.currentPoint;
            task.vodStatus = req.vodStatus;
            task.volume = req.volumeRatio;
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The task running in the room (the request names the room in its uid). */
    static byte[] query(LiveServer.Call call) throws IOException {
        QueryAccompanyStatusRequest req = QueryAccompanyStatusRequest.parseFrom(call.body);
        RoomState state = call.state;
        QueryAccompanyStatusReply rsp = new QueryAccompanyStatusReply();
        if (req.uid == state.roomId && state.accompany != null) {
            rsp.status = 1;
            rsp.taskId = state.accompany.id;
        }
        return MessageNano.toByteArray(rsp);
    }
}
