package app.chatroom

import app.live.base.api.core.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.KickUserRsp

/**
 * Handles the reply to the host removing a user. Success carries no data.
 */
class KickUserCallback(val listener: JoinCallback?) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = KickUserRsp.parseFrom(bs)
            // retCode 0 is the only success. The success log is written before the listener runs.
            if (rsp.retCode == 0) {
                Logger2.getLogger().info(
                    msg = "主播踢人成功",
                    tag = "ChatRoomBizService",
                    extra = "requestKickUser success"
                )
                listener?.onSuccess()
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            // A malformed reply is reported as -1.
            onMessage(false, -1, "parse KickUserRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getLogger().error(
            msg = "主播踢人失败",
            tag = "ChatRoomBizService",
            extra = "requestKickUser error, code:${code}, msg:${msg}"
        )
    }

}
