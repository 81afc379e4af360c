package app.live.api.web;

import java.util.List;

/**
 * Lets the host change the cookies the web component built for a URL before they are written.
 */
public interface CookieInterceptor {
    void intercept(String url, List<String> cookies);
}
