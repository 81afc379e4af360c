/*
 * Shows stickers in a grid where each cell plays the sticker's PAG animation as its cover. Tapping
 * a cell reports the bound item and its position with action 0 through the adapter's shared
 * OnStickerActionListener; no listener means the tap is only reported to ClickReporter.
 */
package bratanix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;

import app.live.component.sticker.StickerIds;
import app.live.component.sticker.StickerLayouts;
import app.report.click.ClickReporter;

import org.libpag.PAGView;

public class GridStickerAdapter extends StickerAdapter<GridStickerAdapter.GridViewHolder> {

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(StickerLayouts.sticker_item_grid_layout, parent, false);
        return new GridViewHolder(view);
    }

    public class GridViewHolder extends StickerViewHolder {
        public StickerItem item;
        public PAGView coverView;
        /**
         * The click lambda reads item and position when tapped, so it reports whatever the latest
         * bind stored.
         */
        public int position;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            itemView.setOnClickListener(view -> {
                ClickReporter.getInstance().reportClick(view);
                if (clickListener != null) {
                    clickListener.onItemAction(item, position, 0);
                }
            });
            coverView = itemView.findViewById(StickerIds.sticker_cover);
        }

        @Override
        public void bind(StickerItem item, int index) {
            this.item = item;
            this.position = index;

            updateCover();
        }

        public final void updateCover() {
            String content = item.getContent();
            String path = content;
            if (item.getResType() == 0) {
                path = "assets://" + item.getContent();
            }
            coverView.setPath(path);
            // A repeat count of 0 makes PAGView loop the cover without end.
            coverView.setRepeatCount(0);
            coverView.play();
        }
    }
}
