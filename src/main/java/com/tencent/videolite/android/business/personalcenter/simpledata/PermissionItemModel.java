/*
 * Row model that wraps one PermissionItem; createItem hands the list a PermissionItemAdapter bound
 * to this model to display it.
 */
package com.tencent.videolite.android.business.personalcenter.simpledata;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import personalcenter.settings.PermissionItem;
import personalcenter.settings.PermissionItemAdapter;
import recycler.simple.adapter.SimpleItem;

public class PermissionItemModel extends SimpleModel<PermissionItem> {

    public PermissionItemModel(PermissionItem data) {
        super(data);
    }

    @Override
    public SimpleItem<PermissionItemModel> createItem() {
        return new PermissionItemAdapter(this);
    }
}
