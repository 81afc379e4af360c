/*
 * Lists stickers as rows with a live TAVStickerView preview plus edit and remove buttons. Edit
 * reports action 1 and remove reports action 2 through the shared OnStickerActionListener; remove
 * also deletes the item from this adapter and posts true to itemsChanged so observers learn the
 * list shrank. On bind, the preview loads the sticker file by resource type and copies the
 * sticker's first text item into a PAG text slot before rendering.
 */
package bratanix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;
import com.tencent.minisdk.tavsticker.core.TAVStickerView;
import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerTextItem;

import app.live.component.sticker.StickerIds;
import app.live.component.sticker.StickerLayouts;
import app.report.click.ClickReporter;
import app.network.ObjectUtils;

import java.util.ArrayList;

import org.libpag.PAGFile;
import org.libpag.PAGText;

public class LinearStickerAdapter extends StickerAdapter<LinearStickerAdapter.LinearViewHolder> {

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(StickerLayouts.sticker_item_linear_layout, parent, false);
        return new LinearViewHolder(view);
    }

    public class LinearViewHolder extends StickerViewHolder {
        public StickerItem item;
        public TAVStickerView stickerView;
        public Button editButton, removeButton;
        public int position;

        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            stickerView = itemView.findViewById(StickerIds.sticker_cover);
            editButton = itemView.findViewById(StickerIds.sticker_btn_edit);
            editButton.setOnClickListener(view -> {
                ClickReporter.getInstance().reportClick(view);
                if (clickListener != null) {
                    clickListener.onItemAction(item, position, 1);
                }
            });
            removeButton = itemView.findViewById(StickerIds.sticker_btn_remove);
            removeButton.setOnClickListener(view -> {
                ClickReporter.getInstance().reportClick(view);
                if (clickListener != null) {
                    clickListener.onItemAction(item, position, 2);
                    // The listener runs before removal, so it receives the item while it is still
                    // in the list; without a listener nothing is removed or posted.
                    removeItem(item);
                    // postValue delivers on the main thread later, and several posts made before
                    // delivery arrive as one.
                    itemsChanged.postValue(true);
                }
            });
        }

        @Override
        public void bind(StickerItem item, int index) {
            this.item = item;
            this.position = index;

            updatePreview();
        }

        public final void updatePreview() {
            TAVSticker sticker = item.getSticker();
            // A row whose item has no TAVSticker keeps whatever its reused view showed before.
            if (sticker == null) {
                return;
            }
            String content = item.getContent();
            int resType = item.getResType();
            // 0 loads from assets and 1 from a plain path, the same split as GridStickerAdapter;
            // any other type leaves the previously loaded file in place.
            if (resType == 0) {
                stickerView.setStickerAssetPath(content);
            } else if (resType == 1) {
                stickerView.setStickerPath(content);
            }
            PAGFile player = stickerView.getPagFile();
            // With no PAG file loaded, both the text patch and the final a(0) call are skipped.
            if (player == null) {
                return;
            }
            ArrayList<TAVStickerTextItem> texts = sticker.y();
            if (!ObjectUtils.isEmpty(texts)) {
                TAVStickerTextItem textItem = texts.get(0);
                // Only the first text item is applied, and its n() value is passed to getTextData
                // as the text index.
                int index = textItem.n();
                PAGText data = player.getTextData(index);
                if (data != null) {
                    // Only text, fill color and font family are overwritten; other PAGText fields
                    // keep the values the PAG file defines.
                    data.text = textItem.u();
                    data.fillColor = textItem.v();
                    data.fontFamily = textItem.q();

                    stickerView.a(index, data);
                }
            }
            // Runs even when no text was patched.
            stickerView.a(0);
        }
    }
}
