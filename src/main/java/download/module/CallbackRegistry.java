/*
 * Holds one static map from a params class to its DownloadCallback, with every access synchronized
 * on the class.
 */
package download.module;

import download.core.params.DownloadParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallbackRegistry {

    public static HashMap<Class<? extends DownloadParams>, DownloadCallback>
        callbacks = new HashMap<>();

    public static synchronized DownloadCallback getCallback(
        Class<? extends DownloadParams> clazz) {

        DownloadCallback callback = callbacks.get(clazz);
        if (callback == null) {
            // An unregistered class is treated as an error rather than returned as null.
            throw new IllegalStateException("you must register first : " + clazz);
        }

        return callback;
    }

    public static synchronized List<DownloadCallback> getAllCallbacks() {
        // Returns a copy, so callers can iterate while another thread registers.
        return new ArrayList<DownloadCallback>(callbacks.values());
    }

    public static synchronized void registerCallback(Class<? extends DownloadParams> clazz,
                                                     DownloadCallback callback) {
        // A second registration for the same class replaces the first.
        callbacks.put(clazz, callback);
    }
}
