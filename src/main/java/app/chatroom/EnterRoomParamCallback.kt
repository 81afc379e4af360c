/*
 * Parses an EnterRoomParamGetRsp and copies its trtcSig, streamId and trtcStr into a
 * SeatChangeEvent for a SeatChangeCallback. A non-zero retCode or a parse failure goes to
 * onMessage, which calls onError and then logs.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.SeatChangeCallback
import app.chatroom2.SeatChangeEvent
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.EnterRoomParamGetRsp

class EnterRoomParamCallback(
    val listener: SeatChangeCallback?
) : MessageCallback {

    override fun onData(data: ByteArray) {
        try {
            Logger2.getInstance().info(
                "获取上麦进房参数成功",
                "ChatRoomBizService",
                "requestChatInfo success"
            )
            // With no listener the bytes are never parsed, so nothing is reported or logged as an
            // error; only the info line above is written.
            listener?.let {
                val rsp = EnterRoomParamGetRsp.parseFrom(data)
                if (rsp.retCode == 0) {
                    // Only these three fields are copied from the reply into the new event.
                    it.onSeatChanged(SeatChangeEvent().apply {
                        trtcSig = rsp.trtcSig
                        streamId = rsp.streamId
                        trtcStr = rsp.trtcStr
                    })
                } else {
                    onMessage(false, rsp.retCode, rsp.retMsg)
                }
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse EnterRoomParamGetRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "获取上麦进房参数失败",
            "ChatRoomBizService",
            "requestChatInfo error, code:${code}, msg:${msg}"
        )
    }

}
