/*
 * Applies a rank-user query result. The model's rank adapter and list are updated, and if the
 * number parsed from the audience view is below the number of top users, popularity is raised to
 * that count. For example, if the view shows 2 and there are 5 rank users, refreshPopularity(5) is
 * called. Errors are only logged.
 */
package app.room.audience.pan;

import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import room.audience.ui.AudienceInfo;

import java.util.List;

public class RankListCallback implements RoomAudienceAdapter.ISeverUIBack {
    public final RoomAudienceUIComponentImpl uiComponent;

    public RankListCallback(RoomAudienceUIComponentImpl uiComponent) {
        this.uiComponent = uiComponent;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        uiComponent.getLog().i("RoomAudienceUI", "errCode: " + errCode + ", errMsg: " + errMsg);
    }

    @Override
    public void onSuccess(List<AudienceInfo> rankUsers, boolean isFinished, int numberOfAudience) {
        uiComponent.getLog().i("RoomAudienceUI", "rank users: " + rankUsers.size() + ", totalNum: " + numberOfAudience);
        RoomAudienceUIComponentImpl.getUserListModelOf(uiComponent).updateRankUsers(rankUsers);
        // getTopUsers reads the rank adapter's items, so this comparison uses the list stored just
        // above.
        if (RoomAudienceUIComponentImpl.getAudienceViewOf(uiComponent).parseNumber() < RoomAudienceUIComponentImpl.getUserListModelOf(uiComponent).getTopUsers().size()) {
            uiComponent.refreshPopularity(RoomAudienceUIComponentImpl.getUserListModelOf(uiComponent).getTopUsers().size());
        }
    }
}
