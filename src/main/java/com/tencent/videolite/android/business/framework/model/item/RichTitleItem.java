/*
 * Binds a title row that has left and right rich texts, a background color, an optional height and
 * an enter arrow, and registers its impression on the container. bindAction registers the action
 * only when the action exists and has a url, a top activity exists, and the two are not both
 * VideoDetailActivity (the top activity's class name and the url's path). The enter arrow depends
 * only on the action and its url, not on the activity check. The holder stores the layout's
 * original height so that a model height of 0 can restore it.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.datamodel.litejce.ONARichTitleItem;

import recycler.simple.adapter.SimpleItem;
import app.lifecycle.AppLifecycle;
import app.route.UrlParser;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;
import e.n.E.a.e.view.ScreenUtils;
import app.network.AppUtils;
import app.network.ColorUtils;

import java.util.HashMap;
import java.util.List;

public class RichTitleItem extends SimpleItem<ONARichTitleItem> {

    public RichTitleItem(ONARichTitleItem data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getViewType() {
        return 12;
    }

    /**
     * 页面交互绑定
     *
     * @param actionBinder Map<Integer, Object>，业务数据需要放在HashMap中
     */
    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
        if (mModel.action == null) {
            return;
        }
        if (TextUtils.isEmpty(mModel.action.url)) {
            return;
        }

        // With no top activity, the activity check cannot be made and no action is bound.
        Activity activity = AppLifecycle.getTopActivity();
        if (activity == null) {
            return;
        }
        String simpleName = activity.getClass().getSimpleName();
        // The test compares the top activity's simple class name and the path that UrlParser
        // extracts from the action url. When both equal "VideoDetailActivity", the row gets no
        // action.
        if ("VideoDetailActivity".equals(simpleName) &&
                "VideoDetailActivity"
                        .equals(UrlParser.extractPath(mModel.action.url))) {
            return;
        }
        actionBinder.put(ViewIds.container, mModel.action);
    }

    /**
     * 页面元素绑定
     *
     * @param elementBinder Map<Integer, Object>，业务数据需要放在HashMap中
     */
    @Override
    public void bindElement(HashMap<Integer, Object> elementBinder) {
        elementBinder.put(ViewIds.container, mModel.impression);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_rich_title;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int height = mModel.height;
        // A height of 0 restores the height from the layout. Any other value is applied as given.
        ScreenUtils.setLayoutSize(holder.container, -100, height != 0 ? height : holder.defaultHeight);
        String bgColor = mModel.bgColor;
        // The background is taken from the model's color string, parsed on each bind.
        holder.container.setBackgroundColor(ColorUtils.parseColor(bgColor));

        HtmlTextUtils.applyTextInfo(holder.left_title, mModel.leftTitleInfo);
        HtmlTextUtils.applyTextInfo(holder.right_title, mModel.rightTitleInfo);
        // The arrow is shown only when the action has a non-empty url, and it is removed from
        // layout otherwise.
        if (mModel.action != null && !AppUtils.isEmptyString(mModel.action.url)) {
            holder.enter_btn.setVisibility(View.VISIBLE);
        } else {
            holder.enter_btn.setVisibility(View.GONE);
        }
        holder.container.setOnClickListener(getOnItemClickListener());
    }

    @Override
    public Object getImpression() {
        return mModel.impression;
    }

    /**
     * 重要规则：若设置属性无视觉效果，则不调用！！！
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public TextView left_title;
        public TextView right_title;
        public View enter_btn;
        public int defaultHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.container);
            // The height is read from the layout params when the holder is created, before any
            // bind resizes the container. A recycled holder therefore still restores the layout's
            // original height when a model's height is 0.
            defaultHeight = container.getLayoutParams().height;
            left_title = itemView.findViewById(ViewIds.left_title);
            right_title = itemView.findViewById(ViewIds.right_title);
            enter_btn = itemView.findViewById(ViewIds.enter_btn);
        }
    }

}
