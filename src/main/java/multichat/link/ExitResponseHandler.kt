/*
 * Handles the reply to an exit request sent by MultiChatManager.stopSytaTo. A zero ret makes the
 * owner process a forced end event stamped with the server's opTs, which resets its chat state,
 * before the caller's onSuccess runs. A non-zero ret or an unparsable body is logged and passed to
 * onError through onMessage.
 */
package multichat.link

import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import multichat.link.MultiChatManager.Companion.ERROR_CODE_PARSE_ERROR
import multichat.link.MultiChatManager.Companion.TAG
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ExitMultiChatRsp
import sytato.bizinfo.ResultCallback

class ExitResponseHandler(val owner: MultiChatManager,
                          val chatId: String?,
                          val callback: ResultCallback?) : MessageCallback {

    override fun onData(bytes: ByteArray?) {
        try {
            val rsp = ExitMultiChatRsp.parseFrom(bytes)
            if (rsp.ret == 0) {
                // opTs becomes localEndTime, so later non-forced pushes stamped at or before it
                // are dropped while no chat is bound.
                owner.dispatchEnd(chatId, rsp.opTs)
                callback?.onSuccess()
            } else {
                onMessage(false, rsp.ret, rsp.msg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            onMessage(false, ERROR_CODE_PARSE_ERROR, "parse ExitMultiChatRsp error")
        }
    }

    override fun onMessage(isRetry: Boolean, errorCode: Int, errorMsg: String?) {
        Logger2.getInstance().error("请求退出跨房连麦失败", TAG, "exitMiviRex error, chatId:$chatId, code:$errorCode, msg:$errorMsg")
        callback?.onError(errorCode, errorMsg)
    }
}
