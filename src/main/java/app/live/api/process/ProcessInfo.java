package app.live.api.process;

import app.live.api.LiveComponent;
import app.live.request.OnNetworkChangeListener;

/**
 * The live process's state service in the room service containers; it tells its listeners of
 * network changes (NetworkStateMgr registers and unregisters the same listener).
 */
public interface ProcessInfo extends LiveComponent {

    void addListener(OnNetworkChangeListener listener);

    void removeListener(OnNetworkChangeListener listener);
}
