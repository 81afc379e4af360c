/*
 * Callbacks for close and retry clicks and for the loading, success and failure states.
 */
package e.n.e.contracts;

public interface ActionCallback {
    public void onCloseClick();
    public void onLoadSuccess();
    public void onRetryClick();
    public void onShowFailure();
    public void onShowLoading();
}
