/*
 * Adapter model whose public id, name and icon URL fields are left unset by the constructor. It
 * builds a LoginContainerAdapter item for its row.
 */
package com.tencent.videolite.android.data.model;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import recycler.simple.adapter.SimpleItem;
import app.home.adapter.LoginContainerAdapter;

public class LoginContainerModel extends SimpleModel {

    public String id;
    public String name;
    public String iconUrl;

    public LoginContainerModel() {
        super(null);
    }

    @Override
    public SimpleItem createItem() {
        return new LoginContainerAdapter(this);
    }
}
