/*
 * Fetches chat room details and passes them, converted by ChatRoomManager.toRoomInfo, to a
 * RoomListCallback. onData parses a ChatInfoGetByUIDRsp and accepts it only when retCode is 0,
 * info is present and state is not 2. Every other path, including parse errors, ends in onMessage,
 * which only logs, so the listener receives no error call.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.RoomListCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInfoGetByUIDRsp

class ChatRoomInfoCallback(
    val converter: ChatRoomManager,
    val listener: RoomListCallback?
) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = ChatInfoGetByUIDRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                // state 2 means the chat room is already closed
                if (rsp.info != null && rsp.info.state != 2) {
                    listener?.onBizInfoChanged(converter.toRoomInfo(rsp.info))
                } else {
                    // Code -2 covers both a missing info and a closed room, so the log alone
                    // cannot tell the two cases apart.
                    onMessage(false, -2, "no info or chat close")
                }
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatInfoGetByUIDRsp error")

        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        Logger2.getInstance().error(
            "获取多人连麦信息失败",
            "ChatRoomBizService",
            "requestChatRoomInfo error, code:${code}, msg:${msg}"
        )
    }
}
