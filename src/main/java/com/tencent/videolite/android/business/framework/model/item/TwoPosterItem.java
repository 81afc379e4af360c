/*
 * Renders a row of two posters from an ONATwoPosterItem, each with an image, two text lines and an
 * optional corner mark label. The action and element maps key each poster's data to its own
 * container id. onImpression reports the impressions of both posters directly, which is why
 * getImpression returns null. The ViewHolder sizes the four image and label views once, splitting
 * the screen width into two 16:9 posters. bindView fills content only when both posters exist, but
 * it always attaches the click listener to both containers.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.ui.mark.MarkLabelView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONATwoPosterItem;

import app.res.dimen.DimenResources;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.impression.ImpressionReporter;
import app.home.support.HtmlTextUtils;
import app.impression.textdraw.MarkInfo;
import recycler.simple.adapter.SimpleItem;
import impression.listener.ImpressionListener;
import app.image.ImageRequest2;
import e.n.E.a.e.view.ScreenUtils;
import app.network.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TwoPosterItem extends SimpleItem<ONATwoPosterItem> implements ImpressionListener {

    public static final String TAG = "TwoPosterItem";

    public TwoPosterItem(ONATwoPosterItem originData) {
        super(originData);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> holder) {
        // A null poster skips its key; a present poster's action is put as it is, with no URL
        // check.
        if (mModel.leftPoster != null) {
            holder.put(ViewIds.left_container, mModel.leftPoster.action);
        }
        if (mModel.rightPoster != null) {
            holder.put(ViewIds.right_container, mModel.rightPoster.action);
        }
    }

    @Override
    public void bindElement(HashMap<Integer, Object> holder) {
        // The same per-poster rule applies to impressions: a null poster adds no entry.
        if (mModel.leftPoster != null) {
            holder.put(ViewIds.left_container, mModel.leftPoster.impression);
        }
        if (mModel.rightPoster != null) {
            holder.put(ViewIds.right_container, mModel.rightPoster.impression);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_ona_two_poster;
    }

    @Override
    public int getViewType() {
        // Fixed view type 2 for two-poster rows.
        return 2;
    }


    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        TwoPosterItem.ViewHolder viewHolder = (TwoPosterItem.ViewHolder) holder;

        // If either poster is missing, no image, text or mark is bound, so the views keep what an
        // earlier bind set on this holder.
        if (mModel.leftPoster != null && mModel.rightPoster != null) {
            ImageRequest2 leftImageRequest = ImageRequest2.newRequest();
            leftImageRequest.load(viewHolder.left_poster, mModel.leftPoster.imageUrl);
            leftImageRequest.start();

            ImageRequest2 rightImageRequest = ImageRequest2.newRequest();
            rightImageRequest.load(viewHolder.right_poster, mModel.rightPoster.imageUrl);
            rightImageRequest.start();

            HtmlTextUtils.applyTextInfo(viewHolder.left_first_line, mModel.leftPoster.firstLine);
            HtmlTextUtils.applyTextInfo(viewHolder.left_second_line, mModel.leftPoster.secondLine);

            HtmlTextUtils.applyTextInfo(viewHolder.right_first_line, mModel.rightPoster.firstLine);
            HtmlTextUtils.applyTextInfo(viewHolder.right_second_line, mModel.rightPoster.secondLine);

            // A missing or empty decor list hides the label; otherwise the label is shown and
            // rebuilt from the list on each bind.
            ArrayList<MarkInfo> leftMarkInfoArrayList;
            // deal with left corner mark
            // list size == 0, don't show
            if (CollectionUtils.size(mModel.leftDecorList) == 0) { //don't show
                ScreenUtils.setVisibilityIfNeeded(viewHolder.left_poster_marklabel, View.GONE);
            } else {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.left_poster_marklabel, View.VISIBLE);
                leftMarkInfoArrayList = HtmlTextUtils.buildDecorItems(mModel.leftDecorList);
                viewHolder.left_poster_marklabel.setLabelAttr(leftMarkInfoArrayList);
            }
            // deal with right corner mark
            ArrayList<MarkInfo> rightMarkInfoArrayList;
            // list size == 0, don't show
            if (CollectionUtils.size(mModel.rightDecorList) == 0) { //don't show
                // The right label follows the same rule, using rightDecorList.
                ScreenUtils.setVisibilityIfNeeded(viewHolder.right_poster_marklabel, View.GONE);
            } else { //show
                ScreenUtils.setVisibilityIfNeeded(viewHolder.right_poster_marklabel, View.VISIBLE);
                rightMarkInfoArrayList = HtmlTextUtils.buildDecorItems(mModel.rightDecorList);
                viewHolder.right_poster_marklabel.setLabelAttr(rightMarkInfoArrayList);
            }
        }

        // Both containers share the item's click listener, which is set even when the content
        // binding above was skipped.
        viewHolder.left_container.setOnClickListener(getOnItemClickListener());
        viewHolder.right_container.setOnClickListener(getOnItemClickListener());

    }

    @Override
    public RecyclerView.ViewHolder createHolder(View layout) {
        return new TwoPosterItem.ViewHolder(layout);
    }


    @Override
    public void onImpression() {
        if (mModel.leftPoster != null) {
            // Each present poster's impression goes to ImpressionReporter, and a null poster is
            // skipped.
            ImpressionReporter.reportImpression(mModel.leftPoster.impression);
        }
        if (mModel.rightPoster != null) {
            ImpressionReporter.reportImpression(mModel.rightPoster.impression);
        }
    }

    @Override
    public void onReImpression() {

    }

    @Override
    public Object getImpression() {
        // Returns null; the two poster impressions go out through onImpression instead.
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup left_poster_layout;
        public LiteImageView left_poster;
        public MarkLabelView left_poster_marklabel;
        public ViewGroup right_poster_layout;
        public LiteImageView right_poster;
        public MarkLabelView right_poster_marklabel;
        public TextView left_first_line;
        public TextView left_second_line;
        public TextView right_first_line;
        public TextView right_second_line;
        public View left_container;
        public View right_container;

        public ViewHolder(View view) {
            super(view);
            left_poster_layout = view.findViewById(ViewIds.left_poster_layout);
            left_poster = view.findViewById(ViewIds.left_poster);
            left_poster_marklabel = view.findViewById(ViewIds.left_poster_marklabel);
            right_poster_layout = view.findViewById(ViewIds.right_poster_layout);
            right_poster = view.findViewById(ViewIds.right_poster);
            right_poster_marklabel = view.findViewById(ViewIds.right_poster_marklabel);
            left_first_line = view.findViewById(ViewIds.left_first_line);
            left_second_line = view.findViewById(ViewIds.left_second_line);
            right_first_line = view.findViewById(ViewIds.right_first_line);
            right_second_line = view.findViewById(ViewIds.right_second_line);
            left_container = view.findViewById(ViewIds.left_container);
            right_container = view.findViewById(ViewIds.right_container);

            // The margin stays 0 when right_container has no layout params.
            int margin = 0;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) right_container.getLayoutParams();
            if (layoutParams != null) {
                margin = layoutParams.leftMargin;

            }
            // The sizes come from the screen width at the time the holder is created and are not
            // recomputed on bind.
            int screenWidth = ScreenUtils.getScreenWidth(view.getContext());

            // For example, with a 1080 px screen, a wg of 36 px and a margin of 24, the width is
            // 540 - 36 - 12 = 492 and the height is (int)(492 * 9 / 16f) = (int)276.75 = 276.
            // Because margin / 2 is integer division, an odd margin of 25 subtracts 12.
            int twoPosterWidth = (screenWidth) / 2 - ScreenUtils.getDimensionPixelSizeById(DimenResources.wg) - margin / 2;
            int twoPosterHeight = (int) (twoPosterWidth * 9 / 16f);

            ScreenUtils.setLayoutSize(left_poster, twoPosterWidth, twoPosterHeight);
            // The labels get the poster's full size, so they cover the whole image they decorate.
            ScreenUtils.setLayoutSize(left_poster_marklabel, twoPosterWidth, twoPosterHeight);
            ScreenUtils.setLayoutSize(right_poster, twoPosterWidth, twoPosterHeight);
            ScreenUtils.setLayoutSize(right_poster_marklabel, twoPosterWidth, twoPosterHeight);
        }
    }

}
