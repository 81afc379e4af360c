/*
 * Binds one poster card: an image, two text lines and optional mark labels. bindAction and
 * bindElement register its click action and impression data against the container view id, and
 * bindView fills the views kept by the holder. When the poster is null, no action or element is
 * registered, the image is hidden and both text lines are cleared. The holder gives the poster a
 * fixed 16:9 size based on the screen width.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.ui.mark.MarkLabelView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.ONAPosterItem;

import recycler.simple.adapter.SimpleItem;
import app.image.ImageRequest2;
import net.telrador.ActionUtils;
import app.res.dimen.DimenResources;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.impression.textdraw.MarkInfo;
import app.home.support.HtmlTextUtils;
import e.n.E.a.e.view.ScreenUtils;
import app.network.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PosterItem extends SimpleItem<ONAPosterItem> {

    public PosterItem(ONAPosterItem data) {
        super(data);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
        // Only an action that ActionUtils accepts as valid is registered, so a poster with an
        // invalid action leaves the container without a bound action.
        if (mModel.poster != null && ActionUtils.isValidAction(mModel.poster.action)) {
            actionBinder.put(ViewIds.container, mModel.poster.action);
        }
    }

    @Override
    public void bindElement(HashMap<Integer, Object> elementBinder) {
        if (mModel.poster != null) {
            elementBinder.put(ViewIds.container, mModel.poster.impression);
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getViewType() {
        return 20;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_ona_poster;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A new image request is made on each bind, but it is loaded and started only when a
        // poster exists.
        ImageRequest2 imageRequest = ImageRequest2.newRequest();
        // bindView reads mModel.poster only when it is non-null, as the other overrides do.
        if (mModel.poster != null) {
            holder.poster.setVisibility(View.VISIBLE);
            imageRequest.load(holder.poster, mModel.poster.imageUrl);
            imageRequest.start();
            HtmlTextUtils.applyTextInfo(holder.firstLine, mModel.poster.firstLine);
            HtmlTextUtils.applyTextInfo(holder.secondLine, mModel.poster.secondLine);
        } else {
            // INVISIBLE, unlike GONE, keeps the poster's space, so the card keeps its size without
            // an image. The text is cleared so a recycled holder does not show an earlier poster's
            // titles.
            holder.poster.setVisibility(View.INVISIBLE);
            holder.firstLine.setText("");
            holder.secondLine.setText("");
        }
        // 业务mark
        if (AppUtils.isEmptyCollection(mModel.decorList)) {
            // 没有mark数据
            ScreenUtils.setVisibilityIfNeeded(holder.poster_marklabel, View.GONE);
        } else {
            ScreenUtils.setVisibilityIfNeeded(holder.poster_marklabel, View.VISIBLE);
            // The decor list is turned into MarkInfo entries, and the label view draws them over
            // the poster.
            ArrayList<MarkInfo> markInfos = HtmlTextUtils.buildDecorItems(mModel.decorList);
            holder.poster_marklabel.setLabelAttr(markInfos);
        }
    }

    @Override
    public Object getImpression() {
        return mModel.poster != null ? mModel.poster.impression : null;
    }


    /**
     * 重要规则：若设置属性无视觉效果，则不调用！！！
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout posterContainer;
        public LiteImageView poster;
        public TextView firstLine;
        public TextView secondLine;
        public MarkLabelView poster_marklabel;

        public ViewHolder(View itemView) {
            super(itemView);
            posterContainer = itemView.findViewById(ViewIds.poster_container);
            poster = itemView.findViewById(ViewIds.poster);
            poster_marklabel = itemView.findViewById(ViewIds.poster_marklabel);
            firstLine = itemView.findViewById(ViewIds.first_line);
            secondLine = itemView.findViewById(ViewIds.second_line);

            // 海报宽高比为16:9
            int width = ScreenUtils.getScreenWidth(itemView.getContext()) / 2 - ScreenUtils
                    .getDimensionPixelSizeById(DimenResources.wg);
            // 0.5625 is 9/16. For example, a 1080-pixel screen and a 24-pixel dimension give a
            // width of 540 - 24 = 516 and a height of (int) 290.25 = 290.
            int height = (int) (width * 0.5625F);
            ScreenUtils.setLayoutSize(posterContainer, width, height);
            ScreenUtils.setLayoutSize(poster, width, height);
            // The item view takes the poster's width, and -100 is passed as the height argument.
            ScreenUtils.setLayoutSize(itemView, width, -100);
        }
    }

}
