/*
 * Holds eight optional share strings, each mapped to its own JCE tag from 0 (shareUrl) to 7
 * (circleShareKey) in declaration order. readFrom reads them in ascending tag order, and writeTo
 * writes them in the same order while skipping any field that is null. A partly filled item
 * therefore encodes only the tags that have values, and none of the tags is mandatory on read.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShareItem extends JceStruct {

    public String shareUrl = "";

    public String shareTitle = "";

    public String shareSubtitle = "";

    public String shareImgUrl = "";

    public String shareSingleTitle = "";

    public String shareContent = "";

    public String shareContentTail = "";

    public String circleShareKey = "";

    public ShareItem() {
    }

    /**
     * Every call passes false for the required flag, so input holding only some of tags 0 to 7
     * still decodes; each readString result is assigned directly, with no fallback to the field's
     * previous value.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.shareUrl = jceInputStream.readString(0, false);
        this.shareTitle = jceInputStream.readString(1, false);
        this.shareSubtitle = jceInputStream.readString(2, false);
        this.shareImgUrl = jceInputStream.readString(3, false);
        this.shareSingleTitle = jceInputStream.readString(4, false);
        this.shareContent = jceInputStream.readString(5, false);
        this.shareContentTail = jceInputStream.readString(6, false);
        this.circleShareKey = jceInputStream.readString(7, false);
    }

    /**
     * A field set to the empty string is still written; only null drops the tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.shareUrl != null) {
            jceOutputStream.write(this.shareUrl, 0);
        }
        if (this.shareTitle != null) {
            jceOutputStream.write(this.shareTitle, 1);
        }
        if (this.shareSubtitle != null) {
            jceOutputStream.write(this.shareSubtitle, 2);
        }
        if (this.shareImgUrl != null) {
            jceOutputStream.write(this.shareImgUrl, 3);
        }
        if (this.shareSingleTitle != null) {
            jceOutputStream.write(this.shareSingleTitle, 4);
        }
        if (this.shareContent != null) {
            jceOutputStream.write(this.shareContent, 5);
        }
        if (this.shareContentTail != null) {
            jceOutputStream.write(this.shareContentTail, 6);
        }
        if (this.circleShareKey != null) {
            jceOutputStream.write(this.circleShareKey, 7);
        }
    }

    /**
     * Arguments are stored as given, including nulls.
     */
    public ShareItem(String shareUrl, String shareTitle, String shareSubtitle, String shareImgUrl,
            String shareSingleTitle, String shareContent, String shareContentTail, String circleShareKey) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSubtitle = shareSubtitle;
        this.shareImgUrl = shareImgUrl;
        this.shareSingleTitle = shareSingleTitle;
        this.shareContent = shareContent;
        this.shareContentTail = shareContentTail;
        this.circleShareKey = circleShareKey;
    }
}
