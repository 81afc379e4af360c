/*
 * Binds effect items to a grid of cells that show an icon, a selection frame, a download badge and
 * a progress bar, and reports cell taps to one listener. The adapter keeps its own copy of the
 * list and a selectedPosition index, which is -1 for none. updateItems, selectById and refreshItem
 * find rows by item id, not by object identity. Each holder remembers the item and position it was
 * last bound to, and the click handler reads them. Icons without a resource id are loaded by URL
 * through the host's image loader.
 */
package e.n.e.Y.b.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import room.admin.ui.contract.RoomAdminHost;
import app.ui.resources.LayoutIds;
import app.ui.resources.ViewIds;
import app.beauty.panel.EffectAdapter;
import app.network.ObjectUtils;
import app.report.click.ClickReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 魔法表情的适配器
 */
public class MagicAdapter extends RecyclerView.Adapter<MagicAdapter.ItemHolder> {
    /**
     * Filled only by updateItems, which copies into this list, so later changes to the caller's
     * list do not reach the adapter.
     */
    public List<EffectProcessItem> items = new ArrayList<>();
    /**
     * Index into items of the row showing the selection frame, or -1 when none.
     */
    public int selectedPosition = -1;
    public OnItemClickListener listener;
    public Map<String, EffectAdapter.EffectViewHolder> statusMap = new HashMap<>();
    //页面标记
    public String pageKey;

    public RoomAdminHost host;
    public DisplayOptions imageOptions;

    public MagicAdapter(String pageKey, RoomAdminHost host) {
        this.pageKey = pageKey;
        this.host = host;
        // Shared by all cells: icons are cached in memory and on disk and decoded as RGB_565,
        // which uses two bytes per pixel and has no alpha.
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(true);
        builder.setConsiderExif(false);
        builder.setBitmapConfig(Bitmap.Config.RGB_565);
        builder.setDisplayer(new FadeInDisplayer(300));
        imageOptions = builder.build();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<EffectProcessItem> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.magic_item_layout, parent, false);
        return new ItemHolder(view);
    }


    /**
     * When ObjectUtils reports the list empty, the current items and selection are kept as
     * they are. Otherwise the selection is found again by id, not by object identity. It stays -1
     * when the selected item is not in the new list.
     */
    public void updateItems(List<EffectProcessItem> items, EffectProcessItem selectedItem) {
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);

        // Example: a selected id matching the second item gives selectedPosition 1; no selected
        // item, or no match, leaves -1.
        selectedPosition = -1;
        if (selectedItem != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id.equals(selectedItem.id)) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        statusMap.clear();
        // The whole grid is redrawn because both the rows and the selection may have changed.
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        //恢复上一个
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition);
        }

        notifyItemChanged(position);
        this.selectedPosition = position;
    }


    public void selectById(String id) {
        // An empty id or an empty list clears the selection through selectPosition(-1); an id with
        // no match also ends at -1.
        if (TextUtils.isEmpty(id) || ObjectUtils.isEmpty(items)) {
            selectPosition(-1);
            return;
        }
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).id)) {
                position = i;
                break;
            }
        }

        selectPosition(position);
    }

    public void refreshItem(EffectProcessItem item) {
        if (item == null || ObjectUtils.isEmpty(items)) {
            return;
        }

        int index = -1;
        for (int j = 0; j < items.size(); j++) {
            // Only the first row with this id is redrawn. The rebind draws the adapter's own
            // stored item at that index, not the object passed in.
            if (items.get(j).id.equals(item.id)) {
                index = j;
                break;
            }
        }
        notifyItemChanged(index);
    }

    public interface OnItemClickListener {
        void onItemClick(EffectProcessItem item, int position);
    }

    public void setListener(@NonNull OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ItemHolder.bind(holder, items.get(position), position);

        // Set on every bind because holders are recycled and may still show a frame from an
        // earlier position.
        if (selectedPosition == position) {
            ItemHolder.setSelected(holder, true);
        } else {
            ItemHolder.setSelected(holder, false);
        }

        //上报绑定
        ClickReporter.getInstance().reportBind(holder, position, getItemId(position));
    }

    /**
     * 每个item包括图标、选中框、下载标记和下载进度
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public ImageView selectedIcon;
        public ImageView downloadIcon;
        public ProgressBar progressBar;
        public EffectProcessItem item;
        /**
         * Position at the last bind, passed to the listener on click.
         */
        public int position; //当前位置

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }


        public static void bind(ItemHolder holder, EffectProcessItem item, int position) {
            holder.bindItem(item, position);
        }

        public static void setSelected(ItemHolder holder, boolean selected) {
            holder.setSelectedVisible(selected);
        }

        public final void bindViews(View itemView) {
            // Set once per holder. It reads the item and position fields at click time, so a
            // recycled holder reports whatever bindItem stored last. Taps do nothing until
            // setListener is called.
            itemView.setOnClickListener(v -> {
                ClickReporter.getInstance().reportClick(v);
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            });

            icon = itemView.findViewById(ViewIds.iv_item_icon);
            selectedIcon = itemView.findViewById(ViewIds.iv_item_selected_icon);
            progressBar = itemView.findViewById(ViewIds.progressBar);
            downloadIcon = itemView.findViewById(ViewIds.iv_need_download);
        }


        /**
         * 根据下载状态 隐藏/显示 进度条
         *
         * @param show true显示 false隐藏
         */
        public final void setProgressVisible(boolean show) {
            if (show) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * 隐藏和显示 选择框
         *
         * @param show true显示 false隐藏
         */

        public final void setSelectedVisible(boolean show) {
            if (show) {
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                selectedIcon.setVisibility(View.GONE);
            }
        }


        /**
         * 按item配置的宽高设置图标和选择框的大小
         */
        public final void applySize(EffectProcessItem item) {
            // Both sizes must be positive. The frame is given the same size as the icon so it
            // outlines it. The casts require both views to sit in a FrameLayout.
            if (item.iconWidth > 0 && item.iconHeight > 0) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
                layoutParams.width = item.iconWidth;
                layoutParams.height = item.iconHeight;
                icon.setLayoutParams(layoutParams);


                FrameLayout.LayoutParams selectLayoutParams = (FrameLayout.LayoutParams) selectedIcon.getLayoutParams();
                selectLayoutParams.width = item.iconWidth;
                selectLayoutParams.height = item.iconHeight;
                selectedIcon.setLayoutParams(selectLayoutParams);
            }
        }

        public final void updateDownloadState() {
            // INIT and FAILED show the download badge and DOWNLOADING shows the progress bar. Any
            // other status, such as DOWNLOADED, hides both.
            if (item.downloadStatus == EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_INIT ||
                    item.downloadStatus == EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED) {
                downloadIcon.setVisibility(View.VISIBLE);
                setProgressVisible(false);
            } else if (item.downloadStatus == EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADING) {
                downloadIcon.setVisibility(View.GONE);
                setProgressVisible(true);
            } else { //去除下载中动画(下载完成等)
                downloadIcon.setVisibility(View.GONE);
                setProgressVisible(false);
            }
        }

        /**
         * 绑定item的数据
         *
         * @param item     数据
         * @param position 位置
         */
        public final void bindItem(EffectProcessItem item, int position) {
            this.item = item;
            this.position = position;

            applySize(item);

            // A local resource id takes priority over the URL. Before a URL load the old image is
            // cleared, so a recycled cell does not show the previous icon while the new one loads.
            if (item.iconResId > 0) {
                icon.setImageResource(item.iconResId);
            } else if (!TextUtils.isEmpty(item.iconUrl) && host != null && host.getImageLoader() != null) {
                icon.setImageResource(0);
                host.getImageLoader().displayImageWithOptions(item.iconUrl, icon, imageOptions);
            }

            updateDownloadState();

        }

    }
}
