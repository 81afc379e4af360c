/*
 * Holds the data for one share request: text fields start as empty strings, the icon starts as a
 * bundled drawable id, the content type starts as Default and the picture list starts empty.
 * writeToParcel writes the fields in a fixed order, and whatever reads the parcel back must read
 * them in that same order. clone builds a fresh instance through the setters rather than copying
 * memory. getPictureUrl derives its value from the picture list, not from the pictureUrl field.
 */
package com.tencent.qqlive.share;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import image.cache.AppUtil;
import e.n.u.share.DrawableIds;
import e.n.u.share.ShareContentCreator;

import java.util.ArrayList;

public class ShareContent implements Parcelable, Cloneable {
    public String pictureUrl;
    public long timestamp;
    public String jumpUrl;
    public String extraInfo;
    public float ratio;
    /**
     * Parcelable requires this public static CREATOR; reading a ShareContent back from a Parcel
     * happens in ShareContentCreator.
     */
    public static final Creator<ShareContent> CREATOR = new ShareContentCreator();
    public String content;
    public int icon;
    public String shareUrl;
    public String summary;
    public String title;
    public String tag;
    public String reportTag;// 上报标识
    public String source;
    public Bitmap thumbnail;
    public boolean autoFinish = false;
    public boolean showProgress = true;
    public String shareText;
    public String linkUrl;
    public String singleTitle;
    public String contentTail;
    public ShareContentType contentType = ShareContentType.Default;
    /**
     * Starts empty rather than null, so getPictureUrl and writeList have a list to inspect even
     * when no picture was added.
     */
    public ArrayList<SharePicture> pictures = new ArrayList<>();

    /**
     * jumpUrl, extraInfo, pictureUrl, singleTitle, contentTail and thumbnail are not set here and
     * stay null until a setter assigns them.
     */
    public ShareContent() {
        this.content = "";
        this.summary = "";
        this.title = "";
        this.tag = "";
        this.reportTag = "";
        this.source = "";
        this.shareUrl = "";
        this.shareText = "";
        this.linkUrl = "";

        this.icon = DrawableIds.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSingleTitle(String singleTitle) {
        this.singleTitle = singleTitle;
    }

    public void setContentTail(String contentTail) {
        this.contentTail = contentTail;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getIcon() {
        return this.icon;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Returns the display url of the first picture, which is its url or else its path, or null
     * when AppUtil reports the list as empty; the field set by setPictureUrl plays no part here.
     */
    public String getPictureUrl() {
        String pictureUrl = null;
        if (!AppUtil.isEmptyCollection(this.pictures)) {
            pictureUrl = this.pictures.get(0).getDisplayUrl();
        }
        return pictureUrl;
    }

    public String getShareText() {
        return this.shareText;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public ArrayList<SharePicture> getPictures() {
        return this.pictures;
    }

    public ShareContentType getContentType() {
        return this.contentType;
    }

    public String getSource() {
        return this.source;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSummary() {
        return this.summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.content);
        dest.writeString(this.summary);
        dest.writeString(this.title);
        dest.writeString(this.tag);
        dest.writeString(this.reportTag);
        dest.writeString(this.source);
        // Each SharePicture is itself Parcelable, so writeList can store the elements.
        dest.writeList(this.pictures);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareText);
        dest.writeString(this.linkUrl);
        // The enum is stored as its int value; fromInt turns it back, and any unknown number
        // becomes Default. contentType must be non-null at this point.
        dest.writeInt(this.contentType.getValue());
        dest.writeInt(this.icon);
        // A null thumbnail is allowed, because writeParcelable writes a null marker in that case.
        dest.writeParcelable(this.thumbnail, 0);
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt((this.autoFinish ? 1 : 0));
        dest.writeInt((this.showProgress ? 1 : 0));
        dest.writeString(this.pictureUrl);
        dest.writeLong(this.timestamp);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.extraInfo);
        dest.writeFloat(this.ratio);
    }

    public String getContent() {
        return content;
    }

    /**
     * Both shareText and shareUrl must be non-empty. For example, shareText "hi" with shareUrl ""
     * gives false, and so does a null shareText.
     */
    public boolean isShareable() {
        if (TextUtils.isEmpty(shareText) || TextUtils.isEmpty(shareUrl)) {
            return false;
        }
        return true;
    }

    public boolean isAutoFinish() {
        return autoFinish;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The copy shares the same pictures list and thumbnail Bitmap objects as the original, so
     * adding to the copy's list also changes the original's list. The enum and the strings are
     * immutable, so sharing them is harmless.
     */
    @Override
    public ShareContent clone() throws CloneNotSupportedException {
        super.clone();
        ShareContent shareContent = new ShareContent();
        shareContent.setContent(content);
        shareContent.setSummary(summary);
        shareContent.setTitle(title);
        shareContent.setTag(tag);
        shareContent.setReportTag(reportTag);// 上报标识
        shareContent.setSource(source);
        shareContent.setPictures(pictures);
        shareContent.setShareUrl(shareUrl);
        shareContent.setShareText(shareText);
        shareContent.setLinkUrl(linkUrl);
        shareContent.setContentType(contentType);
        shareContent.setIcon(icon);
        shareContent.setThumbnail(thumbnail);
        shareContent.setAutoFinish(autoFinish);
        shareContent.setShowProgress(showProgress);
        shareContent.setPictureUrl(pictureUrl);
        shareContent.setTimestamp(timestamp);
        shareContent.setJumpUrl(jumpUrl);
        shareContent.setExtraInfo(extraInfo);
        shareContent.setRatio(ratio);
        return shareContent;
    }

    public void setContentType(ShareContentType contentType) {
        this.contentType = contentType;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public void setPictures(ArrayList<SharePicture> pictures) {
        this.pictures = pictures;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * The numeric value, not the ordinal, is what goes into the parcel, so reordering the
     * constants keeps stored values stable but changing a number does not.
     */
    public enum ShareContentType {
        Default(0), Image(1), Emoji(2);

        public final int value;

        ShareContentType(int value) {
            this.value = value;
        }

        /**
         * A linear scan over the three constants. For example, 1 gives Image, while 7 matches
         * nothing and falls back to Default.
         */
        public static ShareContentType fromInt(int value) {
            for (ShareContentType type : ShareContentType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return Default;
        }

        public int getValue() {
            return value;
        }
    }

}
