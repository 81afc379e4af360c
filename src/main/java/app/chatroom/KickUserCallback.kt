/*
 * Reports the result of a kick-user request to a JoinCallback. On retCode 0, onData parses a
 * KickUserRsp, logs and then calls onSuccess. Any other code, and a parse failure reported as -1,
 * goes to onMessage, which calls onError and then logs.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.KickUserRsp

class KickUserCallback(val listener: JoinCallback?) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = KickUserRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                Logger2.getInstance().info(
                    "主播踢人成功",
                    "ChatRoomBizService",
                    "requestKickUser success"
                )
                listener?.onSuccess()
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse KickUserRsp error")
        }
    }

    /**
     * The success argument is always false in this class's own calls, and it is not read here.
     */
    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "主播踢人失败",
            "ChatRoomBizService",
            "requestKickUser error, code:${code}, msg:${msg}"
        )
    }

}
