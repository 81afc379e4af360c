package app.download.client;

/**
 * Told of connectivity changes: 100 when the network is gone, any other result when it is back.
 */
public interface NetworkStateListener {
    void onReceive(int result);
}
