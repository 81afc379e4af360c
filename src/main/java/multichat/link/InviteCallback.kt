/*
 * Handles the reply to an invite request. A successful reply hands the room info to the manager
 * and then passes a SytaToRoomInfo to the listener, while a non-zero return code or a parse
 * failure goes through onMessage.
 */
package multichat.link

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.InviteMultiChatRsp
import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import sytato.bizinfo.SytaToCallback
import sytato.bizinfo.SytaToRoomInfo

class InviteCallback(
    manager: MultiChatManager,
    listener: SytaToCallback?,
    chatId: String?
) :
    MessageCallback {

    private val manager: MultiChatManager
    private val listener: SytaToCallback?
    private val chatId : String?

    init {
        this.manager = manager
        this.listener = listener
        this.chatId = chatId
    }
    override fun onData(data: ByteArray?) {
        try {
            val rsp: InviteMultiChatRsp = InviteMultiChatRsp.parseFrom(data)
            if (rsp.ret == 0) {
                // This uses the chat id from the reply, not the one given to the constructor,
                // which appears only in the error log.
                manager.dispatchRoomInfo(rsp.chatId, rsp.version, rsp.info)
                listener?.onSytaToInfo(
                    SytaToRoomInfo(
                        rsp.chatId,
                        RoomConverter.convertFails(rsp.failList),
                        rsp.succList,
                        rsp.countDown
                    )
                )
            } else {
                this.onMessage(false, rsp.ret, rsp.msg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            // Only protobuf parse errors are caught here; they reach the listener as code -1.
            this.onMessage(false, -1, "parse InviteMultiChatRsp error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        Logger2.getInstance().error(
            "发起邀请连麦失败", "MiviRexService",
            "inviteUserJoinMiviRex error, chatId:$chatId, code:$code, msg:$msg"
        )
        // The success flag is not read; with a null listener, the error is only logged.
        listener?.onError(code, msg)
    }

}
