/*
 * Looks up the avatar, rank badge, admin badge, nickname and attribute views of one audience-list
 * row once, when the holder is created. It also gives the avatar a 1 dp border whose colour the
 * adapter sets on each bind.
 */
package audience.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.DisplayUtils;
import app.drawable.ids.ResourceIds;

/**
 * 用户列表样式
 *
 */
public class AudienceViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView headerView;
    public View rankFlag;
    public View admFlag;
    public TextView nickView;
    public TextView attrView;

    public AudienceViewHolder(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(ResourceIds.header);
        // The border width is set once here. Only the colour changes per bind: gold or 0.
        headerView.setBorderWidth(DisplayUtils.dpToPx(itemView.getContext(), 1));
        rankFlag = itemView.findViewById(ResourceIds.rank_flag);
        admFlag = itemView.findViewById(ResourceIds.adm_flag);
        nickView = itemView.findViewById(ResourceIds.audience_nick);
        attrView = itemView.findViewById(ResourceIds.audience_attr);
    }
}
