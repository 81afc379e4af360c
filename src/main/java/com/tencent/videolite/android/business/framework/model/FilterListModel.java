/*
 * Wraps one filter category's VideoFilterItem as a recycler row, rendered by FilterListItem, and
 * tracks its selected option by index. The constructor derives mSelPos from the options'
 * isSelected flags, and setSelPos moves the flag from the old option to the new one so the index
 * and the flags stay in step. mItemOffset is a separate int that is only stored and returned.
 */
package com.tencent.videolite.android.business.framework.model;

import com.tencent.videolite.android.business.framework.model.item.FilterListItem;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.FilterOption;
import com.tencent.videolite.android.datamodel.litejce.VideoFilterItem;

import recycler.simple.adapter.SimpleItem;

/**
 * 类FilterListModel，每一个子类型model
 *
 */

public class FilterListModel extends SimpleModel<VideoFilterItem> {

    public int mSelPos = -1;
    public int mItemOffset = -1;

    public FilterListModel(VideoFilterItem item) {
        super(item);

        // Starting at -1 and stepping before each check gives zero-based indexes; if several
        // options are flagged the last wins, e.g. flags [false, true, true] give 2, and with none
        // flagged mSelPos stays -1.
        int i = -1;
        for (FilterOption option : item.optionList) {
            i += 1;
            if (option.isSelected) {
                mSelPos = i;
            }
        }
    }

    public int getItemOffset() {
        return mItemOffset;
    }

    public FilterOption getSelOption() {
        if (mSelPos != -1 && mSelPos < mOriginData.optionList.size()) {
            return mOriginData.optionList.get(mSelPos);
        }

        return null;
    }

    public int getSelPos() {
        return mSelPos;
    }

    public void setItemOffset(int offset) {
        this.mItemOffset = offset;
    }

    public void setSelPos(int selPos) {
        // A -1 argument or no current selection makes the call do nothing, so a row built with
        // nothing selected gains no selection here.
        if (selPos == -1 || mSelPos == -1) {
            return;
        }

        if (selPos < mOriginData.optionList.size() && mSelPos < mOriginData.optionList.size()) {
            mOriginData.optionList.get(mSelPos).isSelected = false;
            mSelPos = selPos;
            mOriginData.optionList.get(mSelPos).isSelected = true;
        }

    }

    @Override
    public SimpleItem createItem() {
        return new FilterListItem(this);
    }
}
