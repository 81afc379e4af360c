/*
 * Static slot for a single ListenerRegistry; setDelegate overwrites it, and getDelegate returns
 * null until it has been set.
 */
package app.circle.request;

import app.live.callback2.ListenerRegistry;

public class DelegateHolder {
    public static ListenerRegistry delegate;

    public static void setDelegate(ListenerRegistry delegate) {
        DelegateHolder.delegate = delegate;
    }

    public static ListenerRegistry getDelegate() {
        return delegate;
    }
}
