/*
 * Reports the result of an approve-or-reject request on a seat application to an optional
 * JoinCallback. onData parses the bytes as a ChatApproveRsp, and retCode 0 counts as success. A
 * non-zero code or a parse failure goes through onMessage, which notifies the listener and then
 * logs the error along with agree.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.JoinCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApproveRsp

class ApplyOptionCallback(
    val agree: Boolean,
    val listener: JoinCallback?
) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = ChatApproveRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                Logger2.getInstance().info(
                    "主播处理上麦申请成功",
                    "ChatRoomBizService",
                    "handleApplyOption success, agree:$agree"
                )
                listener?.onSuccess()
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            // A malformed reply is reported as code -1 with a fixed message. Other exception types
            // are not caught here and propagate to the caller.
            onMessage(false, -1, "parse ChatApproveRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "主播处理上麦申请失败",
            "ChatRoomBizService",
            "handleApplyOption error, code:${code}, msg:${msg}, agree:$agree"
        )
    }
}
