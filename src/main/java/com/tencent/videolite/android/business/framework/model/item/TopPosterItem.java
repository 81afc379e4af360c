/*
 * Renders one poster cell of a grid from a TopPosterModel: the poster image, its first text line,
 * and a corner mark label that shows only when the decor list is non-empty. Each ViewHolder fixes
 * the sizes once, so that three posters and two gaps fit a screen row at a 3:4 width-to-height
 * ratio. The action, element and impression data all come from the poster nested in the model's
 * original data.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.TopPosterModel;
import com.tencent.videolite.android.business.framework.ui.mark.MarkLabelView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONATopPosterItem;

import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import app.impression.textdraw.MarkInfo;
import recycler.simple.adapter.SimpleItem;
import app.image.ImageRequest2;
import e.n.E.a.e.view.ScreenUtils;
import app.network.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopPosterItem extends SimpleItem<TopPosterModel> {

    public TopPosterItem(TopPosterModel originData) {
        super(originData);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> holder) {

        // Each level is checked in turn, so a missing original data, poster, action or URL simply
        // registers no action.
        if (mModel.mOriginData != null) {
            if (mModel.mOriginData.poster != null) {
                if (mModel.mOriginData.poster.action != null) {
                    if (!TextUtils.isEmpty(mModel.mOriginData.poster.action.url)) {
                        holder.put(ViewIds.container, mModel.mOriginData.poster.action);
                    }
                }
            }
        }
    }

    @Override
    public void bindElement(HashMap<Integer, Object> holder) {
        // The impression is stored only when a poster exists.
        if (mModel.mOriginData.poster != null) {
            holder.put(ViewIds.container, mModel.mOriginData.poster.impression);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_top_poster;
    }

    @Override
    public boolean isFullSpanViewType() {
        // Returning false lets the cell share a row with other cells instead of spanning the full
        // width.
        return false;
    }

    @Override
    public int getViewType() {
        // Fixed view type 17 for top-poster cells.
        return 17;
    }


    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        TopPosterItem.ViewHolder viewHolder = (TopPosterItem.ViewHolder) holder;

        //poster_view is LiteImageView
        ImageRequest2 posterViewImageRequest = ImageRequest2.newRequest();
        posterViewImageRequest.load(viewHolder.poster_view, mModel.mOriginData.poster.imageUrl);
        posterViewImageRequest.start();

        //title is TextView
        HtmlTextUtils.applyTextInfo(viewHolder.title, mModel.mOriginData.poster.firstLine);

        //poster_marklabel is MarkLabelView
        if (CollectionUtils.size(mModel.mOriginData.leftDecorList) == 0) { //don't show
            ScreenUtils.setVisibilityIfNeeded(viewHolder.poster_marklabel, View.GONE);
        } else { //show
            // The mark items are rebuilt from leftDecorList on every bind and handed to the label
            // view.
            ScreenUtils.setVisibilityIfNeeded(viewHolder.poster_marklabel, View.VISIBLE);
            ArrayList<MarkInfo> posterMarkInfoArrayList;
            posterMarkInfoArrayList = HtmlTextUtils.buildDecorItems(mModel.mOriginData.leftDecorList);
            viewHolder.poster_marklabel.setLabelAttr(posterMarkInfoArrayList);
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View layout) {
        return new TopPosterItem.ViewHolder(layout);
    }

    @Override
    public Object getImpression() {
        return mModel.mOriginData.poster.impression;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ViewGroup poster_container;
        public LiteImageView poster_view;
        public MarkLabelView poster_marklabel;
        public TextView title;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(ViewIds.container);
            poster_container = view.findViewById(ViewIds.poster_container);
            poster_view = view.findViewById(ViewIds.poster_view);
            poster_marklabel = view.findViewById(ViewIds.poster_marklabel);
            title = view.findViewById(ViewIds.title);

            // The width subtracts two 16 dp outer margins and two 8 dp gaps, then splits the rest
            // into three. For example, at 1080 px and density 3 this is (1080 - 96 - 48) / 3 = 312
            // wide.
            int screenWidth = app.network.ScreenUtils.getScreenWidth();
            int itemMargin = app.network.ScreenUtils.dipToPx(16f);

            int posterWidth = (screenWidth - 2 * itemMargin - 2 * app.network.ScreenUtils.dipToPx(8f)) / 3;
            // 4 * posterWidth is an int product before the float division, and the result is
            // truncated, e.g. 4 * 312 / 3f = 416 high.
            int posterHeight = (int) (4 * posterWidth / 3f);

            // The container and the image get the same size, computed once when the holder is
            // created.
            ScreenUtils.setLayoutSize(poster_container, posterWidth, posterHeight);
            ScreenUtils.setLayoutSize(poster_view, posterWidth, posterHeight);
        }
    }


}
