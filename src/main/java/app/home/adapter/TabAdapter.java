/*
 * Renders one bottom tab from a HomeTabModel. Each bind sizes the item to an equal share of the
 * screen's short side, sets the label, swaps icon and label color between selected and normal
 * resources, toggles the red dot and installs a TabClickListener. That listener reads the model
 * back through the three getters, sends its report and then forwards the click to the base item
 * click listener. Tab switching itself is therefore driven by whoever supplies that listener.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.data.model.HomeTabModel;
import com.tencent.videolivekaibo.R;

import app.report2.ReportIds;
import e.n.E.a.e.view.ScreenUtils;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class TabAdapter extends SimpleItem<HomeTabModel>  {

    public TabAdapter(HomeTabModel model) {
        super(model);
    }

    // The following getters all return this item's model for the click listener.
    public HomeTabModel getHomeTabModel() {
        return mModel;
    }

    public HomeTabModel getLiveTabModel() {
        return mModel;
    }

    public HomeTabModel getPersonalTabModel() {
        return mModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.e8;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view) {
        return new TabViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        if(holder == null){
            return;
        }
        TabViewHolder viewHolder = (TabViewHolder) holder;
        Context ctx = viewHolder.itemView.getContext();
        int screenWidth = ScreenUtils.getScreenShortSide();
        // Width is the screen short side divided by tabCount with integer division, e.g. 1080 / 3
        // = 360 px per tab, and 1080 / 7 = 154 drops the 2 leftover pixels; a tabCount of 0 throws
        // ArithmeticException.
        ScreenUtils.setLayoutSize(holder.itemView, screenWidth / mModel.tabCount, -100);
        viewHolder.label.setText(mModel.text);
        // Each branch sets both the icon and the label color, so a recycled holder that showed the
        // other state is fully switched over.
        if (mModel.isSelected) {
            viewHolder.icon.setImageDrawable(ctx.getResources().getDrawable(mModel.selectedImageId));
            viewHolder.label.setTextColor(ctx.getResources().getColor(R.color.b_));
        } else {
            viewHolder.icon.setImageDrawable(ctx.getResources().getDrawable(mModel.normalImageId));
            viewHolder.label.setTextColor(ctx.getResources().getColor(R.color.b9));
        }
        // Visibility is set on both branches, so a reused holder whose previous tab showed the dot
        // hides it again.
        if (mModel.hasRedDot) {
            ScreenUtils.setVisibilityIfNeeded(viewHolder.redDot, View.VISIBLE);
        } else {
            ScreenUtils.setVisibilityIfNeeded(viewHolder.redDot, View.GONE);
        }
        // A new listener is made on each bind and holds this adapter, so a click reads the model
        // bound now rather than the model of the row this holder showed before.
        viewHolder.itemView.setOnClickListener(new TabClickListener(this));
    }



    @Override
    public int getViewType() {
        return ReportIds.TAB_ITEM;
    }

    @Override
    public Object getImpression() {
        return null;
    }

    @Override
    public void bindAction(HashMap<Integer, Object> outList) {

    }



    /**
     * The three views are found once per holder; the casts fail with ClassCastException if the
     * layout's views at these ids are of other types.
     */
    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;
        public ImageView redDot;

        public TabViewHolder(View itemView) {
            super(itemView);
            redDot = (ImageView) itemView.findViewById(R.id.ne);
            icon = (ImageView) itemView.findViewById(R.id.nd);
            label = (TextView) itemView.findViewById(R.id.nf);
        }
    }

}
