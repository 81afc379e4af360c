/*
 * Delivers one page of the seat-application list to an AudienceCallback. onData parses a
 * ChatListGetRsp and, on retCode 0, converts its users through the given ChatRoomManager. It
 * passes back the page number that was fixed at construction. Errors and parse failures go to
 * onMessage, which notifies the listener and then logs.
 */
package app.chatroom

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import app.chatroom2.AudienceCallback
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatListGetRsp

class ChatApplyListCallback(
    val converter: ChatRoomManager,
    val listener: AudienceCallback?,
    val page: Int
) : MessageCallback {

    override fun onData(bs: ByteArray?) {
        try {
            val rsp = ChatListGetRsp.parseFrom(bs)
            if (rsp.retCode == 0) {
                // Only isEnd equal to 1 marks the last page. A value of 0, or any other value, is
                // read as more pages to come.
                listener?.onAudienceListed(
                    page,
                    converter.toAudienceList(rsp.users),
                    rsp.isEnd == 1
                )
            } else {
                onMessage(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, -1, "parse ChatListGetRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        listener?.onError(code, msg)
        Logger2.getInstance().error(
            "获取申请上麦列表失败",
            "ChatRoomBizService",
            "requestChatApplyList error, code:${code}, msg:${msg}"
        )
    }

}
