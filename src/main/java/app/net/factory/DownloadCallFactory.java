/*
 * Registered for `FileDownloadCall` requests, it builds a new `FileDownloadCall` worker that
 * writes the response body to a file.
 */
package app.net.factory;

import http.engine.request.WorkerFactory;
import http.engine.request.RequestWorker;
import http.engine.request.ImmutableRequest;
import app.net.download.FileDownloadCall;

public final class DownloadCallFactory implements WorkerFactory<RequestWorker> {

    @Override
    public RequestWorker createWorker(ImmutableRequest request) {
        return new FileDownloadCall(request);
    }


}
