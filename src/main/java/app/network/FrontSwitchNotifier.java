/*
 * Adapts WeakListenerList dispatch by calling onSwitchFront on the SwitchListener handed to
 * onNotify.
 */
package app.network;

public final class FrontSwitchNotifier implements WeakListenerList.Notifier<AppSwitchListeners.SwitchListener> {

    @Override
    public void onNotify(final AppSwitchListeners.SwitchListener switchListener) {
        switchListener.onSwitchFront();
    }
}
