/*
 * Single-method callback contract that hands back one string result.
 */
package app.web.callback2;

public interface StringCallback {
    void onResult(String str);
}
