package live.linkmic.core;

import app.live.api.LiveComponent;

/**
 * The room's link-mic switch service, looked up from the service container; it reports each open
 * and close of the switch to the registered callbacks.
 */
public interface LinkMicApi extends LiveComponent {

    /**
     * @param priority callbacks with a lower value are called first
     */
    void addCallback(int priority, LinkMicCallback callback);

    void removeCallback(LinkMicCallback callback);
}
