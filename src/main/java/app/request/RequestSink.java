/*
 * Callbacks RequestManager uses to query send state and request retries.
 */
package app.request;

public interface RequestSink {

	public int getSessionNo();

	public void onError(int wnsCode);

	public boolean retryRequest(BaseRequest request);

	public boolean isSendDone(int seqNo);
}
