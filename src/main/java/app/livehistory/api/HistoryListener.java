/*
 * Receives an end-page fetch result, or an error code and message.
 */
package app.livehistory.api;

public interface HistoryListener {
    void onError(int errCode, String errMsg);

    void onResult(LiveSummary liveSummary);
}
