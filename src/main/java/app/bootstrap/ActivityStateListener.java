/*
 * Passes real orientation changes from CommonActivity to the OrientationDispatcher singleton.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.res.Configuration;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;

import app.component.lifecycle.OrientationDispatcher;

public final class ActivityStateListener implements CommonActivity.ConfigurationListener {
    @Override
    public void onConfigurationChanged(Activity activity, int oldOrientation, int newOrientation) {
        // Calls where the old and new orientation are equal are ignored. Any new value other than
        // landscape, undefined included, is dispatched as portrait.
        if (oldOrientation != newOrientation) {
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                OrientationDispatcher.getInstance().onLandscape(activity);
            } else {
                OrientationDispatcher.getInstance().onPortrait(activity);
            }
        }
    }
}
