/*
 * Turns a versioned room-info push into onSytaToStart calls on each listener, passing the version,
 * chat id and converted room info, after first dropping stale versions.
 */
package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import app.live.api.log.Logger2
import sytato.bizinfo.SytaToListener
import multichat.link.RoomConverter

class UpdateInfoPushProcessor(
    listeners: List<SytaToListener>
) : BasePushProcessor(listeners) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        // Only versions above the last accepted one pass; after reset, the threshold is -1 again.
        if (checkVersion(eventMsg.version)) {
            Logger2.info("MiviRexService", "UpdateInfoPushProcessor, interceptByVersion")
            return
        }
        listeners.forEach {
            val bizInfo = RoomConverter.convertRoom(eventMsg.chatRoomInfo)
            it.onSytaToStart(eventMsg.version, eventMsg.chatId, bizInfo)
            Logger2.info("MiviRexService",
                "UpdateInfoPushProcessor, version: ${eventMsg.version}, chatId: ${eventMsg.chatId}, msgTs: ${eventMsg.msgTs}, info: $bizInfo")
        }
    }

}
