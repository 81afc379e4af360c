package live.chat.message;

import android.text.TextUtils;

import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatRsp;

import java.io.IOException;

import app.live.LiveRoomApi;
import app.live.api.sdk.MessageCallback;
import app.live.model.LiveMessage;

/**
 * Reply of a public chat send (NewPublicChatRsp). ret 0 is a sent message: the send time is kept
 * (the message itself comes back with the room's broadcast). Any other ret, a bad reply or a
 * channel error goes to the listener with its code and message; the server's message of a refused
 * send is also shown: to the error listeners for a common send (mode 0), as a system message in
 * the chat otherwise.
 */
public class ChannelSendCallback implements MessageCallback {
    public final MessageService service;
    public final LiveRoomApi.SendResultListener listener;
    public final boolean isCommon;
    public final LiveMessage message;

    public ChannelSendCallback(MessageService service, LiveRoomApi.SendResultListener listener, boolean isCommon, LiveMessage message) {
        this.service = service;
        this.listener = listener;
        this.isCommon = isCommon;
        this.message = message;
    }

    @Override
    public void onData(byte[] data) {
        NewPublicChatRsp rsp;
        try {
            rsp = NewPublicChatRsp.parseFrom(data);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(-1, e.toString());
            return;
        }
        service.reportEvent(message.getFirstUserName(), rsp.msgId, String.valueOf(rsp.ret));
        if (rsp.ret != 0) {
            notifyResult(rsp.ret, rsp.msg);
            if (TextUtils.isEmpty(rsp.msg)) {
                return;
            }
            if (isCommon) {
                service.notifyTextListeners(rsp.msg);
            } else {
                service.queueTextMessage(rsp.msg);
            }
            return;
        }
        service.lastSendTime = System.currentTimeMillis();
        notifyResult(0, rsp.msg);
    }

    @Override
    public void onMessage(boolean isTimeout, int statusCode, String errMsg) {
        service.reportEvent(message.getFirstUserName(), "", String.valueOf(statusCode));
        notifyResult(statusCode, errMsg);
    }

    public final void notifyResult(int code, String msg) {
        if (listener != null) {
            listener.onSendResult(code, msg);
        }
    }
}
