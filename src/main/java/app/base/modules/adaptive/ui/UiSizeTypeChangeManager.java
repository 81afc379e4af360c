/*
 * Keeps a WeakListenerList of size-type listeners for each UiSizeHost and dispatches changes to
 * them. A view is resolved through its content frame to its activity. Activities that do not
 * implement UiSizeHost are ignored, as are views that are not yet attached. The map is a
 * WeakHashMap, so a host's entry can be dropped once the host is otherwise unreachable. A single
 * shared instance comes from getInstance.
 */
package app.base.modules.adaptive.ui;

import android.app.Activity;
import android.view.View;

import com.tencent.qqlive.modules.adaptive.UISizeType;

import app.network.WeakListenerList;

import java.util.WeakHashMap;

public class UiSizeTypeChangeManager {

    public final String tag = "UISizeTypeChangeManager";
    public WeakHashMap<Object, WeakListenerList<SizeTypeListener>> listeners = new WeakHashMap<>();

    public static UiSizeTypeChangeManager getInstance() {
        return InstanceHolder.getHolderInstance();
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, which happens on the
     * first getInstance call.
     */
    private static class InstanceHolder {

        public static final UiSizeTypeChangeManager INSTANCE = new UiSizeTypeChangeManager(null);

        public static UiSizeTypeChangeManager getHolderInstance() {
            return INSTANCE;
        }
    }

    @Deprecated
    public interface SizeTypeListener {

        void onSizeTypeChanged(UISizeType sizeType);
    }

    public interface SizeChangeListener extends SizeTypeListener {

        /**
         * 通知窗口大小变化
         */
        void onSizeTypeChangedWithFlag(UISizeType sizeType, boolean layoutOnGlobalLayout);
    }

    /**
     * The argument is ignored; this constructor only runs the no-argument constructor.
     */
    public UiSizeTypeChangeManager(UiSizeDispatchStub service) {
        this();
    }

    public UiSizeTypeChangeManager() {
    }

    public void addActivityListener(Activity activity, SizeTypeListener listener) {
        if (activity instanceof UiSizeHost) {
            addHostListener((UiSizeHost) activity, listener);
        }
    }

    public void removeActivityListener(Activity activity, SizeTypeListener listener) {
        if (activity instanceof UiSizeHost) {
            removeHostListener((UiSizeHost) activity, listener);
        }
    }

    public void addViewListener(View view, SizeTypeListener listener) {
        addActivityListener(AdaptiveUiUtils.getActivityFromView(view), listener);
    }

    public void removeViewListener(View view, SizeTypeListener listener) {
        removeActivityListener(AdaptiveUiUtils.getActivityFromView(view), listener);
    }

    /**
     * Removing a listener from a host that never registered one does nothing.
     */
    public final void removeHostListener(UiSizeHost activity, SizeTypeListener listener) {
        if (activity == null) {
            return;
        }
        WeakListenerList<SizeTypeListener> listenerList = listeners.get(activity);
        if (listenerList != null) {
            listenerList.remove(listener);
        }
    }

    /**
     * Creates the host's list on the first add; a null host is ignored.
     */
    public final void addHostListener(UiSizeHost activity, SizeTypeListener listener) {
        if (activity == null) {
            return;
        }
        WeakListenerList<SizeTypeListener> listenerList = listeners.get(activity);
        if (listenerList == null) {
            listenerList = new WeakListenerList<>();
            listeners.put(activity, listenerList);
        }
        listenerList.add(listener);
    }

    /**
     * Hosts with no registered list are skipped; otherwise one UiSizeDispatch carrying the type
     * and the flag is handed to the list.
     */
    public void notifyListeners(UiSizeHost activity, UISizeType sizeType, boolean layoutOnGlobalLayout) {
        WeakListenerList<SizeTypeListener> listenerList = listeners.get(activity);

        if (listenerList != null) {
            UiSizeDispatch dispatch = new UiSizeDispatch(this,
                    sizeType, layoutOnGlobalLayout);
            listenerList.dispatch(dispatch);
        }
    }

}
