/*
 * Sends link-mic anchor list page requests over HTTP and passes each reply to the
 * AnchorListPageListeners it holds as a ListenerList. requestAnchorList builds the request from
 * the local anchor's info and the stored pageContext. The SytaToAnchorListCallback it attaches
 * carries the page and list type back, and dispatchPage then stores the reply's context and calls
 * the listeners. That map is the only state one request leaves for the next.
 */
package live.sytato.anchor;

import android.content.Context;

import com.tencent.qqlive.protocol.pb.LiveGetSytaToAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListResponse;

import app.live.api.log.Logger2;
import app.net.pb.response.QmfResponseHandler;
import app.common.observer.ListenerList;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import live.zalrizo.SytaToActionService;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests pages of link-mic anchors for the local anchor. The page context of the last reply is
 * kept and sent with a next-page request; a first-page request sends none.
 */
public class SytaToAnchorListServiceImpl
        extends ListenerList<AnchorListPageListener>
        implements SytaToAnchorListServiceApi {

    /**
     * Replaced, never changed in place: it is replaced on a first-page request and after each
     * successful reply that carries a context.
     */
    public Map<String, String> pageContext = new HashMap<>();

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int requestAnchorList(LiveGetSytaToAnchorListType pageType, LiveMicAnchorListType listType, LiveMicType micType) {
        // Cleared before sending, so if the first page fails, a following next-page request also
        // goes out with an empty context.
        if (pageType == LiveGetSytaToAnchorListType.LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_FIRST_PAGE) {
            pageContext = new HashMap<>();
        }
        LiveSytaToAnchorInfo selfInfo = SytaToActionService.buildAnchorInfo();
        LiveSytaToAnchorListRequest requestData = new LiveSytaToAnchorListRequest.Builder()
                .anchor_uid(selfInfo.uid)
                .room_id(selfInfo.room_id)
                .program_id(selfInfo.program_id)
                .type(pageType)
                .page_context(pageContext)
                .list_type(listType)
                .anchor_info(selfInfo)
                .mic_type(micType)
                .build();

        Logger2.getInstance().info(
                "SytaToAnchorListService",
                "开播助手连麦列表",
                "request = " + requestData);

        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(requestData);
        request.usePost();
        // The callback keeps pageType and listType so the reply can be dispatched as a first or
        // next page of the right list.
        request.setCallback(new SytaToAnchorListCallback(this, pageType, listType));
        request.setCookie("trpc.live_activity.live_mic_list." + LiveSytaToAnchorListRequest.PB_SERVICE_NAME);
        request.setUrl("/trpc.live_activity.live_mic_list." + LiveSytaToAnchorListRequest.PB_SERVICE_NAME
                + "/" + LiveSytaToAnchorListRequest.PB_METHOD_NAME);
        // The id from execute is returned to the caller unchanged.
        return request.execute();
    }

    /**
     * Keeps the reply's page context for the next page, then hands the reply to every listener as
     * a first or a next page.
     */
    public final void dispatchPage(LiveSytaToAnchorListResponse data,
                                   LiveGetSytaToAnchorListType pageType,
                                   LiveMicAnchorListType listType,
                                   int errorCode,
                                   String errMsg) {
        // A failed reply, or one without a context, keeps the old context, so a retried next page
        // continues from the last good page.
        if (data != null && errorCode == 0 && data.page_context != null) {
            pageContext = new HashMap<>(data.page_context);
        }
        // Listeners are called on errors as well; they must check errorCode and allow data to be
        // null.
        for (AnchorListPageListener listener : this.getListeners()) {
            if (pageType == LiveGetSytaToAnchorListType.LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_NEXT_PAGE) {
                listener.onNextPage(data, listType, errorCode, errMsg);
            } else {
                listener.onFirstPage(data, listType, errorCode, errMsg);
            }
        }
    }
}
