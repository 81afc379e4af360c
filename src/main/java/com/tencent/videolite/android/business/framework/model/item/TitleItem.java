/*
 * Renders a title row from an ONATitleItem: styled title text, an optional height and background
 * color, and a click on the whole row. The action map gets the container's action only when it has
 * a URL. The element map and getImpression both expose the model's impression.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.datamodel.litejce.ONATitleItem;

import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import recycler.simple.adapter.SimpleItem;
import e.n.E.a.e.view.ScreenUtils;
import app.network.AppUtils;
import app.network.ColorUtils;

import java.util.HashMap;
import java.util.List;

public class TitleItem extends SimpleItem<ONATitleItem> {

    public static final String TAG = "TitleItem";

    public TitleItem(ONATitleItem originData) {
        super(originData);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> holder) {
        // Rows whose action is missing or has an empty URL register no action for the container.
        if (mModel.action != null && !TextUtils.isEmpty(mModel.action.url)) {
            holder.put(ViewIds.container, mModel.action);
        }
    }

    @Override
    public void bindElement(HashMap<Integer, Object> holder) {
        // The impression is stored even when it is null.
        holder.put(ViewIds.container, mModel.impression);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_ona_title;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        TitleItem.TextViewHolder viewHolder = (TitleItem.TextViewHolder) holder;
        HtmlTextUtils.applyTextInfo(viewHolder.title, mModel.titleInfo);
        // The click listener goes on itemView, while bindAction keys the action to the container
        // id.
        viewHolder.itemView.setOnClickListener(getOnItemClickListener());

        int height = mModel.height;
        if (0 != height) {
            // Unlike SpaceItem, the height is passed on as is, with no dp conversion.
            ScreenUtils.setLayoutSize(viewHolder.container, -100, height);
        }

        String bgColor = mModel.bgColor;
        // A blank color leaves the background as it was.
        if (!AppUtils.isEmptyString(bgColor)) {
            viewHolder.container.setBackgroundColor(ColorUtils.parseColor(bgColor));
        }
    }

    @Override
    public int getViewType() {
        // Fixed view type 5 for title rows.
        return 5;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View layout) {
        return new TextViewHolder(layout);
    }

    @Override
    public Object getImpression() {
        return mModel.impression;
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ViewGroup container;

        public TextViewHolder(View view) {
            super(view);
            // The title TextView is the view with id text.
            title = view.findViewById(ViewIds.text);
            container = view.findViewById(ViewIds.container);

        }
    }

}
