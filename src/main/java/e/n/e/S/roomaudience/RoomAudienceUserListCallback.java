/*
 * Bridges an audience user-list query to the UI callback. Errors are logged and passed on
 * unchanged. A successful list of AudienceUser is converted one by one into AudienceInfo and
 * forwarded with the same flag and count.
 */
package e.n.e.S.roomaudience;

import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import java.util.ArrayList;
import java.util.List;

import room.audience.ui.AudienceInfo;
import e.n.f.audience2.AudienceCallback;
import e.n.f.audience2.AudienceUser;

public class RoomAudienceUserListCallback implements AudienceCallback {

    public final RoomAudienceAdapterImpl adapter;
    /**
     * UI callback that receives the result; each onError or onSuccess call forwards to it once.
     */
    public final RoomAudienceAdapter.ISeverUIBack back;

    public RoomAudienceUserListCallback(RoomAudienceAdapterImpl roomaudienceadapterimpl,
                                        RoomAudienceAdapter.ISeverUIBack iseveruiback) {
        adapter = roomaudienceadapterimpl;
        back = iseveruiback;
    }

    @Override
    public void onError(int code, String msg) {
        RoomAudienceAdapterImpl.logDebugFor(adapter, (new StringBuilder()).append("error, queryUserList: ").append(code).append(", ").append(msg).toString());
        back.onError(code, msg);
    }

    @Override
    public void onSuccess(List<AudienceUser> list, boolean flag, int i) {
        RoomAudienceAdapterImpl.logDebugFor(adapter, "query success...");
        // The output keeps input order with one entry per user, so an empty input list yields an
        // empty list.
        final List<AudienceInfo> uis = new ArrayList<>();
        for (AudienceUser audienceuser : list) {
            uis.add(RoomAudienceAdapterImpl.convertUser(audienceuser));
        }
        // The flag and i arguments are passed through untouched.
        back.onSuccess(uis, flag, i);
    }
}
