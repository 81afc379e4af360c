/*
 * Shows a placeholder row whose message comes from an ExceptionItemBean, with an optional fixed
 * height. bindView sets the container's click listener, applies the model's height when it is
 * positive, and sets the tip text. bindAction registers nothing and getImpression returns null, so
 * the row carries no action map entry or impression data.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.datamodel.model.ExceptionItemBean;

import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.report2.ReportIds;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class EmptyItem extends SimpleItem<ExceptionItemBean> {

    public EmptyItem(ExceptionItemBean model) {
        super(model);
    }

    @Override
    public int getViewType() {
        return ReportIds.VIEW_TYPE_EMPTY;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_empty;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.container.setOnClickListener(getOnItemClickListener());
        // Only a positive height replaces the layout params: for example, 600 gives a row of full
        // width and 600 px height. Zero or a negative value keeps the params from the layout.
        if (mModel.height > 0) {
            // RecyclerView children need RecyclerView.LayoutParams, which
            // GridLayoutManager.LayoutParams extends.
            GridLayoutManager.LayoutParams lp = new GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT, mModel.height);
            viewHolder.container.setLayoutParams(lp);
        }
        viewHolder.text_tip.setText(mModel.exceptionMsg);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {

    }

    @Override
    public Object getImpression() {
        // Null means this row supplies no impression data.
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public TextView text_tip;


        public ViewHolder(View convertView) {
            super(convertView);
            container = convertView.findViewById(ViewIds.container);
            text_tip = convertView.findViewById(ViewIds.text_tip);
        }
    }
}
