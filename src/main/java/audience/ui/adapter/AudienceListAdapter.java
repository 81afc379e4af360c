/*
 * Binds a row per AudienceInfo with avatar, nickname, rank badge and an optional attribute button.
 * Each bind creates click listeners that hold the adapter and row position. Those listeners reach
 * the shared AudienceClickListener and ReportService through the static accessors at the end.
 */
package audience.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.image2.ImageLoader;
import app.live.api.report.ReportService;
import app.report.click.ClickReporter;
import room.audience.ui.AudienceInfo;
import room.audience.ui.TextHolder;
import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;

/**
 * 观众列表Adapter
 *
 */
public class AudienceListAdapter extends BaseAudienceAdapter<AudienceViewHolder>{
    /**
     * Used by AudienceItemClickListener, through reporterOf, to build its click event.
     */
    public final ReportService reporter;
    public AudienceClickListener clickListener;
    /**
     * Must be assigned before any row binds, because onBindViewHolder reads config.text with no
     * null check.
     */
    public TextHolder config;

    public AudienceListAdapter(ImageLoader imageLoader, ReportService reporter) {
        super(imageLoader);
        this.reporter = reporter;
    }

    public int totalCount = 0;
    public boolean hasMore = false;

    /**
     * Empties the list and notifies the view first, then sets totalCount back to 0 and hasMore
     * back to false.
     */
    public void reset() {
        items.clear();
        notifyDataSetChanged();
        hasMore = false;
        totalCount = 0;
    }

    @NonNull
    @Override
    public AudienceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_audience_list_pan, viewGroup, false);
        return new AudienceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AudienceViewHolder holder, int position) {
        AudienceInfo info = items.get(position);
        // info.title is loaded as the avatar image and info.avatarUrl is set as the nickname text.
        imageLoader.displayImageWithOptions(info.title, holder.headerView, displayOptions);
        holder.nickView.setText(info.avatarUrl);
        // The gold border and badge need both the muted flag and a position of 0 to 2. Otherwise
        // the else branch clears both, which matters when a recycled holder had a badge before.
        if (info.muted && position < 3) {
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

        // One listener instance serves both the avatar and the nickname.
        AudienceItemClickListener listener = new AudienceItemClickListener(this, position);
        holder.headerView.setOnClickListener(listener);
        holder.nickView.setOnClickListener(listener);
        // TextUtils.isEmpty treats both null and "" as empty, and hides the button. Otherwise the
        // button's selected and enabled states follow info.visible.
        if (TextUtils.isEmpty(config.text)) {
            holder.attrView.setVisibility(View.GONE);
        } else {
            holder.attrView.setText(config.text);
            holder.attrView.setSelected(info.visible);
            holder.attrView.setEnabled(info.visible);
            holder.attrView.setOnClickListener(new AudienceAttrClickListener(this, position));
        }

        ClickReporter.getInstance().reportBind(holder, position, getItemId(position));
    }

    public void setClickListener(AudienceClickListener listener) {
        clickListener = listener;
    }

    public static AudienceClickListener clickListenerOf(AudienceListAdapter owner) {
        return owner.clickListener;
    }

    public static ReportService reporterOf(AudienceListAdapter owner) {
        return owner.reporter;
    }
}
