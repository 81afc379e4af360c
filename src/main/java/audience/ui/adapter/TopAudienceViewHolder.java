/*
 * Looks up the avatar, rank badge and admin badge of one top-three item once, when the holder is
 * created. It gives the avatar a 1 dp border that TopAudienceAdapter colours gold or clears on
 * each bind.
 */
package audience.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.DisplayUtils;
import app.drawable.ids.ResourceIds;

/**
 * 用户列表样式
 *
 */
public class TopAudienceViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView headerView;
    public View rankFlag;
    public View admFlag;

    public TopAudienceViewHolder(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(ResourceIds.header);
        rankFlag = itemView.findViewById(ResourceIds.rank_flag);
        admFlag = itemView.findViewById(ResourceIds.adm_flag);
        headerView.setBorderWidth(DisplayUtils.dpToPx(itemView.getContext(), 1));
    }

}
