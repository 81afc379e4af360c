package app.debug.menu;

import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.circle.request.CreatorManager;
import app.log.api.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * Reply of the e-commerce authorization request: once the server took it, the anchor profile is
 * fetched again, and its reply redraws the e-commerce row (AccountListener). A failed request
 * leaves the row as it was.
 */
public class EshopAuthCallback extends HttpRequest.ResultCallback {
    public final PersonalCenterActivity activity;

    public EshopAuthCallback(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        super.onResult(requestId, request, response);
        CreatorManager.getInstance().refreshAnchorInfo();
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable cause) {
        super.onError(requestId, request, response, cause);
        Logger2.logInfo("PersonalCenterActivity", "eshop auth request failed: " + requestId);
    }
}
