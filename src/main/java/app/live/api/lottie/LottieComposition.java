package app.live.api.lottie;

import java.io.InputStream;

/**
 * A lottie animation as the live SDK hands it around: parse loads another composition from a json
 * stream off the caller's thread and gives it to the context; the returned handle cancels the
 * load. A ComponentView plays it.
 */
public interface LottieComposition {
    Cancelable parse(InputStream inputStream, StreamContext streamContext);

    interface StreamContext {
        void onResult(LottieComposition composition);
    }

    interface Cancelable {
        void cancel();
    }
}
