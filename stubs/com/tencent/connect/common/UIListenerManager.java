// Stand-in for the outside QQ open SDK (com.tencent.tauth / connect / open), written from its callers.
package com.tencent.connect.common;

import android.util.SparseArray;

import com.tencent.tauth.IUiListener;

/** Holds the listener waiting for the result of each request code. */
public final class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    private final SparseArray<IUiListener> listeners = new SparseArray<>();

    private UIListenerManager() {
    }

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    /** Sets (or, with null, drops) the listener of a request code; returns the one it replaces. */
    public synchronized IUiListener setListenerWithRequestcode(int requestCode, IUiListener listener) {
        IUiListener old = listeners.get(requestCode);
        if (listener == null) {
            listeners.remove(requestCode);
        } else {
            listeners.put(requestCode, listener);
        }
        return old;
    }

    public synchronized IUiListener getListnerWithRequestCode(int requestCode) {
        return listeners.get(requestCode);
    }

    /** Takes the listener of a request code out, so each result is given once. */
    synchronized IUiListener take(int requestCode) {
        IUiListener l = listeners.get(requestCode);
        listeners.remove(requestCode);
        return l;
    }

    /** Drops every registration of the given listener. */
    synchronized void forget(IUiListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.valueAt(i) == listener) {
                listeners.removeAt(i);
            }
        }
    }

    public static IUiListener takeListener(int requestCode) {
        return INSTANCE.take(requestCode);
    }

    public static void forgetListener(IUiListener listener) {
        INSTANCE.forget(listener);
    }
}
