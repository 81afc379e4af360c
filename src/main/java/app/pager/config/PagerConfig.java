/*
 * Holds process-wide static state: an ItemCallback and a RecyclerEventListener that bind sets
 * together, plus an enabled flag, each read back through a static getter. PagerItem.createView
 * calls getAdapter().onExposure, so bind must run before any pager page is built.
 */
package app.pager.config;

import recycler.listener.ItemCallback;
import recycler.listener.RecyclerEventListener;

public class PagerConfig {
    public static ItemCallback hostView;
    public static RecyclerEventListener adapter;
    public static boolean enabled;

    public static void bind(ItemCallback host, RecyclerEventListener brid) {
        PagerConfig.hostView = host;
        PagerConfig.adapter = brid;
    }

    public static RecyclerEventListener getAdapter() {
        return adapter;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static ItemCallback getHostView() {
        return hostView;
    }

    public static void setEnabled(boolean enabled) {
        PagerConfig.enabled = enabled;
    }
}
