/*
 * Handles the server's reply to an approve-invite request sent by MultiChatManager.approveInvite.
 * A successful reply becomes a forced room-info update on the owner before the caller hears of
 * success. A non-zero ret or an unparsable body ends in onMessage, which logs the error and
 * reports it through onError.
 */
package multichat.link

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import multichat.link.MultiChatManager.Companion.ERROR_CODE_PARSE_ERROR
import multichat.link.MultiChatManager.Companion.TAG
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ApproveMultiChatRsp
import sytato.bizinfo.ResultCallback

class ApproveResponseHandler(val owner: MultiChatManager,
                             val chatId: String?,
                             val callback: ResultCallback?) : MessageCallback {

    override fun onData(bytes: ByteArray?) {
        try {
            val rsp = ApproveMultiChatRsp.parseFrom(bytes)
            if (rsp.ret == 0) {
                // Runs before onSuccess, so listeners already hold the new room state when the
                // caller is told.
                owner.dispatchRoomInfo(chatId, rsp.version, rsp.info)
                callback?.onSuccess()
            } else {
                onMessage(false, rsp.ret, rsp.msg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, ERROR_CODE_PARSE_ERROR, "parse ApproveMultiChatRsp error")
        }
    }

    override fun onMessage(isRetry: Boolean, errorCode: Int, errorMsg: String?) {
        Logger2.getInstance().error("接受邀请失败", TAG, "acceptJoinMiviRex error, chatId:$chatId, code:$errorCode, msg:$errorMsg")
        callback?.onError(errorCode, errorMsg)
    }
}
