/*
 * List model for an ONARecommendPosterListItem that renders through RecommendPosterListItem and
 * carries two public cursor fields alongside the data.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.RecommendPosterListItem;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.ONARecommendPosterListItem;

import recycler.simple.adapter.SimpleItem;

public class RecommendPosterListModel extends SimpleModel<ONARecommendPosterListItem> {
    /**
     * With OnePageSize at 2, bottomCursor starts at 0 + 2 = 2; it is computed once at construction
     * and does not follow later changes to topCursor.
     */
    public static final int OnePageSize = 2;
    public int                  topCursor = 0; //页面当前顶部位置
    public int                  bottomCursor =topCursor+OnePageSize; //页面当前底部位置

    public RecommendPosterListModel(ONARecommendPosterListItem data) {
        super(data);
    }

    @Override
    public SimpleItem createItem() {
        return new RecommendPosterListItem(this);
    }
}
