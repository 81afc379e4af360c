/*
 * Registered for `TextHttpTask` requests, it returns a new plain `TextHttpTask` worker for each
 * request.
 */
package app.net.factory;

import http.engine.request.WorkerFactory;
import http.engine.request.RequestWorker;
import http.engine.request.ImmutableRequest;
import net.jalvovia.text.TextHttpTask;

public final class CacheCallFactory implements WorkerFactory<RequestWorker> {

    @Override
    public RequestWorker createWorker(ImmutableRequest request) {
        return new TextHttpTask(request);
    }


}
