/*
 * Keeps a static background flag and a WeakListenerList of StateListener callbacks; setBackground
 * changes the flag and dispatches a StateNotifier to them.
 */
package app.network;

public class AppStateManager {
    public static WeakListenerList<StateListener> listeners = new WeakListenerList<>();
    public static boolean background = true;

    /**
     * Callback invoked when the state changes.
     */
    public interface StateListener {
        public void onStateChanged();
    }

    public static void notifyListeners() {
        listeners.dispatch(new StateNotifier());
    }

    public static boolean isForeground() {
        return !background;
    }

    /**
     * Acts only when the stored flag equals the argument, inverting it and notifying listeners;
     * otherwise nothing changes.
     */
    public static void setBackground(boolean value) {
        if (background == value) {
            background = !value;
            notifyListeners();
        }
    }

}
