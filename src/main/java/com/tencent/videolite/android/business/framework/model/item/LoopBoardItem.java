/*
 * Shows the boardList of an ONALoopBoardItem as a looping, swipeable pager, with a title below it
 * that follows the current page. On a holder with no adapter, or on the first bind of this item,
 * bindView builds a fresh ImpressionPagerAdapter, swaps the page-change listener kept in the
 * holder, and wires both page taps and title taps to pagerClick, which opens the board's poster
 * action. Later binds of the same item only hand a different list object to notifyChanged. The
 * adapter's getPosition turns a pager position into a list index for the title and click handlers.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.videolite.android.basiccomponent.ui.SSViewPager;
import com.tencent.videolite.android.business.framework.ui.ImpressionLoopViewPager;
import com.tencent.videolite.android.datamodel.litejce.LoopBoard;
import com.tencent.videolite.android.datamodel.litejce.ONALoopBoardItem;

import app.report.click.ClickReporter;
import net.telrador.ActionUtils;
import app.shared.video.core.business.framework.R;
import app.impression.ui.ImpressionPagerAdapter;
import app.home.loopboard.LoopBoardPager;
import recycler.simple.adapter.SimpleItem;
import app.pager.loop.ItemPagerAdapter;
import app.pager.loop.LoopPagerAdapter;
import app.pager.loop.PagerItem;
import e.n.E.a.e.view.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 使用场景:
 * 轮播图
 */
public class LoopBoardItem extends SimpleItem<ONALoopBoardItem> {

    /**
     * Points at the pager from the most recent bind.
     */
    public SSViewPager mViewPager;
    /**
     * Stays true until bindView finishes once. A fresh item therefore builds its own adapter even
     * on a recycled holder that still holds another item's adapter.
     */
    public boolean isNewItem = true;

    public LoopBoardItem(ONALoopBoardItem mModel) {
        super(mModel);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_loop_board;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bindSubViewGroup(RecyclerView.ViewHolder holder, List<ViewGroup> subViewGroupList) {
        subViewGroupList.add(((ViewHolder) holder).cover_view_pager);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        mViewPager = viewHolder.cover_view_pager;
        LoopPagerAdapter oldAdapter = (LoopPagerAdapter) mViewPager.getAdapter();
        // The adapter is rebuilt if the pager has none or this item has not bound yet; otherwise
        // the existing adapter is reused.
        if (oldAdapter == null || isNewItem) {
            if (mModel == null || mModel.boardList == null || mModel.boardList.isEmpty()) {
                // This returns before isNewItem is cleared, so an item with no boards tries again
                // on its next bind, and the holder keeps whatever pager content it had.
                return;
            }
            ArrayList<LoopBoard> list = mModel.boardList;
            LoopPagerAdapter adapter = new ImpressionPagerAdapter(viewHolder.cover_view_pager, list) {
                @Override
                public PagerItem convertMapping(Object model) {
                    return new LoopBoardPager((LoopBoard) model);
                }
            };
            adapter.setOnPageListener(new ItemPagerAdapter.OnPageClickListener() {
                @Override
                public void onClick(View v, int realPosition, int sourcePosition) {
                    pagerClick(v.getContext(), list, realPosition);
                }
            });

            ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                // lastPos starts at -1, so the first selection always sets the title. A later
                // selection that maps to the same real index as the last one is ignored.
                public int lastPos = -1;

                @Override
                public void onPageSelected(int position) {
                    int realPos = adapter.getPosition(position);
                    if (realPos == lastPos) {
                        return;
                    }
                    lastPos = realPos;
                    // realPos is bounds-checked against the model's list. A board with no
                    // first-line text leaves the previous title in place.
                    if (mModel.boardList != null && realPos >= 0 && realPos < mModel.boardList.size()) {
                        LoopBoard board = mModel.boardList.get(realPos);
                        if (board != null && board.poster != null && board.poster.firstLine != null && !TextUtils.isEmpty(board.poster.firstLine.text)) {
                            viewHolder.cover_title.setText(board.poster.firstLine.text);
                        }
                    }

                }
            };
            // Removing the stored listener first stops rebuilds on a reused pager from stacking
            // listeners that would keep writing titles from an older list.
            if (viewHolder.pageChangeListener != null) {
                viewHolder.cover_view_pager.removeOnPageChangeListener(viewHolder.pageChangeListener);
            }
            if (oldAdapter != null) {
                // The old adapter's loopListener is detached too, so it no longer follows the
                // pager once the new adapter takes over.
                viewHolder.cover_view_pager.removeOnPageChangeListener(oldAdapter.loopListener);
            }
            // The holder keeps the listener so that the next rebuild on this holder can remove it.
            viewHolder.pageChangeListener = simpleOnPageChangeListener;
            viewHolder.cover_view_pager.addOnPageChangeListener(simpleOnPageChangeListener);
            viewHolder.cover_view_pager.setAdapter(adapter);
            adapter.initLast();
            viewHolder.cover_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickReporter.getInstance().onViewClicked(v);
                    // A title tap maps the current item through getPosition, so it opens the same
                    // board a tap on the visible page would.
                    int position = adapter.getPosition(viewHolder.cover_view_pager.getCurrentItem());
                    pagerClick(v.getContext(), list, position);
                }
            });

        } else {
            // This is a reference comparison. notifyChanged runs only when the model holds a
            // different list object, so edits made inside the same list are not pushed.
            if (oldAdapter.getModelList() != mModel.boardList) {
                oldAdapter.notifyChanged(mModel.boardList);
            }
        }
        isNewItem = false;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public Object getImpression() {
        return null;
    }

    private void pagerClick(Context context, ArrayList<LoopBoard> list, int position) {
        // An index outside the list, or a board without a poster or action, makes the tap do
        // nothing.
        if (position >= 0 && position < list.size()) {
            LoopBoard loopBoard = list.get(position);
            if (loopBoard != null && loopBoard.poster != null && loopBoard.poster.action != null) {
                ActionUtils.openAction(context, loopBoard.poster.action);
            }
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;

        public ImpressionLoopViewPager cover_view_pager;
        public TextView cover_title;
        public ViewPager.OnPageChangeListener pageChangeListener;

        public ViewHolder(@NonNull View v) {
            super(v);
            container = v.findViewById(R.id.container);
            cover_view_pager = v.findViewById(R.id.cover_view_pager);

            cover_title = v.findViewById(R.id.cover_title);
            int newLayoutSpace = (int) ScreenUtils.dpToPx(v.getContext(), 2f);
            // The side margin is R.dimen.d14 plus 2dp. The pages are spaced 2dp apart, and with
            // matching padding and clipToPadding false the neighbouring pages show at the edges.
            int mainLRMargin = ScreenUtils.getDimensionPixelSizeById(R.dimen.d14) + newLayoutSpace;
            // 16:9 pager height
            int height = (int) ((ScreenUtils.getScreenShortSide() - mainLRMargin * 2) * 0.5625F);
            ScreenUtils.setLayoutSize(cover_view_pager, -100, height);
            cover_view_pager.setPageMargin(newLayoutSpace);
            cover_view_pager.setPadding(mainLRMargin, 0, mainLRMargin, 0);
            cover_view_pager.setClipToPadding(false);
        }
    }
}
