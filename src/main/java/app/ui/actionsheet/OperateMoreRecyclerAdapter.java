/*
 * RecyclerView counterpart of OperateMoreAdapter that uses the landscape item layout for every
 * row. Each bind sets a row's label, icon and red dot. It also attaches a new ItemClickListener
 * holding that row's item and the adapter's current ItemSelectListener, so a tap reports the item
 * the recycled row now shows.
 */
package app.ui.actionsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.report.click.ClickReporter;
import app.minicard.res.IdRes;
import app.ui.resources.LayoutIds;

import java.util.List;

public class OperateMoreRecyclerAdapter extends RecyclerView.Adapter<OperateMoreRecyclerAdapter.OperateItemViewHolder> {
    /**
     * Captured per row at bind time; set it before rows bind, or bound rows keep the old listener
     * until they bind again.
     */
    public ItemSelectListener listener;
    public List<OperateItem> items;

    public interface ItemSelectListener {
        void onItemSelected(OperateItem operateItem);
    }

    public OperateMoreRecyclerAdapter(Context context, List<OperateItem> items) {
        this.items = items;
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<OperateItem> list = this.items;
        // A null list counts as zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull OperateItemViewHolder holder, int position) {
        holder.bind(this.items.get(position), this.listener);
        // Reports the bind with the position as the id, matching getItemId.
        ClickReporter.getInstance().reportBind(holder, position, getItemId(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public OperateItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperateItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.operate_more_item_landscape_layout, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return position;
    }

    public static final class OperateItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public View redDot;

        public OperateItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(IdRes.operate_more_item_text);
            this.icon = (ImageView) itemView.findViewById(IdRes.operate_more_item_image);
            this.redDot = itemView.findViewById(IdRes.red_dot_view);
        }

        public void bind(OperateItem item, ItemSelectListener listener) {
            ItemClickListener l = new ItemClickListener(this, listener, item);
            // A new listener per bind replaces the one left from the row's previous item.
            this.itemView.setOnClickListener(l);
            this.label.setText(item.text);
            this.icon.setImageResource(item.iconRes);
            // 0 and 8 are the values of View.VISIBLE and View.GONE; both cases are set so a
            // recycled row does not keep an old dot.
            this.redDot.setVisibility(item.showRedDot ? 0 : 8);
        }
    }
}
