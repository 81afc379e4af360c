/*
 * Tells every listener that the chat is closed, then logs once, even when the list is empty.
 */
package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import app.live.api.log.Logger2
import sytato.bizinfo.SytaToListener

class EndPushProcessor(listeners: List<SytaToListener>) :
    BasePushProcessor(listeners) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        // This skips the version check, so every end push is delivered.
        listeners.forEach {
            it.onSytaToClosed(eventMsg.chatId)
        }
        Logger2.info("MiviRexService", "EndPushProcessor")
    }
}
