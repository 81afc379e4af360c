/*
 * Reports whether saving the chat room's approval setting succeeded. onData parses a
 * ChatCfgSetRsp, and retCode 0 calls onSuccess and then logs the requested needApproval, which is
 * used only in that log line. A non-zero code or a parse failure goes to onMessage, which notifies
 * the listener before logging.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgSetRsp

class ChatConfigSetCallback(
    val listener: JoinCallback?,
    val needApproval: Boolean
) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = ChatCfgSetRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                // Only parse exceptions are caught, so if onSuccess throws, the exception escapes
                // and the success log below is skipped.
                listener?.onSuccess()
                Logger2.getInstance().info(
                    "设置多人连麦配置成功",
                    "ChatRoomBizService",
                    "setChatRoomConfig success, needApproval:${needApproval}"
                )
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatCfgSetRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "设置多人连麦配置失败",
            "ChatRoomBizService",
            "setChatRoomConfig error, code:${code}, msg:${msg}"
        )
    }

}
