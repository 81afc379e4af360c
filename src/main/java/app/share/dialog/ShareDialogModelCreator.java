/*
 * Parcelable.Creator for ShareDialogModel: createFromParcel hands the Parcel to the model's Parcel
 * constructor, and newArray allocates the typed array the framework asks for.
 */
package app.share.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.videolite.android.share.impl.ShareDialogModel;

public final class ShareDialogModelCreator implements Parcelable.Creator<ShareDialogModel> {
    @Override
    public ShareDialogModel createFromParcel(Parcel in) { return new ShareDialogModel(in); }
    @Override
    public ShareDialogModel[] newArray(int size){ return new ShareDialogModel[size]; }
}
