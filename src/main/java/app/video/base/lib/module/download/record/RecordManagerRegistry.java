/*
 * Maps each DownloadParams subclass to its record manager in one shared static map. Registering a
 * class again replaces its earlier manager, since HashMap.put overwrites.
 */
package app.video.base.lib.module.download.record;

import download.core.params.DownloadParams;

import java.util.HashMap;

public class RecordManagerRegistry {

    public static HashMap<Class<? extends DownloadParams>, DownloadRecordManager> managers = new HashMap<>();

    public static synchronized void register(Class<? extends DownloadParams> clazz, DownloadRecordManager manager) {
        managers.put(clazz, manager);
    }

}
