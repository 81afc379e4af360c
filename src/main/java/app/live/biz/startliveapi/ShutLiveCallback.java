package app.live.biz.startliveapi;

/**
 * Result of the shut-live request (1505/8).
 */
public interface ShutLiveCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
