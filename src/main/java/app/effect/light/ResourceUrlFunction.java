package app.effect.light;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps each emitted URL to ResLoader.createUnzipObservable, extracting into the loader's resource directory.
 */
public class ResourceUrlFunction implements Function<String, Observable<String>> {

    public final ResLoader loader;

    public ResourceUrlFunction(ResLoader resLoader) {
        loader = resLoader;
    }

    @Override
    public Observable<String> apply(String url) throws Exception {
        return ResLoader.createUnzipObservable(loader, url, ResLoader.getResDir(loader));
    }
}
