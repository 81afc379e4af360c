package app.live.base.lib.api.sina;

/**
 * The outcome of a Weibo share: code 0 is success, any other code comes with the message to show.
 */
public interface SinaListener {
    void onResult(int code, String msg);
}
