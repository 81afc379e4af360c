/*
 * Draws one option in the filter strip. A full bind renders optionName through HtmlTextUtils,
 * copies the option's isSelected flag into the item's selected state, applies that state and sets
 * the click listener. A bind that finds a payload only reapplies the state; FilterListItem uses
 * this to move the selection without rebinding text or listeners. The option's own impression
 * object serves both bindElement and getImpression.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.FilterOptionModel;
import com.tencent.videolite.android.datamodel.litejce.FilterOption;
import com.tencent.videolite.android.datamodel.litejce.TextInfo;

import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import recycler.simple.adapter.ItemPayload;
import recycler.simple.adapter.SimpleItem;
import app.report2.ReportIds;

import java.util.HashMap;
import java.util.List;

public class FilterOptionItem extends SimpleItem<FilterOptionModel> {

    public FilterOptionItem(FilterOptionModel filterOptionModel) {
        super(filterOptionModel);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_filter_option;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getViewType() {
        return ReportIds.FILTER_OPTION;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder vh = (ViewHolder) holder;
        ItemPayload itemPayload = ItemPayload.findByType(position, payloads);
        if (itemPayload != null) {
            inflateSelectState(vh);
            return;
        }
        // The name is wrapped in a TextInfo with empty other fields so the shared helper can
        // render it.
        HtmlTextUtils.applyTextInfo(vh.option, new TextInfo(mModel.mOriginData.optionName, "", "", 0L, 0, ""));
        // Each full bind resets the item's selection to the option's own flag before it is drawn.
        setSelected(mModel.mOriginData.isSelected);
        inflateSelectState(vh);
        vh.option.setOnClickListener(getOnItemClickListener());
    }

    /**
     * A selected option gets the view's selected state and bold text; an unselected one gets
     * normal text.
     */
    private void inflateSelectState(ViewHolder holder) {
        holder.option.setSelected(isSelected());
        if (isSelected()) {
            holder.option.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.option.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
    }

    @Override
    public Object getImpression() {
        return mModel.mOriginData.impression;
    }

    @Override
    public void bindElement(HashMap<Integer, Object> elementBinder) {
        elementBinder.put(ViewIds.container, mModel.mOriginData.impression);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView option;

        public ViewHolder(View itemView) {
            super(itemView);
            option = itemView.findViewById(ViewIds.option);
        }
    }
}
