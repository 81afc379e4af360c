/*
 * Renders one full-width poster row in a RecyclerView list from an ONABigPosterItem model. The
 * adapter takes the view type and layout from this item, builds a ViewHolder through createHolder,
 * and then calls bindView to load the poster image and its two HTML-formatted text lines.
 * bindAction and bindElement register the poster's click action and impression data under the
 * container view id. Every read goes through mModel.poster, so a null poster leaves a blank row
 * with no action or impression.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONABigPosterItem;

import e.n.E.a.e.view.ScreenUtils;
import app.res.dimen.DimenResources;
import app.res.dimen.ViewIds;
import app.res.dimen.LayoutRes2;
import app.home.support.HtmlTextUtils;
import app.image.ImageRequest2;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class BigPosterItem extends SimpleItem<ONABigPosterItem> {

    public BigPosterItem(ONABigPosterItem model) {
        super(model);
    }


    @Override
    public int getViewType() {
        // RecyclerView reuses holders only between items with the same view type, so this number
        // must stay tied to the layout returned by getLayoutId.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_big_poster;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // INVISIBLE rather than GONE keeps the poster's space, so the row keeps its height even
        // when there is no poster.
        viewHolder.poster_view.setVisibility(mModel.poster != null ? View.VISIBLE : View.INVISIBLE);
        if (mModel.poster == null) {
            // Both lines are cleared because a recycled holder can still show the previous item's
            // text.
            viewHolder.first_text_view.setText("");
            viewHolder.second_text_view.setText("");
            return;
        }
        // A new request is built on each bind, and it only runs once start is called after load.
        ImageRequest2 requester = ImageRequest2.newRequest();
        requester.load(viewHolder.poster_view, mModel.poster.imageUrl);
        requester.start();
        HtmlTextUtils.applyTextInfo(viewHolder.first_text_view, mModel.poster.firstLine);
        HtmlTextUtils.applyTextInfo(viewHolder.second_text_view, mModel.poster.secondLine);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
        // The action is registered only when an image URL is also present, which is stricter than
        // the impression check in bindElement.
        if (mModel.poster != null && mModel.poster.imageUrl != null)
            actionMap.put(ViewIds.container, mModel.poster.action);
    }

    @Override
    public void bindElement(HashMap<Integer, Object> impressionMap) {
        if (mModel.poster != null)
            impressionMap.put(ViewIds.container, mModel.poster.impression);
    }

    @Override
    public Object getImpression() {
          // Returns null when there is no poster, matching bindElement, which then adds nothing.
          return mModel.poster != null ? mModel.poster.impression : null;
    }

    /**
     * Caches the row's views and fixes the poster size once per holder, so the size is not
     * recalculated on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public LiteImageView poster_view;
        public TextView first_text_view;
        public TextView second_text_view;


        public ViewHolder(View convertView) {
            super(convertView);
            container = convertView.findViewById(ViewIds.container);
            poster_view = convertView.findViewById(ViewIds.poster_view);
            first_text_view = convertView.findViewById(ViewIds.first_text_view);
            second_text_view = convertView.findViewById(ViewIds.second_text_view);

            // Poster width is the screen width minus twice the wideGap dimension, height keeps a 16:9 ratio
            int width = ScreenUtils.getScreenWidth(convertView.getContext()) - ScreenUtils.getDimensionPixelSizeById(DimenResources.wg) * 2;
            // For example, a 1080 px screen with a wg of 30 px gives a width of 1020 and a height
            // of 1020 × 0.5625 = 573.75, which the int cast truncates to 573.
            int scale = (int) (width * (9f / 16f));
            ScreenUtils.setLayoutSize(poster_view, width, scale);

        }
    }
}
