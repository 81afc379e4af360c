/*
 * Maps request ids to their live workers so HttpEngine can find them for cancellation;
 * RequestWorker adds itself in its constructor and removes itself in release.
 */
package http.engine.request;

import android.util.SparseArray;

public class RequestRegistry {
    public static final SparseArray<RequestWorker> requests = new SparseArray<>(128);

    public static void register(int requestId, RequestWorker worker) {
        // SparseArray is not thread-safe, so each access locks on the array itself.
        synchronized (requests) {
            requests.put(requestId, worker);
        }
    }

    public static RequestWorker get(int requestId) {
        synchronized (requests) {
            return requests.get(requestId);
        }
    }

    public static void unregister(int requestId) {
        synchronized (requests) {
            requests.remove(requestId);
        }
    }
}
