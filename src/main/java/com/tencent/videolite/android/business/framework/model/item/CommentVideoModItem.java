/*
 * Binds a comment-video card with a poster image, optional mark labels built from decorList, and
 * four HTML-formatted text lines. bindView does all of its work inside a poster null check, traces
 * the four line texts with the adapter position, and then sets the container's click listener from
 * getOnItemClickListener. bindAction and bindElement key the poster's action and impression to the
 * container view id, and getImpression returns the same impression. The ViewHolder looks up the
 * seven views once, and they are reused on every later bind.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.ui.mark.MarkLabelView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONACommentVideoMod;

import app.res.dimen.LayoutRes2;
import app.image.ImageRequest2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import app.trace.Trace;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class CommentVideoModItem extends SimpleItem<ONACommentVideoMod> {

    /**
     * Passed as the tag argument of Trace.trace in bindView.
     */
    public static final String TAG = "";

    public CommentVideoModItem(ONACommentVideoMod model) {
        super(model);
    }

    @Override
    public int getViewType() {
        // Holders are shared only among items that return 6, so this value must stay paired with
        // item_ona_comment_video.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_ona_comment_video;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // All image, label, text and click binding happens only when a poster exists.
        if (mModel.poster != null) {
            ImageRequest2 requester = ImageRequest2.newRequest();
            requester.load(viewHolder.poster, mModel.poster.imageUrl);
            requester.start();
            // Labels are shown only for a non-empty decorList. GONE hides any labels left in a
            // recycled holder and frees their space.
            if (mModel.decorList != null && mModel.decorList.size() > 0) {
                viewHolder.poster_marklabel.setVisibility(View.VISIBLE);
                // buildDecorItems turns the decor list into the attribute form that MarkLabelView
                // expects.
                viewHolder.poster_marklabel.setLabelAttr(HtmlTextUtils.buildDecorItems(mModel.decorList));
            } else {
                viewHolder.poster_marklabel.setVisibility(View.GONE);
            }
            // Reads the text field of all four lines, so each line object must be present whenever
            // poster is.
            Trace.trace(CommentVideoModItem.class.getSimpleName(), TAG, "mModel = " + mModel.poster.firstLine.text + "-" + mModel.poster.secondLine.text +"-" + mModel.poster.thirdLine.text + "-" + mModel.poster.fourthLine.text +"-"+position);
            HtmlTextUtils.applyTextInfo(viewHolder.first_line, mModel.poster.firstLine);
            HtmlTextUtils.applyTextInfo(viewHolder.second_line, mModel.poster.secondLine);
            HtmlTextUtils.applyTextInfo(viewHolder.third_line, mModel.poster.thirdLine);
            HtmlTextUtils.applyTextInfo(viewHolder.fourth_line, mModel.poster.fourthLine);
            // The listener is set again on every bind, so a recycled container responds for the
            // item now bound to it.
            viewHolder.container.setOnClickListener(getOnItemClickListener());
        }
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
        // The action sits under the same container id that gets the click listener in bindView.
        if (mModel.poster != null)
            actionMap.put(ViewIds.container, mModel.poster.action);
    }

    @Override
    public void bindElement(HashMap<Integer, Object> impressionMap) {
        if (mModel.poster != null)
            impressionMap.put(ViewIds.container, mModel.poster.impression);
    }

    @Override
    public Object getImpression() {
        return mModel.poster != null ? mModel.poster.impression : null;
    }

    /**
     * Field names follow the view ids they are found by, one lookup per id at construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public LiteImageView poster;
        public MarkLabelView poster_marklabel;
        public TextView first_line;
        public TextView second_line;
        public TextView third_line;
        public TextView fourth_line;


        public ViewHolder(View convertView) {
            super(convertView);
            container = convertView.findViewById(ViewIds.container);
            poster = convertView.findViewById(ViewIds.poster);
            poster_marklabel = convertView.findViewById(ViewIds.poster_marklabel);
            first_line = convertView.findViewById(ViewIds.first_line);
            second_line = convertView.findViewById(ViewIds.second_line);
            third_line = convertView.findViewById(ViewIds.third_line);
            fourth_line = convertView.findViewById(ViewIds.fourth_line);
        }
    }

}
