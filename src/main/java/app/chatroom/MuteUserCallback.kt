/*
 * Reports the result of a voice on/off request for a user to a JoinCallback. onData parses a
 * ChatVoiceOpRsp, and retCode 0 calls onSuccess and then logs. Any other code, or a parse failure,
 * goes to onMessage, which calls onError and then logs.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatVoiceOpRsp

class MuteUserCallback(
    val listener: JoinCallback?,
    val mute: Boolean
) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = ChatVoiceOpRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                listener?.onSuccess()
                Logger2.getInstance().info(
                    "主播静音观众操作成功",
                    "ChatRoomBizService",
                    "requestMuteUser success, mute: $mute"
                )
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatVoiceOpRsp error")
        }
    }

    /**
     * mute is only echoed into the success and error log lines; it does not change how the reply
     * is handled.
     */
    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "主播静音观众操作失败",
            "ChatRoomBizService",
            "requestKickUser error, code:${code}, msg:${msg}, mute: $mute"
        )
    }

}
