/*
 * Wraps Lottie compositions behind the app's own LottieComposition interface. parse hands the
 * stream to Lottie's factory, wraps each loaded result in a new adapter for the StreamContext, and
 * returns a handle whose cancel stops the Lottie load.
 */
package app.live.component2;

import app.live.api.lottie.LottieComposition;
import app.live.api.lottie.LottieComposition.Cancelable;
import app.live.api.lottie.LottieComposition.StreamContext;

import java.io.InputStream;

/**
 * Adapts the delegate to the LottieComposition interface.
 */
public class ResponseStreamAdapter implements LottieComposition {
    public com.airbnb.lottie.LottieComposition delegate;

    public ResponseStreamAdapter(com.airbnb.lottie.LottieComposition delegate) {
        this.delegate = delegate;
    }

    @Override
    public Cancelable parse(InputStream inputStream, StreamContext streamContext) {
        com.airbnb.lottie.Cancellable pair = com.airbnb.lottie.LottieComposition.Factory.fromInputStream(inputStream, loaded -> streamContext.onResult(new ResponseStreamAdapter(loaded)));
        return () -> pair.cancel();
    }

    /**
     * Exposes the wrapped Lottie object for code that needs the library type itself.
     */
    public com.airbnb.lottie.LottieComposition getDelegate() {
        return this.delegate;
    }
}
