package app.live.component2;

import e.app.core.framework.api.stream.Cancelable;
import e.app.core.framework.api.stream.StreamContext;
import e.app.core.framework.api.stream.StreamParser;

import java.io.InputStream;

/**
 * Adapts the delegate to the StreamParser interface.
 */
public class ResponseStreamAdapter implements StreamParser {
    public e.a.a.i_2 delegate;

    public ResponseStreamAdapter(e.a.a.i_2 responseStreamImpl) {
        this.delegate = responseStreamImpl;
    }

    @Override
    public Cancelable parse(InputStream inputStream, StreamContext streamContext) {
        // Each loaded result is wrapped in a new adapter before it goes to the stream context. The
        // returned Cancelable cancels the underlying load.
        e.a.a.a_2 pair = e.a.a.i_2.a_2.a(inputStream, loaded -> streamContext.onResult(new ResponseStreamAdapter(loaded)));
        return () -> pair.cancel();
    }

    public e.a.a.i_2 getDelegate() {
        return this.delegate;
    }
}
