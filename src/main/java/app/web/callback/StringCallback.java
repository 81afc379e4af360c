/*
 * Single-method contract through which a string result is handed back to a caller.
 */
package app.web.callback;

public interface StringCallback {
    void onResult(String result);
}
