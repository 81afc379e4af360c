/*
 * Interceptor contract: intercept receives the Next step and decides whether the walk continues.
 */
package web.interceptor;

public interface UrlInterceptor {

    interface Next {
        void process(String url);
    }

    void intercept(Next next);
}
