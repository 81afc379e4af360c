/*
 * Sends anchor search requests and fans the results out to its registered SearchAnchorListeners.
 * searchAnchor builds the request from the caller's text and type plus the current anchor's own
 * info. SearchAnchorRequestCallback later calls back through notifySearchResult into
 * dispatchSearchResult, which invokes each listener in turn.
 */
package live.sytato.anchor;

import android.content.Context;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.SearchAnchorRequest;
import com.tencent.qqlive.protocol.pb.SearchAnchorResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;

import app.live.api.log.Logger2;
import app.net.pb.response.QmfResponseHandler;
import app.common.observer.ListenerList;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import live.zalrizo.SytaToActionService;

public class SearchAnchorServiceImpl
        extends ListenerList<SearchAnchorListener>
        implements SearchAnchorService {
    @Override
    public int searchAnchor(String searchTxt, SearchAnchorType searchType) {
        // The searching anchor's own info is sent with every search, alongside the fuzzy nickname.
        LiveSytaToAnchorInfo selfInfo = SytaToActionService.buildAnchorInfo();

        SearchAnchorRequest requestData = new SearchAnchorRequest.Builder()
                .fuzzy_nick(searchTxt)
                .anchor_info(selfInfo)
                .search_type(searchType)
                .build();

        Logger2.getInstance().info(
                "SearchAnchorListService",
                "开播助手连麦搜索",
                "request = " + requestData);

        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(requestData);
        request.usePost();
        request.setCallback(new SearchAnchorRequestCallback(this, searchType));
        // The cookie and URL name the same LiveMicList service path, and the response is decoded
        // by QmfResponseHandler.
        request.setCookie("trpc.live_activity.live_mic_list.LiveMicList");
        request.setUrl("/trpc.live_activity.live_mic_list.LiveMicList/SearchAnchor");
        // Returns whatever HttpRequest.execute returns for this request.
        return request.execute();
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    public final void dispatchSearchResult(
            SearchAnchorResponse data,
            int errorCode,
            String errMsg,
            SearchAnchorType searchType) {
         // Listeners come from the inherited ListenerList, so adding and removing them goes
         // through its addListener and removeListener.
         for (SearchAnchorListener listener : this.getListeners()) {
             listener.onSearchResult(data, errorCode, errMsg, searchType);
         }
    }

    /**
     * Static entry the callback uses so it can dispatch on the service it was built with.
     */
    public static void notifySearchResult(
            SearchAnchorServiceImpl owner,
            SearchAnchorResponse data,
            int errorCode,
            String errMsg,
            SearchAnchorType searchType) {
        owner.dispatchSearchResult(data, errorCode, errMsg, searchType);
    }
}
