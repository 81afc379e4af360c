/*
 * Wires shared activity and fragment hooks during app launch. It sets the pager flag from a debug
 * key-value item, registers view factories for font adjustment, installs finish, create and
 * configuration listeners on CommonActivity, and gives one shared no-op listener to EventActivity
 * pages and PageFragment. Debug builds wrap all of this in launch trace markers.
 */
package app.bootstrap;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolite.android.basiccomponent.activity.EventActivity;
import com.tencent.videolite.android.ui.DebugTestActivity;

import app.core.AppContext;
import app.trace.Trace;
import app.pager.config.PagerConfig;
import app.glue.FontAdjuster;
import app.fragment.PageFragment;

public class ActivityInjectHelper {

    public static void init() {
        if (AppContext.isDebug()) {
            Trace.beginTrace("launch_application", "ActivityInjectHelper.init()", "init()");
        }

        PagerConfig.setEnabled(DebugTestActivity.simpleAdapterKv.getValue());

        FontAdjuster.registerViewFactories();

        CommonActivity.setFinishListener(new HomeRedirectInterceptor());
        CommonActivity.setCreateListener(new HomeActivityListener());
        CommonActivity.setConfigurationListener(new ActivityStateListener());

        // A single NoopEventListener instance is shared by both registrations below.
        NoopEventListener listener = new NoopEventListener();
        EventActivity.setPageListener(listener);
        PageFragment.setListener(listener);

        if (AppContext.isDebug()) {
            Trace.endTrace("launch_application", "ActivityInjectHelper.init()", "init()");
        }
    }
}
