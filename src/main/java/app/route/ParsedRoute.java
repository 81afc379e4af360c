package app.route;

import android.net.Uri;

/**
 * A route url split by UrlParser.parseRoute: the uri, its scheme and host, and the page path cut
 * from the url.
 */
public class ParsedRoute {
    public final Uri uri;
    public final String scheme;
    public final String host;
    public final String path;

    public ParsedRoute(Uri uri, String scheme, String host, String path) {
        this.uri = uri;
        this.scheme = scheme;
        this.host = host;
        this.path = path;
    }

    @Override
    public String toString() {
        return "ParsedRoute{uri=" + uri + ", path=" + path + "}";
    }
}
