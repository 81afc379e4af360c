/*
 * Receives the end of the resource download chain. On success it records the download URL in the
 * loader cache under beauty_filter_url_local. On error it clears that entry to an empty string. In
 * both cases the optional listener is told the outcome and then onEnd.
 */
package app.effect.light;

import app.task.listener.TaskListenerAdapter;
import app.live.util.Logger2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResourceObserver implements Observer<String> {

    public final ResLoader loader;
    public final TaskListenerAdapter listener;

    public ResourceObserver(ResLoader resLoader, TaskListenerAdapter listenerAdapter) {
        loader = resLoader;
        listener = listenerAdapter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        // The cache is written even when listener is null. Only the notification depends on it.
        ResLoader.getCache(loader).putString("beauty_filter_url_local", ResLoader.getDownloadUrl());
        if (listener != null) {
            Logger2.info("ResLoader", "init success ");
            listener.onSuccess();
            listener.onEnd();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Storing an empty value means a failed load leaves no recorded URL.
        ResLoader.getCache(loader).putString("beauty_filter_url_local", "");
        if (listener != null) {
            Logger2.error("ResLoader", "init error " + e.getMessage());
            listener.onFail();
            listener.onEnd();
        }
    }

    @Override
    public void onComplete() {

    }
}
