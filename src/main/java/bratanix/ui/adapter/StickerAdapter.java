/*
 * Base RecyclerView adapter shared by the grid and linear sticker lists: it owns the item list,
 * the action listener that view holders call, and an itemsChanged LiveData that holders post to.
 * onBindViewHolder hands each holder its item and position, and subclasses supply only
 * onCreateViewHolder plus a holder that wires its views in initView.
 */
package bratanix.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;

import bratanix.ui.listener.OnStickerActionListener;
import app.report.click.ClickReporter;

import java.util.ArrayList;
import java.util.List;

public abstract class StickerAdapter<VH extends StickerAdapter.StickerViewHolder> extends RecyclerView.Adapter<VH> {

    public List<StickerItem> items = new ArrayList<>();
    public MutableLiveData<Boolean> itemsChanged = new MutableLiveData<>();
    public OnStickerActionListener clickListener;

    public void setItems(List<StickerItem> items) {
        // A null or empty list is ignored, so the current items stay on screen; setItems cannot
        // clear the adapter.
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.clear();
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(StickerItem item) {
        if (!items.contains(item)) {
            return;
        }
        // Removes the first equal element; notifyDataSetChanged rebinds every row, which is how
        // the positions held by view holders get updated.
        items.remove(item);
        notifyDataSetChanged();
    }

    public MutableLiveData<Boolean> getItemsChanged() {
        return itemsChanged;
    }

    public void setClickListener(@NonNull OnStickerActionListener listener) {
        this.clickListener = listener;
    }

    public abstract class StickerViewHolder extends RecyclerView.ViewHolder {

        public StickerViewHolder(@NonNull View itemView) {
            super(itemView);
            // initView runs here, before any field initializers of the subclass holder, so it must
            // not depend on them.
            initView(itemView);
        }

        public abstract void initView(View itemView);

        public abstract void bind(StickerItem item, int index);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(items.get(position), position);
        ClickReporter.getInstance().reportBind(holder, position, getItemId(position));
    }
}
