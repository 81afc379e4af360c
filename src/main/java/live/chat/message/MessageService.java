/*
 * Bridges a live chat room and its server by opening six message channels on the host when the
 * room is created, building outgoing chat requests and turning incoming broadcasts into
 * LiveMessage objects. attach must run first, because it stores the host context that every
 * channel, logger and reporter lookup reads. Outgoing messages are encoded as protobuf
 * NewPublicChatReq bytes and sent through the host channel, with a ChannelSendCallback carrying
 * the listener. Locally created messages collect in the shared pendingMessages list, which
 * onDestroy empties. A poll runnable is scheduled on creation and cancelled on destroy.
 */
package live.chat.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.protobuf.anchorFollowProtos.nano.UserBriefInfo;
import com.tencent.protobuf.iliveWordSvr.nano.BroadCastMsg;
import com.tencent.protobuf.iliveWordSvr.nano.ExtData;
import com.tencent.protobuf.iliveWordSvr.nano.MsgContent;
import com.tencent.protobuf.iliveWordSvr.nano.MsgElement;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatReq;
import com.tencent.protobuf.iliveWordSvr.nano.TextElement;
import com.tencent.protobuf.iliveWordSvr.nano.UserInfo;

import app.common.TaskScheduler;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.sdk.message.MessageExtInfo;
import app.live.LiveContext;
import app.live.LiveRoomApi;
import app.live.model.LiveMessage;
import app.bytes.QualityMessageHandler;
import app.barrage3.BarrageReporter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageService implements LiveRoomApi, TaskScheduler.LifecycleListener {
    /**
     * Shared zero-length array returned by encodeText for null or empty text, so no new array is
     * allocated per empty item.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final int bizId = 3013;
    /**
     * Holds MessageListener instances; as a set, adding the same listener twice keeps one entry.
     * onDestroy clears it.
     */
    public Set<MessageListener> statusListeners = new HashSet<>();
    /**
     * ErrorListener instances that notifyTextListeners calls in turn with a text.
     */
    public Set<ErrorListener> textListeners = new HashSet<>();
    public MessageChannel initTask;
    public MessageChannel syncTask;
    public MessageChannel sendTask;
    public QualityMessageHandler extraProvider;
    public LiveContext host;
    public MessageChannel heartbeatTask;
    public BarrageReporter reporter;
    public MessageChannel pingTask;
    public MessageChannel reportTask;
    /**
     * Local messages are added here by addFollowMessages and queueTextMessage at the end, and by
     * prependMessage at index 0.
     */
    public final List<LiveMessage> pendingMessages = new ArrayList<>();
    /**
     * Delay in milliseconds passed to TaskScheduler when the poll runnable is scheduled; attach
     * raises anything below 50 to 50.
     */
    public long intervalMs = 100;
    /**
     * Compared by canSendNow against the current time; zero means the gap is always large enough.
     */
    public long lastSendTime = 0;

    /**
     * Created once per service, so the same instance can be scheduled in onCreate and cancelled in
     * onDestroy.
     */
    public final Runnable pollRunnable = new PollTaskCallback(this);

    @Override
    public void attach(LiveContext context) {
        this.host = context;

        // Floor on the poll delay: the default 100 stays, while a value such as 20 becomes 50.
        if (intervalMs < 50) {
            intervalMs = 50L;
        }
        lastSendTime = 0L;

        // Built from the host's message sender; buildExtData adds its ext data entry only when
        // this is non-null.
        extraProvider = new QualityMessageHandler(host.getMessageSender());
    }

    @Override
    public void onCreate(Context context) {

        // All channels are opened through host, so attach must have run before this.
        startInit();
        startSync();
        startSend();
        startReport();
        startPing();
        startHeartbeat();
        createReporter();

        // Scheduled last, after all channels and the reporter exist.
        TaskScheduler.schedule(pollRunnable, intervalMs);
    }

    @Override
    public void onDestroy() {
        // Each unInit call below assumes onCreate has opened that channel; calling onDestroy first
        // would hit a null field.
        statusListeners.clear();
        syncTask.unInit();
        pingTask.unInit();
        sendTask.unInit();
        reportTask.unInit();
        heartbeatTask.unInit();
        initTask.unInit();

        pendingMessages.clear();
        lastSendTime = 0;

        // Flushes pending stats before the reporter is dropped.
        releaseReporter();

        TaskScheduler.cancel(pollRunnable);

    }

    @Override
    public void sendMessage(LiveMessage message, SendResultListener listener) {
        // Mode 0 sends to the server with isCommon set to true.
        sendMessageWithMode(message, listener, 0);
    }


    @Override
    public void addMessageListener(MessageListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public void removeMessageListener(MessageListener listener) {
        statusListeners.remove(listener);
    }

    @Override
    public void addErrorListener(ErrorListener listener) {
        textListeners.add(listener);
    }

    /**
     * Each start method asks the host for a channel, opens it with a command number and a callback
     * bound to this service, and stores it for onDestroy.
     */
    public void startInit() {
        MessageChannel longlink = getHostService().getLiveService();
        longlink.open(227, new InitTaskCallback(this));
        initTask = longlink;
    }

    public LiveContext getHostService() {
        return host;
    }

    public void startHeartbeat() {
        MessageChannel longlink = getHostService().getLiveService();
        longlink.open(138, new HeartbeatTaskCallback(this));
        heartbeatTask = longlink;
    }

    public void startPing() {
        MessageChannel longlink = getHostService().getLiveService();
        longlink.open(255, new PingTaskCallback(this));
        pingTask = longlink;
    }

    public void startSync() {
        MessageChannel longlink = getHostService().getLiveService();
        longlink.open(33, new SyncTaskCallback(this));
        syncTask = longlink;
    }

    public final void releaseReporter() {
        if (reporter != null) {
            reporter.flush();
            reporter = null;
        }
    }

    public void startSend() {
        MessageChannel longlink = getHostService().getLiveService();
        longlink.open(200, new SendTaskCallback(this));
        sendTask = longlink;
    }

    public void startReport() {
        MessageChannel longlink = getHostService().getLiveService();
        longlink.open(48, new ReportTaskCallback(this));
        reportTask = longlink;
    }

    public final void createReporter() {
        int type = -1;
        // Client type stays -1 when the host has no general info service.
        if (host.getAppGeneralInfoService() != null) {
            type = host.getAppGeneralInfoService().getClientType();
        }
        reporter = new BarrageReporter(host.getDataReport(), type);
    }

    public final boolean canSendNow() {
        // True only when more than 3000 ms have passed, so exactly 3000 ms is still too soon.
        return (System.currentTimeMillis() - lastSendTime) > 3000;
    }

    public final void reportCounter(int key, int value) {
        // Stats are dropped silently before createReporter or after releaseReporter.
        if (reporter == null) {
            return;
        }
        reporter.reportStat(key, value);
    }

    public final void addFollowMessages(UserBriefInfo[] broadcastMsgList, MessageExtInfo extInfo) {
        // Each followed user becomes one type 5 message whose text is the nickname followed by a
        // fixed suffix; all share the same extInfo object.
        for (UserBriefInfo broadCastMsg : broadcastMsgList) {
            LiveMessage liveMessage = new LiveMessage();
            liveMessage.type = 5;
            liveMessage.text = broadCastMsg.nickName + " 关注了主播";
            liveMessage.extInfo = extInfo;
            pendingMessages.add(liveMessage);
        }
    }

    // Modes 0 and 1 send to the server, mode 2 only inserts the message locally at the front.
    public void sendMessageWithMode(LiveMessage message, SendResultListener listener, int mode) {
        // Any mode other than 0, 1 or 2 does nothing and never calls the listener.
        switch (mode) {
            case 0:
                sendToServer(message, true, listener);
                break;
            case 1:
                sendToServer(message, false, listener);
                break;
            case 2:
                prependMessage(message);
                // The listener is optional here and is told success at once, since nothing goes
                // over the network.
                if (listener != null) {
                    listener.onStatus(true);
                }
                break;
        }
    }

    /**
     * Adds a type 4 message with non-constant speed to the end of the queue.
     */
    public final void queueTextMessage(String error) {
        LiveMessage message = new LiveMessage();
        message.type = 4;
        message.text = error;
        MessageExtInfo extInfo = new MessageExtInfo();
        extInfo.msgSpeed = MsgSpeed.NON_CONST;
        message.extInfo = extInfo;
        pendingMessages.add(message);
    }

    public final void sendToServer(LiveMessage message, boolean isCommon, SendResultListener listener) {
        // A null message only logs; the listener is not called.
        if (message == null) {
            getHostService().getLogger().i("MessageService", "message null return");
            return;
        }
        getHostService().getLogger().i("MessageService", "sendToServer");
        MsgContent msgContent = new MsgContent();
        List<MsgElement> elementList = buildElements(message.body);
        msgContent.msgElements = elementList.toArray(new MsgElement[elementList.size()]);//组装消息体
        List<ExtData> dataList = buildExtData(message.body);
        msgContent.extData = dataList.toArray(new ExtData[dataList.size()]);
        UserInfo userInfo = buildUserInfo(message.header);
        msgContent.fromUser = userInfo;

        NewPublicChatReq reqBody = new NewPublicChatReq();
        reqBody.msgType = 2;
        // An empty or null room id becomes 0; otherwise the string is parsed, so "12345" gives
        // 12345L and a non-numeric id throws NumberFormatException.
        reqBody.roomId = TextUtils.isEmpty(message.roomId) ? 0L : Long.parseLong(message.roomId);
        reqBody.msgContent = msgContent;
        if (message.header != null) {
            // Without a header the request keeps its default client type while fromUser is an
            // empty UserInfo.
            reqBody.clientType = message.header.clientType;
        }
        reqBody.programId = getHostService().getProgramId();


        byte[] bytes = MessageNano.toByteArray(reqBody);
        // The callback keeps the listener, the isCommon flag and the original message for the
        // channel's reply.
        ChannelSendCallback uploadSender = new ChannelSendCallback(this, listener, isCommon, message);

        getHostService().getChannel().sendBytes(ChannelConstants.SEND_CMD, ChannelConstants.SEND_SUB_CMD, bytes, uploadSender);
    }

    public final List<MsgElement> buildElements(LiveMessage.MessageBody body) {
        List<MsgElement> elementList = new ArrayList<>();
        if (body != null && body.items != null) {
            for (LiveMessage.MessageItem item : body.items) {
                MsgElement element = new MsgElement();
                // Every item is sent as element type 1 with UTF-16LE text, whatever type the item
                // has.
                element.elemType = 1;
                TextElement textElement = new TextElement();
                textElement.text = encodeText(item.text);
                element.textElem = textElement;
                elementList.add(element);
            }
        }
        return elementList;
    }

    public final List<ExtData> buildExtData(LiveMessage.MessageBody body) {
        List<ExtData> dataList = new ArrayList<>();
        if (extraProvider != null) {
            // The provider's entry always comes first in the list.
            dataList.add(extraProvider.buildExtData());
        }

        // Body extras are copied in order; when the body or its extras are null the list returns
        // with at most the provider entry, and host biz extras are not added.
        if (body != null && body.extras != null) {
            for (LiveMessage.MessageExtra extra : body.extras) {
                ExtData extData = new ExtData();
                extData.id = extra.id;
                extData.value = extra.value;
                extData.appid = extra.appid;
                dataList.add(extData);
            }
        } else {
            return dataList;
        }

        if (host == null || host.getLiveProxy() == null) {
            return dataList;
        }

        // Biz extras for the chat scene are appended last, keyed by their SparseArray key, with no
        // appid set.
        SparseArray<String> bizExtras = host.getLiveProxy().getBizCommitExtData(LiveProxyInterface.BizCommitScene.CHAT);
        if (bizExtras == null) {
            return dataList;
        }
        for (int i = 0; i < bizExtras.size(); i++) {
            int key = bizExtras.keyAt(i);
            String value = bizExtras.get(key);
            ExtData extData = new ExtData();
            extData.id = key;
            // Converted with the platform default charset, unlike item text, which uses UTF-16LE.
            extData.value = value.getBytes();
            dataList.add(extData);
        }
        return dataList;
    }

    public final byte[] encodeText(LiveMessage.UserName text) {
        byte[] bytes;

        // text itself must be non-null; only its inner string may be null or empty.
        if (TextUtils.isEmpty(text.text)) {
            bytes = EMPTY_BYTES;
        } else {
            // UTF-16LE uses two bytes per char, so "hi" becomes four bytes; decodeUtf16 reverses
            // this for incoming elements.
            bytes = text.text.getBytes(StandardCharsets.UTF_16LE);
        }

        return bytes;
    }


    public final String decodeUtf16(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_16LE);
    }

    public final UserInfo buildUserInfo(LiveMessage.MessageHeader header) {

        UserInfo userInfo = new UserInfo();
        // A null header yields a UserInfo with default fields.
        if (header == null) {
            return userInfo;
        }

        userInfo.uid = header.uid;
        // Null or empty strings are replaced by "" for each text field.
        userInfo.nickName = TextUtils.isEmpty(header.nickName) ? "" : header.nickName;
        userInfo.logo = TextUtils.isEmpty(header.logo) ? "" : header.logo;
        userInfo.qunNick = TextUtils.isEmpty(header.qunNick) ? "" : header.qunNick;
        userInfo.businessUid = TextUtils.isEmpty(header.businessUid) ? "" : header.businessUid;

        return userInfo;
    }

    public final void reportEvent(String key, String cookie, String data) {
        if (reporter == null) {
            return;
        }
        // Events with an empty key are not reported.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        reporter.reportBarrage(key, cookie, data);
    }

    public final void notifyTextListeners(String text) {
        for (ErrorListener listener : textListeners) {
            listener.onError(text);
        }
    }


    /**
     * Overwrites any extInfo the caller set and puts the message ahead of everything already
     * queued.
     */
    public final void prependMessage(LiveMessage message) {
        MessageExtInfo extInfo = new MessageExtInfo();
        extInfo.msgSpeed = MsgSpeed.NON_CONST;
        message.extInfo = extInfo;
        pendingMessages.add(0, message);
    }

    public final LiveMessage parseBroadcast(byte[] data) {
        LiveMessage message = new LiveMessage();
        try {
            // A parse failure prints the stack trace and yields null, so callers must check the
            // result.
            BroadCastMsg broadCastMsg = BroadCastMsg.parseFrom(data);
            message = fromBroadcast(broadCastMsg);
            // The program id comes from the host, not from the broadcast.
            message.programId = host.getProgramId();
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return null;
        }
        return message;
    }

    /**
     * Requires fromUser and msgContent to be set, as their fields are read directly.
     */
    public final LiveMessage fromBroadcast(BroadCastMsg body) {
        LiveMessage message = new LiveMessage();
        message.type = 1;

        LiveMessage.MessageHeader header = message.new MessageHeader();
        header.uid = body.fromUser.uid;
        header.nickName = body.fromUser.nickName;
        header.logo = body.fromUser.logo;
        header.qunNick = body.fromUser.qunNick;
        header.businessUid = body.fromUser.businessUid;
        header.clientType = body.clientType;
        message.header = header;

        // The numeric chat id is kept as its decimal string.
        message.chatId = String.valueOf(body.msgContent.chatId);

        ArrayList<LiveMessage.MessageItem> liveItems = new ArrayList<>();
        ArrayList<LiveMessage.MessageExtra> extras = new ArrayList<>();
        for (MsgElement item : body.msgContent.msgElements) {
            // Every element becomes one item with its own text and sender holders; either stays
            // empty when the element lacks a text or image part.
            LiveMessage.MessageItem liveItem = message.new MessageItem();
            LiveMessage.UserName userName = message.new UserName();
            LiveMessage.SenderInfo senderInfo = message.new SenderInfo();
            if (item.textElem != null) {
                userName.text = decodeUtf16(item.textElem.text);
            }
            if (item.imageElem != null) {
                senderInfo.imageUrl = item.imageElem.imageUrl;
            }

            liveItem.type = item.elemType;
            liveItem.text = userName;
            liveItem.sender = senderInfo;
            liveItems.add(liveItem);
        }

        for (ExtData extData : body.msgContent.extData) {
            LiveMessage.MessageExtra extra = message.new MessageExtra();
            extra.id = extData.id;
            extra.value = extData.value;
            extra.appid = extData.appid;

            extras.add(extra);
            // An extra with id 232 is also decoded into extraText with the default charset; when
            // several have that id the last one wins.
            if (extra.id == 232) {
                message.extraText = new String(extra.value);
            }
        }

        LiveMessage.MessageBody liveBody = message.new MessageBody();
        liveBody.items = liveItems;
        liveBody.extras = extras;

        message.body = liveBody;

        return message;
    }
}
