package com.tencent.videolite.android.share.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import app.share.ShareMode;
import app.share.dialog.ShareDialogModelCreator;
import app.share.dialog.ShareDialogModelRegistry;
import app.share.dialog.ShareDialogItem;
import recycler.simple.adapter.SimpleItem;

/**
 * One share target of the share dialog: its text, its icon and the mode it shares to.
 */
public class ShareDialogModel extends SimpleModel<ShareMode> implements Parcelable {
    public static final Creator<ShareDialogModel> CREATOR = new ShareDialogModelCreator();

    public int mTextId;
    public int mIconId;
    public transient ShareMode mItemType;

    public ShareDialogModel(int textId, int iconId, ShareMode itemType) {
        super(itemType);
        this.mTextId = textId;
        this.mIconId = iconId;
        this.mItemType = itemType;
    }

    /**
     * ShareMode is not parcelable; the mode comes back as the one of the registered model with the
     * same text, or null for a model that is not registered.
     */
    public ShareDialogModel(Parcel in) {
        this(in.readInt(), in.readInt(), null);
        for (ShareDialogModel model : ShareDialogModelRegistry.modelByType.values()) {
            if (model.mTextId == mTextId) {
                mItemType = model.mItemType;
                mOriginData = model.mItemType;
                break;
            }
        }
    }

    @Override
    public SimpleItem createItem() {
        return new ShareDialogItem(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTextId);
        dest.writeInt(mIconId);
    }
}
