/*
 * Binds an ONAUGCVideoMod to a feed row that has a poster image, an optional mark label and four
 * text lines. It also reports the poster's action and impression under the container view id. Each
 * binding method reads model.poster and treats a null poster as an empty row, so click, exposure
 * and display stay consistent with one another. The nested ViewHolder looks up the views once when
 * the holder is created, and bindView either fills them or clears them on each bind.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.ui.mark.MarkLabelView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONAUGCVideoMod;

import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import app.image.ImageRequest2;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class UGCVideoModItem extends SimpleItem<ONAUGCVideoMod> {

    public static final String TAG = "UGCVideoModItem";

    public UGCVideoModItem(ONAUGCVideoMod model) {
        super(model);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
        // A null poster leaves the map without a container entry, so the row gets no click action.
        if (mModel.poster != null) {
            actionMap.put(ViewIds.container, mModel.poster.action);
        }
    }

    @Override
    public void bindElement(HashMap<Integer, Object> elementMap) {
        // Follows the same null rule as bindAction, and the impression stored here is the same
        // object that getImpression returns.
        if (mModel.poster != null) {
            elementMap.put(ViewIds.container, mModel.poster.impression);
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payload) {
        // The cast holds because createHolder builds this ViewHolder for the layout returned by
        // getLayoutId.
        ViewHolder hd = (ViewHolder) holder;
        if (mModel.poster != null) {
            hd.poster.setVisibility(View.VISIBLE);
            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(hd.poster, mModel.poster.imageUrl);
            request.start();
            // The label is shown only when decorList has at least one entry; a null or empty list
            // hides it with GONE, so it takes no space.
            if (mModel.decorList != null && mModel.decorList.size() > 0) {
                hd.poster_marklabel.setVisibility(View.VISIBLE);
                hd.poster_marklabel.setLabelAttr(HtmlTextUtils.buildDecorItems(mModel.decorList));
            } else {
                hd.poster_marklabel.setVisibility(View.GONE);
            }
            // The four lines map in order to firstLine through fourthLine of the poster.
            HtmlTextUtils.applyTextInfo(hd.first_line, mModel.poster.firstLine);
            HtmlTextUtils.applyTextInfo(hd.second_line, mModel.poster.secondLine);
            HtmlTextUtils.applyTextInfo(hd.third_line, mModel.poster.thirdLine);
            HtmlTextUtils.applyTextInfo(hd.fourth_line, mModel.poster.fourthLine);
        } else {
            // RecyclerView reuses holders, so every view filled in the branch above is reset here.
            // INVISIBLE keeps the poster's space in the layout, while GONE collapses the label.
            hd.poster.setVisibility(View.INVISIBLE);
            hd.poster_marklabel.setVisibility(View.GONE);
            hd.first_line.setText("");
            hd.second_line.setText("");
            hd.third_line.setText("");
            hd.fourth_line.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_ona_ugc_video;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public Object getImpression() {
        if (mModel.poster != null) {
            return mModel.poster.impression;
        }
        return null;
    }


    /**
     * Caches the layout's views by id so that bindView does no view lookups on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public LiteImageView poster;
        public MarkLabelView poster_marklabel;
        public TextView first_line;
        public TextView second_line;
        public TextView third_line;
        public TextView fourth_line;

        public ViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(ViewIds.container);
            poster = (LiteImageView) itemView.findViewById(ViewIds.poster);
            poster_marklabel = (MarkLabelView) itemView.findViewById(ViewIds.poster_marklabel);
            first_line = (TextView) itemView.findViewById(ViewIds.first_line);
            second_line = (TextView) itemView.findViewById(ViewIds.second_line);
            third_line = (TextView) itemView.findViewById(ViewIds.third_line);
            fourth_line = (TextView) itemView.findViewById(ViewIds.fourth_line);
        }
    }

    @Override
    public int getViewType() {
        // The same constant is returned for every instance of this item, whatever its model holds.
        return 7;
    }

}
