/*
 * Callbacks for touches on a sticker: touch, move and up with their MotionEvent, and transforms
 * with the operation mode plus the position, scale and rotation held before the change.
 */
package app.sticker.manager;

import android.view.MotionEvent;

import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerOperationMode;

/**
 * 贴纸触摸监听
 */
public interface StickerTouchListener {
    void onStickerTouch(TAVSticker sticker, MotionEvent event);

    void onStickerTouchMove(TAVSticker sticker, MotionEvent event);

    void onStickerTouchUp(TAVSticker sticker, MotionEvent event);

    void onStickerTransform(TAVSticker sticker, TAVStickerOperationMode mode, float previousX, float previousY, float previousScale, float previousRotation);
}
