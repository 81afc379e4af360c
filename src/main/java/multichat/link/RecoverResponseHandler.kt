/*
 * Handles the reply to the recover request sent by MultiChatManager.addSeatListener. On success,
 * the owner processes a forced room update under the chatId taken from the reply. The listener
 * passed in then gets that chat's seats from RoomConverter.convertRoom, which may be null.
 * Failures are only logged, and the listener hears nothing.
 */
package multichat.link

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import multichat.link.MultiChatManager.Companion.ERROR_CODE_PARSE_ERROR
import multichat.link.MultiChatManager.Companion.TAG
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.RecoverMultiChatRsp
import sytato.bizinfo.SeatListListener

class RecoverResponseHandler(val owner: MultiChatManager,
                             val callback: SeatListListener?) : MessageCallback {

    override fun onData(bytes: ByteArray?) {
        try {
            val rsp = RecoverMultiChatRsp.parseFrom(bytes)
            if (rsp.ret == 0) {
                owner.dispatchRoomInfo(rsp.chatId, rsp.version, rsp.info)
                callback?.onSeatListUpdated(rsp.chatId, RoomConverter.convertRoom(rsp.info))
            } else {
                onMessage(false, rsp.ret, rsp.msg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, ERROR_CODE_PARSE_ERROR, "parse RecoverMultiChatRsp error")
        }
    }

    /**
     * Reached for both parse errors and a non-zero ret.
     */
    override fun onMessage(isRetry: Boolean, errorCode: Int, errorMsg: String?) {
        Logger2.getInstance().error("请求恢复跨房连麦失败", TAG, "recoverMiviRex error, code:$errorCode, msg:$errorMsg")
    }
}
