/*
 * Backs a list of applications: rows are bound from PendantInfo items, and each row's agree and
 * refuse buttons carry their row position as a view tag, so one shared click handler can look up
 * the item and pass it to the ApplyActionListener. Items are appended page by page with addItems
 * and removed singly by position or viewId. Every change calls notifyDataSetChanged, so rows and
 * their position tags are rebound.
 */
package chatroom.anchor.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image2.ImageLoader;
import app.report.click.ClickReporter;
import app.pendant.api.PendantInfo;

import java.util.ArrayList;
import java.util.List;

public class ApplyListAdapter extends BaseAdapter implements View.OnClickListener {

    public ImageLoader imageLoader;

    public ApplyActionListener listener;

    /**
     * Backing store in display order; a list index is both the row position and the row id.
     */
    public List<PendantInfo> items = new ArrayList<>();

    /**
     * A null page is ignored with no refresh, while an empty page still triggers
     * notifyDataSetChanged.
     */
    public void addItems(List<PendantInfo> list) {
        if (list == null) {
            return;
        }
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unknown ids are ignored, so a second success callback for a row that is already removed
     * changes nothing.
     */
    public void removeItemById(long viewId) {
        int findPosition = findPosition(viewId);
        if (findPosition >= 0) {
            removeItem(findPosition);
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever an earlier row is removed.
        return position;
    }

    @Override
    public PendantInfo getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycles row views: a row is inflated only when none is passed in, and its holder is
        // stored in the view tag for later reuse.
        ApplyViewHolder instance;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_apply_list, viewGroup, false);
            instance = new ApplyViewHolder(view);
            view.setTag(instance);
        } else {
            instance = (ApplyViewHolder)view.getTag();
        }
        PendantInfo apply = getItem(position);
        ImageLoader loader = this.imageLoader;
        if (loader != null) {
            loader.displayImage(apply.type, ApplyViewHolder.getAvatar(instance));
        }
        ApplyViewHolder.getNickName(instance).setText(apply.version);
        // The position tag is rewritten on every bind, so after a removal and rebind each button
        // points at its current row.
        ApplyViewHolder.getAgreeBtn(instance).setTag(Integer.valueOf(position));
        ApplyViewHolder.getAgreeBtn(instance).setOnClickListener(this);
        ApplyViewHolder.getRefuseBtn(instance).setTag(Integer.valueOf(position));
        ApplyViewHolder.getRefuseBtn(instance).setOnClickListener(this);
        ClickReporter.getInstance().reportItemView(position, view, viewGroup, getItemId(position));
        return view;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        // The two buttons are told apart by resource id; clicks from any other view are only
        // reported.
        if (view.getId() == ResourceIds.tv_agree) {
            Integer position = (Integer) view.getTag();
            ApplyActionListener applyActionListener = this.listener;
            if (applyActionListener != null) {
                applyActionListener.onAgree(getItem(position.intValue()));
            }
        } else if (view.getId() == ResourceIds.tv_refuse) {
            Integer position = (Integer) view.getTag();
            ApplyActionListener applyActionListener = this.listener;
            if (applyActionListener != null) {
                applyActionListener.onRefuse(getItem(position.intValue()));
            }
        }
    }

    public void removeItem(int position) {
        this.items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first match, or -1 when there is none. Example: viewIds [7, 9,
     * 7] with viewId 7 give 0, so removeItemById removes only the first of the duplicates; viewId
     * 5 gives -1.
     */
    public final int findPosition(long viewId) {
        for (int i = 0; i < this.items.size(); i++) {
            if (viewId == this.items.get(i).viewId) {
                return i;
            }
        }
        return -1;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setListener(ApplyActionListener applyActionListener) {
        this.listener = applyActionListener;
    }

    private class ApplyViewHolder{

        public ImageView avatar;
        public TextView nickName;
        public TextView agreeBtn;
        public TextView refuseBtn;

        public ApplyViewHolder(View itemView) {
            this.avatar = (ImageView) itemView.findViewById(ResourceIds.iv_avatar);
            this.nickName = (TextView) itemView.findViewById(ResourceIds.tv_nickname);
            this.agreeBtn = (TextView) itemView.findViewById(ResourceIds.tv_agree);
            this.refuseBtn = (TextView) itemView.findViewById(ResourceIds.tv_refuse);
        }

        public static ImageView getAvatar(ApplyViewHolder holder) {
            return holder.avatar;
        }

        public static TextView getNickName(ApplyViewHolder holder) {
            return holder.nickName;
        }

        public static TextView getAgreeBtn(ApplyViewHolder holder) {
            return holder.agreeBtn;
        }

        public static TextView getRefuseBtn(ApplyViewHolder holder) {
            return holder.refuseBtn;
        }


    }

    public interface ApplyActionListener {
        void onAgree(PendantInfo apply);

        void onRefuse(PendantInfo apply);
    }
}
