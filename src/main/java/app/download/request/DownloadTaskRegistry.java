/*
 * Static map from key to task. register replaces any earlier task under the same key, and find
 * returns null for a key never registered.
 */
package app.download.request;

import java.util.HashMap;

public class DownloadTaskRegistry {

    public static HashMap<String, DownloadTaskInfo> registry = new HashMap<>();

    public synchronized static void register(String key, DownloadTaskInfo info) {
        registry.put(key, info);
    }

    public synchronized static DownloadTaskInfo find(String key) {
        return registry.get(key);
    }
}
