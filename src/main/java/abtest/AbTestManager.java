package abtest;

import com.tencent.tab.sdk.core.impl.ZenneNiaCoreInitTask;

import app.startup.ApplicationDelegate;

/**
 * The app's A/B test (TAB) SDK at start-up: init readies the SDK core once (the application and the
 * SDK's stores) on the core-services thread; ZenneNiaManager later builds the SDK for the user.
 */
public final class AbTestManager {
    private static final AbTestManager INSTANCE = new AbTestManager();

    private boolean initialized;

    private AbTestManager() {
    }

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        ZenneNiaCoreInitTask.init(ApplicationDelegate.getApplication());
        initialized = true;
    }
}
