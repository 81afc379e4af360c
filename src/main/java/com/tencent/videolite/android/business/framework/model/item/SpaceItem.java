/*
 * Renders a blank spacer row. bindView can resize the container to a height given in dp and paint
 * a background color, both read from the ONASpaceItem. The row has no click action and reports no
 * impression.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.datamodel.litejce.ONASpaceItem;

import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import recycler.simple.adapter.SimpleItem;
import e.n.E.a.e.view.ScreenUtils;
import app.network.ColorUtils;

import java.util.HashMap;
import java.util.List;

public class SpaceItem extends SimpleItem<ONASpaceItem> {

    public SpaceItem(ONASpaceItem originData) {
        super(originData);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> holder) {

    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Context context = viewHolder.itemView.getContext();
        if (mModel != null) {
            int height = mModel.height;
            // A height of 0 keeps the layout's own height; other values are converted from dp to
            // pixels, e.g. 10 dp at density 3 becomes 30 px.
            if (height != 0) {
                ScreenUtils.setLayoutSize(viewHolder.container, -100, (int) ScreenUtils.dpToPx(context, height));
            }
            String bgColor = mModel.bgColor;
            // An empty color returns without touching the background, so the background stays as
            // it already was.
            if (TextUtils.isEmpty(bgColor)) {
                return;
            }
            viewHolder.container.setBackgroundColor(ColorUtils.parseColor(bgColor));
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View layout) {
        return new ViewHolder(layout);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_space;
    }

    @Override
    public int getViewType() {
        // Fixed view type 3, separate from the two-poster (2), title (5) and top-poster (17)
        // items.
        return 3;
    }

    @Override
    public Object getImpression() {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View container;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(ViewIds.container);
        }
    }

}
