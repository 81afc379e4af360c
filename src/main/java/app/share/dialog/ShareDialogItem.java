/*
 * Recycler row for one ShareDialogModel. The holder finds an icon and a text view and fixes the
 * row width at 60dp. bindView fills the views from the model's ids, sets margins and attaches the
 * adapter's click listener. When the row is reported as seen, onImpression sends an event through
 * the item's event listener, with the model's mItemType as the tag.
 */
package app.share.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.share.impl.ShareDialogModel;

import java.util.HashMap;
import java.util.List;

import impression.listener.ImpressionListener;
import recycler.simple.adapter.SimpleItem;
import app.report2.ReportIds;
import e.n.E.a.e.view.DimensionUtils;
import e.n.E.a.e.view.ScreenUtils;
import app.core.AppContext;

public class ShareDialogItem extends SimpleItem<ShareDialogModel> implements ImpressionListener {
    /**
     * 16dp converted to pixels once per item in the constructor. It is the leading margin of every
     * row and also the trailing margin of the last row.
     */
    public int padding;

    @Override
    public void bindAction(HashMap<Integer, Object> actions) {}

    public ShareDialogItem(ShareDialogModel model) {
        super(model);
        this.padding = DimensionUtils.dpToPx(16.0f);
    }

    @Override
    public int getViewType() {
        return ReportIds.SHARE_DIALOG_ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_plugin_dialog;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view) {
        return new ShareItemViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List list) {
        ShareItemViewHolder h = (ShareItemViewHolder) holder;
        if (this.mModel != null) {
            // Ids of zero or below count as unset and are skipped, so a recycled holder keeps the
            // icon or text of the row it showed before.
            if (this.mModel.mIconId > 0) {
                h.icon.setBackgroundResource(this.mModel.mIconId);
            }
            if (this.mModel.mTextId > 0) {
                h.text.setText(this.mModel.mTextId);
            }
            // Every row gets the padding as its leading margin, and only the last row also gets it
            // as its trailing margin. With padding P the strip therefore has P at both ends and P
            // between neighbours.
            if (isLast()) {
                ScreenUtils.setMargins(holder.itemView, this.padding, 0, this.padding, 0);
            } else {
                ScreenUtils.setMargins(holder.itemView, this.padding, 0, 0, 0);
            }
            // Only set when mModel is non-null. With a null model the holder keeps its previous
            // click listener and content.
            holder.itemView.setOnClickListener(getOnItemClickListener());
        }
    }

    @Override
    public Object getImpression() {
        return null;
    }

    @Override
    public void onImpression() {
        // Requires a non-null mModel, because it is read without the check bindView makes. A new
        // View on the application context is built for each impression and passed as the event's
        // view.
        getOnEventListener().onEvent(new View(AppContext.getContext()), this.mModel.mItemType);
    }

    @Override
    public void onReImpression() {

    }

    public static class ShareItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView text;

        public ShareItemViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.text = (TextView) view.findViewById(R.id.text);
            // Width is set to 60dp once, when the holder is created, so bindView only changes
            // margins and never the size.
            ScreenUtils.setLayoutSize(view, DimensionUtils.dpToPx(60.0f), -100);
        }
    }
}
