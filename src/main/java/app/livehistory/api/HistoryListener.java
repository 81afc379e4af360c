package app.livehistory.api;

/**
 * Receives the summary, which may be null, or an error code and text.
 */
public interface HistoryListener {
    void onError(int i, String str);

    void onResult(LiveSummary liveSummary);
}
