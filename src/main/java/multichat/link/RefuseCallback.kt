/*
 * Handles the reply to a refuse request. A zero return code sends the reply's version and room
 * info to the manager under the constructor's chat id, then calls onSuccess; a non-zero code or an
 * unparsable reply goes to onMessage.
 */
package multichat.link

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.RefuseMultiChatRsp
import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import sytato.bizinfo.ResultCallback

class RefuseCallback(
    manager: MultiChatManager,
    chatId: String?,
    listener: ResultCallback?
) :
    MessageCallback {

    private val manager: MultiChatManager
    private val chatId : String?
    private val listener: ResultCallback?

    init {
        this.manager = manager
        this.chatId = chatId
        this.listener = listener
    }
    override fun onData(data: ByteArray?) {
        try {
            val rsp: RefuseMultiChatRsp = RefuseMultiChatRsp.parseFrom(data)
            if (rsp.ret == 0) {
                manager.dispatchRoomInfo(chatId, rsp.version, rsp.info)
                listener?.onSuccess()
            } else {
                this.onMessage(false, rsp.ret, rsp.msg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            // A reply that fails to parse reaches the listener as code -1 with a fixed message.
            this.onMessage(false, -1, "parse RefuseMultiChatRsp error")
        }
    }

    /**
     * This is called on every failure path; the success argument is not used, and a null listener
     * leaves only the log.
     */
    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        Logger2.getInstance().error(
            "拒绝邀请失败", "MiviRexService",
            "refuseJoinMiviRex error, chatId:$chatId, code:$code, msg:$msg"
        )
        listener?.onError(code, msg)
    }

}
