/*
 * Row model for a toggle in a settings list. Its state sits in public mutable fields that
 * SwitchSettingAdapter reads and that owning screens rewrite before refreshing the row.
 */
package com.tencent.videolite.android.business.personalcenter.simpledata;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import personalcenter.settings.SwitchSettingAdapter;
import recycler.simple.adapter.SimpleItem;

public class SwitchSettingModel extends SimpleModel {

    public String title;
    public boolean switchOn;
    public boolean isDisable;
    public String offElementId;
    public String onElementId;

    public SwitchSettingModel(String title, boolean switchOn) {
        this(title, switchOn, false);
    }

    public SwitchSettingModel(String title, boolean switchOn, boolean isDisable) {
        this(title, switchOn, isDisable, "", "");
    }

    /**
     * Passes null to the base, so no data object is attached. The shorter constructors default
     * isDisable to false and both element ids to empty strings. Note the parameter order: the on
     * id comes before the off id.
     */
    public SwitchSettingModel(String title, boolean switchOn, boolean isDisable, String onElementId, String offElementId) {
        super(null);
        this.title = title;
        this.switchOn = switchOn;
        this.isDisable = isDisable;
        this.onElementId = onElementId;
        this.offElementId = offElementId;
    }

    @Override
    public SimpleItem createItem() {
        return new SwitchSettingAdapter(this);
    }
}
