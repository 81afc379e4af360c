/*
 * Binds at most three ranked avatars for AudienceTopView. Each click is routed through that view's
 * AudienceClickListener instead of one stored in the adapter.
 */
package audience.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.image2.ImageLoader;
import app.report.click.ClickReporter;
import room.audience.ui.AudienceInfo;
import app.room.audience.pan.AudienceTopView;

/**
 * 观众Adapter-前3名
 *
 */
public class TopAudienceAdapter extends BaseAudienceAdapter<TopAudienceViewHolder> {

    public final AudienceTopView audienceView;

    public TopAudienceAdapter(AudienceTopView audienceView, ImageLoader imageLoader) {
        super(imageLoader);
        this.audienceView = audienceView;
    }

    @Override
    public int getItemCount() {
        // The cap means 5 items show as 3 and 2 items show as 2, so onBindViewHolder only sees
        // positions 0 to 2.
        return Math.min(super.getItemCount(), 3);
    }

    @NonNull
    @Override
    public TopAudienceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_audience, viewGroup, false);
        return new TopAudienceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TopAudienceViewHolder holder, int position) {
        AudienceInfo info = items.get(position);
        imageLoader.displayImageWithOptions(info.title, holder.headerView, displayOptions);

        // No position check is needed here as in the list adapter, because the count is already
        // capped at three.
        if (info.muted) {
            holder.headerView.setBorderColor(0xFFFFD700);
            Integer rankFlag = topRankIcons.get(position);
            if (rankFlag != null) {
                holder.rankFlag.setVisibility(View.VISIBLE);
                holder.rankFlag.setBackgroundResource(rankFlag);
            }
        } else {
            holder.headerView.setBorderColor(0);
            holder.rankFlag.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new TopAudienceClickListener(this, position));
        ClickReporter.getInstance().reportBind(holder, position, getItemId(position));
    }
}
