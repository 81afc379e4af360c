/*
 * Holds SwitchListener callbacks in a WeakListenerList and sends front or background switches by
 * dispatching a FrontSwitchNotifier or BackgroundSwitchNotifier through it.
 */
package app.network;

public class AppSwitchListeners {
    public static WeakListenerList<SwitchListener> listeners = new WeakListenerList<>();

    public interface SwitchListener {
        void onSwitchBackground();
        void onSwitchFront();
    }

    public static void notifyFront() {
        listeners.dispatch(new FrontSwitchNotifier());
    }
    public static void addListener(SwitchListener switchListener) {
        listeners.add(switchListener);

    }


    public static void notifyBackground() {
        listeners.dispatch(new BackgroundSwitchNotifier());
    }


}
