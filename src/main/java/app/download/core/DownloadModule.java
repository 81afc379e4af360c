package app.download.core;

import download.core.key.KeyGenerator;
import download.core.params.DownloadParams;

public class DownloadModule {

    /**
     * The module is initialised first, then the task manager and repository are registered. A null
     * keyGenerator skips setStorage.
     */
    public static void initModule(Class entityClass,
                                  KeyGenerator keyGenerator) {
        app.lib.framework.modules.download.module.DownloadModule.init(new DownloadExecutor(),
                new DownloadStorageProvider(entityClass));
        app.lib.framework.modules.download.module.DownloadModule.setTaskManager(new DownloadTaskFactory());
        app.lib.framework.modules.download.module.DownloadModule
                .registerTask(DownloadParams.class, new DownloadDbRepository());

        if (keyGenerator != null) {
            app.lib.framework.modules.download.module.DownloadModule.setStorage(keyGenerator);
        }
    }
}
