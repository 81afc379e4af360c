/*
 * Listens to audience service events on behalf of the UI event sink given to
 * registerUserChangeEvent. Each event is first logged through the adapter's debug log. The users
 * are then converted with convertUser, and the room id and popularity are forwarded exactly as
 * received.
 */
package e.n.e.S.roomaudience;

import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import java.util.LinkedList;
import java.util.List;

import room.audience.ui.AudienceInfo;
import e.n.f.audience2.AudienceService;
import e.n.f.audience2.AudienceUser;

/**
 * Converts users, then forwards audience enter, exit and rank-change events to the UI event sink.
 */
public class RoomAudienceUserEventCallback implements AudienceService.AudienceListener {

    public final RoomAudienceAdapterImpl adapter;
    public final RoomAudienceAdapter.IUserUIEvent event;

    public RoomAudienceUserEventCallback(RoomAudienceAdapterImpl roomaudienceadapterimpl,
                                         RoomAudienceAdapter.IUserUIEvent iuseruievent) {
        adapter = roomaudienceadapterimpl;
        event = iuseruievent;
    }

    @Override
    public void onUserExit(long roomId, AudienceUser audienceuser, int currentPopularity) {
        RoomAudienceAdapterImpl.logDebugFor(adapter, "user exit...");
        // One user is converted per exit or enter event, and unlike rank changes, muted is not set
        // on it.
        event.userExit(roomId, RoomAudienceAdapterImpl.convertUser(audienceuser), currentPopularity);
    }

    @Override
    public void onUserEnter(long roomId, AudienceUser audienceuser, int currentPopularity) {
        RoomAudienceAdapterImpl.logDebugFor(adapter, "user enter...");
        event.userEnter(roomId, RoomAudienceAdapterImpl.convertUser(audienceuser), currentPopularity);
    }

    @Override
    public void userRankChanged(List<AudienceUser> list) {
        RoomAudienceAdapterImpl.logDebugFor(adapter, "user userRankChanged...");
        // Converted entries go into a new list in the order received, and the sink gets that new
        // list, never the service's own.
        final List<AudienceInfo> cis = new LinkedList<>();
        for (AudienceUser au : list) {
            AudienceInfo audienceinfo2 = RoomAudienceAdapterImpl.convertUser(au);
            // Rank changes mark every entry muted, the same as rank query results.
            audienceinfo2.muted = true;
            cis.add(audienceinfo2);
        }
        event.userRankChanged(cis);
    }
}
