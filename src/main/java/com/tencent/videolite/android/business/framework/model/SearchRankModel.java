/*
 * Wraps an ONARankItem so it can sit in a recycler list, producing a SearchRankItem bound to this
 * model each time createItem is called.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.SearchRankItem;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.ONARankItem;

import recycler.simple.adapter.SimpleItem;

public class SearchRankModel extends SimpleModel<ONARankItem> {

    public SearchRankModel(ONARankItem data) {
        super(data);
    }

    @Override
    public SimpleItem createItem() {
        return new SearchRankItem(this);
    }
}
