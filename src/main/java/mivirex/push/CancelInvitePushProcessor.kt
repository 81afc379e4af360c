/*
 * Forwards every room push to each listener's onActionRejected with the converted action info,
 * logging one line per listener.
 */
package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import app.live.api.log.Logger2
import sytato.bizinfo.SytaToListener
import multichat.link.RoomConverter

class CancelInvitePushProcessor(
    listeners: List<SytaToListener>
) : BasePushProcessor(listeners) {
    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        // No version check runs here, so repeated or older pushes are still forwarded and
        // lastVersion stays unchanged.
        listeners.forEach {
            val actionInfo = RoomConverter.convertEvent(eventMsg.actionInfo)
            it.onActionRejected(eventMsg.chatId, actionInfo)
            Logger2.info("MiviRexService", "CancelInvitePushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo")
        }
    }

}
