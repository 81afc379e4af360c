/*
 * A WebStrategy that fetches a pool bean on activation and, on accept, drops its bean and releases
 * the adapter.
 */
package app.web.strategy;

import soltavex.util.OkLog;
import web.adapter.WebAdapter;
import web.config.WebConfig;

public class PreloadStrategy extends WebStrategy {

    public PreloadStrategy(WebConfig config, String url) {
        super(config, url);
    }

    @Override
    public boolean accept(WebAdapter adapter) {
        releaseAdapter(adapter);
        return true;
    }

    @Override
    public void setActive(boolean preloadMode) {
        // A bean is fetched when none exists or the current one has not loaded a URL yet;
        // otherwise the current bean is kept.
        if (bean == null || !bean.hasLoadUrl) {
            loadBean(preloadMode, url);
        } else {
            OkLog.logInfo("WebStrategy","preload mode or has load url, just return");
        }
    }

    public final void releaseAdapter(WebAdapter adapter) {
        clearBean();
        if (adapter != null) {
            adapter.release();
        }
    }
}
