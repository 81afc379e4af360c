/*
 * Shared view-model state for the anchor invitation panels. It requests pages of anchors from
 * SytaToAnchorListModule, receives the data back through onPanelInfoReady as that module's
 * registered listener, and republishes each page as a status/list pair in friendsListLiveData. The
 * constructor looks up the list module, SytaToManager and SytaToActionApi through LyricManager's
 * engine service manager, registers this object with the list module and resultObserver with the
 * manager, and onCleared removes resultObserver again. Panel states, countdown and action results
 * are exposed as LiveData. The accompany-watch helpers reach the event bus through activityRef,
 * which setActivityRef must fill first, and subclasses supply accept, refuse and parameter
 * behaviour.
 */
package app.sytato.viewmodel;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;
import com.tencent.kaibo.openlive.bean.FriendsListResultType;
import com.tencent.kaibo.openlive.bean.FriendsListType;
import com.tencent.kaibo.openlive.bean.SytaToInvitedPanelState;
import com.tencent.kaibo.openlive.bean.SytaToInvitingPanelState;
import com.tencent.kaibo.openlive.events.AccompanyWatchStopEvent;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveGetSytaToAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.LiveMicType;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.live.model2.Acceptor;
import app.live.model2.FriendsListQuery;
import app.live.model2.MicShieldConfig;
import app.live.model2.TimedTag;
import app.live.room.LiveSdkLauncher;
import app.player.lyrics.LyricManager;
import live.sytato.anchor.AnchorSytaToInfo;
import live.sytato.anchor.SytaToAnchorListData;
import live.sytato.anchor.SytaToAnchorListModule;
import live.sytato.anchor.SytaToAnchorListener;
import live.zalrizo.SytaToActionApi;
import live.zalrizo.SytaToManager;
import app.live.util.Logger2;
import app.live.framework.event.bus.EventBusHelper;
import e.n.f.roomapi.RoomAdminService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseSytaToViewModel extends ViewModel implements SytaToAnchorListener {
    /**
     * A weak reference lets the activity be collected while this view model still lives; get()
     * then returns null, and that null is what the event bus calls receive.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Pairs a status query (PART, FULL or ERROR plus the list type) with the anchors of the last
     * page; the list is null when the status is ERROR.
     */
    public MutableLiveData<Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>>> friendsListLiveData = new MutableLiveData<>();
    public SytaToManager sytaToManager;
    public SytaToActionApi sytaToService;
    /**
     * Last panel data from a show, recent or shield list response, kept by storePanelInfo.
     */
    public SytaToAnchorListData panelInfo;
    public LiveMicShieldType shieldType;
    /**
     * Starts true, so the first loadMoreFriends call always sends a request; after that it mirrors
     * hasNextPage from the last successful response.
     */
    public boolean hasMore = true;
    public MutableLiveData<SytaToInvitingPanelState> invitingPanelStateLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> countdownLiveData = new MutableLiveData<>();
    public MutableLiveData<SytaToInvitedPanelState> invitedPanelStateLiveData = new MutableLiveData<>();
    public MutableLiveData<MicShieldConfig> sytaToResultLiveData = new MutableLiveData<>();
    public MutableLiveData<TimedTag> panelEventLiveData = new MediatorLiveData<>();
    /**
     * anchorListType and liveMicType are sent with every page request, so changing either affects
     * only later requests.
     */
    public LiveMicAnchorListType anchorListType = LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHOW;
    public SytaToType sytaToType = SytaToType.LINK_TYPE_DEFAULT;
    public LiveMicType liveMicType = LiveMicType.LIVE_MIC_TYPE_NORMAL;

    /**
     * Forwards each result from SytaToManager into sytaToResultLiveData; added to the manager in
     * the constructor and removed in onCleared.
     */
    public Acceptor<MicShieldConfig> resultObserver = new ResultObserver(this);

    /**
     * Kept as one final instance so that unregisterAccompanyStop removes the same observer object
     * that registerAccompanyStop added.
     */
    public final Observer<AccompanyWatchStopEvent> accompanyStopObserver = this::onAccompanyStop;

    /**
     * The liveMicType passed in replaces the NORMAL default and is sent with every later page
     * request.
     */
    public BaseSytaToViewModel(LiveMicType type) {
        LyricManager.getInstance().getEngine().getServiceManager().getService(SytaToAnchorListModule.class).registerListener(this);
        sytaToManager = LyricManager.getInstance().getEngine().getServiceManager().getService(SytaToManager.class);
        sytaToManager.addResultObserver(resultObserver);
        sytaToService = LyricManager.getInstance().getEngine().getServiceManager().getService(SytaToActionApi.class);
        liveMicType = type;
    }

    public void shieldAnchor(int anchorId, LiveSytaToAnchorInfo sytaToAnchorInfo, LiveMicShieldType shieldType, LiveMicShieldRequestType shieldRequestType) {
        sytaToManager.shieldAnchor(anchorId, sytaToAnchorInfo, shieldType, shieldRequestType);
    }

    public SytaToAnchorListData getPanelInfo() {
        return panelInfo;
    }

    public LiveMicShieldType getShieldType() {
        return shieldType;
    }

    public LiveMicAnchorListType getAnchorListType() {
        return anchorListType;
    }

    public LiveData<Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>>> getFriendsListLiveData() {
        return friendsListLiveData;
    }

    public LiveData<SytaToInvitedPanelState> getInvitedPanelLiveData() {
        return invitedPanelStateLiveData;
    }

    public LiveData<Integer> getCountdownLiveData() {
        return countdownLiveData;
    }

    public LiveData<SytaToInvitingPanelState> getInvitingPanelLiveData() {
        return invitingPanelStateLiveData;
    }

    /**
     * BLOCKED goes out through postValue, so observers get it on the main thread after this
     * returns; the manager receives the sytaToType most recently recorded by a push message or an
     * invite.
     */
    public void blockInvitation() {
        invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.BLOCKED);
        sytaToManager.blockInvitation(sytaToType);
    }

    public SytaToType getSytaToType() {
        return sytaToType;
    }

    public LiveData<MicShieldConfig> getSytaToResultLiveData() {
        // Each call stores and returns a fresh MutableLiveData, so ResultObserver posts only to
        // the instance returned by the latest call.
        return sytaToResultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<TimedTag> getPanelEventLiveData() {
        return panelEventLiveData;
    }

    /**
     * 如果自己在陪看，检查是否停止
     */
    public boolean checkAndStopAccompany() {
        // When the room admin service reports an active accompany watch, the confirm request is
        // sent and true is returned; the user's answer arrives later as an
        // AccompanyWatchStopEvent, but only if registerAccompanyStop was called.
        boolean isAccompanyWatching = LyricManager.getInstance().getEngine().getServiceManager().getService(RoomAdminService.class).isWatching();
        if (isAccompanyWatching) {
            showStopAccompanyConfirm();
        }
        return isAccompanyWatching;
    }

    public Map<String, String> buildSponsorParams() {
        Map<String, String> params = new HashMap<>();
        params.put("sponsor_center_pid", LiveSdkLauncher.getProgramId());
        params.put("sponsor_cp_id", LiveSdkLauncher.getUserName());
        LiveAccount account = AccountManager.getInstance().getLiveAccount();
        // Without an account the map holds only the program id and user name entries.
        if (account != null) {
            params.put("sponsor_vcuid", account.getVcuid());
        }
        return params;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Detaches resultObserver so SytaToManager stops posting results into this cleared view
        // model.
        sytaToManager.removeResultObserver(resultObserver);
    }

    public void loadMoreFriends() {
        Logger2.debug("BaseSytaToViewModel", "loadMoreFriendsInfo");
        // Once a successful response reports no next page, calls do nothing until a later
        // response, such as one for requestFirstPage, sets hasMore true again.
        if (hasMore) {
            requestNextPage();
        }
    }

    public final void requestNextPage() {
        // Nothing is returned here; this view model receives list data only through
        // onPanelInfoReady.
        LyricManager.getInstance().getEngine().getServiceManager().getService(SytaToAnchorListModule.class).requestAnchorList(LiveGetSytaToAnchorListType.LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_NEXT_PAGE, anchorListType, liveMicType);
    }

    /**
     * 停止陪看时回调
     *
     * @param event 事件
     */
    public void onAccompanyStop(AccompanyWatchStopEvent event) {
    }

    public final void showStopAccompanyConfirm() {
        AccompanyWatchEvent event = new AccompanyWatchEvent();
        event.type = 6;
        Logger2.info("BaseSytaToViewModel", "post event to showStopAccompanyConfirmDialog");
        // activityRef itself is dereferenced without a check, so setActivityRef must have run
        // before this.
        EventBusHelper.getInstance().post(activityRef.get(), event);
    }

    public void requestFriendsInfo() {
        Logger2.debug("BaseSytaToViewModel", "requestFriendsInfo");
        requestFirstPage();
    }

    public void registerAccompanyStop() {
        // Pair this with unregisterAccompanyStop on the same activity; both need setActivityRef
        // first.
        EventBusHelper.getInstance().observe(activityRef.get(), accompanyStopObserver, AccompanyWatchStopEvent.class);
    }

    public final void requestFirstPage() {
        // Reloads from the start for the current anchorListType and liveMicType; the response
        // resets hasMore in onPanelInfoReady.
        LyricManager.getInstance().getEngine().getServiceManager().getService(SytaToAnchorListModule.class).requestAnchorList(LiveGetSytaToAnchorListType.LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_FIRST_PAGE, anchorListType, liveMicType);
    }

    public void resetPanelStates() {
        // Both states are set through postValue, so a getValue() on the same thread right after
        // this still returns the old states.
        invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.NONE);
        invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.NONE);
    }

    public void unregisterAccompanyStop() {
        EventBusHelper.getInstance().removeObserver(activityRef.get(), accompanyStopObserver, AccompanyWatchStopEvent.class);
    }

    public abstract void onRefuse();

    public abstract void onAccept();

    public void searchAnchors(String keyword, SearchAnchorType searchAnchorType) {
        // Only forwards the keyword and search type; no local list state changes here.
        LyricManager.getInstance().getEngine().getServiceManager().getService(SytaToAnchorListModule.class).searchAnchors(keyword, searchAnchorType);
    }

    public void setAnchorListType(LiveMicAnchorListType type) {
        // Affects only later requests; panelInfo and friendsListLiveData keep the previous list
        // until the next response.
        anchorListType = type;
    }

    public abstract Map<String, String> getSytaToParams();

    @Override
    public void onPanelInfoReady(SytaToAnchorListData panelInfo, int err, @Nullable String errMsg) {
        // The list type is read before err is checked, so panelInfo must be non-null even when the
        // request failed.
        FriendsListType listType = panelInfo.getFriendsListType();
        Logger2.info("BaseSytaToViewModel", "onPanelInfoReady err=" + err);
        // Worked case: err 0 with hasNextPage true posts PART and keeps hasMore true; hasNextPage
        // false posts FULL and makes loadMoreFriends stop.
        if (err == 0) {
            storePanelInfo(listType, panelInfo);
            shieldType = panelInfo.getShieldType();
            // Copied into a new ArrayList, so the posted list is a separate list object from the
            // one panelInfo holds.
            ArrayList<AnchorSytaToInfo> anchorSytaToInfos = new ArrayList<>(panelInfo.getAnchors());
            hasMore = panelInfo.hasNextPage();
            postFriendsListChange(panelInfo.hasNextPage(), anchorSytaToInfos, listType);
        } else {
            // On failure the query fields carry the error: pageSize holds the code, cursor holds
            // the message, and the list is null, while hasMore and panelInfo keep their previous
            // values.
            FriendsListQuery resultInfo = new FriendsListQuery(FriendsListResultType.ERROR, listType);
            resultInfo.pageSize = err;
            resultInfo.cursor = errMsg;
            Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>> pair = new Pair<>(resultInfo, null);
            friendsListLiveData.postValue(pair);
        }
    }

    public final void storePanelInfo(FriendsListType listType, SytaToAnchorListData panelInfo) {
        // Only show, recent and shield responses replace panelInfo; any other list type is still
        // posted to friendsListLiveData but leaves panelInfo as it was.
        switch (listType) {
            case LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHOW:
            case LIST_LIVE_MIC_ANCHOR_LIST_TYPE_RECENT:
            case LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD:
                this.panelInfo = panelInfo;
                break;
        }
    }

    public final void postFriendsListChange(Boolean hasNextPage, ArrayList<AnchorSytaToInfo> anchors, FriendsListType listType) {
        Logger2.debug("BaseSytaToViewModel", "onFriendsInfoChange");
        FriendsListQuery resultInfo;
        // PART means more pages remain; FULL means this page is the last one.
        resultInfo = hasNextPage ? new FriendsListQuery(FriendsListResultType.PART, listType) : new FriendsListQuery(FriendsListResultType.FULL, listType);
        Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>> data = new Pair<>(resultInfo, anchors);
        friendsListLiveData.postValue(data);
    }

    public void setActivityRef(WeakReference<FragmentActivity> ref) {
        // Must run before any accompany-watch method, because each of them dereferences
        // activityRef.
        activityRef = ref;
    }
}
