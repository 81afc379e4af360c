/*
 * Adapter model for one tab entry. It carries the label, the normal and selected image resource
 * ids, selection and red-dot flags, and a tabCount value. createItem wraps it in a TabAdapter.
 */
package com.tencent.videolite.android.data.model;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import recycler.simple.adapter.SimpleItem;
import app.home.adapter.TabAdapter;

public class HomeTabModel extends SimpleModel {

    public int tabCount;
    public String text;
    public int normalImageId;
    public int selectedImageId;
    public boolean isSelected;
    public boolean hasRedDot;


    public HomeTabModel(int tabCount, int normalImageId, int selectedImageId, String text, boolean isSelected, boolean hasRedDot) {
        // No origin data is attached, so all state lives in the public fields set here.
        super(null);
        this.tabCount = tabCount;
        this.normalImageId = normalImageId;
        this.selectedImageId = selectedImageId;
        this.text = text;
        this.isSelected = isSelected;
        this.hasRedDot = hasRedDot;
    }

    @Override
    public SimpleItem createItem() {
        return new TabAdapter(this);
    }
}
