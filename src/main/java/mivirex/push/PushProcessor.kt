/*
 * Contract for handling one room push and for clearing per-processor state.
 */
package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg

interface PushProcessor {

    fun process(eventMsg: MultiChatRoomEventMsg)

    fun reset()
}
