/*
 * Shows the search empty-result state: an icon loaded from emptyImageUrl and two tip lines
 * formatted by HtmlTextUtils. bindView does its work only when mModel is non-null, while
 * bindElement and getImpression read mModel.impression directly and key it to the container view
 * id. bindAction registers nothing, so the row has exposure data but no action. The ViewHolder
 * maps the empty_icon, first_tips and second_tips views once per holder.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONAEmptyResultItem;

import app.res.dimen.LayoutRes2;
import app.image.ImageRequest2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class EmptyResultItem extends SimpleItem<ONAEmptyResultItem> {

    public EmptyResultItem(ONAEmptyResultItem model) {
        super(model);
    }

    @Override
    public int getViewType() {
        // RecyclerView reuses holders only among items with view type 8, so this must stay tied to
        // item_ona_search_empty_result.
        return 8;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_ona_search_empty_result;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // With a null model nothing is bound, and the holder keeps whatever the layout or a
        // previous bind left in it.
        if (mModel != null) {
            ImageRequest2 requester = ImageRequest2.newRequest();
            // The image request runs only after start is called.
            requester.load(viewHolder.emptyIcon, mModel.emptyImageUrl);
            requester.start();
            HtmlTextUtils.applyTextInfo(viewHolder.firstLineTips, mModel.emptyTips);
            // The second line comes from emptySecondrayTips, the model's field as it is spelled.
            HtmlTextUtils.applyTextInfo(viewHolder.secondLineTips, mModel.emptySecondrayTips);
        }
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {

    }

    @Override
    public void bindElement(HashMap<Integer, Object> impressionMap) {
        // The impression is stored under the container id, the same key the other items use.
        impressionMap.put(ViewIds.container, mModel.impression);
    }

    @Override
    public Object getImpression() {
        return mModel.impression;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public LiteImageView emptyIcon;
        public TextView firstLineTips;
        public TextView secondLineTips;


        public ViewHolder(View convertView) {
            super(convertView);
            container = convertView.findViewById(ViewIds.container);
            emptyIcon = convertView.findViewById(ViewIds.empty_icon);
            firstLineTips = convertView.findViewById(ViewIds.first_tips);
            secondLineTips = convertView.findViewById(ViewIds.second_tips);
        }
    }
}
