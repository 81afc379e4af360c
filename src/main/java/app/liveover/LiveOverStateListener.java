package app.liveover;

/**
 * What the live-over page tells its module: it was shown, it was closed to the data panel, or the
 * user asked to load it again.
 */
public interface LiveOverStateListener {

    void onLiveOverShow();

    void onLiveOverHide();

    void onLiveOverRetry();
}
