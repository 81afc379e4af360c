// Stand-in for the app's HTTP servers (the host's JCE and QMF/Wire API at api.videoapp.example, its
// text and JSON CGIs and the hosts of the files it downloads), behind HttpServerStandIn. It reads
// the app's own frames with the tree's codecs (UnifiedCodec for the JCE unified frame, PacketCodec
// for the QMF packet), answers each command from the request and the state in AppServerState, and
// accepts reports.
package server.http;

import com.qq.taf.jce.JceStruct;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.videolite.android.datamodel.litejce.QQVideoJCECmd;
import com.tencent.videolite.android.datamodel.litejce.RequestCommand;
import com.tencent.videolite.android.datamodel.litejce.ResponseCommand;
import com.tencent.videolite.android.datamodel.litejce.ResponseHead;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.pb.PbRequestHead;
import net.jalvovia.jce.JceHttpTask;
import net.jalvovia.jce.codec.ByteArrayDecoder;
import net.jalvovia.jce.codec.UnifiedCodec;
import net.melvilin.codec.PacketCodec;

public final class AppServer {

    /** What the server was last asked (at most 1000), in order: "METHOD url" plus the command. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final AppServerState state = new AppServerState(this);

    private final Map<String, JceCommand<?>> jceCommands = new HashMap<>();
    private final Map<String, QmfCommand<?>> qmfCommands = new HashMap<>();
    private final Map<String, ProtoAdapter<?>> qmfAdapters = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    AppServer() {
        state.register();
    }

    private void log(String request) {
        synchronized (requests) {
            requests.add(request);
            if (requests.size() > 1000) {
                requests.remove(0);
            }
        }
    }

    /** Answers one JCE command: the request struct and its head in, the response struct out. */
    public interface JceCommand<T extends JceStruct> {
        JceStruct answer(T request, com.tencent.videolite.android.datamodel.litejce.RequestHead head);
    }

    /** Answers one QMF path: the request message and its head in, the response message out. */
    public interface QmfCommand<T extends Message> {
        Message answer(T request, com.tencent.qqlive.protocol.pb.RequestHead head);
    }

    /** Answers a plain HTTP path (text, JSON, reports). */
    public interface Route {
        Reply answer(String method, URI url, Map<String, String> headers, byte[] body);
    }

    public static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply ok(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }

        public static Reply text(String contentType, String body) {
            return ok(contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply status(int code, String message) {
            return new Reply(code, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** JCE command by its QQVideoJCECmd name (NewLogin for NewLoginRequest). */
    public <T extends JceStruct> void jce(String name, JceCommand<T> command) {
        jceCommands.put(name, command);
    }

    /** QMF command by the func of its head ("/callee/Method"). */
    public <T extends Message> void qmf(String func, ProtoAdapter<T> requestAdapter, QmfCommand<T> command) {
        qmfCommands.put(func, command);
        qmfAdapters.put(func, requestAdapter);
    }

    /** Plain route by host and path ("api.videoapp.example/time"). */
    public void route(String hostAndPath, Route route) {
        routes.put(hostAndPath, route);
    }

    /** Serves the bytes at this URL (http or https alike) and returns the URL. */
    public String serve(String url, byte[] content) {
        URI uri = URI.create(url);
        files.put(uri.getHost() + uri.getRawPath(), content);
        return url;
    }

    Reply handle(String method, String url, Map<String, String> headers, byte[] body) throws RuntimeException {
        URI uri = URI.create(url);
        String key = uri.getHost() + uri.getRawPath();
        if ("POST".equals(method) && headers.containsKey("jcegodid")) {
            return jce(method + " " + url, body);
        }
        if ("POST".equals(method) && body.length > 89 && body[0] == 0x13) {
            return qmf(method + " " + url, body);
        }
        log(method + " " + url);
        byte[] file = files.get(key);
        if (file != null) {
            // the app's HTTP engine fetches files with POST as well
            return Reply.ok("application/octet-stream", file);
        }
        Route route = routes.get(key);
        if (route != null) {
            return route.answer(method, uri, headers, body);
        }
        // reports and logs of every kind are accepted
        return "POST".equals(method) ? Reply.text("application/json", "{\"ret\":0}")
                : Reply.status(404, "no such file: " + url);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Reply jce(String request, byte[] frame) {
        int[] code = new int[1];
        RequestCommand command = ByteArrayDecoder.parse(UnifiedCodec.decode(frame, code), RequestCommand.class);
        if (command == null || command.head == null) {
            log(request + " (bad JCE frame " + code[0] + ")");
            return Reply.status(400, "bad JCE frame");
        }
        QQVideoJCECmd cmd = QQVideoJCECmd.convert(command.head.cmdId);
        String name = cmd == null ? String.valueOf(command.head.cmdId) : cmd.toString();
        log(request + " " + name);
        ResponseCommand response = new ResponseCommand();
        response.head = new ResponseHead(command.head.requestId, command.head.cmdId, 0, "");
        JceCommand handler = jceCommands.get(name);
        JceStruct requestStruct = null;
        for (String pkg : new String[]{"litejce", "res_file"}) {
            if (requestStruct == null) {
                requestStruct = ByteArrayDecoder.parseByName("com.tencent.videolite.android.datamodel."
                        + pkg + "." + name + "Request", command.body, null);
            }
        }
        if (handler == null || requestStruct == null) {
            response.head.errCode = 404;
        } else {
            response.body = ByteArrayDecoder.toByteArray(handler.answer(requestStruct, command.head));
        }
        return Reply.ok("application/octet-stream", jceFrame(command, ByteArrayDecoder.toByteArray(response)));
    }

    /** The unified frame of a response, as UnifiedCodec.decode reads it (no gzip). */
    private static byte[] jceFrame(RequestCommand command, byte[] responseCommand) {
        byte[] body = UnifiedCodec.wrapFrame(responseCommand);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(0x13);
            out.writeInt(89 + body.length + 1);
            out.writeShort(1);
            out.writeShort(0xff01);
            out.writeShort(0);
            out.writeShort(0);
            out.writeLong(command.head.requestId);
            out.writeInt(0);
            out.writeInt(JceHttpTask.protocol.getAppId());
            out.writeLong(0);
            UnifiedCodec.writePadded(out, command.head.guid, 32);
            out.writeByte(0);
            UnifiedCodec.writePadded(out, null, 10);
            out.writeByte(0);
            out.writeShort(0);
            out.writeShort(0);
            out.writeInt(body.length);
            out.write(body);
            out.writeByte(3);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Reply qmf(String request, byte[] frame) {
        try {
            ByteBuffer data = ByteBuffer.wrap(PacketCodec.decode(frame));
            PbRequestHead lengths = new PbRequestHead.PbRequestHeadBuilder().build();
            PacketCodec.parseHeader(data, lengths);
            byte[] headBytes = new byte[lengths.getResponseHeadLength()];
            data.get(headBytes);
            byte[] bodyBytes = new byte[lengths.getResponseBodyLength()];
            data.get(bodyBytes);
            com.tencent.qqlive.protocol.pb.RequestHead head =
                    com.tencent.qqlive.protocol.pb.RequestHead.ADAPTER.decode(headBytes);
            log(request + " " + head.func);
            int requestId = head.request_id == null ? 0 : head.request_id;
            QmfCommand handler = qmfCommands.get(head.func);
            byte[] answer = new byte[0];
            int errorCode = 404;
            if (handler != null) {
                Message message = (Message) qmfAdapters.get(head.func).decode(bodyBytes);
                answer = handler.answer(message, head).encode();
                errorCode = 0;
            }
            byte[] responseHead = new com.tencent.qqlive.protocol.pb.ResponseHead.Builder()
                    .request_id(requestId).err_code(errorCode).build().encode();
            ByteBuffer packet = ByteBuffer.allocate(16 + responseHead.length + answer.length);
            packet.put(PacketCodec.buildHeader((short) responseHead.length, answer.length).array());
            packet.put(responseHead);
            packet.put(answer);
            return Reply.ok("application/octet-stream", PacketCodec.encode(requestId, packet.array()));
        } catch (Exception e) {
            log(request + " (bad QMF packet " + e + ")");
            return Reply.status(400, "bad QMF packet");
        }
    }
}
