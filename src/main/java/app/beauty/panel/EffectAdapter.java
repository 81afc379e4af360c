/*
 * RecyclerView adapter that shows one list of effect items, each with a name, an icon from a
 * resource or URL, a selected state and a download state. setItems replaces the list and picks the
 * first item flagged selected. onBindViewHolder draws each row and records its holder under a
 * resType_resId key, so refreshDownloadStatus and setHolderSelected can redraw one visible row
 * without a full rebind. Row clicks go through ViewHolderClickListener to the ItemSelectListener,
 * and the adapter itself never moves selectedPosition on a click.
 */
package app.beauty.panel;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import app.ui.resources.LayoutIds;
import app.ui.resources.ViewIds;
import room.admin.ui.contract.RoomAdminHost;
import app.report.click.ClickReporter;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单一类型特效显示列表
 */
public class EffectAdapter extends RecyclerView.Adapter {
    public Context context;
    public RoomAdminHost host;
    public List<EffectProcessItem> items = new ArrayList<>();
    /**
     * Index of the selected item, or -1 when none; setSelectedPosition stores it without redrawing
     * rows.
     */
    public int selectedPosition = -1;
    public ItemSelectListener itemSelectListener;
    /**
     * Holders keyed by resType_resId as of their last bind, cleared by setItems; a recycled holder
     * can also remain under its old key, which findHolder guards against.
     */
    public Map<String, EffectViewHolder> viewHolders = new HashMap<>();
    public DisplayOptions imageOptions;


    public EffectAdapter(Context context, RoomAdminHost host) {

        // Icons are cached in memory and on disk and decoded as RGB_565, two bytes per pixel
        // instead of four for ARGB_8888, with a 300 ms fade-in.
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(true);
        builder.setConsiderExif(false);
        builder.setBitmapConfig(Bitmap.Config.RGB_565);
        builder.setDisplayer(new FadeInDisplayer(300));
        imageOptions = builder.build();

        this.context = context;
        this.host = host;
    }

    public static ItemSelectListener getItemSelectListener(EffectAdapter adapter) {
        return adapter.itemSelectListener;
    }

    /**
     * Only redraws bound holders; selectedPosition is left as is, so callers reset it themselves,
     * as ResetEffectDialogListener does with -1.
     */
    public void deselectAll() {
        for (Map.Entry<String, EffectViewHolder> viewEntry : viewHolders.entrySet()) {
            if (viewEntry.getValue() != null) {
                viewEntry.getValue().setItemSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
        // bind runs first because getKey reads the item it sets; a recycled holder is then added
        // under its new key while any old key entry stays.
        effectViewHolder.bind(items.get(position), position);
        if (selectedPosition == position) {
            effectViewHolder.setItemSelected(true);
        } else {
            effectViewHolder.setItemSelected(false);
        }
        viewHolders.put(effectViewHolder.getKey(), effectViewHolder);

        ClickReporter.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectViewHolder(LayoutInflater.from(context)
                .inflate(LayoutIds.effect_item_layout, parent, false));
    }

    /**
     * Copies the entries, so later adds or removes on data do not reach the adapter. The first
     * item whose isSelected is true wins, e.g. flags false, true, true give position 1, and none
     * gives -1; old keys are dropped because they describe the previous list.
     */
    public void setItems(List<EffectProcessItem> data) {
        items.clear();
        items.addAll(data);

        int size = items.size();
        selectedPosition = -1;
        for (int i = 0; i < size; ++i) {
            if (items.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }
        viewHolders.clear();
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns a new empty EffectProcessItem rather than null when nothing is selected or the
     * position is past the end, so callers can read its fields without a null check.
     */
    public EffectProcessItem getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }
        return new EffectProcessItem();
    }

    public void setSelectedPosition(int selectedPositionRef) {
        selectedPosition = selectedPositionRef;
    }


    public interface ItemSelectListener {
        void onItemSelected(EffectProcessItem item, int position);
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * One row; item and position are the values from the last bind and are what a click reports.
     */
    public class EffectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;
        public ImageView selectedIconView;
        public ProgressBar progressBar;
        public ImageView downloadIcon;
        public EffectProcessItem item;
        public int position;

        public EffectViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);

        }

        public EffectAdapter getOwnerAdapter() {
            return EffectAdapter.this;
        }

        public final void bindViews(View itemView) {
            itemView.setOnClickListener(new ViewHolderClickListener(this));
            nameText = itemView.findViewById(ViewIds.tv_item_name);
            iconView = itemView.findViewById(ViewIds.iv_item_icon);
            selectedIconView = itemView.findViewById(ViewIds.iv_item_selected_icon);
            progressBar = itemView.findViewById(ViewIds.progressBar);
            downloadIcon = itemView.findViewById(ViewIds.iv_need_download);

        }

        public final void setProgressVisible(boolean toShow) {
            if (toShow) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }


        /**
         * INIT shows the download icon, DOWNLOADING shows the progress bar, and any other status
         * hides both.
         */
        public void updateDownloadStatus() {
            if (item.downloadStatus == EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_INIT) {
                downloadIcon.setVisibility(View.VISIBLE);
                setProgressVisible(false);
            } else if (item.downloadStatus == EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADING) {
                downloadIcon.setVisibility(View.GONE);
                setProgressVisible(true);
            } else {
                downloadIcon.setVisibility(View.GONE);
                setProgressVisible(false);
            }
        }

        /**
         * Selected rows show the overlay icon and an opaque highlight colour for the name;
         * unselected rows hide the overlay and use opaque white.
         */
        public void setItemSelected(boolean isSelected) {
            if (isSelected) {
                selectedIconView.setVisibility(View.VISIBLE);
                nameText.setTextColor(0xffff812f);
            } else {
                selectedIconView.setVisibility(View.GONE);
                nameText.setTextColor(0xffffffff);
            }
        }

        /**
         * Applies only when both sizes are positive, otherwise a recycled holder keeps its earlier
         * item's size; the casts expect both icons inside a FrameLayout, and the overlay matches
         * the icon.
         */
        public final void applySize(EffectProcessItem item) {
            if (item.iconWidth > 0 && item.iconHeight > 0) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iconView.getLayoutParams();
                layoutParams.width = item.iconWidth;
                layoutParams.height = item.iconHeight;
                iconView.setLayoutParams(layoutParams);
                layoutParams = (FrameLayout.LayoutParams) selectedIconView.getLayoutParams();
                layoutParams.width = item.iconWidth;
                layoutParams.height = item.iconHeight;
                selectedIconView.setLayoutParams(layoutParams);
            }
        }

        public void bind(EffectProcessItem item, int position) {
            this.item = item;
            this.position = position;
            nameText.setText(item.name);
            applySize(item);

            // A positive resource id takes precedence over the URL; with neither, or with no host
            // or image loader, the icon is left as it was.
            if (item.iconResId > 0) {
                iconView.setImageResource(item.iconResId);
            } else if (!TextUtils.isEmpty(item.iconUrl)) {
                if (host != null && host.getImageLoader() != null) {
                    // Clears the old image first so a recycled row does not keep showing the
                    // previous icon while the new one loads.
                    iconView.setImageResource(0);
                    host.getImageLoader().displayImageWithOptions(item.iconUrl, iconView, imageOptions);
                }
            }

            updateDownloadStatus();


        }

        /**
         * E.g. resType 2 and resId "abc" give "2_abc"; refreshDownloadStatus and setHolderSelected
         * build the same format.
         */
        public String getKey() {
            return item.resType + "_" + item.resId;
        }
    }

    /**
     * Returns null for an empty key, an unknown key, or a holder that has since been rebound to a
     * different item.
     */
    public final EffectViewHolder findHolder(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        EffectViewHolder holder = viewHolders.get(key);
        return holder != null && key.equals(holder.getKey()) ? holder : null;
    }

    /**
     * Redraws from the holder's item, so its downloadStatus must already be updated; rows not
     * bound are skipped and show the state on their next bind.
     */
    public void refreshDownloadStatus(String resId, String resType) {
        String key = resType + "_" + resId;
        EffectViewHolder holder = findHolder(key);
        if (holder != null) {
            holder.updateDownloadStatus();
        }
    }

    public void setHolderSelected(String resId, String resType, boolean isSelected) {
        String key = resType + "_" + resId;
        EffectViewHolder holder = findHolder(key);
        if (holder != null) {
            holder.setItemSelected(isSelected);
        }
    }

}
