/*
 * Runs the repeating state query of SytaToAnchorListView on top of CircleRequestManager.
 * computeRequestIndex sends one POST with the current anchor info, list type and queried vuids,
 * and AnchorStatePollCallback receives the reply; the callbacks added through addCallback are kept
 * as this manager's listeners. The setters only change fields, so new values take effect from the
 * next request on. SytaToAnchorListModuleImpl fills these fields from its current list and turns
 * refreshing off before each new page or search.
 */
package live.sytato.anchor;

import android.content.Context;

import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicOptiType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveUpdateSytaToAnchorListStateRequest;

import app.circle.request.CircleRequestManager;
import app.live.callback2.GenericCallback;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import app.net.pb.response.QmfResponseHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Polls the link states of the anchors shown in the list, every pollingInterval seconds while
 * refreshing is on, and reports each result as a SytaToAnchorStatesResult.
 */
public class SytaToPollingService extends CircleRequestManager<SytaToAnchorStatesResult> implements SytaToAnchorListView {

    public LiveSytaToAnchorInfo anchorInfo;
    public LiveMicAnchorListType listType = LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHOW;
    /**
     * Seconds between two polls; -1 ends the loop after the next result.
     */
    public long pollingInterval = 5;
    /**
     * The vuids whose states are asked for.
     */
    public List<String> queriedUsers = new ArrayList<>();

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        // Stops the loop when the component is destroyed, which goes further than the pause used
        // by setRefreshing(false).
        stop();
    }

    @Override
    public void setAnchorInfo(LiveSytaToAnchorInfo info) {
        this.anchorInfo = info;
    }

    @Override
    public void setListType(LiveMicAnchorListType type) {
        this.listType = type;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // true maps to start and false to pause; the fields set so far are kept either way.
        if (refreshing) {
            start();
        } else {
            pause();
        }
    }

    @Override
    public void setPollingInterval(long interval) {
        this.pollingInterval = interval;
    }

    @Override
    public void addCallback(GenericCallback<SytaToAnchorStatesResult> callback) {
        addListener(callback);
    }

    @Override
    public void removeCallback(GenericCallback<SytaToAnchorStatesResult> callback) {
        removeListener(callback);
    }

    @Override
    public void setShieldedUsers(List<String> shieldUsers) {
        // Copied, so later changes to the caller's list do not change what is queried; null
        // queries no vuids.
        this.queriedUsers = shieldUsers == null ? new ArrayList<>() : new ArrayList<>(shieldUsers);
    }

    /**
     * The shield list shows anchors that cannot be linked, so their states are not polled.
     */
    @Override
    public void showShieldList() {
        listType = LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD;
        pause();
    }

    @Override
    public void onRequestIndexChanged(int index) {
        // Cancels the HTTP request with this id; computeRequestIndex returns such ids from
        // execute.
        HttpEngine.cancel(index);
    }

    @Override
    public int computeRequestIndex() {
        // Built anew for every poll from the current fields; the THRESHOLD opti type is fixed.
        LiveUpdateSytaToAnchorListStateRequest stateRequest = new LiveUpdateSytaToAnchorListStateRequest.Builder()
                .anchor_info(anchorInfo)
                .queried_vuid(queriedUsers)
                .optic_type(LiveMicOptiType.LIVE_MIC_OPTI_TYPE_THRESHOLD)
                .build();
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(stateRequest);
        request.usePost();
        // listType is captured at send time, so the reply still names the list it was asked for
        // even after showShieldList or setListType changes the field.
        request.setCallback(new AnchorStatePollCallback(this, listType));
        request.setCookie("trpc.live_activity.live_mic_list." + LiveUpdateSytaToAnchorListStateRequest.PB_SERVICE_NAME);
        request.setUrl("/trpc.live_activity.live_mic_list." + LiveUpdateSytaToAnchorListStateRequest.PB_SERVICE_NAME
                + "/" + LiveUpdateSytaToAnchorListStateRequest.PB_METHOD_NAME);
        return request.execute();
    }
}
