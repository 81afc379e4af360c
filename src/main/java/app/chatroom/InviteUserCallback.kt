/*
 * Reports the result of an invite request to a JoinCallback. onData parses a ChatInviteRsp, and
 * retCode 0 logs and then calls onSuccess. A non-zero retCode or a parse failure goes to
 * onMessage, which calls onError and then logs.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInviteRsp

class InviteUserCallback(val listener: JoinCallback?) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = ChatInviteRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                Logger2.getInstance().info(
                    "主播邀请观众上麦成功",
                    "ChatRoomBizService",
                    "inviteUser success"
                )
                listener?.onSuccess()
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            // Code -1 is used only for a reply that cannot be parsed, which keeps it apart from
            // the codes the server itself returns.
            onMessage(false, -1, "parse ChatInviteRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "主播邀请观众上麦失败",
            "ChatRoomBizService",
            "inviteUser error, code:${code}, msg:${msg}"
        )
    }
}
