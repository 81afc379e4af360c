/*
 * Factory that creates a new LiveLoginManager each time its create method is called.
 */
package app.circle.request;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;

import app.core.factory.ObjectFactory;

public final class LiveLoginManagerHolder extends ObjectFactory<LiveLoginManager> {
    @Override
    public LiveLoginManager create(Object... args) {
        return new LiveLoginManager();
    }
}
