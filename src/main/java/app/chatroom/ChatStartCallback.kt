/*
 * Reports whether starting the chat room succeeded. onData parses a ChatStartRsp, and on retCode 0
 * it logs the chatId given at construction and then calls onSuccess. Otherwise onMessage logs the
 * code and message before calling onError. A malformed reply is reported as code -1.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStartRsp

class ChatStartCallback(val chatId: String?, val listener: JoinCallback?) : MessageCallback {

    override fun onData(data: ByteArray) {
        try {
            val rsp = ChatStartRsp.parseFrom(data)
            if (rsp.retCode == 0) {
                Logger2.getInstance().info(
                    "开启多人连麦成功",
                    "ChatRoomBizService",
                    "startChatRoom success, chatId:${chatId}"
                )
                listener?.onSuccess()
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatStartRsp error")
        }
    }

    /**
     * Because the log comes first, the error is recorded even if the listener's onError throws.
     */
    override fun onMessage(success: Boolean, code: Int, msg: String) {
        Logger2.getInstance().error(
            "开启多人连麦失败",
            "ChatRoomBizService",
            "startChatRoom error, code:$code, msg:$msg"
        )
        listener?.onError(code, msg)
    }

}
