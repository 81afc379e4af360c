/*
 * Backs a list or grid view with stat items. setItems fills the adapter's own list, getCount and
 * getItem read it, and getView binds each item's value and name into a row view, reusing recycled
 * rows through a holder kept in the view's tag. isDividerVisible hides the divider at every third
 * position and at the last one.
 */
package dorroro.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dorroro.model.OverStatItem;
import app.report.click.ClickReporter;

import java.util.ArrayList;

public class OverItemAdapter extends BaseAdapter {

    /**
     * Owned by the adapter; setItems copies into it instead of keeping the caller's list.
     */
    public ArrayList<OverStatItem> items = new ArrayList<>();


    public OverItemAdapter() {

    }

    /**
     * Clears first, then copies, so a null list throws from addAll after the old items are already
     * gone.
     */
    public void setItems(ArrayList<OverStatItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OverStatItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder viewHolder;
        // Only a fresh row is inflated and searched with findViewById; a recycled row brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.anchor_liveover_item,parent,false);
            viewHolder = new ItemViewHolder();

            viewHolder.numView = (TextView) convertView.findViewById(ViewIds.live_over_item_num);
            viewHolder.hintView = (TextView) convertView.findViewById(ViewIds.live_over_item_hint);
            viewHolder.lineView = convertView.findViewById(ViewIds.live_over_item_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        viewHolder.numView.setText(items.get(position).value);
        viewHolder.hintView.setText(items.get(position).name);



        // Set on every bind, because a recycled row still carries the visibility from its previous
        // position.
        viewHolder.lineView.setVisibility(isDividerVisible(position) ? View.VISIBLE : View.GONE);
        ClickReporter.getInstance().onListGetView(position, convertView, parent, getItemId(position));
        return convertView;

    }


    /**
     * Example with 7 items: positions 2 and 5 end a row of three and 6 is last, so only 0, 1, 3
     * and 4 show a divider.
     */
    public boolean isDividerVisible(int position) {
        // 每行末尾分割线消失
        if (position % 3 == 2) {
            return false;
        }
        // 最后一项分割线消失
        if (position == items.size() - 1) {
            return false;
        }

        return true;

    }


    public static class ItemViewHolder {
        public TextView numView;
        public TextView hintView;
        public View lineView;
    }

}
