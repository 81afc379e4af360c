/*
 * Renders one selectable row of a permission request list and flips its selection when tapped.
 * bindView reads four things from the wrapped data: whether the row is visible, its title, an
 * optional icon resource and the selected flag. A hidden row is shrunk to zero size and set GONE,
 * so it takes no space in the list. A tap reports the click, inverts the selected flag on the
 * model data and shows the new state on the option view, so a later rebind shows the same state.
 * The impression callbacks return null or do nothing.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.PermissionRequestModel;

import recycler.simple.adapter.SimpleItem;
import impression.listener.ImpressionListener;
import app.report2.ReportIds;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import e.n.E.a.e.view.ScreenUtils;
import app.report.click.ClickReporter;

import java.util.HashMap;
import java.util.List;

public class PermissionRequestItem extends SimpleItem<PermissionRequestModel> implements ImpressionListener {

    public PermissionRequestItem(PermissionRequestModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_permission_request;
    }

    @Override
    public int getViewType() {
        return ReportIds.PERMISSION_REQUEST_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A hidden row returns before the title, icon and click listener are bound, so the holder
        // keeps whatever a previous bind left in those views.
        if (!mModel.mOriginData.isVisible()) {
            setVisibility(holder.itemView, false);
            return;
        } else {
            setVisibility(holder.itemView, true);
        }
        holder.title.setText(mModel.mOriginData.getTitle());
        // -1 means no icon. In that case the icon view is set GONE, so a recycled holder does not
        // keep an icon from an earlier row.
        if (mModel.mOriginData.getTitleIconResId() != -1) {
            holder.title_icon.setImageResource(mModel.mOriginData.getTitleIconResId());
            ScreenUtils.setVisibilityIfNeeded(holder.title_icon, View.VISIBLE);
        } else {
            ScreenUtils.setVisibilityIfNeeded(holder.title_icon, View.GONE);
        }
        holder.option.setSelected(mModel.mOriginData.isSelected());
        // A new listener is attached on each bind and captures this item's model, so a recycled
        // holder always toggles the model it was last bound to.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickReporter.getInstance().reportClick(v);
                // The model is changed before the view, so the flag on the data stays the source
                // of truth for the next bindView.
                mModel.mOriginData.setSelected(!mModel.mOriginData.isSelected());
                holder.option.setSelected(mModel.mOriginData.isSelected());
            }
        });

    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
        // 没有action
    }


    /**
     * Hides the row by zeroing its width and height as well as setting GONE. The visible branch
     * restores WRAP_CONTENT height and MATCH_PARENT width, so a holder that was once hidden
     * returns to full size. The cast requires the item view's layout params to be
     * RecyclerView.LayoutParams.
     */
    public void setVisibility(View itemView, boolean isVisible) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            itemView.setVisibility(View.GONE);
        }
        // Setting the params back on the view makes the changed width and height take effect at
        // the next layout.
        itemView.setLayoutParams(param);
    }


    @Override
    public Object getImpression() {
        return null;
    }

    @Override
    public void onImpression() {

    }

    @Override
    public void onReImpression() {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public TextView title;
        public View option;
        public ImageView title_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.container);
            title = itemView.findViewById(ViewIds.title);
            title_icon = itemView.findViewById(ViewIds.title_icon);
            option = itemView.findViewById(ViewIds.option);
        }
    }

}
