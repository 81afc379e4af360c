/*
 * Callback that delivers a typed value on success, or signals a stop.
 */
package app.live.callback2;

public interface GenericCallback<T> {

    void onSuccess(T p0);
    void onStop();
}
