package app.component.lifecycle;

import android.app.Activity;

import app.common.observer.ListenerList;

/**
 * Tells its listeners when an activity turns to landscape or back to portrait (the common
 * activities report their configuration changes here).
 */
public class OrientationDispatcher extends ListenerList<OrientationDispatcher.OrientationListener> {

    public static final OrientationDispatcher instance = new OrientationDispatcher();

    public static OrientationDispatcher getInstance() {
        return instance;
    }

    public void onLandscape(Activity activity) {
        for (OrientationListener listener : getListeners()) {
            listener.onLandscape(activity);
        }
    }

    public void onPortrait(Activity activity) {
        for (OrientationListener listener : getListeners()) {
            listener.onPortrait(activity);
        }
    }

    public interface OrientationListener {
        void onLandscape(Activity activity);

        void onPortrait(Activity activity);
    }
}
