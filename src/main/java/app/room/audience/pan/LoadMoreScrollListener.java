/*
 * Loads the next page of the audience list once scrolling stops at the end of the list.
 */
package app.room.audience.pan;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final AudienceListPan panel;

    public LoadMoreScrollListener(AudienceListPan panel) {
        this.panel = panel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // A visible loading view means a request is already in flight, which prevents duplicate
        // page requests.
        boolean isLoading = AudienceListPan.getLoadingView(panel).getVisibility() == View.VISIBLE;
        // All four conditions must hold: scrolling has stopped, more pages exist, no load is
        // running, and the last item is visible. With 20 items, a last visible position of 19
        // triggers a load. The cast relies on the LinearLayoutManager set in initRecyclerView.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                panel.adapter.hasMore && !isLoading &&
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >=
                        panel.adapter.getItemCount() - 1) {
            //滚动到了底部，开始拉取数据
            AudienceListPan.getUiComponent(panel).getLog().i("RoomListPanView", "scroll to end, start loading...");
            //加载下一页数据
            if (AudienceListPan.getUiComponent(panel).getAudienceAdapter() != null) {
                AudienceListPan.loadUsersOf(panel);
            }
        }
    }
}
