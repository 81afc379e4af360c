/*
 * Decides how the sticker container handles each touch. While the manager is disabled, each event
 * is offered to the outside listener, if set, and is not consumed. Otherwise the visible selected
 * sticker view gets first chance. A DOWN it does not consume is hit-tested against stickers in
 * design coordinates and may switch the selection. Any selected view that has not yet seen the
 * event then receives it. An event that no sticker view consumed is reported to the outside
 * listener.
 */
package app.sticker.manager;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

import app.live.api.log.Logger2;
import app.live.module.sticker.util.StickerMath;

/**
 * 容器触摸处理器
 * <p>
 * 处理贴纸容器的触摸事件分发
 */
public class ContainerTouchHandler implements StickerContainerView.TouchDispatcher {

    public final StickerManager manager;

    public ContainerTouchHandler(StickerManager manager) {
        this.manager = manager;
    }

    /**
     * 分发触摸事件
     *
     * @param ev 触摸事件
     * @return true-事件已消费，false-事件需要继续传递
     */
    @Override
    public boolean dispatchTouch(MotionEvent ev) {
        // 如果容器未启用，触发外部点击回调
        if (!StickerManager.isEnabled(manager)) {
            if (StickerManager.getTouchOutsideListener(manager) != null) {
                Logger2.debug(StickerManager.getTag(), "onTouch -> onTouchStickerOutside, touchable : false");
                StickerManager.getTouchOutsideListener(manager).onTouchOutside(ev);
            }
            return false;
        }

        // Remembers which view already saw this event so the final step does not feed it the same
        // event twice.
        StickerView triedView = null;
        if (ev != null) {
            StickerView selectedView = manager.getSelectedStickerView();
            if (selectedView != null && selectedView.getVisibility() == View.VISIBLE) {
                // 先交给选中的贴纸视图处理
                boolean result = selectedView.onTouch(selectedView, ev);
                triedView = selectedView;
                // 点击在选中贴纸，消耗事件
                if (result) {
                    return true;
                }
            }
            // Only a DOWN can change the selection; MOVE and UP events reach at most the view that
            // was already selected.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                float originalX = ev.getX();
                float originalY = ev.getY();
                float containerWidth = StickerManager.getContainerWidth(manager);
                // 根据容器宽度进行缩放
                float x = (containerWidth != manager.designSize.width ? StickerMath.scaleCoordinate(originalX, StickerManager.getContainerWidth(manager), (int) manager.designSize.width) : originalX);
                float containerHeight = StickerManager.getContainerHeight(manager);
                float y = (containerHeight != manager.designSize.height ? StickerMath.scaleCoordinate(originalY, StickerManager.getContainerHeight(manager), (int) manager.designSize.height) : originalY);
                // 查找点击位置的贴纸
                TAVSticker sticker = manager.findStickerAt(x, y);
                // The selection check compares references, so touching the already selected
                // sticker does not reselect it or fire selection events again.
                if (sticker != null) {
                    // 当前选中贴纸与指定贴纸不同时，选中指定贴纸
                    if (sticker != StickerManager.getSelectedStickerOf(manager)) {
                        Logger2.debug(StickerManager.getTag(), "onTouch -> 当前选中贴纸, " + sticker);
                        manager.selectSticker(sticker);
                    }
                }
            }
        }
        // 如果选中贴纸未消费事件，触发外部点击回调
        StickerView selectedView = manager.getSelectedStickerView();
        boolean result = false;
        // After a switch the newly selected view has not seen this DOWN, so it receives it here; a
        // selected view that was invisible in the first step is also given the event here.
        if (selectedView != null && selectedView != triedView) {
            result = selectedView.onTouch(selectedView, ev);
        }
        if (!result) {
            Logger2.debug(StickerManager.getTag(), "onTouch -> onTouchStickerOutside, touchable : false");
            if (StickerManager.getTouchOutsideListener(manager) != null) {
                StickerManager.getTouchOutsideListener(manager).onTouchOutside(ev);
            }
        }
        return result;
    }
}
