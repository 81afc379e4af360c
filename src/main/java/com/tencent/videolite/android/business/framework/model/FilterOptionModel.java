/*
 * Wraps a single FilterOption as a recycler row; createItem builds a FilterOptionItem and copies
 * the option's isSelected flag onto the item's selected state, so each new item matches the flag
 * at the moment it is created.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.FilterOptionItem;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.FilterOption;

import recycler.simple.adapter.SimpleItem;

/**
 * 类FilterOptionModel，每一个筛选选项model
 *
 */

public class FilterOptionModel extends SimpleModel<FilterOption> {

    public FilterOptionModel(FilterOption data) {
        super(data);
    }

    @Override
    public SimpleItem createItem() {
        SimpleItem<FilterOptionModel> item = new FilterOptionItem(this);
        if (mOriginData.isSelected) {
            item.setSelected(true);
        } else {
            item.setSelected(false);
        }
        return item;
    }
}
