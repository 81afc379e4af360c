// Stand-in for the live business servers behind the WNS proxy (the commands of the live channel,
// e.n.f.channel.ChannelService), reached in process through the WNS service stand-in
// com.tencent.wnsnetsdk.service.WnsMain. It opens the ForwardReq envelope, routes its body by the
// WNS command to a handler, and wraps the handler's reply in a ForwardRsp. The handlers decode the
// app's own request messages and answer from the room's in-memory state (RoomState).
package server.live;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.now.wns.proxy.proto.Proxy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One dispatcher for every command of the live channel. A handler joins with one line in the
 * register method of its area class (StartLiveHandlers, RoomHandlers, AdminHandlers,
 * ChatRoomHandlers, MultiChatHandlers, EndPageHandlers): {@code server.on(LiveServer.cmd(0x5e1, 1), StartLiveHandlers::prepare)}
 * for a command sent with sendBytes, {@code server.on(LiveServer.trpc("svc-Method"), ...)} for one
 * sent with send or sendWithKey. A new area is a class with such a register method, called below.
 */
public final class LiveServer {

    /** The WNS proxy's code for a command it has no route for (ChannelService: "找不到wns转发"). */
    public static final int NO_ROUTE = 2103;

    /** What a handler answers: the reply message of the command, encoded. */
    public interface Handler {
        byte[] answer(Call call) throws IOException;
    }

    /** One request: its envelope, the business body and the room's state. */
    public static final class Call {
        public final Proxy.ForwardReq envelope;
        public final byte[] body;
        public final RoomState state;

        Call(Proxy.ForwardReq envelope, RoomState state) {
            this.envelope = envelope;
            this.body = envelope.getBusiBuf().toByteArray();
            this.state = state;
        }

        /** The signed-in user the request comes from. */
        public long uid() {
            return envelope.getUid();
        }
    }

    /** The transfer's outcome: the WNS code and the ForwardRsp bytes. */
    public static final class Answer {
        public final int wnsCode;
        public final byte[] body;

        Answer(int wnsCode, byte[] body) {
            this.wnsCode = wnsCode;
            this.body = body;
        }
    }

    public final RoomState state = new RoomState();
    public final Map<String, Handler> routes = new HashMap<>();
    /** The live servers that answered the app last; the other servers push through them. */
    public static volatile LiveServer running;

    public LiveServer() {
        StartLiveHandlers.register(this);
        RoomHandlers.register(this);
        AdminHandlers.register(this);
        ChatRoomHandlers.register(this);
        MultiChatHandlers.register(this);
        EndPageHandlers.register(this);
        RoomEnterHandlers.register(this);
        AccompanyHandlers.register(this);
        AccountCancellationHandlers.register(this);
    }

    public void on(String command, Handler handler) {
        routes.put(command, handler);
    }

    /** The command of ChannelService.sendCmd: 0x5e1 and 1 give "ilive.commproxy.cmd.0x5e1_0x1". */
    public static String cmd(int cmd, int subCmd) {
        return "ilive.commproxy.cmd" + String.format(".0x%x_0x%x", cmd, subCmd);
    }

    /** The command of ChannelService.send / sendWithKey: "svc" or "svc-method". */
    public static String trpc(String service) {
        return "ilive.commproxy.trpc." + service;
    }

    /** A push on the channel to whoever is in the room, queued for the room's pull. */
    public synchronized void push(long roomId, int channel, byte[] data) {
        if (roomId == state.roomId) {
            state.post(channel, 0, data);
        }
    }

    /** The name a user (by uid or business uid) gave in its chat, or ""; the app servers' cards ask it. */
    public synchronized String name(String uid, String businessUid) {
        for (RoomState.User user : state.users.values()) {
            if (!user.nickName.isEmpty() && (String.valueOf(user.uid).equals(uid) || !user.businessUid.isEmpty() && user.businessUid.equals(businessUid))) {
                return user.nickName;
            }
        }
        return "";
    }

    public synchronized Answer handle(String command, byte[] data) {
        running = this;
        Handler handler = routes.get(command);
        if (handler == null) {
            return new Answer(NO_ROUTE, null);
        }
        Proxy.ForwardRsp.Builder reply = Proxy.ForwardRsp.newBuilder();
        try {
            Proxy.ForwardReq envelope = Proxy.ForwardReq.parseFrom(data);
            reply.setBusiBuf(ByteString.copyFrom(handler.answer(new Call(envelope, state))));
        } catch (InvalidProtocolBufferException e) {
            reply.setBusiErrorCode(-1).setBusiErrorMsg("bad request: " + e.getMessage());
        } catch (IOException e) {
            reply.setBusiErrorCode(-1).setBusiErrorMsg(e.getMessage());
        }
        return new Answer(0, reply.build().toByteArray());
    }
}
