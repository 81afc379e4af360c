/*
 * Adapts WeakListenerList dispatch by calling onStateChanged on the given StateListener.
 */
package app.network;

public final class StateNotifier implements WeakListenerList.Notifier<AppStateManager.StateListener> {

    @Override
    public void onNotify(final AppStateManager.StateListener stateListener) {
        stateListener.onStateChanged();
    }
}
