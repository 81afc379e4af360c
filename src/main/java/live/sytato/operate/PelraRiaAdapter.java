/*
 * Supplies one view per operation entry to a list or grid, showing each entry's title and icon and
 * reporting each bind to ClickReporter. Cell size depends on the mode: grid cells have a fixed
 * width and split the height across rows, while row mode splits the full screen width evenly among
 * entries.
 */
package live.sytato.operate;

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

import java.util.ArrayList;

/**
 * DESC：用来填充连麦操作item
 */
public class PelraRiaAdapter extends BaseAdapter {

    /**
     * A null list yields a count of 0 and null items.
     */
    private ArrayList<PelraRiaItem> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Chooses the sizing rule applied when a view is first inflated.
     */
    private boolean gridMode;

    public PelraRiaAdapter(Context context, ArrayList<PelraRiaItem> items, boolean gridMode) {
        this.context = context;
        this.items = items;
        this.gridMode = gridMode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (items != null) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which is also what ClickReporter receives.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Size is set only on first inflation; recycled views keep the size computed then, from
        // the item count at that moment.
        if (convertView == null) {
            convertView = inflater.inflate(LayoutResources.layout_link_mic_operate_choose_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = convertView.findViewById(IdResources.link_mic_item_title);
            viewHolder.icon = convertView.findViewById(IdResources.link_mic_item_icon);

            // Grid cells are 72dp wide; with 5 items there are (5+1)/2 = 3 rows, each a third of
            // the screen height minus 112dp.
            if (gridMode) {
                int width = DisplayUtils.dpToPx(context, 72);
                // Rows are taken as half the item count, rounded up. With 4 items, each cell is
                // (screen height - 112dp) divided by 2.
                int height = (DisplayUtils.getScreenHeight(context) - DisplayUtils.dpToPx(context, 112)) / ((items.size() + 1) / 2);
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, height);
                convertView.setLayoutParams(lp);
            } else {
                // Row mode splits the screen width evenly: 1080px with 3 items gives 360px per
                // cell, each 172dp tall.
                int width = DisplayUtils.getScreenWidth(context);
                int height = DisplayUtils.dpToPx(context, 172);
                width = width / items.size();
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, height);
                convertView.setLayoutParams(lp);
            }

            // The holder is stored in the tag so recycled views skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PelraRiaItem item = items.get(position);
        viewHolder.title.setText(item.getTitle());
        viewHolder.icon.setImageResource(item.getIconRes());
        ClickReporter.getInstance().reportGetView(position, convertView, parent, getItemId(position));
        return convertView;
    }

    private final class ViewHolder {
        public ImageView icon;
        public TextView title;
    }
}
