/*
 * Shows recommended posters in a nested vertical list and pages through the whole list with a
 * change button. The model holds a window from topCursor (inclusive) to bottomCursor (exclusive)
 * over mOriginData.data. getCurrentPageDb turns that window into child models, which bindView
 * places in a new SimpleAdapter. Each button tap calls getNextPageDb, which builds the next two
 * entries and moves the window forward. Indices wrap modulo the data size, so paging cycles
 * through the list without end. Because the cursors live on the model, a rebind shows the page
 * last reached. attached and detached tell the nested list whether the item is on screen.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.RecommendPosterListModel;
import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.ONARecommendPosterListItem;
import com.tencent.videolite.android.datamodel.litejce.TemplateItem;

import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;
import app.image.ImageRequest2;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.impression.ImpressionParams;
import app.home.support.HtmlTextUtils;
import app.home.support.ONAViewTools;
import app.report.builder.ReportBuilder;
import e.n.E.a.e.view.ScreenUtils;
import app.report.click.ClickReporter;
import app.network.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendPosterListItem extends SimpleItem<RecommendPosterListModel> {

    public RecommendPosterListItem(RecommendPosterListModel model) {
        super(model);
    }

    /**
     * 创建ViewHolder
     *
     * @param itemView item的View
     *
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * 页面元素绑定
     *
     * @param elementBinder Map<Integer, Object>，业务数据需要放在HashMap中
     */
    @Override
    public void bindElement(HashMap<Integer, Object> elementBinder) {
        // The impression is registered only when origin data is present.
        if (mModel.mOriginData != null) {
            elementBinder.put(ViewIds.container, mModel.mOriginData.impression);
        }

    }

    /**
     * 页面交互绑定
     *
     * @param actionBinder Map<Integer, Object>，业务数据需要放在HashMap中
     */
    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {

    }

    @Override
    public void bindSubViewGroup(RecyclerView.ViewHolder viewHolder, List<ViewGroup> subViewGroup) {
        super.bindSubViewGroup(viewHolder, subViewGroup);
    }

    /**
     * Builds child models for the current window without moving it. For example, with 5 entries,
     * topCursor 4 and bottomCursor 6, it reads index 4 and then 5 % 5 = 0. bindView calls this
     * only after checking that the data is non-empty, which keeps the modulo from dividing by
     * zero.
     */
    private DataList getCurrentPageDb() {
        List<SimpleModel> data = new ArrayList<>();
        for (int i = mModel.topCursor; i < mModel.bottomCursor; i++) {
            TemplateItem item = mModel.mOriginData.data
                    .get(i % mModel.mOriginData.data.size());
            // Only entries whose itemType is 2 are converted, and a null result from createModel
            // is dropped, so a page can hold fewer models than the window covers.
            if (item.itemType == 2) {
                SimpleModel simpleModel = (SimpleModel) ONAViewTools.createModel(item, "" + item.itemType);
                if (simpleModel != null) {
                    data.add(simpleModel);
                }
            }
        }
        DataList dataList = new DataList();
        dataList.addAll(data);
        return dataList;
    }

    private DataList getNextPageDb() {
        List<SimpleModel> data = new ArrayList<>();
        // Always reads the two entries that follow bottomCursor, however wide the current window
        // is.
        for (int i = mModel.bottomCursor; i < mModel.bottomCursor + 2; i++) {
            TemplateItem item = mModel.mOriginData.data
                    .get(i % mModel.mOriginData.data.size());
            if (item.itemType == 2) {
                SimpleModel simpleModel = (SimpleModel) ONAViewTools.createModel(item, "" + item.itemType);
                if (simpleModel != null) {
                    data.add(simpleModel);
                }
            }
        }
        // The cursors move only after the models are built. For example, top 0 and bottom 2
        // produce indices 2 and 3, then the cursors become 2 and 4.
        mModel.topCursor = mModel.bottomCursor;
        mModel.bottomCursor = mModel.bottomCursor + 2;
        DataList dataList = new DataList();
        dataList.addAll(data);
        return dataList;
    }

    /**
     * 页面数据绑定
     */
    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;

        if (AppUtils.isEmptyCollection(mModel.mOriginData.data)) {
            ScreenUtils.setVisibilityIfNeeded(holder.container, View.GONE);
            return;
        } else {
            ScreenUtils.setVisibilityIfNeeded(holder.container, View.VISIBLE);
        }

        // 初始化模型
        DataList dataList = getCurrentPageDb();
        // A fresh adapter is built on each bind from the cursors stored on the model, so a
        // recycled holder shows this model's current page.
        SimpleAdapter adapter = new SimpleAdapter(holder.poster_rv, dataList);

        // 设置数据初始化数据
        holder.poster_rv.setAdapter(adapter);

        // With two or fewer entries, the next page would only repeat the same posters, so the
        // change button is hidden.
        if (mModel.mOriginData.data.size() <= 2) {
            ScreenUtils.setVisibilityIfNeeded(holder.btn_container, View.GONE);
        } else {
            ScreenUtils.setVisibilityIfNeeded(holder.btn_container, View.VISIBLE);
        }

        holder.btn_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickReporter.getInstance().reportClick(v);
                // The adapter is read from the list at click time, so the update goes to whichever
                // adapter the holder currently has.
                SimpleAdapter adapter = (SimpleAdapter) holder.poster_rv.getAdapter();
                // getNextPageDb advances the model's cursors as a side effect, so every tap moves
                // one page further.
                adapter.updateItems(getNextPageDb());
                // 上报换一换按钮
                if (mModel.mOriginData.changeBtn != null && mModel.mOriginData.changeBtn.impression != null) {
                    ReportBuilder builder = new ReportBuilder();
                    builder.useButtonClick();
                    builder.addExtra(new ImpressionParams(mModel.mOriginData.changeBtn.impression));
                    builder.setSubModId("module_bottom");
                    builder.setThirdModId("change");
                    builder.send();
                }
            }
        });
        // changeBtn may be null, so its text and icon are applied only when it is present.
        if (mModel.mOriginData.changeBtn != null) {
            HtmlTextUtils.applyTextInfo(holder.change_tips_tv, mModel.mOriginData.changeBtn.button);
            // The button's icon is loaded only when changeBtn exists, together with its text.
            ImageRequest2 imageRequest = ImageRequest2.newRequest();
            imageRequest.load(holder.change_icon_iv, mModel.mOriginData.changeBtn.imgUrl);
            imageRequest.start();
        }
    }

    /**
     * 获取contentCard的类型
     *
     * @return 类型
     */
    @Override
    public int getViewType() {
        return 22;
    }

    /**
     * 返回布局Id
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return LayoutRes2.item_recommend_change_poster_list;
    }

    /**
     * 上报逻辑
     *
     * @return 曝光数据
     */
    @Override
    public Object getImpression() {
        return mModel.mOriginData.impression;
    }

    @Override
    public void attached(RecyclerView.ViewHolder viewHolder) {
        super.attached(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        // The nested list is marked visible while this item is attached and not visible after it
        // is detached.
        holder.poster_rv.setIsVisibility(true);
    }

    @Override
    public void detached(RecyclerView.ViewHolder viewHolder) {
        super.detached(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.poster_rv.setIsVisibility(false);
    }

    /**
     * 持有的控件
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ImpressionRecyclerView poster_rv;
        public ViewGroup btn_container;
        public LiteImageView change_icon_iv;
        public TextView change_tips_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(ViewIds.container);
            poster_rv = itemView.findViewById(ViewIds.poster_rv);
            // 去除默认动画
            poster_rv.setItemAnimator(null);
            btn_container = itemView.findViewById(ViewIds.btn_container);
            change_icon_iv = itemView.findViewById(ViewIds.change_icon_iv);
            change_tips_tv = itemView.findViewById(ViewIds.change_tips_tv);
            // The child posters are stacked top to bottom in a vertical, non-reversed list.
            LinearLayoutManager baseLinearLayoutManager = new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false);
            poster_rv.setLayoutManager(baseLinearLayoutManager);

        }
    }


}
