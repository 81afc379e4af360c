/*
 * An immutable, parcelable pair of a local path and a remote url for one picture. getDisplayUrl
 * prefers the url and falls back to getPath, which turns a null path into "", so the display value
 * is never null.
 */
package com.tencent.qqlive.share;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import e.n.u.share.SharePictureCreator;

public class SharePicture implements Parcelable {
    public static final Creator<SharePicture> CREATOR = new SharePictureCreator();
    public final String path;
    public final String url;

    public SharePicture(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public String getDisplayUrl() {
        return TextUtils.isEmpty(url) ? getPath() : url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is path and then url; reading back must use the same order.
        dest.writeString(this.path);
        dest.writeString(this.url);
    }
}
