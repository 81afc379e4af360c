/*
 * Adapts a loader's LoadCallback to a CgiErrorListener. It forwards success data and error status
 * unchanged, and drops both when no listener was given.
 */
package app.web.cgi;

public class CgiLoaderCallback implements CgiLoader.LoadCallback {
    public final CgiRequester requester;
    public final CgiErrorListener callback;

    public CgiLoaderCallback(CgiRequester requester, CgiErrorListener callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(int status) {
        if (callback != null) {
            callback.onError(status);
        }
    }
}
