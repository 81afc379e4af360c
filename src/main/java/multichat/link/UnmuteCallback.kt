/*
 * Handles the reply to an unmute request in the same way as a mute reply. On return code 0, the
 * manager gets the reply's version and room info for the constructor's chat id and the listener is
 * told of success; otherwise onMessage logs and reports the error.
 */
package multichat.link

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.OpVoiceMultiChatRsp
import app.live.api.log.Logger2
import app.live.api.sdk.MessageCallback
import sytato.bizinfo.ResultCallback

class UnmuteCallback(
    manager: MultiChatManager,
    chatId: String?,
    listener: ResultCallback?,
    uid: Long
) :
    MessageCallback {

    private val manager: MultiChatManager
    private val chatId : String?
    private val listener: ResultCallback?
    private val uid: Long

    init {
        this.manager = manager
        this.chatId = chatId
        this.listener = listener
        this.uid = uid
    }


    override fun onData(data: ByteArray?) {
        try {
            val rsp: OpVoiceMultiChatRsp = OpVoiceMultiChatRsp.parseFrom(data)
            if (rsp.ret == 0) {
                // Room info is dispatched before onSuccess, so the manager receives it before the
                // listener is notified.
                manager.dispatchRoomInfo(chatId, rsp.version, rsp.info)
                listener?.onSuccess()
            } else {
                this.onMessage(false, rsp.ret, rsp.msg)
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            // Parse failures become code -1; no other exception type is caught.
            this.onMessage(false, -1, "parse OpVoiceMultiChatRsp unmute error")
        }
    }

    override fun onMessage(success: Boolean, code: Int, msg: String?) {
        Logger2.getInstance().error(
            "上报取消静音失败", "MiviRexService",
            "unmuteUserAudio error, chatId:$chatId, uid:$uid, code:$code, msg:$msg"
        )
        listener?.onError(code, msg)
    }

}
