/*
 * Wraps an ONASignInItem as a list model; the adapter gets its row from createItem, which builds a
 * FeedSignInItem bound to this model.
 */
package com.tencent.videolite.android.business.framework.model.item;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.ONASignInItem;

import recycler.simple.adapter.SimpleItem;

public class SignInModel extends SimpleModel<ONASignInItem> {

    public SignInModel(ONASignInItem originData) {
        super(originData);
    }

    @Override
    public SimpleItem createItem() {
        return new FeedSignInItem(this);
    }
}
