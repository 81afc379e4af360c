/*
 * Lifecycle component tracking activities by weak reference, giving the top one, and notifying
 * ForegroundListeners.
 */
package app.live.api.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.live.api.LiveComponent;

public interface ActivityTracker extends LiveComponent {
    void addListener(ForegroundListener listener);

    List<WeakReference<Activity>> getActivities();

    Activity getTopActivity();

    void removeListener(ForegroundListener listener);
}
