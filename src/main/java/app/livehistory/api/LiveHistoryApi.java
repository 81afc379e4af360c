/*
 * Component API that fetches a program's end-page summary into a listener.
 */
package app.livehistory.api;

import app.live.api.LiveComponent;

public interface LiveHistoryApi extends LiveComponent {
    void fetchEndPage(HistoryRequest historyRequest, HistoryListener historyListener);
}
