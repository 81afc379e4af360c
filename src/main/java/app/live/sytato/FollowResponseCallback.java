/*
 * Receives the JCE follow response for a request built by FollowManager.sendFollowRequest. Each
 * outcome (data, business error or transport error) becomes a runnable posted through ThreadUtils,
 * so the user callback is reached only through those posted tasks. The manager, user callback and
 * original request are kept for the posted tasks, which each receive this callback.
 */
package app.live.sytato;

import com.tencent.videolite.android.datamodel.litejce.FollowRequest;
import com.tencent.videolite.android.datamodel.litejce.FollowResponse;

import app.minicard.FollowUserCallback;
import app.network.ThreadUtils;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import net.jalvovia.jce.JceHttpListener;

public class FollowResponseCallback extends JceHttpListener<FollowResponse> {

    public final FollowManager manager;
    public final FollowUserCallback callback;
    /**
     * Original request, kept because FollowManager.buildFollowResult derives followed from its
     * type.
     */
    public final FollowRequest request;

    public FollowResponseCallback(
            FollowManager manager,
            FollowUserCallback callback,
            FollowRequest request
    ) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onData(ImmutableRequest req, FollowResponse response) {
        Runnable r = new FollowSuccessRunnable(this, response);
        ThreadUtils.post(r);
    }

    @Override
    public void onBusinessError(int code, String msg, ImmutableRequest req, FollowResponse response) {
        // Only the message is passed on for a business error; the code and response object are not
        // given to the posted task.
        Runnable r = new FollowFailRunnable(this, msg);
        ThreadUtils.post(r);
    }

    @Override
    public void onError(int code, ImmutableRequest req, HttpResponse response, Throwable throwable) {
        // The base class's error handling runs first, and then the throwable is handed to a posted
        // exception runnable.
        super.onError(code, req, response, throwable);
        Runnable r = new FollowExceptionRunnable(this, throwable);
        ThreadUtils.post(r);
    }
}
