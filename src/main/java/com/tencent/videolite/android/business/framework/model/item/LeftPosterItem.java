/*
 * Binds an ONALeftPosterItem to a list row that shows a poster image on the left, two lines of
 * text beside it, and an optional mark label built from leftDecorList. createHolder builds a
 * ViewHolder that looks each view up once, and bindView fills those views on every bind.
 * bindAction and bindElement both key by R.id.container, so the poster's action and impression
 * data belong to the whole row, while getImpression returns that same impression object directly.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.ui.mark.MarkLabelView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONALeftPosterItem;

import app.network.CollectionUtils;
import app.shared.video.core.business.framework.R;
import app.home.support.HtmlTextUtils;
import app.impression.textdraw.MarkInfo;
import app.image.ImageRequest2;
import recycler.simple.adapter.SimpleItem;
import e.n.E.a.e.view.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 使用场景:
 * 左海报右标题
 */
public class LeftPosterItem extends SimpleItem<ONALeftPosterItem> {

    public LeftPosterItem(ONALeftPosterItem mModel) {
        super(mModel);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
        // The action is registered only when poster, its action and the action's url are all
        // non-null; an empty url string still passes, because only null is checked.
        if (mModel.poster != null && mModel.poster.action != null && mModel.poster.action.url != null) {
            actionMap.put(R.id.container, mModel.poster.action);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_left_poster;
    }

    @Override
    public int getViewType() {
        return 9;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageRequest2 request = ImageRequest2.newRequest();
        request.load(viewHolder.poster_view, mModel.poster.imageUrl);
        request.start();
        HtmlTextUtils.applyTextInfo(viewHolder.first_line_text_view, mModel.poster.firstLine);
        HtmlTextUtils.applyTextInfo(viewHolder.second_line_text_view, mModel.poster.secondLine);
        // Hiding the label when there are no decorations matters because holders are reused: a row
        // bound earlier with labels would otherwise keep showing them.
        if (CollectionUtils.size(mModel.leftDecorList) == 0) {
            ScreenUtils.setVisibilityIfNeeded(viewHolder.poster_marklabel, View.GONE);
        } else {
            ScreenUtils.setVisibilityIfNeeded(viewHolder.poster_marklabel, View.VISIBLE);
            // Each decoration is turned into a MarkInfo, and the label view renders that list.
            ArrayList<MarkInfo> markInfossList = HtmlTextUtils.buildDecorItems(mModel.leftDecorList);
            viewHolder.poster_marklabel.setLabelAttr(markInfossList);
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public Object getImpression() {
        // A row without a poster yields null, so it carries no impression data.
        if (mModel.poster != null) {
            return mModel.poster.impression;
        }
        return null;
    }


    @Override
    public void bindElement(HashMap<Integer, Object> elementMap) {
        // Follows the same rule as getImpression: when there is no poster, nothing is put in the
        // map for the container.
        if (mModel.poster != null) {
            elementMap.put(R.id.container, mModel.poster.impression);
        }
    }

    /**
     * Caches the row's views, found once by id, so bindView never repeats findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * bindView never touches container; its id is the key that bindAction and bindElement use.
         */
        public ViewGroup container;
        public LiteImageView poster_view;
        public MarkLabelView poster_marklabel;
        public TextView first_line_text_view;
        public TextView second_line_text_view;

        public ViewHolder(@NonNull View v) {
            super(v);
            container = v.findViewById(R.id.container);
            poster_view = v.findViewById(R.id.poster_view);
            poster_marklabel = v.findViewById(R.id.poster_marklabel);
            first_line_text_view = v.findViewById(R.id.first_line_text_view);
            second_line_text_view = v.findViewById(R.id.second_line_text_view);

        }
    }
}
