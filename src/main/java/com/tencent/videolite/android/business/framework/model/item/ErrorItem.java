/*
 * Shows an error placeholder row from an ExceptionItemBean and works the same way as EmptyItem,
 * but uses the error layout and view type. bindView sets the click listener, applies an optional
 * height and sets the message. There is no action entry and no impression.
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

public class ErrorItem extends SimpleItem<ExceptionItemBean> {

    public ErrorItem(ExceptionItemBean model) {
        super(model);
    }

    @Override
    public int getViewType() {
        // This separate view type keeps error holders from being reused for empty rows, and the
        // reverse.
        return ReportIds.VIEW_TYPE_ERROR;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_error;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The container click goes to the adapter's item listener, the row's only click handling.
        viewHolder.container.setOnClickListener(getOnItemClickListener());
        // A positive height sets full width and that many pixels of height, for example 400 gives
        // a 400 px row. Zero or less keeps the layout's own params.
        if (mModel.height > 0) {
            GridLayoutManager.LayoutParams lp = new GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT, mModel.height);
            viewHolder.container.setLayoutParams(lp);
        }
        // The error message from the model is shown unchanged, without HTML formatting.
        viewHolder.text_tip.setText(mModel.exceptionMsg);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {

    }

    @Override
    public Object getImpression() {
        // Null means error rows report no impression data.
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
