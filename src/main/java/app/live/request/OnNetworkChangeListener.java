package app.live.request;

/**
 * Told of each network change; NetworkStateMgr registers one with the live context's process info.
 */
public interface OnNetworkChangeListener {

    void onNetWorkChange(boolean isDisconnect, boolean isWifi);
}
