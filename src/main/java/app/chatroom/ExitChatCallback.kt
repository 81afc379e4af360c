/*
 * Reports the result of a user-exit request to a JoinCallback. onData parses a UserExitRsp, and
 * retCode 0 calls onSuccess and then logs the chatId, which is kept only for that log. A non-zero
 * retCode, or -1 for a malformed reply, goes to onMessage, which calls onError before logging.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.UserExitRsp

class ExitChatCallback(
    val listener: JoinCallback?,
    val chatId: String?
) : MessageCallback {

    override fun onData(data: ByteArray) {
        try {
            val rsp = UserExitRsp.parseFrom(data)
            if (rsp.retCode == 0) {
                listener?.onSuccess()
                Logger2.getInstance().info(
                    "观众下麦成功",
                    "ChatRoomBizService",
                    "exitChat success, chatId:${chatId}"
                )
            } else {
                // The server's retCode and retMsg are forwarded unchanged to the listener.
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse UserExitRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "观众下麦失败",
            "ChatRoomBizService",
            "exitChat error, code:${code}, msg:${msg}"
        )
    }
}
