/*
 * Receives a request's result as a string, or its failure details.
 */
package e.n.f.roomapi;

public interface AdminCallback {
    void onMessage(String data);
    void onError(boolean isTimeout, int code, String msg);
}
