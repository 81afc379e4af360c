/*
 * Routes each call on a proxy. Calls that ProxyDispatch.isLocalCall accepts go to
 * ProxyDispatch.dispatchLocal together with the result sink, and all other calls are invoked
 * reflectively on the delegate.
 */
package app.music.trtc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import e.n.v.a.e.thread.ResultSink;

public final class MusicAccompanyProxyHandler implements InvocationHandler {
    public final MusicAccompanyDelegate delegate;
    public final ResultSink resultSink;

    public MusicAccompanyProxyHandler(MusicAccompanyDelegate delegate, ResultSink resultSink) {
        this.delegate = delegate;
        this.resultSink = resultSink;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Calls not routed by ProxyDispatch go straight to the delegate.
        if (!ProxyDispatch.isLocalCall(method, args)) {
            // Method.invoke wraps any exception the delegate throws in an
            // InvocationTargetException, which propagates from here unchanged.
            return method.invoke(delegate, args);
        }

        return ProxyDispatch.dispatchLocal(resultSink, method, args);
    }
}
