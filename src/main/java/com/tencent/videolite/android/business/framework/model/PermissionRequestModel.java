/*
 * Adapts a PermissionRequestItemData into a recycler list entry, with createItem returning a
 * PermissionRequestItem bound to this model.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.PermissionRequestItem;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import recycler.simple.adapter.SimpleItem;

public class PermissionRequestModel extends SimpleModel<PermissionRequestItemData> {

    public PermissionRequestModel(PermissionRequestItemData data) {
        super(data);
    }

    @Override
    public SimpleItem createItem() {
        // A new item is built on each call, and every such item shares this model and its data.
        return new PermissionRequestItem(this);
    }
}
