/*
 * Binds an ONATopPosterItem to a recycler list row; createItem builds a TopPosterItem over this
 * model, which keeps the poster data as its original data.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.TopPosterItem;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.ONATopPosterItem;

import recycler.simple.adapter.SimpleItem;

/**
 * @description: 顶部海报
 */
public class TopPosterModel extends SimpleModel<ONATopPosterItem> {


    public TopPosterModel(ONATopPosterItem data) {
        super(data);
    }

    @Override
    public SimpleItem createItem() {
        return new TopPosterItem(this);
    }
}
