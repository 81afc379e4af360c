/*
 * Shows an exception or no-network message from an ExceptionItemBean, with the whole container
 * wired to the item's click listener. When the bean gives a positive height, the container gets
 * full-width grid layout params of exactly that height.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.datamodel.model.ExceptionItemBean;

import app.shared.video.core.business.framework.R;
import recycler.simple.adapter.SimpleItem;
import app.report2.ReportIds;

import java.util.HashMap;
import java.util.List;

/**
 * 使用场景:
 * 无网/异常
 */
public class NonNetworkItem extends SimpleItem<ExceptionItemBean> {

    public NonNetworkItem(ExceptionItemBean mModel) {
        super(mModel);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_non_network;
    }

    @Override
    public int getViewType() {
        return ReportIds.NON_NETWORK_ITEM;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The listener comes from getOnItemClickListener, so whatever was set on this item handles
        // taps on the row.
        viewHolder.container.setOnClickListener(getOnItemClickListener());
        // A height of zero or below keeps the container's current layout params, which on a
        // recycled holder may be a height set by an earlier bind.
        if (mModel.height > 0) {
            // The value is in pixels: a height of 600 gives a row 600 px tall that spans the full
            // width.
            GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mModel.height);
            viewHolder.container.setLayoutParams(layoutParams);
        }
        viewHolder.text_tip.setText(mModel.exceptionMsg);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public Object getImpression() {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public TextView text_tip;

        public ViewHolder(@NonNull View v) {
            super(v);
            container = v.findViewById(R.id.container);
            text_tip = v.findViewById(R.id.text_tip);
        }
    }
}
