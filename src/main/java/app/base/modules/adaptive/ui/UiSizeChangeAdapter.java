/*
 * Listens to a host on behalf of a UiSizeTracker. The plain callback does nothing, while the
 * flagged callback marks the tracker pending, so its next layout check notifies the host even
 * without a width change.
 */
package app.base.modules.adaptive.ui;

import com.tencent.qqlive.modules.adaptive.UISizeType;

public class UiSizeChangeAdapter implements UiSizeTypeChangeManager.SizeChangeListener {

    public final UiSizeTracker tracker;

    public UiSizeChangeAdapter(UiSizeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSizeTypeChanged(UISizeType sizeType) {
    }

    @Override
    public void onSizeTypeChangedWithFlag(UISizeType sizeType, boolean isAdaptiveUiViewBind) {
        UiSizeTracker.setLayoutPending(tracker,true);
    }
}
