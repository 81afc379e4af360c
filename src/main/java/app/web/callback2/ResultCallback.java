/*
 * Callback contract that receives a load error's code, description and failing URL.
 */
package app.web.callback2;

public interface ResultCallback {
    void onReceivedError(int errorCode, String description, String failingUrl);
}
