package app.net.factory;

import http.engine.request.WorkerFactory;
import http.engine.request.RequestWorker;
import http.engine.request.ImmutableRequest;
import net.jalvovia.jce.JceHttpTask;

public final class ProtocolCallFactory implements WorkerFactory<RequestWorker> {

    @Override
    public RequestWorker createWorker(ImmutableRequest request) {
        return new JceHttpTask(request);
    }


}
