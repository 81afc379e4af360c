/*
 * Binds one live room to the shared ProtoDispatcher websocket: it configures the dispatcher from
 * settings, authenticates for the room when the socket opens, switches scenes, and filters pushed
 * messages before handing them to a PushMsgListener. Auth and scene changes are static calls that
 * pass an attempt count to AuthCallback and ChangeSceneCallback, which resend on failure. The
 * static currentSceneId, shared by all instances, decides whether retries continue and whether
 * exitRoom leaves the scene. Receipt order IDs and message counts build up in batch under its lock
 * until getPendingBatch drains them.
 */
package e.n.f.Sa.a.push;

import android.text.TextUtils;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.ProtoDispatcher;

import app.live.util.Logger2;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.session.AppSession;
import e.n.f.host.SettingsStore;
import app.live.room.service.PollParams;
import app.norneria.timeshift.pool.PushMessage;
import app.push.proto.ProtoCallback;
import app.push.proto.ProtoListener;
import e.n.f.Sa.a.stat.PushStatReporter;

import java.util.ArrayList;

import mercury.protocol.Protocol$AuthReq;
import mercury.protocol.Protocol$ChangeSceneReq;
import mercury.protocol.Protocol$EOpDefines;
import mercury.protocol.Protocol$Msg;
import mercury.protocol.Protocol$MsgInfo;

import org.json.JSONObject;

public class  WsNorneRiaManager implements ProtoCallback, ProtoListener {

    public final PushMsgListener listener;

    public final SettingsStore configSource;
    //一批消息，存放所有 OrderId
    public final ArrayList<String> receiptOrderIds = new ArrayList<>();
    // 当前房间号
    public String currentRoomId;

    public final AppSession wsClient;

    // 房间信息
    public PollParams roomInfo;

    //webSocket消息监听
    public final ReportService protoHandler;
    public final LoginService2 pushListener;

    /**
     * Starts empty and is set only by setRoomInfo, so no numeric scene matches it until a room has
     * been set.
     */
    public static String currentSceneId = "";

    /**
     * Put back by shutdown, so that a socket opening while no manager is active authenticates for
     * scene 1 instead of a room.
     */
    public static final ProtoListener defaultConnectListener = new ProtoListener() {
        @Override
        public void onEvent(AppSession appSession) {
            auth(appSession, 1);
        }
    };

    /**
     * 消息回执 OrderId 与消息计数
     */
    public static final class BatchBuffer {
        public ArrayList<String> orderIds = new ArrayList<>();
        public int count = 0;

        public BatchBuffer copy() {
            BatchBuffer result = new BatchBuffer();
            result.orderIds.addAll(orderIds);
            result.count = count;
            return result;
        }

        public void clear() {
            orderIds.clear();
            count = 0;
        }

        /**
         * Null-safe concatenation: previous's IDs come first, then current's, and the counts add;
         * previous [a] with count 2 and current [b] with count 1 give [a, b] with count 3.
         */
        public static BatchBuffer merge(BatchBuffer current, BatchBuffer previous) {
            BatchBuffer result = new BatchBuffer();
            if (previous != null) {
                result.orderIds.addAll(previous.orderIds);
                result.count += previous.count;
            }
            if (current != null) {
                result.orderIds.addAll(current.orderIds);
                result.count += current.count;
            }
            return result;
        }
    }

    /**
     * Collects receipt IDs and message counts from onMessage, and also serves as the lock for
     * receiptOrderIds, pendingBatch and message delivery.
     */
    public final BatchBuffer batch = new BatchBuffer();
    public final BatchBuffer emptyBatch = new BatchBuffer();
    /**
     * Copy of the batch drained by the previous non-empty getPendingBatch call; it stays null
     * until the first one.
     */
    public BatchBuffer pendingBatch;

    /**
     * 获取一个组收到的全部消息的 OrderId 列表
     *
     * @return Order Id List
     */
    public BatchBuffer getPendingBatch() {
        synchronized (batch) {
            // An empty batch returns the shared emptyBatch and leaves pendingBatch alone, so the
            // last drained IDs are still held for the next non-empty call.
            if (batch.orderIds.size() == 0 && batch.count == 0) return emptyBatch;
            // Each result is the previous drain followed by the current batch, so every batch
            // appears in two non-empty results in a row: draining [a] and then [b] returns [a],
            // then [a, b].
            BatchBuffer old = BatchBuffer.merge(batch, pendingBatch);
            if (pendingBatch == null) {
                pendingBatch = batch.copy();
            } else {
                pendingBatch.clear();
                pendingBatch.count = batch.count;
                pendingBatch.orderIds.addAll(batch.orderIds);
            }
            batch.clear();
            return old;
        }
    }

    public WsNorneRiaManager(AppSession wsClient,
                             SettingsStore configSource,
                             ReportService protoHandler,
                             LoginService2 pushListener,
                             PushMsgListener listener) {
        this.listener = listener;
        this.configSource = configSource;
        this.wsClient = wsClient;
        this.protoHandler = protoHandler;
        this.pushListener = pushListener;
        registerListeners();
    }

    /**
     * 切换房间
     */
    public void tryChangeScene() {
        // Only when the dispatcher is connected and roomInfo has been set.
        if (ProtoDispatcher.getInstance().isConnected() && roomInfo != null) {
            Logger2.info("WsNorneRiaManager", "tryChangeScene true");
            changeScene(roomInfo.roomId);
        }
    }

    /**
     * 发送 auth 请求
     */
    public static void sendAuth(AppSession client, final long sceneId, final int retryTimes) {
        Logger2.info("WsNorneRiaManager", "ws start sendAuth");
        String scendIdStr = String.valueOf(sceneId);
        final Protocol$AuthReq authReq = Protocol$AuthReq.newBuilder()
                .setUid(client.getUid())
                .setKey(client.getOpenKey())
                .setPlatform(client.getClientType())
                .setSceneId(scendIdStr)
                .build();
        // The callback keeps the built request and the session, so a failure can send the auth
        // again with retryTimes + 1.
        ProtoDispatcher.getInstance().sendRequest(Protocol$EOpDefines.OpAuth, authReq, new AuthCallback(authReq, sceneId, retryTimes, client));
    }

    /**
     * changeScene
     */
    public static void changeScene(long sceneId) {
        sendChangeScene(sceneId, 0);
    }

    public static void switchScene(long sceneId) {
        changeScene(sceneId);
    }

    /**
     * 发起 changeScene
     */
    public static void sendChangeScene(long sceneId, final int retryTimes) {
        Logger2.info("WsNorneRiaManager", "ws start send changeScene roomId=" + sceneId);
        String scendIdStr = String.valueOf(sceneId);
        Protocol$ChangeSceneReq changeSceneReq = Protocol$ChangeSceneReq.newBuilder()
                .setSceneId(scendIdStr)
                .build();

        // 发送切换房间请求
        ProtoDispatcher.getInstance().sendRequest(Protocol$EOpDefines.OpChangeScene, changeSceneReq, new ChangeSceneCallback(sceneId, retryTimes));
    }

    public static void auth(AppSession client, long sceneId) {
        // First auth for a connection, called from onEvent with the room ID or from
        // defaultConnectListener with scene 1; the count starts at 0.
        sendAuth(client, sceneId, 0);
    }

    /**
     * 注册监听
     */
    public final void registerListeners() {
        ProtoDispatcher.getInstance().setReportService(protoHandler);
        ProtoDispatcher.getInstance().setSettings(configSource);
        setupSubscriptions();
    }

    /**
     * 设置订阅
     */
    public final void setupSubscriptions() {
        // When settings turn the channel off, the heartbeat stops and the socket closes instead of
        // the session being handed over; the network monitor is set in both cases.
        if (isWebSocketEnabled()) {
            ProtoDispatcher.getInstance().setAuthInfo(wsClient);
        } else {
            ProtoDispatcher.getInstance().stopHeartbeat();
            ProtoDispatcher.getInstance().disconnectWs();
        }
        ProtoDispatcher.getInstance().setNetworkMonitor(pushListener);
    }

    public final boolean isWebSocketEnabled() {
        if (configSource == null) {
            return false;
        }
        JSONObject object = configSource.getJson("push_config");
        // Only the string "1" turns the channel on. A missing config object, a missing key
        // (optString gives an empty string) or any other value leaves it off.
        String pushMsgControl = "0";
        if (object != null) {
            pushMsgControl = object.optString("web_socket_msg_channel");
        }
        Logger2.info("WsNorneRiaManager", "ws config value=" + pushMsgControl);
        return TextUtils.equals(pushMsgControl, "1");
    }

    /**
     * changeScene 重试
     */
    public static void changeSceneRetry(long sceneId, int retryTimes) {
        sendChangeScene(sceneId, retryTimes);
    }

    /**
     * auth 重发
     */
    public static void authRetry(AppSession client, long sceneId, int retryTimes) {
        sendAuth(client, sceneId, retryTimes);
    }

    public static boolean isCurrentRoom(final String sceneId) {
        // The comparison is by string, so room IDs held as longs must go through String.valueOf to
        // match.
        return TextUtils.equals(currentSceneId, sceneId);
    }

    public static boolean checkCurrentRoom(String sceneId) {
        return isCurrentRoom(sceneId);
    }

    public void shutdown() {
        // Reinstalls the default connect listener and clears the callback before scheduleStop() and before
        // leaving the room.
        ProtoDispatcher.getInstance().setOpenListener(defaultConnectListener);
        ProtoDispatcher.getInstance().setPushListener(null);
        ProtoDispatcher.getInstance().scheduleStop();
        exitRoom();
    }

    public void start() {
        // Makes this instance both the open handler and the message receiver, replacing any
        // listener set before, and then turns the dispatcher on.
        ProtoDispatcher.getInstance().setOpenListener(this);
        ProtoDispatcher.getInstance().setPushListener(this);
        ProtoDispatcher.getInstance().activate();
        ProtoDispatcher.getInstance().resumeConnection();
    }

    /**
     * 设置房间信息
     *
     * @param params
     */
    public void setRoomInfo(PollParams params) {
        this.roomInfo = params;
        // A null argument clears roomInfo but keeps the previous currentRoomId and shared
        // currentSceneId.
        if (roomInfo != null) {
            currentRoomId = String.valueOf(roomInfo.roomId);
            // Setting the shared scene here is what lets this room's retries continue and lets
            // exitRoom later leave it.
            currentSceneId = currentRoomId;
        }
    }

    @Override
    public void onEvent(AppSession client) {
        Logger2.info("WsNorneRiaManager", "ws open success");
        // roomInfo must be set by setRoomInfo before the socket opens. The stored wsClient is
        // used, not the session passed in.
        auth(wsClient, roomInfo.roomId);
    }

    /**
     * msg 是否不属于当前直播间
     */
    public final boolean isOtherRoomMsg(final Protocol$MsgInfo msg) {
        // 默认不可接收
        if (msg == null) {
            return true;
        }
        // A null message is treated as foreign. A message with an empty scene ID is accepted in
        // any room; otherwise the ID must equal currentRoomId exactly.
        return !TextUtils.isEmpty(msg.getSceneId()) && !TextUtils.equals(msg.getSceneId(), currentRoomId);
    }

    /**
     * 消息
     *
     * @param msgInfo 通道消息
     */
    @Override
    public void onMessage(Protocol$Msg msgInfo) {
        // With no listener the whole group is dropped, including its receipt IDs and its count.
        if (listener == null) {
            return;
        }
        synchronized (batch) {
            receiptOrderIds.clear();
            // first round, non-sequential messages
            for (Protocol$MsgInfo msg : msgInfo.getDataList()) {
                if (isOtherRoomMsg(msg)) {
                    Logger2.error("WsNorneRiaManager", "find not cur room msg!!! sceneId=" + msg.getSceneId());
                    PushStatReporter.reportPushMsg(protoHandler.getLogBuilder(), msg);
                    continue; // never deliver or orderId
                }
                // Receipt IDs are collected in this pass for every accepted message,
                // constant-speed ones included, so the second pass does not add them again.
                if (msg.getIsReceipt()) {
                    receiptOrderIds.add(msg.getMsgOrderId());
                }
                MsgSpeed msgSpeed = getMsgSpeed(msg);
                // Constant-speed messages wait for the second pass, so in each group all
                // non-constant messages reach the listener first, and each pass keeps list order.
                if (msgSpeed == MsgSpeed.CONST) continue;
                deliverMsg(msg, msgSpeed);
            }
            // second round, only sequential messages
            for (Protocol$MsgInfo msg : msgInfo.getDataList()) {
                if (isOtherRoomMsg(msg)) {
                    continue; // never deliver or orderId
                }
                MsgSpeed msgSpeed = getMsgSpeed(msg);
                if (msgSpeed == MsgSpeed.NON_CONST) continue;
                deliverMsg(msg, msgSpeed);
            }
            batch.orderIds.addAll(receiptOrderIds);
            // The count covers every entry in the group, skipped foreign ones included: five
            // entries with one foreign still add 5.
            batch.count += msgInfo.getDataList().size();
        }
    }

    public final void deliverMsg(Protocol$MsgInfo msg, MsgSpeed msgSpeed) {
        // Each accepted message becomes a pooled PushMessage tagged with source "push", which
        // PushStatReporter records as receive mode 2.
        PushMessage body = PushMessage.obtain();
        body.init(msg.getMsgId(),
                msg.getMsgSeq(),
                msg.getMsgData().toByteArray(),
                msg.getMsgType(),
                msg.getUid(),
                msgSpeed,
                msg.getMsgOrderId(),
                msg.getNeedReport(),
                "push",
                msg.getSceneId());
        listener.onMessage(body);
    }

    public final MsgSpeed getMsgSpeed(Protocol$MsgInfo msg) {
        // Only constSpeedType 1 means constant speed; a null message is also treated as constant.
        if (msg == null || msg.getConstSpeedType() == 1) {
            return MsgSpeed.CONST;
        } else {
            return MsgSpeed.NON_CONST;
        }
    }

    public final void exitRoom() {
        Logger2.info("WsNorneRiaManager", "exitRoomScene");
        // Leaves by changing to scene 1, only when the dispatcher is connected and the shared
        // scene still matches this manager's room.
        if (ProtoDispatcher.getInstance().isConnected()) {
            if (TextUtils.equals(currentSceneId, currentRoomId)) {
                changeScene(1);
            }
        }
    }

    @Override
    public void onError(Exception e) {
        Logger2.info("WsNorneRiaManager", "onParseOpRawError fail err msg " + e);
    }

}
