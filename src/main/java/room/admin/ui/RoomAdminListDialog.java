/*
 * Shows the room's admin list in a half-screen dialog, in either landscape or portrait, and keeps
 * its count line, empty view and retry button in step with the data. onCreateView builds the views
 * and the adapter, then starts the first fetch. fetchAdmins sets the loading flag and registers an
 * AdminFetchCallback, which clears the flag and calls showAdminList, showTimeout or showError. The
 * adapter reports later size changes through onCountChanged. onDismiss releases the adapter and
 * drops it; the callbacks check for this so late results are ignored.
 */
package room.admin.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

import app.report.click.ClickReporter;
import app.report.bind.ViewBinder;
import app.accompany.api.AccompanyHost;
import app.accompany.api.model.SimpleUserInfo;
import e.n.e.dialog.HalfScreenDialogFragment;
import app.listview.RefreshListener;
import app.resources.DrawableIds;
import app.live.ui.resources.ids.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import java.util.List;

public class RoomAdminListDialog extends HalfScreenDialogFragment implements RefreshListener,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        RoomAdminListAdapter.AdminCountListener {
    private static final String TAG = "RoomAdminListDialog";

    public View rootView;
    public LiteLiveListView listView;
    public RoomAdminListAdapter adapter;
    public LinearLayout contentView;
    public View emptyView;
    public TextView countText;
    public TextView tipsText;
    public View actionButton;

    /**
     * Set only by newInstance, before onCreateView chooses the layout from it.
     */
    public boolean landscape = false;
    public AccompanyHost roomInfo;
    /**
     * Guards fetchAdmins against overlapping requests. It is set true there and set false by
     * AdminFetchCallback, showTimeout or showError.
     */
    public boolean loading = false;

    public static RoomAdminListDialog newInstance(AccompanyHost roomInfo, boolean landscape) {
        RoomAdminListDialog dialog = new RoomAdminListDialog();
        dialog.roomInfo = roomInfo;
        dialog.landscape = landscape;
        return dialog;
    }

    @Override
    public int getWidthOption() {
        return 375;
    }

    @Override
    public int getHeightOption() {
        return 354;
    }

    @Override
    public boolean isLandscape() {
        return landscape;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().trackClick(v);
        // The retry button, shown only in the error state, clears the list and fetches again.
        if (v.getId() == ViewIds.btn_action) {
            onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.rootView = inflater.inflate(landscape ? LayoutIds.layout_room_admin_list_landscape_dialog : LayoutIds.layout_room_admin_list_normal_dialog, container, false);
        adapter = new RoomAdminListAdapter(getContext(), this.roomInfo, this);
        listView = ((LiteLiveListView) this.rootView.findViewById(ViewIds.listview));
        listView.setAdapter(this.adapter);
        listView.setXListViewListener(this);
        // Load-more starts enabled and pull-to-refresh disabled; showAdminList turns load-more off
        // once a list arrives.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.getFooterView().setHints("", "", "");

        countText = (TextView) this.rootView.findViewById(ViewIds.room_admins_count_text_view);

        contentView = (LinearLayout) this.rootView.findViewById(ViewIds.content_view);
        emptyView = this.rootView.findViewById(ViewIds.empty_view);
        tipsText = (TextView) this.rootView.findViewById(ViewIds.tips);
        actionButton = this.rootView.findViewById(ViewIds.btn_action);
        actionButton.setOnClickListener(this);
        // fetchAdmins hides actionButton, so it has to run after actionButton has been looked up
        // above.
        fetchAdmins();
        ViewBinder.bind(this, this.rootView);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The adapter is released before it is dropped so that a pending RemoveAdminCallback sees
        // the released flag, and the null adapter makes AdminFetchCallback skip its result.
        adapter.release();
        adapter = null;
        listView = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClickReporter.instance().trackItemClick(parent, view, position, id);
        // position 包含列表头部视图，headerviewcount 到 headerviewcount + count 之间是列表项的位置
        if (position >= listView.getHeaderViewsCount() &&
                position < (listView.getHeaderViewsCount() + adapter.getCount())) {
            // Subtracting the header count maps a list position to an adapter index; for example,
            // one header and position 3 give item 2.
            Object ob = adapter.getItem(position - listView.getHeaderViewsCount());
            if (ob instanceof SimpleUserInfo) {
                long uid = ((SimpleUserInfo) ob).uid;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Clearing first means showTimeout and showError see an empty adapter, so they show the
        // retry state if this fetch fails.
        adapter.clear();
        fetchAdmins();
    }

    @Override
    public void onLoadMore() {
        // Goes through the same loading guard, so a load-more during an active fetch is ignored.
        fetchAdmins();
    }

    @Override
    public void onCountChanged(int size, long total) {
        countText.setText(getString(StringRes2.room_admins_count, size, total));
        countText.setVisibility(View.VISIBLE);
        if (size == 0) {
            emptyView.setVisibility(View.VISIBLE);
            tipsText.setText(getString(StringRes2.room_admin_empty_tips));
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        actionButton.setVisibility(View.GONE);
    }

    public final void fetchAdmins() {
        // A second call while loading only logs, and the flag stays set until AdminFetchCallback
        // reports.
        if (loading) {
            roomInfo.getLogger().d(TAG, "already loading");
            return;
        }
        roomInfo.getLogger().i(TAG, "fetch --- mRoomId is ");

        actionButton.setVisibility(View.GONE);
        loading = true;
        // Only the callback is registered here; its result comes back into showAdminList,
        // showTimeout or showError.
        roomInfo.setSongListCallback(new AdminFetchCallback(this));
    }

    public final void showAdminList(List<SimpleUserInfo> admins, int count) {
        roomInfo.getLogger().i(TAG, "onFetchSuccess");

        // A null list counts as size 0, which onCountChanged turns into the empty state.
        int size = admins != null ? admins.size() : 0;
        adapter.setAdmins(admins);
        // The whole list arrives in one response, so paging is switched off and the list listener
        // is removed.
        listView.showNoMoreData();
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(null);

        onCountChanged(size, count);
    }

    public final void showTimeout() {
        loading = false;

        // When rows are already shown, the failure is only logged and the list stays as it is;
        // only an empty adapter switches to the error tips and the retry button.
        if (adapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            tipsText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(DrawableIds.prompt_error), null, null);
            tipsText.setText(StringRes2.net_work_exception_please_click);

            actionButton.setVisibility(View.VISIBLE);

            // 没有数据时，隐藏管理员列表以及管理员数量
            listView.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
        }
        roomInfo.getLogger().i(TAG, "fetchRoomAdminList onTimeout");
    }

    public final void showError(int code, String msg) {
        loading = false;

        // Same handling as showTimeout, so a failure while rows exist leaves those rows on screen.
        if (adapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            tipsText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(DrawableIds.prompt_error), null, null);
            tipsText.setText(StringRes2.net_work_exception_please_click);

            actionButton.setVisibility(View.VISIBLE);

            // 没有数据时，隐藏管理员列表以及管理员数量
            listView.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
        }
        roomInfo.getLogger().i(TAG, "fetchRoomAdminList onError msg=" + msg + " code= " + code);
    }
}
