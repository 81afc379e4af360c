/*
 * Completion callback for operations that return no data: onSuccess, or onError with a code and
 * message.
 */
package sytato.bizinfo;

public interface ResultCallback {
    public void onSuccess();
    public void onError(int code, String msg);
}
