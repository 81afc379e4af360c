/*
 * Shows one tab of effect items in a grid and lets taps select, download or clear an effect. Items
 * and both kinds of selection come from an activity-scoped EffectViewModel shared by every tab.
 * getSelectedItem holds the item last tapped, while getSelectedLiveData holds the effect being
 * applied. The adapter reports taps to onItemClick. That method either applies a downloaded item
 * at once or starts a fetch, whose status updates come back through onItemStatusChanged. The "我的"
 * tab observes its whole list and may show an empty state; other tabs only redraw rows named by
 * single-item updates.
 */
package app.effect.panel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.live.api.toast.ToastHelper;
import app.common.DisplayUtils;
import app.common.NetworkUtils;
import room.admin.ui.contract.RoomAdminHost;
import app.ui.resources.LayoutIds;
import app.ui.resources.StringIds;
import app.ui.resources.ViewIds;
import e.n.e.Y.b.adapter.MagicAdapter;
import app.effect.viewmodel.EffectViewModel;
import app.network.AppUtils;
import androidx.fragment.app.Fragment;
import app.report.bind.ViewBinder;

import java.util.List;

@SuppressLint("ValidFragment")
public class MagicPanelFragment extends Fragment {

    /**
     * Tab name given at construction; it picks the item list, decides whether this is the "我的"
     * tab, and is passed to the adapter as its page key.
     */
    public String category;
    public EffectViewModel viewModel;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public MagicAdapter adapter;
    public ToastHelper toastHelper;

    public MagicPanelFragment(String category) {
        this.category = category;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_magic_panel, container, false);
        ViewBinder.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // view 和 view model 在这里建立关系，注意使用 Activity Scope
        viewModel = new ViewModelProvider(requireActivity()).get(EffectViewModel.class);
        // 提示框
        toastHelper = viewModel.getEffectManager().getToastHelper();

        // initView must run before initObservers because it creates the adapter and finds
        // emptyView, both used by the observer callbacks. It also needs viewModel, which is set
        // just above.
        initView(view);
        initObservers();
    }


    public final void initView(View view) {
        if (view == null) {
            return;
        }
        Log.d("MagicEffectFragment", "initView:" + category);
        initRecyclerView(view);
        refreshList();
        emptyView = view.findViewById(ViewIds.empty_tv);
    }

    public final void initRecyclerView(View view) {
        recyclerView = view.findViewById(ViewIds.recycler_view);

        // Four columns when DisplayUtils reports a tablet, eight otherwise.
        int spanCount = DisplayUtils.isTablet(view.getContext()) ? 4 : 8;

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MagicAdapter(category, viewModel.getEffectManager());
        recyclerView.setAdapter(adapter);

        // 点击事件
        adapter.setListener(this::onItemClick);
    }

    public final void initObservers() {
        observeData();
    }

    public final void observeData() {
        // Every tab follows the applied effect, so its selection frame moves when any tab applies
        // or clears an effect. Observers are bound to the view lifecycle and stop when the view is
        // destroyed.
        viewModel.getSelectedLiveData().observe(getViewLifecycleOwner(), this::onSelectionChanged);


        // Only the "我的" tab rebuilds from the whole tab list. Other tabs keep the list loaded by
        // refreshList and only redraw rows matching an updated item.
        if (isMyCategory()) {
            viewModel.getTabItemsLiveData().observe(getViewLifecycleOwner(), this::onListChanged);
        } else {
            viewModel.getUpdateLiveData().observe(getViewLifecycleOwner(), this::notifyItemUpdated);
        }

    }

    /**
     * 加载当前分类的列表，当前分类是选中的tab时滚动到选中项
     */
    public final void refreshList() {
        List<EffectProcessItem> items = viewModel.getEffectsByTab(category);
        EffectProcessItem selectedItem = viewModel.getSelectedLiveData().getValue();
        adapter.updateItems(items, selectedItem);
        int selectedTabIndex = viewModel.getSelectedTabIndex();
        String selectedTabName = viewModel.getTabNames().get(selectedTabIndex);
        // Scrolls only when this fragment's category equals the tab name at the selected index, so
        // just the visible tab jumps to its selected item.
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(selectedTabName) || !category.equals(selectedTabName)) {
            return;
        }
        scrollToSelected();
    }

    public final boolean isMyCategory() {
        return !TextUtils.isEmpty(category) && category.equals("我的");
    }

    public final void scrollToSelected() {
        int selectedPosition = adapter.getSelectedPosition();
        // The adapter reports -1 when the selected item is not in this list, so this check also
        // covers having no selection.
        if (selectedPosition < 0 || selectedPosition >= adapter.getItemCount()) {
            return;
        }
        recyclerView.scrollToPosition(selectedPosition);
    }

    public final void showEmptyState() {
        // The message distinguishes a missing network from an empty collection. The grid is made
        // INVISIBLE rather than GONE, so it keeps its layout space.
        if (!NetworkUtils.isConnected(getContext())) {
            emptyView.setText(StringIds.no_network_connection);
        } else {
            emptyView.setText(StringIds.mine_magic_material_empty);
        }
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    public final void updateEmptyVisibility() {
        // The empty state applies only to the "我的" tab; any other tab always shows the grid, even
        // with no items.
        if (!isMyCategory() || adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            showEmptyState();
        }
    }

    public final void onListChanged(List<EffectProcessItem> items) {
        // 更新列表
        EffectProcessItem selectedItem = viewModel.getSelectedLiveData().getValue();
        // The applied item is passed along so the adapter can find its row again by id in the new
        // list.
        adapter.updateItems(items, selectedItem);

        // 空状态
        updateEmptyVisibility();
    }

    /**
     * Compares against the view model's last tapped item, not the applied LiveData value. So a
     * download that finishes after the user has tapped another item is not applied.
     */
    public final boolean isCurrentlyApplied(EffectProcessItem item) {
        EffectProcessItem selectedItem = viewModel.getSelectedItem();
        return selectedItem != null && !TextUtils.isEmpty(selectedItem.id) && selectedItem.id.equals(item.id);
    }

    public final void onItemDownloaded(EffectProcessItem item) {
        // promoteToFront and updateEffect run for every finished download, whether or not that
        // item ends up applied.
        viewModel.promoteToFront(item);

        // 刷新基本信息
        viewModel.updateEffect(item);

        // 如果下载的是当前应用的，刷新特效主体
        if (isCurrentlyApplied(item)) {
            // A direct tap applies at level 0, but a finished download is applied at the item's
            // own level. selectEffect then publishes it as the applied effect.
            viewModel.getEffectManager().updateItem(item, item.getLevel());
            viewModel.selectEffect(item);
        }
    }

    public final void onDownloadFailed(EffectProcessItem item) {
        if (isCurrentlyApplied(item)) {
            // Only the effect waiting on this download is released and cleared. The row is redrawn
            // in every case, so its download badge shows again.
            viewModel.getEffectManager().release();
            viewModel.selectEffect(null);
        }
        adapter.refreshItem(item);
    }

    // modeType 为 101 表示 live2d
    public final boolean isLive2d(@Nullable EffectProcessItem item) {
        return item != null && item.modeType == 101;
    }

    public final boolean isBlocked(@NonNull EffectProcessItem item) {
        // 过滤live2d
        if (item.modeType == 101) {
            return false;
        }

        // Blocks a non-live2d item while either the tapped or the applied item is live2d. For
        // example, with a live2d effect applied, tapping an ordinary item only shows a toast. A
        // live2d item is never blocked here.
        EffectProcessItem selected = viewModel.getSelectedItem();
        EffectProcessItem applied = viewModel.getSelectedLiveData().getValue();

        return isLive2d(selected) || isLive2d(applied);
    }

    // 点击触发特效
    public final void onItemClick(EffectProcessItem item, int position) {
        RoomAdminHost playerManager = viewModel.getEffectManager();
        if (playerManager == null || item == null) {
            return;
        }

        // 过滤非法情况
        if (isBlocked(item)) {
            if (toastHelper != null) {
                toastHelper.showToast(StringIds.tips_live2d_selected);
            }
            return;
        }

        EffectProcessItem selectedItem = viewModel.getSelectedLiveData().getValue();
        // Tapping the item that is already applied turns it off: the effect is released and both
        // the applied and tapped selections are cleared.
        if (selectedItem != null && !TextUtils.isEmpty(item.id) && item.id.equals(selectedItem.id)) {
            //取消选中特效
            viewModel.getEffectManager().release();
            viewModel.selectEffect(null);
            viewModel.setSelectedItem(null);
            return;
        }

        // 处理下载
        switch (item.downloadStatus) {
            case EFFECT_DOWNLOAD_STATUS_INIT:
            case EFFECT_DOWNLOAD_STATUS_FAILED: //重新下载
                viewModel.setSelectedItem(item);
                // The item is recorded as tapped first, so isCurrentlyApplied can match it when
                // the download ends. The fetch result is observed with the activity as owner, so
                // updates follow the activity's lifecycle rather than this fragment's view.
                playerManager.getEffectFetcher().fetch(item)
                        .observe(requireActivity(), this::onItemStatusChanged);
                break;
            case EFFECT_DOWNLOAD_STATUS_DOWNLOADED:

                viewModel.setSelectedItem(item);
                viewModel.selectEffect(item);
                // A new apply starts at level 0 with the effect scene reset. Taps on items that are still
                // downloading are ignored.
                playerManager.setEffectScene(0);
                playerManager.updateItem(item, 0);

                break;
            default:
                break;
        }
    }

    public final void onSelectionChanged(EffectProcessItem selectedItem) {
        // A null selection clears the frame. An id that is not in this tab's list also leaves no
        // row selected.
        if (selectedItem == null) {
            adapter.selectById(null);
        } else {
            adapter.selectById(selectedItem.id);
        }
    }

    public final void notifyItemUpdated(EffectProcessItem item) {
        if (item == null) {
            return;
        }
        String itemId = item.id;
        List<EffectProcessItem> items = adapter.getItems();
        if (AppUtils.isEmptyCollection(items)) {
            return;
        }

        // Every row with a matching id is redrawn, not only the first.
        for (int i = 0; i < items.size(); i++) {
            EffectProcessItem current = items.get(i);
            if (current != null && itemId.equals(current.id)) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Receives each status from a fetch started in onItemClick. INIT and DOWNLOADING only redraw
     * the row, so its badge or progress bar tracks the status.
     */
    public final void onItemStatusChanged(EffectProcessItem item) {
        if (item == null) {
            return;
        }
        switch (item.downloadStatus) {
            case EFFECT_DOWNLOAD_STATUS_INIT:
            case EFFECT_DOWNLOAD_STATUS_DOWNLOADING:
                adapter.refreshItem(item);
                break;
            case EFFECT_DOWNLOAD_STATUS_DOWNLOADED:
                onItemDownloaded(item);
                break;
            case EFFECT_DOWNLOAD_STATUS_FAILED:
                onDownloadFailed(item);
                break;
            default:
                break;
        }
    }


}
