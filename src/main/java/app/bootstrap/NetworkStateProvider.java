/*
 * Answers the image loader's network-type questions through NetworkUtils.
 */
package app.bootstrap;

import app.image.loader.NetworkState;
import app.network.NetworkUtils;

public final class NetworkStateProvider implements NetworkState {
    @Override
    public boolean isMobile() {
        return NetworkUtils.isConnected();
    }

    @Override
    public boolean isWifi() {
        return NetworkUtils.isWifi();
    }
}
