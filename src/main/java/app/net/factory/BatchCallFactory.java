/*
 * Registered in `NetworkInitializer` for `QmfResponseHandler` requests, it builds a new
 * `QmfResponseHandler` worker for each request.
 */
package app.net.factory;

import http.engine.request.WorkerFactory;
import http.engine.request.RequestWorker;
import http.engine.request.ImmutableRequest;
import app.net.pb.response.QmfResponseHandler;

public final class BatchCallFactory implements WorkerFactory<RequestWorker> {

    @Override
    public RequestWorker createWorker(ImmutableRequest request) {
        return new QmfResponseHandler(request);
    }


}
