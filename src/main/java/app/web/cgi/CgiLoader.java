/*
 * Pluggable loader contract that fetches a URL with headers and reports either the body or an
 * error status.
 */
package app.web.cgi;

import java.util.Map;

public interface CgiLoader {

    interface LoadCallback {
        void onSuccess(String data);

        void onError(int status);
    }

    void load(String url, Map<String, String> headers, LoadCallback callback);
}
