/*
 * Provides the label component with a page address and a logger, both resolved from the owning
 * factory's context on each call.
 */
package e.n.e.S.subject;

import app.session.AppSession;
import app.live.api.log.Logger3;
import app.live.ui.events.DataProvider;
import e.n.f.host.SettingsStore;

/**
 * 标签、话题等模块实现，包装出需要的方法
 */
public class SubjectAdapter implements DataProvider {
    public final SubjectComponentFactory locator;

    public SubjectAdapter(SubjectComponentFactory locator) {
        this.locator = locator;
    }

    @Override
    public String getName() {
        AppSession appInfo = locator.getContext().getService(AppSession.class);
        // Legacy-mode sessions always get a fixed address and skip the settings lookup entirely.
        if (appInfo.isLegacyMode()) {
            return "https://fastest.h5.example/base/h5/c_channel.html";
        }

        SettingsStore dynamicConfig = locator.getContext().getService(SettingsStore.class);
        // Otherwise the address is read from settings under live_label_url, passing a built-in
        // default as the second argument.
        String url = dynamicConfig.getString("live_label_url",
                "https://h5.example/base/h5/c_channel.html");
        return url;

    }

    @Override
    public Logger3 getLogger() {
        return locator.getContext().getService(Logger3.class);
    }

}
