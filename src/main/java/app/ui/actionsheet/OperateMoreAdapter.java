/*
 * Feeds OperateMoreDialog's GridView with OperateItem cells, each showing the item's label, icon
 * and red dot. A cell's size is set once, when it is first inflated, from the landscape flag and
 * the screen size. Recycled cells reuse the holder stored as the view's tag. So landscape must be
 * set before the grid first asks for views, and later changes do not resize cells already made.
 */
package app.ui.actionsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.DisplayUtils;
import app.report.click.ClickReporter;
import app.minicard.res.IdRes;
import app.ui.resources.LayoutIds;

import java.util.List;

public class OperateMoreAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public boolean landscape;
    public List<OperateItem> items;

    /**
     * Caches a cell's three child views so that a recycled cell needs no findViewById.
     */
    private final class ListItemViewHolder {
        public ImageView icon;
        public TextView label;
        public View redDot;

        public ListItemViewHolder() {
        }
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public OperateMoreAdapter(Context context, List<OperateItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        List<OperateItem> list = this.items;
        // A null list counts as empty, so the grid asks for no views.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        List<OperateItem> list = this.items;
        if (list != null) {
            return list.get(position);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemViewHolder holder;
        View layout;
        if (convertView == null) {
            layout = this.inflater.inflate(LayoutIds.operate_more_item_layout, parent, false);
            holder = new ListItemViewHolder();
            holder.label = (TextView) layout.findViewById(IdRes.operate_more_item_text);
            holder.icon = (ImageView) layout.findViewById(IdRes.operate_more_item_image);
            holder.redDot = layout.findViewById(IdRes.red_dot_view);
            if (this.landscape) {
                // fixed-width cells, the screen height shared by the rows of two items
                int minHeight = DisplayUtils.dp2px(this.context, 72.0f);
                // The screen height minus 112 goes through dp2px and is split among rows of two:
                // six items give three rows of a third each. One item gives 1 / 2 = 0, which max
                // raises to 1 so the division never divides by zero.
                int rowHeight = DisplayUtils.dp2px(this.context, DisplayUtils.getScreenHeight(this.context) - 112) / Math.max(1, this.items.size() / 2);
                layout.setLayoutParams(new AbsListView.LayoutParams(minHeight, rowHeight));
            } else {
                // six cells across the screen width
                int rowWidth = DisplayUtils.getScreenWidth(this.context);
                int rowHeight = DisplayUtils.dp2px(this.context, 84.0f);
                // Example: a 1080 px wide screen gives 180 px cells, six to a row, each 84 dp
                // tall.
                int minHeight = rowWidth / 6;
                layout.setLayoutParams(new AbsListView.LayoutParams(minHeight, rowHeight));
            }
            layout.setTag(holder);
        } else {
            layout = convertView;
            holder = (ListItemViewHolder) layout.getTag();
        }
        // Binding runs for new and recycled cells alike, so every shown field is reset from the
        // item.
        OperateItem item = this.items.get(position);
        holder.label.setText(item.text);
        holder.icon.setImageResource(item.iconRes);
        if (item.showRedDot) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            // Both GONE and VISIBLE are set, so a recycled cell does not keep a previous item's
            // dot.
            holder.redDot.setVisibility(View.GONE);
        }
        ClickReporter.getInstance().reportGetView(position, layout, parent, getItemId(position));
        return layout;
    }
}
