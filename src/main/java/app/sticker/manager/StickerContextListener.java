/*
 * Callbacks StickerManager sends, each with itself as the first argument, when it refreshes, edit
 * mode turns on or off, or a sticker view is added, removed, selected or changed.
 */
package app.sticker.manager;

/**
 * 贴纸管理器状态监听
 */
public interface StickerContextListener {

    void onManagerReady(StickerManager stickerManager);

    void onEditModeChanged(StickerManager stickerManager, boolean enable);

    void onStickerViewAdded(StickerManager stickerManager, StickerView stickerView);

    void onStickerViewRemoved(StickerManager stickerManager, StickerView stickerView);

    void onStickerViewSelected(StickerManager stickerManager, StickerView stickerView);

    void onStickerViewChanged(StickerManager stickerManager, StickerView stickerView);

}
