/*
 * Puts a whole UserCenterActivitiesResponse, rather than a single entry from it, into one recycler
 * list row, rendered by a UserCenterMovementItem created on each createItem call.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.UserCenterMovementItem;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.UserCenterActivitiesResponse;

import recycler.simple.adapter.SimpleItem;

public class UserCenterMovementModel extends SimpleModel<UserCenterActivitiesResponse> {

    public UserCenterMovementModel(UserCenterActivitiesResponse data) {
        super(data);
    }

    @Override
    public SimpleItem createItem() {
        return new UserCenterMovementItem(this);
    }
}
