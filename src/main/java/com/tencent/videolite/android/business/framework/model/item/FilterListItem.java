/*
 * Shows a horizontal strip of filter options, each a FilterOptionModel built from the model's
 * optionList, inside a nested RecyclerView that the holder creates. A full bind rebuilds the
 * strip, records the option flagged isSelected in mLastSelPos and scrolls that option into view.
 * It uses the offset stored in the model, or half the screen width less 32dp until one is stored.
 * A bind whose payloads carry a new index moves the selection instead: it clears the old item,
 * selects the new one, redraws both through payloads and stores a centering offset in the model. A
 * tap on an option stores its position with setSubPos, then calls the item's own click listener.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.FilterListModel;
import com.tencent.videolite.android.business.framework.model.FilterOptionModel;
import com.tencent.videolite.android.datamodel.litejce.FilterOption;
import com.tencent.videolite.android.datamodel.litejce.VideoFilterItem;

import app.network.ScreenUtils;
import e.n.E.a.e.view.RecyclerScrollUtils;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.ItemPayload;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;
import app.report2.ReportIds;

import java.util.HashMap;
import java.util.List;

public class FilterListItem extends SimpleItem<FilterListModel> {

    /**
     * Index of the selected option in the inner strip, or -1 before one is known; a full bind sets
     * it from the isSelected flags, and a selection payload replaces it after the old option is
     * cleared.
     */
    public int mLastSelPos = -1;

    public FilterListItem(FilterListModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_filter_list;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getViewType() {
        return ReportIds.FILTER_LIST;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder vh = (ViewHolder) holder;
        // Each payload's first argument is the newly selected index; a null argument ends the
        // whole bind, so later payloads are not handled.
        List<ItemPayload> subChangePayloads = ItemPayload.filterByType(position, payloads);
        if (!subChangePayloads.isEmpty()) {
            for (ItemPayload changePayload : subChangePayloads) {
                if (changePayload.getArg(0) == null) {
                    return;
                }
                int curSelPos = (Integer) changePayload.getArg(0);
                ItemPayload lastItemPayload = ItemPayload.of(mLastSelPos, 0);
                // An option changes only when the adapter returns an item for that index; it is
                // notified with a payload so FilterOptionItem redraws just its selected state.
                if (((SimpleAdapter) vh.filter_list.getAdapter()).getItem(mLastSelPos) != null) {
                    ((SimpleAdapter) vh.filter_list.getAdapter()).getItem(mLastSelPos).setSelected(false);
                    vh.filter_list.getAdapter().notifyItemChanged(mLastSelPos, lastItemPayload);
                }
                ItemPayload curItemPayload = ItemPayload.of(curSelPos, 0);
                if (((SimpleAdapter) vh.filter_list.getAdapter()).getItem(curSelPos) != null) {
                    ((SimpleAdapter) vh.filter_list.getAdapter()).getItem(curSelPos).setSelected(true);
                    vh.filter_list.getAdapter().notifyItemChanged(curSelPos, curItemPayload);
                }

                // When the new option's view is laid out, the gap that centers it is computed: an
                // inner width of 1000px and an option 200px wide, margins included, give 1000/2 -
                // 200/2 = 400, which is stored for moveToSelPos on the next full bind.
                if (curSelPos != -1) {
                    View selChild = vh.filter_list.getLayoutManager().findViewByPosition(curSelPos);
                    if (selChild != null) {
                        RecyclerView.LayoutManager lm = vh.filter_list.getLayoutManager();
                        if (lm == null || !lm.canScrollHorizontally()) {
                            return;
                        }
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) selChild.getLayoutParams();
                        int left = lm.getDecoratedLeft(selChild) - lp.leftMargin;
                        int right = lm.getDecoratedRight(selChild) + lp.rightMargin;
                        int recyclerViewStartX = lm.getPaddingLeft();
                        int recyclerViewWidth = lm.getWidth() - lm.getPaddingRight() - recyclerViewStartX;
                        mModel.setItemOffset(recyclerViewWidth / 2 - (right - left) / 2);
                    }
                }
                mLastSelPos = curSelPos;
            }
            return;
        }

        // optionPos starts at -1 and is incremented after each add, so it equals the index of the
        // option just added; if several options are flagged isSelected, the last one wins.
        DataList dataList = new DataList();
        int optionPos = -1;
        int defSelPostion = -1;
        for (FilterOption option : mModel.mOriginData.optionList) {
            dataList.addItem(new FilterOptionModel(option));
            optionPos++;
            if (option.isSelected) {
                mLastSelPos = optionPos;
                defSelPostion = optionPos;
            }
        }

        // The holder constructor always sets an adapter, so this branch runs. The listener is
        // replaced on every full bind so it refers to this item, not to one bound earlier to the
        // same holder.
        if (vh.filter_list.getAdapter() != null) {
            vh.mAdapter.setItemClickListener(new SimpleAdapter.ItemClickListener() {
                @Override
                public void onClick(RecyclerView.ViewHolder holder, int pos, int type) {
                    // The position is stored before the item's listener runs, so that listener can
                    // read the tapped index; taps on other view types only store the position.
                    FilterListItem.this.setSubPos(pos);
                    if (holder.getItemViewType() == ReportIds.FILTER_OPTION) {
                        getOnItemClickListener().onClick(vh.filter_list);
                    }
                }
            });
            ((SimpleAdapter) vh.filter_list.getAdapter()).updateItems(dataList);
        }

        if (defSelPostion != -1) {
            // -1 in the model means no centering offset is stored yet, so an estimate is used:
            // half of the width left after two 16dp margins, e.g. (1080 - 96) / 2 = 492 on a
            // 1080px screen at density 3.
            if (mModel.getItemOffset() == -1) {
                RecyclerView.LayoutManager lm = vh.filter_list.getLayoutManager();
                if (lm == null || !lm.canScrollHorizontally()) {
                    return;
                }
                int offset = (ScreenUtils.getScreenWidth() - ScreenUtils.dipToPx(16f * 2)) / 2;
                moveToSelPos(vh, offset, defSelPostion);
            } else {
                moveToSelPos(vh, mModel.getItemOffset(), defSelPostion);
            }

        }
        // The smooth scroll runs after any jump, and it runs even when no option is selected and
        // the position is -1.
        RecyclerScrollUtils.smoothScrollToPosition(vh.filter_list, defSelPostion, 100);
    }


    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
    }

    /**
     * Jumps without animation so the option sits offset pixels from the start edge, but only when
     * it is not already at least partly visible; a visible selection is left where it is.
     */
    private void moveToSelPos(ViewHolder vh, int offset, int defSelPostion) {
        if (defSelPostion == -1) {
            return;
        }
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) vh.filter_list.getLayoutManager();
        // RecyclerView 中的哪个子项是可见的
        if (mLayoutManager.findFirstVisibleItemPosition() <= defSelPostion && mLayoutManager.findLastVisibleItemPosition() >= defSelPostion) {
            return;
        }
        mLayoutManager.scrollToPositionWithOffset(defSelPostion, offset);
    }

    @Override
    public Object getImpression() {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView filter_list;
        public SimpleAdapter mAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            filter_list = itemView.findViewById(ViewIds.filter_list);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            filter_list.setLayoutManager(mLayoutManager);
            // Adds 16dp before the first option, 16dp after the last and 8dp after each other one,
            // so options sit 8dp apart with 16dp at both ends.
            filter_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getAdapter() == null) {
                        return;
                    }
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = ScreenUtils.dipToPx(16f);
                    }
                    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = ScreenUtils.dipToPx(16f);
                    } else {
                        outRect.right = ScreenUtils.dipToPx(8f);
                    }
                }
            });
            mAdapter = new SimpleAdapter(filter_list, new DataList());
            filter_list.setAdapter(mAdapter);
        }
    }
}
