/*
 * Reports whether stopping the chat room succeeded. onData parses a ChatStopRsp, and retCode 0
 * calls onSuccess and then logs the chatId, which is used only in that log line. A non-zero
 * retCode, or -1 for a parse failure, goes to onMessage, which notifies the listener before
 * logging.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStopRsp

class ChatStopCallback(
    val listener: JoinCallback?,
    val chatId: String?
) : MessageCallback {

    override fun onData(data: ByteArray) {
        try {
            val rsp = ChatStopRsp.parseFrom(data)
            if (rsp.retCode == 0) {
                // The listener runs before the log, and the try block catches only parse errors.
                // An exception from onSuccess therefore escapes and skips the success log.
                listener?.onSuccess()
                Logger2.getInstance().info(
                    "关闭多人连麦成功",
                    "ChatRoomBizService",
                    "stopChatRoom success, chatId:${chatId}"
                )
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatStopRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "关闭多人连麦失败",
            "ChatRoomBizService",
            "stopChatRoom error, code:${code}, msg:${msg}"
        )
    }
}
