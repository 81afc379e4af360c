/*
 * Contract for registering listeners and per-key callbacks, and for deleting by key.
 */
package e.n.E.apk.manager;

public interface ApkManagerApi {

    void registerListener(ApkRecordListener listener);

    void registerCallback(String key, ApkRecordCallback callback);

    void delete(String key);
}
