/*
 * Receives the result of a rank-user query from the audience service and relays it to the UI
 * callback that queryRankUserList was given. Errors are logged with their code and message, then
 * passed on unchanged. Successes are logged, converted one by one, and delivered with the flag and
 * count untouched.
 */
package e.n.e.S.roomaudience;

import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import java.util.LinkedList;
import java.util.List;

import room.audience.ui.AudienceInfo;
import e.n.f.audience2.AudienceCallback;
import e.n.f.audience2.AudienceUser;

/**
 * Works like the user-list callback, except that every converted entry is marked muted.
 */
public class RoomAudienceRankListCallback implements AudienceCallback {

    public final RoomAudienceAdapterImpl adapter;
    public final RoomAudienceAdapter.ISeverUIBack back;

    public RoomAudienceRankListCallback(RoomAudienceAdapterImpl roomaudienceadapterimpl,
                                        RoomAudienceAdapter.ISeverUIBack iseveruiback) {
        adapter = roomaudienceadapterimpl;
        back = iseveruiback;
    }

    @Override
    public void onError(int code, String msg) {
        // For example, code 5 with message "timeout" logs "error, queryRankUserList: 5, timeout"
        // before the UI receives the same pair.
        RoomAudienceAdapterImpl.logDebugFor(adapter, (new StringBuilder()).append("error, queryRankUserList: ").append(code).append(", ").append(msg).toString());
        back.onError(code, msg);
    }

    @Override
    public void onSuccess(List<AudienceUser> list, boolean flag, int i) {
        RoomAudienceAdapterImpl.logDebugFor(adapter, "query rank list success...");
        // A new list is built, so the service's list is only read, and entries keep the order the
        // service gave them.
        final List<AudienceInfo> uis = new LinkedList<>();
        for (AudienceUser audienceuser : list) {
            AudienceInfo audienceinfo2 = RoomAudienceAdapterImpl.convertUser(audienceuser);
            // Rank entries are always sent with muted set. Plain user-list entries are not.
            audienceinfo2.muted = true;
            uis.add(audienceinfo2);
        }
        back.onSuccess(uis, flag, i);
    }
}
