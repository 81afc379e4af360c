/*
 * Callback contract that StickerEventDispatcher invokes on each registered listener when a sticker
 * is transformed or changes its active or visible state.
 */
package app.sticker.event

import com.tencent.minisdk.tavsticker.model.TAVSticker
import com.tencent.minisdk.tavsticker.model.TAVStickerOperationMode

interface StickerTransformListener {

    fun onTransform(sticker: TAVSticker, mode: TAVStickerOperationMode, x: Float, y: Float, scale: Float, rotation: Float);

    fun onStateChanged(sticker: TAVSticker, isActive: Boolean, visible: Boolean)
}
