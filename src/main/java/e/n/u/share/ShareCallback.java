/*
 * Reports one share attempt's result: cancellation, failure with code and message, or success.
 */
package e.n.u.share;

public interface ShareCallback {
    void onCancel();

    void onFailure(int errorCode, String message);

    void onSuccess();
}
