/*
 * Forwards a room push to every listener's onActionTimeout, after dropping any push whose version
 * is not newer than the last version this processor accepted.
 */
package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import app.live.api.log.Logger2
import sytato.bizinfo.SytaToListener
import multichat.link.RoomConverter

class ApprovePushProcessor(listeners: List<SytaToListener>) :
    BasePushProcessor(listeners) {
    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        // The version is stored even when there are no listeners; once version 5 passes, a repeat
        // push at 5 is dropped.
        if (checkVersion(eventMsg.version)) {
            Logger2.info("MiviRexService", "ApprovePushProcessor, interceptByVersion")
            return
        }
        listeners.forEach {
            val actionInfo = RoomConverter.convertEvent(eventMsg.actionInfo)
            it.onActionTimeout(eventMsg.chatId, actionInfo)
            Logger2.info("MiviRexService", "ApprovePushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo")
        }
    }
}
