/*
 * Shake listener that opens the debug page through a URL action on the top activity. It does
 * nothing when there is no top activity, when that activity is finishing or when it already is
 * DebugTestActivity, so repeated shakes don't stack debug pages.
 */
package app.startup;

import android.app.Activity;

import com.tencent.videolite.android.ui.DebugTestActivity;

import net.telrador.ActionUtils;
import app.lifecycle.AppLifecycle;
import app.sensor.ShakeDetector;

public class DebugActivityOpener implements ShakeDetector.OnShakeListener {

    public final MainAppDelegate delegate;

    public DebugActivityOpener(MainAppDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onShake() {
        Activity activity = AppLifecycle.getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            if (!(activity instanceof DebugTestActivity)) {
                ActionUtils.openUrl(activity, "videostarlive://v.qq.com/DebugTestActivity");
            }
        }
    }
}
