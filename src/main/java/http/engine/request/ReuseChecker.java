package http.engine.request;

/**
 * Decides whether a new request can use the old worker's connection. Returning false makes
 * HttpTask discard the new worker.
 */
public abstract class ReuseChecker {

    /**
     * 返回新的请求是否使用和旧的请求相同的连接
     *
     * @param request 新的请求
     * @return 是否复用
     */
    public abstract boolean canReuse(ImmutableRequest request, RequestWorker oldWorker);
}
