/*
 * Runs a list of UrlInterceptor objects in order: each process call gives the current interceptor
 * a chain one index further on, so the walk goes on only if that interceptor calls process on it.
 */
package web.interceptor;

import java.util.List;

public class InterceptorChain implements UrlInterceptor.Next {

    public final List<UrlInterceptor> interceptors;
    public final int index;

    public InterceptorChain(List<UrlInterceptor> interceptors, int index) {
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    public void process(String url) {
        if (index >= interceptors.size()) {
            return;
        }
        final InterceptorChain next = new InterceptorChain(interceptors, index + 1);
        interceptors.get(index).intercept(next);
    }
}
