/*
 * Delivers one size-type change to each listener it is called with by WeakListenerList.dispatch.
 * Every listener gets onSizeTypeChanged, and listeners that also implement SizeChangeListener then
 * get onSizeTypeChangedWithFlag with the flag that was passed to
 * UiSizeTypeChangeManager.notifyListeners.
 */
package app.base.modules.adaptive.ui;

import com.tencent.qqlive.modules.adaptive.UISizeType;

import app.network.WeakListenerList;

public class UiSizeDispatch implements WeakListenerList.Notifier<UiSizeTypeChangeManager.SizeTypeListener> {

    public final UiSizeTypeChangeManager manager;
    public final UISizeType sizeType;
    public final boolean notifyFlag;

    public UiSizeDispatch(UiSizeTypeChangeManager manager,
            UISizeType sizeType, boolean notifyFlag) {
        this.manager = manager;
        this.sizeType = sizeType;
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void onNotify(UiSizeTypeChangeManager.SizeTypeListener listener) {
        listener.onSizeTypeChanged(sizeType);
        if (listener instanceof UiSizeTypeChangeManager.SizeChangeListener) {
            ((UiSizeTypeChangeManager.SizeChangeListener) listener)
                    .onSizeTypeChangedWithFlag(sizeType, notifyFlag);
        }
    }
}
