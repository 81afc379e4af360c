/*
 * Serves as an RxJava mapping step: given a resource URL, it clears the previous zip, makes sure
 * the resource directory exists, and returns the ResLoader observable that downloads the URL to
 * the zip path with the given config service and listener.
 */
package app.effect.light;

import app.live.api.config.ConfigService;
import app.task.listener.TaskListenerAdapter;
import app.common.EnvFileStore;
import app.live.util.Logger2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

public class ResourceDownloadFunction implements Function<String, Observable<String>> {

    public final ResLoader loader;
    public final ConfigService configService;
    public final TaskListenerAdapter listener;

    public ResourceDownloadFunction(ResLoader resLoader, ConfigService service, TaskListenerAdapter listenerAdapter) {
        loader = resLoader;
        configService = service;
        listener = listenerAdapter;
    }

    @Override
    public Observable<String> apply(String newUrl) throws Exception {
        // The old archive is deleted first so the download writes to a fresh path.
        EnvFileStore.deleteFile(ResLoader.getZipPath(loader));
        EnvFileStore.createDir(ResLoader.getResDir(loader));
        File fileDir = new File(ResLoader.getResDir(loader));
        // The directory is checked again after createDir, and mkdirs also creates any missing
        // parents before the download starts.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        Logger2.error("ResLoader", "ready to download");
        return ResLoader.createDownloadObservable(loader, newUrl, ResLoader.getZipPath(loader), configService, listener);
    }
}
