/*
 * A progress listener that stores the GUIDProvider it was built with and ignores every progress
 * update.
 */
package e.n.E.a.g.a.guid;

import com.tencent.videolite.android.business.config.guid.GUIDProvider;

import http.engine.request.HttpRequest;

public class GuidProgressCallback implements HttpRequest.ProgressListener {
    public final GUIDProvider provider;

    public GuidProgressCallback(GUIDProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onProgress(long progress, long total) {

    }
}
