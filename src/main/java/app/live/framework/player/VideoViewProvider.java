package app.live.framework.player;

/**
 * The view side of the live player as a service: it tells its view listeners of the custom data
 * (SEI) that arrives with the played stream.
 */
public interface VideoViewProvider {

    void addViewListener(ViewListener listener);

    void removeViewListener(ViewListener listener);

    interface ViewListener {
        void onCustomData(byte[] data);
    }
}
