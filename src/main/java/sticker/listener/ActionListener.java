/*
 * Callback with a single no-argument action hook for StickerPanelComponent.
 */
package sticker.listener;

public interface ActionListener {

    void onAction();
}
