/*
 * Adapts WeakListenerList dispatch by calling onSwitchBackground on the SwitchListener handed to
 * onNotify.
 */
package app.network;

public final class BackgroundSwitchNotifier implements WeakListenerList.Notifier<AppSwitchListeners.SwitchListener> {

    @Override
    public void onNotify(final AppSwitchListeners.SwitchListener switchListener) {
        switchListener.onSwitchBackground();
    }
}
