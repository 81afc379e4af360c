/*
 * Turns a configured request into a numbered worker: execute freezes the fields into an
 * ImmutableRequest and asks the factory chosen through HttpEngine for a worker.
 */
package http.engine;

import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.RequestWorker;
import http.engine.request.WorkerFactory;

public class HttpTask extends HttpRequest {

    /** 请求对应工厂 */
    public WorkerFactory<? extends RequestWorker> supplier;

    public HttpTask(WorkerFactory<? extends RequestWorker> supplier) {
        if (supplier == null) {
            throw new IllegalArgumentException("http supplier must not be null");
        }
        this.supplier = supplier;
    }

    @Override
    public int execute() {
        int requestId = nextRequestId();
        ImmutableRequest request = new ImmutableRequest(this, requestId);

        // 步骤一、创建Worker
        RequestWorker worker = supplier.createWorker(request);
        // A null worker from the factory yields -1; ids from the counter start at 0, so -1 stays
        // distinct from them until the counter wraps.
        if (worker == null) {
            return -1;
        }

        // 步骤二、判断是否需要复用旧的连接
        if (HttpEngine.getReuseChecker().canReuse(request, worker)) {
            return requestId;
        }

        // 步骤三、丢弃Worker
        worker.discard();
        // The id is returned whether or not the worker was reused; with the default
        // NoReuseChecker, canReuse is false, so execution reaches the discard above.
        return requestId;
    }
}
