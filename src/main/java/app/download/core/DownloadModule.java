/*
 * Sets up download.module.DownloadModule with this package's executor and storage provider, the
 * HTTP task factory, and a record repository for DownloadParams.
 */
package app.download.core;

import download.core.key.KeyGenerator;
import download.core.params.DownloadParams;

public class DownloadModule {

    public static void initModule(Class entityClass,
                                  KeyGenerator keyGenerator) {
        download.module.DownloadModule.init(new DownloadExecutor(),
                new DownloadStorageProvider(entityClass));
        download.module.DownloadModule.setTaskManager(new DownloadTaskFactory());
        download.module.DownloadModule
                .registerTask(DownloadParams.class, new DownloadDbRepository());

        // A null keyGenerator skips setStorage and leaves the module's storage setting as it was.
        if (keyGenerator != null) {
            download.module.DownloadModule.setStorage(keyGenerator);
        }
    }
}
