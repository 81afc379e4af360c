/*
 * Rebuilds a ShareContent from a Parcel by reading strings, a list, ints, a Parcelable, a long and
 * a float in one fixed sequence. The writing side must emit the same types in the same order, or
 * every later field is read misaligned.
 */
package e.n.u.share;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqlive.share.ShareContent;

public final class ShareContentCreator implements Parcelable.Creator<ShareContent> {
    @Override
    public ShareContent createFromParcel(Parcel parcel) {
        // ShareContent's own class loader resolves the picture list elements and the thumbnail
        // Bitmap.
        ClassLoader classLoader = ShareContent.class.getClassLoader();
        ShareContent shareContent = new ShareContent();
        shareContent.setContent(parcel.readString());
        shareContent.setSummary(parcel.readString());
        shareContent.setTitle(parcel.readString());
        shareContent.setTag(parcel.readString());
        shareContent.setReportTag(parcel.readString());
        shareContent.setSource(parcel.readString());
        shareContent.setPictures(parcel.readArrayList(classLoader));
        shareContent.setShareUrl(parcel.readString());
        shareContent.setShareText(parcel.readString());
        shareContent.setLinkUrl(parcel.readString());
        // Content type travels as an int and is mapped back through ShareContentType.fromInt.
        shareContent.setContentType(ShareContent.ShareContentType.fromInt(parcel.readInt()));
        shareContent.setIcon(parcel.readInt());
        shareContent.setThumbnail((Bitmap) parcel.readParcelable(classLoader));
        // Booleans travel as ints: only 1 means true, so 0 or any other value yields false.
        shareContent.setAutoFinish(parcel.readInt() == 1);
        shareContent.setShowProgress(parcel.readInt() == 1);
        shareContent.setPictureUrl(parcel.readString());
        shareContent.setTimestamp(parcel.readLong());
        shareContent.setJumpUrl(parcel.readString());
        shareContent.setExtraInfo(parcel.readString());
        shareContent.setRatio(parcel.readFloat());
        return shareContent;
    }

    @Override
    public ShareContent[] newArray(int size) {
        // Returns an array of nulls for the framework to fill.
        return new ShareContent[size];
    }
}
