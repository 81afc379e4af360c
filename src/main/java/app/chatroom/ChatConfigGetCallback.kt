/*
 * Fetches the chat room's approval setting and reports it to a MuteCallback through
 * onStateChanged. A ChatCfgGetRsp with retCode 0 supplies the value. A non-zero code or a parse
 * failure goes to onMessage, which forwards the code and message to the listener and then logs
 * them.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.MuteCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgGetRsp

class ChatConfigGetCallback(val listener: MuteCallback?) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = ChatCfgGetRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                // A reply without cfg falls back to true, so approval is then treated as required.
                listener?.onStateChanged(rsp.cfg?.needApproval ?: true)
                Logger2.getInstance().info(
                    "获取多人连麦配置成功",
                    "ChatRoomBizService",
                    "getChatRoomConfig success"
                )
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatCfgGetRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "获取多人连麦配置失败",
            "ChatRoomBizService",
            "getChatRoomConfig error, code:${code}, msg:${msg}"
        )
    }

}
