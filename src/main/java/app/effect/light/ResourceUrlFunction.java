package app.effect.light;

import io.reactivex.functions.Function;

/**
 * Maps each emitted URL to ResLoader.unzipFor, extracting into the loader's resource directory.
 */
public class ResourceUrlFunction implements Function<String, h.a.q<String>> {

    public final ResLoader loader;

    public ResourceUrlFunction(ResLoader resLoader) {
        loader = resLoader;
    }

    @Override
    public h.a.q<String> apply(String url) throws Exception {
        return ResLoader.unzipFor(loader, url, ResLoader.getResDir(loader));
    }
}
