package app.sytato.roomadmin;

/**
 * Failure half shared by every room-admin callback: isTimeout tells a timed-out request from a
 * server error code.
 */
public interface ErrorCallback {
    void onError(boolean isTimeout, int errCode, String errMsg);
}
