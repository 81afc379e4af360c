/*
 * Binds the item callbacks for pager adapters during launch, with a debug-only trace around the
 * bind. Item events that carry an Action open that Action.
 */
package app.bootstrap;

import com.tencent.videolite.android.datamodel.litejce.Action;

import app.core.AppContext;
import app.impression.ImpressionRecyclerCallback;
import app.pager.config.PagerConfig;
import app.startup.ApplicationDelegate;
import app.trace.Trace;
import net.telrador.ActionUtils;
import recycler.listener.ItemCallback;

public class SimpleAdapterHelper {

    public static void initAdapters() {
        if (AppContext.isDebugMode()) {
            Trace.beginTrace("launch_application", "SimpleAdapterHelper.init()", "init()");
        }

        // Binds one callback for item events and one for impressions.
        PagerConfig.bind(new ActionCallback(), new ImpressionRecyclerCallback());

        if (AppContext.isDebugMode()) {
            Trace.endTrace("launch_application", "SimpleAdapterHelper.init()", "init()");
        }
    }

    /**
     * Uses the application context because no activity is available in the event.
     */
    static class ActionCallback implements ItemCallback {
        @Override
        public void onEvent(Object msg) {
            if (msg instanceof Action) {
                // Messages of any other type are ignored.
                ActionUtils.openAction(ApplicationDelegate.getApplication(), (Action) msg);
            }
        }
    }
}
