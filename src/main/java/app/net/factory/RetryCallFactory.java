package app.net.factory;

import http.engine.request.WorkerFactory;
import http.engine.request.RequestWorker;
import http.engine.request.ImmutableRequest;
import app.net.pb.response.TrpcResponseHandler;

public final class RetryCallFactory implements WorkerFactory<RequestWorker> {

    @Override
    public RequestWorker createWorker(ImmutableRequest request) {
        return new TrpcResponseHandler(request);
    }


}
