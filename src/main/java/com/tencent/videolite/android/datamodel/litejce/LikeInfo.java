/*
 * Like data with a dataKey string, two ints and two reporting strings at JCE tags 0 to 4, all
 * optional on read. writeTo always writes likeCount and likeType but leaves out any null string.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LikeInfo extends JceStruct {
    public String dataKey = "";
    public int likeCount = 0;
    public int likeType = 0;
    public String reportKey = "";
    public String reportParams = "";

    public LikeInfo() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.dataKey = stream.readString(0, false);
        // likeCount and likeType keep their current values when tags 1 or 2 are absent, while the
        // three string reads take no default from their fields.
        this.likeCount = stream.read(this.likeCount, 1, false);
        this.likeType = stream.read(this.likeType, 2, false);
        this.reportKey = stream.readString(3, false);
        this.reportParams = stream.readString(4, false);
    }


    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.dataKey != null) {
            stream.write(this.dataKey, 0);
        }

        stream.write(this.likeCount, 1);
        stream.write(this.likeType, 2);
        if (this.reportKey != null) {
            stream.write(this.reportKey, 3);
        }

        if (this.reportParams != null) {
            stream.write(this.reportParams, 4);
        }
    }


    /**
     * Stores the arguments as given, so a null string passed here just leaves its tag out when the
     * object is written.
     */
    public LikeInfo(String dataKey, int likeCount, int likeType, String reportKey, String reportParams) {
        this.dataKey = dataKey;
        this.likeCount = likeCount;
        this.likeType = likeType;
        this.reportKey = reportKey;
        this.reportParams = reportParams;
    }

}
