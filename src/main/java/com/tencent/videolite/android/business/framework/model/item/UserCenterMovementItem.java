/*
 * Shows a user-center row from UserCenterMovementModel: a poster with a fixed placeholder color,
 * two text lines and a right-hand button, all read from mOriginData.leftPoster and
 * mOriginData.btn. bindView delegates to updateView. bindAction maps the container to the poster
 * action, and maps the button id to the button action only when that action is valid. When
 * mOriginData is null, the image is requested with a null url, the texts stay as they were, and no
 * actions or impression are reported.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.UserCenterMovementModel;
import com.tencent.videolite.android.component.imageloader.LiteImageView;

import net.telrador.ActionUtils;
import app.res.dimen.ColorRes2;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import app.image.ImageRequest2;
import recycler.simple.adapter.SimpleItem;
import app.report2.ReportIds;

import java.util.HashMap;
import java.util.List;

public class UserCenterMovementItem extends SimpleItem<UserCenterMovementModel> {

    public UserCenterMovementItem(UserCenterMovementModel model) {
        super(model);
    }

    private void updateView(ViewHolder holder) {
        // A null mOriginData gives a null url, but the request still starts and the placeholder
        // color fills the poster.
        String url = mModel.mOriginData == null ? null : mModel.mOriginData.leftPoster.imageUrl;

        ImageRequest2 request = ImageRequest2.newRequest();
        request.load(holder.poster, url);
        request.setPlaceholder(ColorRes2.c_FFEAE6, null);
        request.start();
        // Texts are set only when data is present; otherwise the reused holder keeps whatever text
        // it showed before.
        if (null != mModel.mOriginData) {
            HtmlTextUtils.applyTextInfo(holder.firstLineTv, mModel.mOriginData.leftPoster.firstLine);
            HtmlTextUtils.applyTextInfo(holder.secondLineTv, mModel.mOriginData.leftPoster.secondLine);
            HtmlTextUtils.applyTextInfo(holder.secondLineTv, mModel.mOriginData.leftPoster.secondLine);
            HtmlTextUtils.applyTextInfo(holder.rightBtn, mModel.mOriginData.btn.button);
        }
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
        if (mModel.mOriginData == null) {
            return;
        }
        // The container action is put unconditionally, while the button entry depends on
        // isValidAction, so a row can be clickable without a clickable button.
        actionMap.put(ViewIds.container, mModel.mOriginData.leftPoster.action);
        if (ActionUtils.isValidAction(mModel.mOriginData.btn.action)) {
            actionMap.put(ViewIds.btn, mModel.mOriginData.btn.action);
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payload) {
        ViewHolder hd = (ViewHolder) holder;
        updateView(hd);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_user_center_movement;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public Object getImpression() {
        // Mirrors the null check in bindAction; the impression comes from the left poster, not
        // from the button.
        if (mModel.mOriginData != null) {
            return mModel.mOriginData.leftPoster.impression;
        }
        return null;
    }



    /**
     * Looks up the poster, the two text views and the button once per holder; createHolder builds
     * it from the layout named in getLayoutId.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public LiteImageView poster;
        public TextView    firstLineTv,secondLineTv,rightBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            poster = (LiteImageView) itemView.findViewById(ViewIds.poster);
            firstLineTv = (TextView) itemView.findViewById(ViewIds.first_line);
            secondLineTv = (TextView) itemView.findViewById(ViewIds.second_line);
            rightBtn = (TextView) itemView.findViewById(ViewIds.btn);
        }
    }

    /**
     * The shared ReportIds constant keeps this type distinct from other feed items.
     */
    @Override
    public int getViewType() {
        return ReportIds.TYPE_USER_CENTER_MOVEMENT_MOD;
    }
}
