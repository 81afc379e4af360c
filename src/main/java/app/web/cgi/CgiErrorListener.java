/*
 * Outcome contract for a CGI request: an error status or the response body.
 */
package app.web.cgi;

public interface CgiErrorListener {
    void onError(int status);

    void onSuccess(String data);
}
