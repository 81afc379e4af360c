package live.sytato.anchor;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tencent.qqlive.protocol.pb.LiveGetSytaToAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.common.observer.ListenerList;
import app.core.ServiceContainer;
import app.player.lyrics.LyricManager;
import live.zalrizo.SytaToActionService;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the anchor list of the link-mic friends panel: pages from SytaToAnchorListServiceApi are
 * appended (a first page starts over), search results replace the list for display, and the link
 * states polled by the SytaToAnchorListView update the anchors in place. Every change goes to the
 * registered SytaToAnchorListeners.
 */
public class SytaToAnchorListModuleImpl implements SytaToAnchorListModule {

    public ListenerList<SytaToAnchorListener> resultListeners = new ListenerList<>();
    public SytaToAnchorListData anchorListResult = new SytaToAnchorListData(new ArrayList<>(), false);
    public LiveMicAnchorListType listType = LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHOW;

    public AnchorListPageListener pageListener = new AnchorListPageCallback(this);
    public SearchAnchorListener searchListener = new SearchAnchorListenerImpl(this);
    public AnchorLinkStateCallback linkStateCallback = new AnchorLinkStateCallback(this);

    @Override
    public void onCreate(Context context) {
        listService().addListener(pageListener);
        searchService().addListener(searchListener);
        getPollingService(this).addCallback(linkStateCallback);
    }

    @Override
    public void onDestroy() {
        listService().removeListener(pageListener);
        searchService().removeListener(searchListener);
        getPollingService(this).removeCallback(linkStateCallback);
        getPollingService(this).setRefreshing(false);
    }

    @Override
    public void registerListener(SytaToAnchorListener listener) {
        resultListeners.addListener(listener);
    }

    @Override
    public void unregisterListener(SytaToAnchorListener listener) {
        resultListeners.removeListener(listener);
    }

    /**
     * States of the old list are not polled while the new page is on its way.
     */
    @Override
    public void requestAnchorList(LiveGetSytaToAnchorListType pageType, LiveMicAnchorListType listType, LiveMicType micType) {
        this.listType = listType;
        getPollingService(this).setRefreshing(false);
        listService().requestAnchorList(pageType, listType, micType);
    }

    /**
     * The polled states belong to the list, not to the search result, so polling stops.
     */
    @Override
    public void searchAnchors(String keyword, SearchAnchorType searchType) {
        getPollingService(this).setRefreshing(false);
        searchService().searchAnchor(keyword, searchType);
    }

    public final SytaToAnchorListServiceApi listService() {
        return container().getService(SytaToAnchorListServiceApi.class);
    }

    public final SearchAnchorService searchService() {
        return container().getService(SearchAnchorService.class);
    }

    public static ServiceContainer container() {
        return LyricManager.getInstance().getSource().getContainer();
    }

    public static SytaToAnchorListData getAnchorListResult(SytaToAnchorListModuleImpl module) {
        return module.anchorListResult;
    }

    public static void setAnchorListResult(SytaToAnchorListModuleImpl module, SytaToAnchorListData data) {
        module.anchorListResult = data;
    }

    public static void resetAnchorList(SytaToAnchorListModuleImpl module) {
        module.anchorListResult = new SytaToAnchorListData(new ArrayList<>(), false);
    }

    public static LiveMicAnchorListType getListType(SytaToAnchorListModuleImpl module) {
        return module.listType;
    }

    public static SytaToAnchorListView getPollingService(SytaToAnchorListModuleImpl module) {
        return container().getService(SytaToAnchorListView.class);
    }

    /**
     * The anchors of the reply are appended to the current ones; the reply's next-page flag and
     * shield type replace the old ones.
     */
    public static SytaToAnchorListData buildAnchorListData(LiveSytaToAnchorListResponse response,
                                                           List<AnchorSytaToInfo> current) {
        List<AnchorSytaToInfo> anchors = new ArrayList<>();
        if (current != null) {
            anchors.addAll(current);
        }
        if (response.link_anchor_list != null) {
            for (LiveSytaToAnchorInfo info : response.link_anchor_list) {
                anchors.add(new AnchorSytaToInfo(info));
            }
        }
        SytaToAnchorListData data = new SytaToAnchorListData(anchors, PBParseUtils.read(response.has_next_page));
        data.setShieldType(response.shield_type);
        data.maxInviteCount = PBParseUtils.read(response.multi_link_mic_max_invite_count);
        return data;
    }

    /**
     * Points the state polling at the anchors now in the list, for the local anchor and the given
     * list type, every interval seconds.
     */
    public static void requestAnchorList(SytaToAnchorListModuleImpl module, long interval, LiveMicAnchorListType listType) {
        SytaToAnchorListView pollingService = getPollingService(module);
        List<String> vuids = new ArrayList<>();
        for (AnchorSytaToInfo info : module.anchorListResult.getAnchors()) {
            vuids.add(info.vuid);
        }
        pollingService.setAnchorInfo(SytaToActionService.buildAnchorInfo());
        pollingService.setListType(listType);
        pollingService.setPollingInterval(interval);
        pollingService.setShieldedUsers(vuids);
    }

    /**
     * A search has no further page.
     */
    public static SytaToAnchorListData convertSearchResponse(SytaToAnchorListModuleImpl module, SearchAnchorResponse response) {
        List<AnchorSytaToInfo> anchors = new ArrayList<>();
        if (response.link_anchor_list != null) {
            for (LiveSytaToAnchorInfo info : response.link_anchor_list) {
                anchors.add(new AnchorSytaToInfo(info));
            }
        }
        return new SytaToAnchorListData(anchors, false);
    }

    public static void notifyResultListeners(SytaToAnchorListModuleImpl module, SytaToAnchorListData data,
                                             int errorCode, @Nullable String errMsg) {
        for (SytaToAnchorListener listener : module.resultListeners.getListeners()) {
            listener.onPanelInfoReady(data, errorCode, errMsg);
        }
    }
}
