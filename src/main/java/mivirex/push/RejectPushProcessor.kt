/*
 * Forwards a room push to each listener's onActionAccepted, after dropping it when its version is
 * not newer than the last version this processor accepted.
 */
package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import app.live.api.log.Logger2
import sytato.bizinfo.SytaToListener
import multichat.link.RoomConverter

class RejectPushProcessor(listeners: List<SytaToListener>) :
    BasePushProcessor(listeners) {
    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        // Starting from lastVersion -1, a first push at version 0 passes, and a second push at 0
        // is dropped.
        if (checkVersion(eventMsg.version)) {
            Logger2.info("MiviRexService", "RejectPushProcessor, interceptByVersion")
            return
        }
        listeners.forEach {
            val actionInfo = RoomConverter.convertEvent(eventMsg.actionInfo)
            it.onActionAccepted(eventMsg.chatId, actionInfo)
            Logger2.info("MiviRexService", "RejectPushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo")
        }
    }
}
