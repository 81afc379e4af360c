/*
 * Singleton that fans sticker events out to every registered StickerTransformListener, in the
 * order they were added. Listeners stay in the list until removeHandler is called.
 */
package app.sticker.event

import com.tencent.minisdk.tavsticker.model.TAVSticker
import com.tencent.minisdk.tavsticker.model.TAVStickerOperationMode

/**
 * 支持多侦听
 */
object StickerEventDispatcher {

    private val handlers = ArrayList<StickerTransformListener>()

    /**
     * Duplicate registrations are ignored, so each listener receives one callback per event.
     */
    fun addHandler(handler: StickerTransformListener) {
        if (!handlers.contains(handler)) {
            handlers.add(handler)
        }
    }

    fun removeHandler(handler: StickerTransformListener) {
        handlers.remove(handler)
    }

    fun dispatchStateChanged(sticker: TAVSticker, isActive: Boolean, visible: Boolean) {
        handlers.forEach {
            it.onStateChanged(sticker, isActive, visible)
        }
    }

    fun dispatchTransform(sticker: TAVSticker, mode: TAVStickerOperationMode, x: Float, y: Float, scale: Float, rotation: Float) {
        handlers.forEach {
            it.onTransform(sticker, mode, x, y, scale, rotation)
        }
    }
}
