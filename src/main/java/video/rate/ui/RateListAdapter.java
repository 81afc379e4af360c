/*
 * Shows VideoRateOption rows in a RecyclerView, setting each row's text color and an optional
 * extra label from the option's fields. Each bound row gets a RateItemClickListener that sends the
 * option and its position back through the adapter's ItemClickListener. The list is held by
 * reference and only read here.
 */
package video.rate.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.live.api.log.Logger3;
import app.seat.api.model.VideoRateOption;
import app.ui.videorate.R;
import app.report.click.ClickReporter;

import java.util.ArrayList;

public class RateListAdapter extends RecyclerView.Adapter<RateListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so no rows are bound.
     */
    public ArrayList<VideoRateOption> items = null;
    public Logger3 logger;

    /**
     * Read at click time through getListener, so it may be set or replaced after rows are bound.
     */
    public ItemClickListener itemClickListener = null;

    public RateListAdapter(ArrayList<VideoRateOption> items, Logger3 logger) {
        this.items = items;
        this.logger = logger;
    }


    public interface ItemClickListener {
        void onItemSelected(VideoRateOption item, int position);
    }

    public void setListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static ItemClickListener getListener(RateListAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_rate_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // A null list never reaches here because getItemCount returns 0 for it, so the failure
            // expected here is an index past the list's current size, which is caught below.
            VideoRateOption item = items.get(position);
            holder.wording.setText(item.wording);
            // Selected rows take a positive index as the text color, else a fixed color;
            // unselected rows take a positive level2, else opaque black.
            if (item.selected) {
                if (item.index > 0) {
                    holder.wording.setTextColor(item.index);
                } else {
                    holder.wording.setTextColor(Color.parseColor("#FF07C160"));
                }
            } else {
                if (item.level2 > 0) {
                    holder.wording.setTextColor(item.level2);
                } else {
                    holder.wording.setTextColor(Color.parseColor("#FF000000"));
                }
            }
            // When flag is set, the extra label shows tag, or the built-in default text if tag is
            // empty; otherwise GONE removes the label from the layout.
            if (item.flag) {
                if (!TextUtils.isEmpty(item.tag)) {
                    holder.extraWording.setText(item.tag);
                } else {
                    holder.extraWording.setText("推荐");
                }
                holder.extraWording.setVisibility(View.VISIBLE);
            } else {
                holder.extraWording.setVisibility(View.GONE);
            }
            // A new listener is attached on every bind because a recycled holder may now show a
            // different option and position.
            holder.itemView.setOnClickListener(new RateItemClickListener(this, item, position));
        } catch (IndexOutOfBoundsException e) {
            if (null != logger) {
                logger.printStackTrace(e);
            }
        }

        // Runs even when binding failed, so ClickReporter is told about every bound position.
        ClickReporter.getInstance().onBindViewHolder(holder, position, getItemId(position));
    }

    /**
     * Looks up the two text views once per inflated row so binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView wording;
        public TextView extraWording;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.wording = itemView.findViewById(R.id.wording);
            this.extraWording = itemView.findViewById(R.id.extra_wording);
        }
    }
}
