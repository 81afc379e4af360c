/*
 * Handles the end of the guid refresh request. onResult passes the decoded response to
 * GUIDProvider for request id 0, and onError always resets the provider's request id to -1.
 */
package e.n.E.a.g.a.guid;

import com.tencent.videolite.android.business.config.guid.GUIDProvider;
import com.tencent.videolite.android.datamodel.litejce.StGuidGetResponse;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.log.api.Logger2;

public class GuidRefreshCallback extends HttpRequest.ResultCallback {
    public final GUIDProvider provider;
    public GuidRefreshCallback(GUIDProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        if (requestId != 0) {

            // Results for any other request id return here without touching the provider or its
            // request id.
            return;
        }
        Logger2.logVerbose("GUIDProvider", "refreshGUIDFromNetWork success");
        // The tag is cast to StGuidGetResponse, so the request must carry that type as its tag.
        StGuidGetResponse stGuidGetResponse = (StGuidGetResponse) response.getTag();
        provider.handleGuidResponse(stGuidGetResponse);
        // Setting -1 after the response has been handled marks the provider as having no request
        // in flight.
        GUIDProvider.setRequestId(provider,-1);
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable throwable) {
        Logger2.logVerbose("GUIDProvider", "refreshGUIDFromNetWork fail errorCode = "+requestId);
        GUIDProvider.setRequestId(provider,-1);
        throwable.printStackTrace();
    }
}
