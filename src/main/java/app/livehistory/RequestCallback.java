/*
 * Routes one reply to an end-page request to its HistoryListener: data goes through the service's
 * parser, and a message callback is reported as an error.
 */
package app.livehistory;

import app.live.api.sdk.MessageCallback;
import app.livehistory.api.HistoryListener;
import app.livehistory.api.LiveSummary;

public class RequestCallback implements MessageCallback {
    public final LiveHistoryService service;
    public final HistoryListener listener;

    public RequestCallback(LiveHistoryService liveHistoryService, HistoryListener historyListener) {
        this.service = liveHistoryService;
        this.listener = historyListener;
    }

    /**
     * The listener can receive null when parsing fails.
     */
    @Override
    public void onData(byte[] bArr) {
        LiveSummary decodeEndPage = LiveHistoryService.decodeEndPage(this.service, bArr);
        if (this.listener != null) {
            this.listener.onResult(decodeEndPage);
        }
    }

    /**
     * The boolean is ignored; the int and string are passed on as the error code and message.
     */
    @Override
    public void onMessage(boolean z, int i, String str) {
        HistoryListener historyListener = this.listener;
        if (historyListener != null) {
            historyListener.onError(i, str);
        }
    }
}
