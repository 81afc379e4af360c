/*
 * Reuse policy that rejects every reuse, so HttpTask.execute discards each newly created worker.
 */
package http.engine;

import http.engine.request.ImmutableRequest;
import http.engine.request.RequestWorker;
import http.engine.request.ReuseChecker;

public final class NoReuseChecker extends ReuseChecker {
    @Override
    public boolean canReuse(ImmutableRequest request, RequestWorker worker) {
        return false;
    }
}
