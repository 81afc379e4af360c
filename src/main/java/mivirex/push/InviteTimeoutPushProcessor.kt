/*
 * Drops a push whose version is not newer than the last version this processor accepted; otherwise
 * forwards it to each listener's onActionCancelled with the converted action info.
 */
package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import app.live.api.log.Logger2
import sytato.bizinfo.SytaToListener
import multichat.link.RoomConverter

class InviteTimeoutPushProcessor(listeners: List<SytaToListener>) :
    BasePushProcessor(listeners) {
    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        // An accepted version is stored, so a later push carrying the same version is dropped.
        if (checkVersion(eventMsg.version)) {
            Logger2.info("MiviRexService", "InviteTimeOutPushProcessor, interceptByVersion")
            return
        }
        listeners.forEach {
            val actionInfo = RoomConverter.convertEvent(eventMsg.actionInfo)
            it.onActionCancelled(eventMsg.chatId, actionInfo)
            Logger2.info("MiviRexService", "InviteTimeOutPushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo")
        }
    }
}
