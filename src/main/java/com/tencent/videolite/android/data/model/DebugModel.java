/*
 * Adapter model with no tag and no fields. Its only job is to produce a DebugModelAdapter item for
 * its row.
 */
package com.tencent.videolite.android.data.model;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import recycler.simple.adapter.SimpleItem;
import app.home.adapter.DebugModelAdapter;

public class DebugModel extends SimpleModel {


    public DebugModel() {
        super(null);
    }

    @Override
    public SimpleItem createItem() {
        return new DebugModelAdapter(this);
    }
}
