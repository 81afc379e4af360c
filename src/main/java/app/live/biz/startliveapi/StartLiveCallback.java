package app.live.biz.startliveapi;

/**
 * Result of the set-room (start live) request (1505/2).
 */
public interface StartLiveCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
