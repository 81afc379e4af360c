/*
 * Binds one row of a search ranking: a trend icon chosen from changeOrder, the position and title
 * texts, and a position badge. bindAction registers the row's action only when it has a non-empty
 * url, and bindElement and getImpression both use the origin data's impression. The badge depends
 * on the position argument passed to bindView. The first three rows share one badge image at
 * decreasing opacity, and later rows use a different image.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.SearchRankModel;
import com.tencent.videolite.android.datamodel.litejce.ONARankItem;

import recycler.simple.adapter.SimpleItem;
import app.res.dimen.DrawableIds;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;

import java.util.HashMap;
import java.util.List;

public class SearchRankItem extends SimpleItem<SearchRankModel> {

    public SearchRankItem(SearchRankModel data) {
        super(data);
    }

    /**
     * 页面交互绑定
     *
     * @param actionBinder Map<Integer, Object>，业务数据需要放在HashMap中
     */
    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
        // Each link of the chain is null-checked, and the url must be non-empty before the
        // container gets an action.
        if (mModel.mOriginData != null && mModel.mOriginData.action != null && !TextUtils
                .isEmpty(mModel.mOriginData.action.url)) {
            actionBinder.put(ViewIds.container, mModel.mOriginData.action);
        }
    }

    /**
     * 页面元素绑定
     *
     * @param elementBinder Map<Integer, Object>，业务数据需要放在HashMap中
     */
    @Override
    public void bindElement(HashMap<Integer, Object> elementBinder) {
        elementBinder.put(ViewIds.container, mModel.mOriginData.impression);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_search_rank;
    }

    @Override
    public Object getImpression() {
        return mModel.mOriginData.impression;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Only the sign of changeOrder matters: 3 shows the rise icon, 0 the fair icon and -1 the
        // decline icon.
        if (mModel.mOriginData.changeOrder > 0) {
            holder.order_iv.setImageResource(DrawableIds.icon_rank_rise);
        } else if (mModel.mOriginData.changeOrder == 0) {
            holder.order_iv.setImageResource(DrawableIds.icon_rank_fair);
        } else {
            holder.order_iv.setImageResource(DrawableIds.icon_rank_decline);
        }

        HtmlTextUtils.applyTextInfo(holder.position_tv, mModel.mOriginData.position);
        HtmlTextUtils.applyTextInfo(holder.title_tv, mModel.mOriginData.title);

        // The badge drawable is fetched again on each bind, and its alpha is set below for the
        // second and third rows.
        Drawable drawable = holder.itemView.getContext().getResources()
                .getDrawable(DrawableIds.icon_rank_no);
        //mutate后修改透明度不会影响其他共享该资源的drawable
        drawable.mutate();
        // position is the adapter position given to bindView. Row 0 keeps the drawable's loaded
        // alpha, row 1 gets 204 of 255 (80%) and row 2 gets 153 of 255 (60%).
        switch (position) {
            case 0:
                holder.position_tv.setBackground(drawable);
                break;
            case 1:
                drawable.setAlpha(204);
                holder.position_tv.setBackground(drawable);
                break;
            case 2:
                drawable.setAlpha(153);
                holder.position_tv.setBackground(drawable);
                break;
            default:
                // From index 3 onward the badge is icon_rank_normal, unmutated and with no alpha
                // change.
                holder.position_tv.setBackground(
                        holder.itemView.getContext().getResources()
                                .getDrawable(DrawableIds.icon_rank_normal));
                break;
        }
        // The container uses the base class's item click listener.
        holder.container.setOnClickListener(getOnItemClickListener());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ImageView order_iv;
        public TextView title_tv;
        public TextView position_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.container);
            order_iv = itemView.findViewById(ViewIds.order_iv);
            title_tv = itemView.findViewById(ViewIds.title_tv);
            position_tv = itemView.findViewById(ViewIds.position_tv);
        }

    }
}
