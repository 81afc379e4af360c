/*
 * List item that renders one permission row. It supplies the permission layout and the
 * PERMISSION_ITEM view type, then binds the name and description of the model's origin data into
 * two text views. Taps anywhere on the row go to the adapter's item click listener, such as
 * PermissionClickListener.
 */
package personalcenter.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.personalcenter.simpledata.PermissionItemModel;

import app.privacy.links.ResourceIds;
import app.report2.ReportIds;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

/**
 * 权限item
 */
public class PermissionItemAdapter extends SimpleItem<PermissionItemModel> {

    public PermissionItemAdapter(PermissionItemModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return com.tencent.videolivekaibo.R.layout.layout_permission_item;
    }

    @Override
    public int getViewType() {
        return ReportIds.PERMISSION_ITEM;
    }

    @Override
    public PermissionViewHolder createHolder(View itemView) {
        return new PermissionViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        PermissionViewHolder permissionViewHolder = (PermissionViewHolder) holder;
        permissionViewHolder.nameView.setText(mModel.mOriginData.name);
        permissionViewHolder.descView.setText(mModel.mOriginData.description);
        // The listener is set again on every bind because a recycled holder may still carry the
        // listener from an earlier row.
        permissionViewHolder.itemView.setOnClickListener(getOnItemClickListener());
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionDicts) {

    }

    @Override
    public Object getImpression() {
        return null;
    }

    /**
     * Finds the two text views once, at creation, so bindView does not repeat findViewById
     * lookups.
     */
    private static class PermissionViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public TextView nameView;

        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(ResourceIds.permission_item_name_tv);
            descView = itemView.findViewById(ResourceIds.permission_item_desc_tv);
        }
    }
}
