package bratanix.ui.listener;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;

/**
 * Called by sticker list rows with the item, its position and an action code.
 */
public interface OnStickerActionListener {
    void onItemAction(StickerItem item, int index, int action);
}
