/*
 * Hands the chat id returned by the parameter-set request to a RequestSeatCallback. onData parses
 * a ChatParamSetRsp and judges success by a non-empty chatId, not by retCode. Otherwise the
 * reply's code and message go to onMessage, which logs first and then calls onError.
 */
package app.chatroom

import android.text.TextUtils
import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.RequestSeatCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatParamSetRsp

class ChatParamSetCallback(
    val listener: RequestSeatCallback?
) : MessageCallback {

    override fun onData(data: ByteArray) {
        try {
            val rsp = ChatParamSetRsp.parseFrom(data)
            // A reply with retCode 0 but an empty chatId still counts as a failure, and it reaches
            // onError with code 0.
            if (!TextUtils.isEmpty(rsp.chatId)) {
                listener?.onSuccess(rsp.chatId)
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatParamSetRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String) {
        Logger2.getInstance().error(
            "设置多人连麦参数失败",
            "ChatRoomBizService",
            "initChatRoomParam error, code:${code}, msg:${msg}"
        )
        listener?.onError(code, msg)
    }

}
