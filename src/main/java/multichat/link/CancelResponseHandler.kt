/*
 * Handles the reply to a kick request sent by MultiChatManager.kickUsers. On success it either
 * ends the chat or pushes the new room info through the owner, then gives the caller the per-user
 * failures and successes. A non-zero ret or a parse failure goes to onMessage, which logs it and
 * calls onError.
 */
package multichat.link

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import multichat.link.MultiChatManager.Companion.ERROR_CODE_PARSE_ERROR
import multichat.link.MultiChatManager.Companion.TAG
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.CancelMultiChatRsp
import sytato.bizinfo.SytaToCallback
import sytato.bizinfo.SytaToRoomInfo

class CancelResponseHandler(val owner: MultiChatManager,
                            val chatId: String?,
                            val callback: SytaToCallback?) : MessageCallback {

    override fun onData(bytes: ByteArray?) {
        try {
            val rsp = CancelMultiChatRsp.parseFrom(bytes)
            if (rsp.ret == 0) {
                // When the server reports the chat as closed, a forced end event stamped with opTs
                // takes the place of the room update, so the owner resets its state.
                if (rsp.isClose) {
                    owner.dispatchEnd(chatId, rsp.opTs)
                    Logger2.info(TAG, "send end event by cancelInvite")
                } else {
                    owner.dispatchRoomInfo(chatId, rsp.version, rsp.info)
                }
                // Reached on both branches. The last argument is always 0 here.
                callback?.onSytaToInfo(SytaToRoomInfo(chatId,
                        RoomConverter.convertFails(rsp.failList),
                        rsp.succList, 0))
            } else {
                onMessage(false, rsp.ret, rsp.msg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, ERROR_CODE_PARSE_ERROR, "parse CancelMultiChatRsp error")
        }
    }

    override fun onMessage(isRetry: Boolean, errorCode: Int, errorMsg: String?) {
        Logger2.getInstance().error("取消邀请失败", TAG, "cancelInviteUser error, chatId:$chatId, code:$errorCode, msg:$errorMsg")
        callback?.onError(errorCode, errorMsg)
    }

}
