package app.lifecycle;

import android.os.Handler;

import app.common.observer.ListenerList;
import app.core.factory.ObjectFactory;

import java.util.List;

/**
 * Tells its callbacks about the application's state: foreground and background, the cold start
 * (first activity started), the exit (last activity destroyed in the background) and the user's
 * consent state (setLoggedIn), which also resets the configs that depend on it.
 */
public class AppStateListenerBase {
    public static ObjectFactory<AppStateListenerBase> factory = new ProviderFactory();

    public static AppStateListenerBase getInstance() {
        return factory.get();
    }

    /**
     * Every hook does nothing by default; a callback overrides the events it needs.
     */
    public static class ConfigResetCallback {
        public void onForeground() {
        }

        public void onBackground() {
        }

        public void onCold() {
        }

        public void onConfigReset() {
        }

        public void onPrivacyPolicyChanged(boolean isStart) {
        }

        public void onPrivacyAccepted() {
        }

        public void onPrivacyRevoked() {
        }

        public void onAppCreate() {
        }

        public void onAppForeground() {
        }

        public void onAppBackground() {
        }

        public void onAppExit() {
        }
    }

    /**
     * With a handler the callbacks run on its thread; null runs them on the calling thread.
     */
    public final Handler handler;
    public final ListenerList<ConfigResetCallback> callbacks = new ListenerList<>();
    public volatile Boolean loggedIn;

    public AppStateListenerBase(Handler handler) {
        this.handler = handler;
    }

    public void addListener(ConfigResetCallback callback) {
        callbacks.add(callback);
    }

    public void addConfigResetCallback(ConfigResetCallback callback) {
        callbacks.add(callback);
    }

    public void removeListener(ConfigResetCallback callback) {
        callbacks.remove(callback);
    }

    public interface Event {
        void send(ConfigResetCallback callback);
    }

    public void dispatch(final Event event) {
        final List<ConfigResetCallback> list = callbacks.getListeners();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                for (ConfigResetCallback callback : list) {
                    event.send(callback);
                }
            }
        };
        if (handler == null) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public void onAppForeground() {
        dispatch(callback -> {
            callback.onAppForeground();
            callback.onForeground();
        });
    }

    public void onAppBackground() {
        dispatch(callback -> {
            callback.onAppBackground();
            callback.onBackground();
        });
    }

    public void onFirstActivityStarted() {
        dispatch(callback -> {
            callback.onCold();
            callback.onAppCreate();
        });
    }

    public void onActivityDestroyedInBackground() {
        dispatch(ConfigResetCallback::onAppExit);
    }

    /**
     * Only a change is told: the privacy policy state, accepted or revoked, then a config reset.
     */
    public void setLoggedIn(final boolean isLoggedIn) {
        if (loggedIn != null && loggedIn == isLoggedIn) {
            return;
        }
        loggedIn = isLoggedIn;
        dispatch(callback -> {
            callback.onPrivacyPolicyChanged(isLoggedIn);
            if (isLoggedIn) {
                callback.onPrivacyAccepted();
            } else {
                callback.onPrivacyRevoked();
            }
            callback.onConfigReset();
        });
    }
}
