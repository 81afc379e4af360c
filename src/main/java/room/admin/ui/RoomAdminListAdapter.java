/*
 * Backs the admin list view. It holds the current admins, binds each one to a row with an avatar,
 * a nickname and cancel text, and starts a removal when the cancel text is tapped. Data enters
 * through setAdmins or clear, and both must run on the main thread. Removal results come back
 * through RemoveAdminCallback, which reads the list, listener and released flag through the static
 * accessors and changes the list in place. The owning dialog calls release when it is dismissed,
 * so late removal results are ignored.
 */
package room.admin.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;
import app.accompany.api.AccompanyHost;
import app.accompany.api.model.SimpleUserInfo;
import app.resources.DrawableIds;
import app.live.ui.resources.ids.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class RoomAdminListAdapter extends BaseAdapter implements View.OnClickListener {
    static final String TAG = "RoomAdminListAdapter";
    /**
     * Shared by every adapter instance and built once in the static block below.
     */
    public static final DisplayOptions DISPLAY_OPTIONS;

    /**
     * Set only by release; RemoveAdminCallback checks it before touching the list or the UI.
     */
    public boolean released = false;
    public Context context;
    /**
     * Owned by the adapter: setAdmins copies into this list rather than keeping the caller's list,
     * and removal callbacks remove from it directly.
     */
    public ArrayList<SimpleUserInfo> admins = new ArrayList<>(20);
    public AdminCountListener listener;
    public AccompanyHost host;
    public long roomId;

    public interface AdminCountListener {
        /**
         * size is the number of rows now shown; count is passed through unchanged, either from the
         * fetch result or from the removal callback.
         */
        void onCountChanged(int size, long count);
    }

    static {
        // Enables memory and disk caching and RGB_565 bitmaps, and uses the default head image for
        // the loading, stub and empty states.
        final DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(true);
        builder.setBitmapConfig(Bitmap.Config.RGB_565);
        builder.setLoadingResId(DrawableIds.ilive_default_head_img);
        builder.setStubResId(DrawableIds.ilive_default_head_img);
        builder.setEmptyResId(DrawableIds.ilive_default_head_img);
        builder.setDisplayer(new FadeInDisplayer(200));
        DISPLAY_OPTIONS = builder.build();
    }

    public RoomAdminListAdapter(Context context, AccompanyHost host, AdminCountListener countListener) {
        this.context = context;
        this.host = host;
        this.listener = countListener;
    }

    public static boolean isReleased(RoomAdminListAdapter adapter) {
        return adapter.released;
    }

    public static ArrayList<SimpleUserInfo> getAdmins(RoomAdminListAdapter adapter) {
        return adapter.admins;
    }

    public static AdminCountListener getListener(RoomAdminListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getCount() {
        return admins.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing, and removeAdmin treats null as
        // nothing to remove.
        if (position >= 0 && position < admins.size()) {
            return admins.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        AdminViewHolder holder;

        // Holder reuse: a fresh row is inflated and given this adapter as its click listener once,
        // while a recycled row gets its holder back from the view tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(LayoutIds.layout_room_admin_list_item, parent, false);
            holder = new AdminViewHolder((CircleImageView) convertView.findViewById(ViewIds.avatar),
                    (TextView) convertView.findViewById(ViewIds.sup),
                    (TextView) convertView.findViewById(ViewIds.btn_action_text));
            holder.actionText.setOnClickListener(this);
            holder.avatarView.setOnClickListener(this);
            holder.supText.setOnClickListener(this);
            convertView.setTag(holder);

        } else {
            holder = (AdminViewHolder) convertView.getTag();
        }
        //头像
        SimpleUserInfo admin = admins.get(position);
        // host.buildKey derives the avatar address from the logo URL and the head key. descText
        // keeps that address on the holder, but the image is requested again on every bind.
        String url = host.buildKey(admin.logoUrl, admin.headKey, 80);
        if (!url.equals(holder.descText)) {
            holder.descText = url;
        }
        host.getImageLoader().displayImageWithOptions(holder.descText, holder.avatarView, DISPLAY_OPTIONS);
        // 昵称
        holder.supText.setText(admin.nick);
        // 操作文字
        holder.actionText.setText(StringRes2.cancel_room_admin);
        // The position is tagged again on each bind because recycled rows move between positions;
        // onClick reads the tag back to find which admin to remove.
        holder.actionText.setTag(position);

        ClickReporter.instance().trackGetView(position, convertView, parent, getItemId(position));

        return convertView;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().trackClick(v);
        if (v.getId() == ViewIds.btn_action) {
            host.getLogger().d(TAG, "remove_room_admin clicked");
        }

        // 点击取消管理员按钮时上报 0，其余上报 1
        int attention = 1;
        // Only the cancel text carries a position tag. Tapping it removes that row's admin and
        // reports 0, while taps on the avatar or nickname keep the value 1. A report is sent for
        // every click.
        if (v.getId() != ViewIds.avatar && v.getId() != ViewIds.sup
                && v.getId() == ViewIds.btn_action_text) {
            Object ob = v.getTag();
            if (ob instanceof Integer) {
                removeAdmin((SimpleUserInfo) getItem((Integer) ob));
            }
            attention = 0;
        }

        reportClick(attention);
    }

    public void clear() {
        // Off the main thread the call is logged with a stack trace and ignored, leaving the list
        // unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            host.getLogger().e(TAG, "must call on ui thread", new Throwable());
            return;
        }
        admins.clear();
        notifyDataSetChanged();
    }

    public void release() {
        released = true;
    }

    public void setAdmins(List<SimpleUserInfo> admins) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            host.getLogger().e(TAG, "must call on ui thread", new Throwable());
            return;
        }
        // A null list just empties the adapter; for example, setAdmins(null) leaves getCount() at
        // 0.
        this.admins.clear();
        if (admins != null) {
            this.admins.addAll(admins);
        }
        notifyDataSetChanged();
    }

    public static class AdminViewHolder {
        public CircleImageView avatarView;
        public TextView supText;
        public TextView actionText;
        public String descText;

        public AdminViewHolder(CircleImageView avatarView, TextView supText, TextView actionText) {
            this.avatarView = avatarView;
            this.supText = supText;
            this.actionText = actionText;
        }
    }

    /**
     * Sends one click event with fixed tag, category and name fields; atten goes into zt_str1 as
     * the 0 or 1 chosen in onClick.
     */
    public final void reportClick(int atten) {
        EventBuilder builder = host.getDataCenter().newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("manager_list");
        builder.setMessage("管理员名单");
        builder.setKey("click");
        builder.setValue("管理员名单按钮点击一次");
        builder.addKeyValue("zt_str1", atten);
        builder.send();
    }

    /**
     * Passes the admin's uid and a RemoveAdminCallback to host.subscribeProgress. The outcome
     * arrives later on that callback, which removes the row whose uid matches.
     */
    public void removeAdmin(final SimpleUserInfo admin) {
        host.getLogger().i(TAG, "removeRoomAdmin ---- room id is " + roomId);
        if (admin == null) {
            host.getLogger().e(TAG, "removeRoomAdmin ---- CachedData is null, just return");
            return;
        }

        host.subscribeProgress(admin.uid, new RemoveAdminCallback(RoomAdminListAdapter.this, admin));
    }
}
