package mivirex.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import sytato.bizinfo.SytaToListener

abstract class BasePushProcessor(val listeners: List<SytaToListener>) : PushProcessor {

    /**
     * Starting at -1 accepts a first push with any version of 0 or more. reset restores it.
     */
    protected var lastVersion: Long = -1

    // Returns true when the version is not newer than the last accepted one, so the push is dropped.
    fun checkVersion(version: Long): Boolean {
        // Example: with lastVersion 5, version 5 is dropped; version 6 is accepted and stored.
        return if (version > lastVersion) {
            lastVersion = version
            false
        } else {
            true
        }
    }

    /**
     * No-op, so super.process calls in subclasses do nothing.
     */
    override fun process(eventMsg: MultiChatRoomEventMsg) = Unit

    override fun reset() {
        lastVersion = -1
    }

    companion object
}
