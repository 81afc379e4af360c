package app.web.cgi;

public class CgiLoaderCallback implements CgiLoader.LoadCallback {
    public final CgiRequester requester;
    public final CgiErrorListener callback;

    public CgiLoaderCallback(CgiRequester requester, CgiErrorListener callback) {
        this.requester = requester;
        this.callback = callback;
    }
}
