/*
 * Shows the HistoryDataMgr's live list in a list view. getCount and getItem read the manager's
 * list directly, so notifyDataSetChanged after a manager change is all a redraw needs. getView
 * reuses a ViewHolder and binds the avatar, nickname, punishment time and a shared action label.
 * It stores the row's position on the action button. onClick reads that position back and forwards
 * the record to the ItemListener. Avatar and name taps only log an event.
 */
package e.n.e.pb.historyui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import app.live.api.report.EventBuilder;
import app.resources.ids.DrawableIds;
import app.live.room.res.ids.LayoutIds;
import app.resources.ids.ViewIds;
import e.n.e.pb.historydata.HistoryDataMgr;
import e.n.e.qb.model.UserRecord;
import app.report.click.ClickReporter;
import live.player.api.PlayerHost;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryAdapter extends BaseAdapter implements android.view.View.OnClickListener {

    /**
     * Built once for all rows: memory and disk cache, RGB_565 bitmaps, and the default head image
     * while loading, on a stub and when empty.
     */
    public static final DisplayOptions avatarOptions;

    static {
        DisplayOptions.Builder baseBuilder = new DisplayOptions.Builder();
        baseBuilder.setCacheInMemory(true);
        baseBuilder.setCacheOnDisk(true);
        baseBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        baseBuilder.setLoadingResId(DrawableIds.ilive_default_head_img);
        baseBuilder.setStubResId(DrawableIds.ilive_default_head_img);
        baseBuilder.setEmptyResId(DrawableIds.ilive_default_head_img);
        baseBuilder.setDisplayer(new FadeInDisplayer(200));
        avatarOptions = baseBuilder.build();
    }

    ItemListener listener;
    HistoryDataMgr dataMgr;
    PlayerHost room;
    String actionText;

    public HistoryAdapter(HistoryDataMgr dataMgr, PlayerHost room) {
        this.dataMgr = dataMgr;
        this.room = room;
    }

    public void setItemListener(ItemListener l) {
        this.listener = l;
    }

    @Override
    public int getCount() {
        // Reports 0 when there is no manager, so an unwired adapter shows an empty list.
        return dataMgr != null && dataMgr.getHistoryList() != null ? dataMgr.getHistoryList().size() : 0;
    }

    @Override
    public UserRecord getItem(int position) {
        return dataMgr != null && dataMgr.getHistoryList() != null ? dataMgr.getHistoryList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when a row above is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_history_list_item, parent, false);

            holder = new ViewHolder(
                    (CircleImageView) convertView.findViewById(ViewIds.avatar),
                    (TextView) convertView.findViewById(ViewIds.titleTv),
                    (TextView) convertView.findViewById(ViewIds.descTv),
                    (TextView) convertView.findViewById(ViewIds.btn_action_text));

            // Click listeners are attached only on inflation, because onClick finds the row
            // through the view tag and not through a captured position.
            holder.actionView.setOnClickListener(this);
            holder.avatarView.setOnClickListener(this);
            holder.titleView.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserRecord item = dataMgr.getHistoryList().get(position);

        String avatarUrl = room.resolveUrl(item.headUrl, item.remark, 80);
        if (!avatarUrl.equals(holder.avatarUrl)) {
            holder.avatarUrl = avatarUrl;
        }
        // lastSeen is taken as seconds; the long multiply avoids int overflow, e.g. 90 becomes
        // 90000 ms.
        String desc = "处罚至" + new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(item.lastSeen * 1000L));

        room.getImageLoader().displayImageWithOptions(holder.avatarUrl, holder.avatarView, avatarOptions);
        holder.titleView.setText(item.nickName);
        holder.timeView.setText(desc);
        holder.actionView.setText(actionText);
        // Rewritten on every bind, since a recycled row may now stand at another position.
        holder.actionView.setTag(position);
        ClickReporter.getInstance().onListItemView(position, convertView, parent, getItemId(position));
        return convertView;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (v.getId() == ViewIds.avatar || v.getId() == ViewIds.titleTv) {
            reportClick();
        } else if (v.getId() == ViewIds.btn_action_text) {
            // The instanceof check skips a button that has no position tag.
            Object tagObj = v.getTag();
            if (tagObj instanceof Integer) {
                Integer pos = (Integer) tagObj;
                UserRecord item = getItem(pos);
                if (listener != null) {
                    listener.onAction(item);
                }
            }
        }
    }

    /**
     * Removal goes through the manager, whose listener then triggers notifyDataSetChanged.
     */
    public void removeItem(UserRecord item) {
        if (item == null) {
            return;
        }
        dataMgr.removeItem(item);
    }

    public void setActionText(String text) {
        this.actionText = text;
    }

    public interface ItemListener {
        void onAction(UserRecord item);
    }

    static class ViewHolder {
        CircleImageView avatarView;
        TextView titleView;
        TextView timeView;
        TextView actionView;

        /**
         * The URL last bound to this row.
         */
        String avatarUrl;

        public ViewHolder(CircleImageView avatarView, TextView titleView, TextView timeView, TextView actionView) {
            this.avatarView = avatarView;
            this.titleView = titleView;
            this.timeView = timeView;
            this.actionView = actionView;
        }
    }

    private void reportClick() {
        EventBuilder eventBuilder = room.getPlayerCore().newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("manager_history_list");
        eventBuilder.setMessage("管理历史列表");
        eventBuilder.setKey("click");
        eventBuilder.setValue("管理历史列表点击一次");
        // This adapter sends 2 for this key; the two fragments send 1 and 0.
        eventBuilder.addKeyValue("zt_str1", 2);
        eventBuilder.send();
    }
}
