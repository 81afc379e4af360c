/*
 * Shows a horizontally scrolling row of posters inside its own RecyclerView, building one child
 * model per TemplateItem in the item's data through ONAViewTools. The holder remembers the last
 * model it rendered in mLastData, so binding the same instance again does nothing and keeps the
 * row's scroll position. A different model clears the adapter, refills it and resets the row to
 * its first item. attached and detached pass the holder's visibility to the ImpressionRecyclerView
 * as it enters and leaves the outer list.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.ONAHoriPosterListItem;
import com.tencent.videolite.android.datamodel.litejce.TemplateItem;

import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.ONAViewTools;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class HoriPosterListItem extends SimpleItem<ONAHoriPosterListItem> {


    public HoriPosterListItem(ONAHoriPosterListItem originData) {
        super(originData);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_hori_poster_list;
    }

    @Override
    public int getViewType() {
        return 21;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder vh = (ViewHolder) holder;
        // This is an identity check, not equals: only the same model object skips the rebuild, and
        // payloads are ignored.
        if (vh.mLastData == mModel) {
            return;
        }
        // The adapter's own item list is cleared and refilled, then notifyDataSetChanged redraws
        // every child.
        vh.mSimpleAdapter.getItems().clearItems();
        vh.mSimpleAdapter.getItems().addAll(convertResponseDataToViewModel(mModel.data));
        vh.mSimpleAdapter.notifyDataSetChanged();
        // A new model always starts at the first poster rather than keeping the scroll position
        // from the holder's previous content.
        vh.mLayoutManager.scrollToPositionWithOffset(0, 0);
        vh.mLastData = mModel;
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
    }

    /**
     * Each TemplateItem's itemType, as a string, picks the child model; items for which
     * createModel returns null are dropped, so the result can be shorter than the input. A null
     * input returns null.
     */
    private List<SimpleModel> convertResponseDataToViewModel(ArrayList<TemplateItem> items) {
        if (items == null) {
            return null;
        }
        LinkedList<SimpleModel> list = new LinkedList<>();
        for (int i = 0; i < items.size(); ++i) {
            TemplateItem item = items.get(i);
            SimpleModel model = (SimpleModel) ONAViewTools.createModel(item, item.itemType + "");
            if (model != null) {
                list.add(model);
            }
        }
        return list;
    }

    @Override
    public Object getImpression() {
        return mModel.impression;
    }

    @Override
    public void attached(RecyclerView.ViewHolder holder) {
        super.attached(holder);
        ((ViewHolder)holder).mRecyclerView.setIsVisibility(true);
    }

    @Override
    public void detached(RecyclerView.ViewHolder holder) {
        super.detached(holder);
        ((ViewHolder)holder).mRecyclerView.setIsVisibility(false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImpressionRecyclerView mRecyclerView;
        public LinearLayoutManager mLayoutManager;
        public SimpleAdapter mSimpleAdapter;
        /**
         * The model last rendered by this holder, compared by reference in bindView to skip
         * rebuilding.
         */
        public ONAHoriPosterListItem mLastData;

        public ViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(ViewIds.recycler_view);
            // With no item animator, refilled items appear at once without change animations.
            mRecyclerView.setItemAnimator(null);
            mLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            DataList data = new DataList();
            mSimpleAdapter = new SimpleAdapter(mRecyclerView, data);
            mRecyclerView.setAdapter(mSimpleAdapter);
        }
    }
}
