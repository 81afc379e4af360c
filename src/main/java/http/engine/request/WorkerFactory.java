/*
 * Builds the worker for a snapshot; returning null makes HttpTask.execute report -1.
 */
package http.engine.request;

public interface WorkerFactory<T extends RequestWorker> {

    T createWorker(ImmutableRequest request);
}
