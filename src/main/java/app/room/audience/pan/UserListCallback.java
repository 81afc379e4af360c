/*
 * Merges one fetched page of audience into the panel's adapter, then updates the loading
 * indicator, paging state, popularity count and empty view.
 */
package app.room.audience.pan;

import android.view.View;

import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import room.audience.ui.AudienceInfo;

import java.util.List;

public class UserListCallback implements RoomAudienceAdapter.ISeverUIBack {
    public final AudienceListPan panel;

    public UserListCallback(AudienceListPan panel) {
        this.panel = panel;
    }

    @Override
    public void onError(int code, String msg) {
        AudienceListPan.getLoadingView(panel).setVisibility(View.GONE);
        AudienceListPan.getUiComponent(panel).getLog().i("RoomListPanView", "error code: " + code + ", msg: " + msg);
    }

    @Override
    public void onSuccess(List<AudienceInfo> result, boolean finished, int numberOfAudience) {
        AudienceListPan.getLoadingView(panel).setVisibility(View.GONE);

        // Removes the first entry equal, by AudienceInfo.equals, to a fresh AudienceInfo whose
        // userId is the room id.
        AudienceInfo filterTarget = new AudienceInfo();
        filterTarget.userId = AudienceListPan.getUiComponent(panel).getRoomId();
        result.remove(filterTarget);

        // The server count drops by one whenever it is at least 1, whether or not an entry was
        // removed above, and never goes below 0.
        if (numberOfAudience >= 1) {
            numberOfAudience = numberOfAudience - 1;
        }

        // 去除排行用户，第一页时放到列表最前面
        result.removeAll(AudienceListPan.getUiComponent(panel).getModel().getRankUsers());
        // totalCount is 0 only for the first page, so rank users are placed at the front only
        // once.
        if (panel.adapter.totalCount == 0) {
            result.addAll(0, AudienceListPan.getUiComponent(panel).getModel().getRankUsers());
        }
        int start = panel.adapter.getItems().size();
        // Entries already shown are removed first, so incoming ones move to the end without
        // duplicating. Any such move needs a full refresh. Otherwise only the appended range is
        // inserted; for example, 10 existing items plus 5 new ones gives
        // notifyItemRangeInserted(10, 5).
        boolean moved = panel.adapter.getItems().removeAll(result);
        panel.adapter.getItems().addAll(result);
        if (moved) {
            panel.adapter.notifyDataSetChanged();
        } else {
            panel.adapter.notifyItemRangeInserted(start, panel.adapter.getItems().size() - start);
        }
        panel.adapter.hasMore = !finished;
        if (!finished) {
            // The page index advances only while more pages remain, so it stops at the last page
            // requested.
            panel.adapter.totalCount += 1;
        }

        int itemCount = panel.adapter.getItemCount();

        // For short lists the local size wins when it differs from the server count. For example,
        // 8 items against a count of 30 shows 8, while 25 items against 30 shows 30.
        if (itemCount <= 20 && numberOfAudience != itemCount) {
            AudienceListPan.getUiComponent(panel).getLog().i("RoomListPanView", "reset num to adapter size");
        } else {
            itemCount = numberOfAudience;
        }

        AudienceListPan.getUiComponent(panel).refreshPopularityIfEnabled(itemCount);

        AudienceListPan.getEmptyView(panel).setVisibility(itemCount <= 0 ? View.VISIBLE : View.GONE);
    }
}
