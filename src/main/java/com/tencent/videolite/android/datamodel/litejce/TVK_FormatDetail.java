/*
 * Describes one sub-format by name, bitrate, height, width, a sha string and dargType, as a JCE
 * struct on tags 0 to 5. Every tag is required when reading and written without a condition, and
 * the default constructor starts strings empty and numbers at 0.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>子格式详细描述</p>
 */
public final class TVK_FormatDetail extends JceStruct {

    /**
     * <p>英文名</p>
     */
    public String name;

    /**
     * <p>码率</p>
     */
    public int bitrate;

    /**
     * <p>高</p>
     */
    public int height;

    /**
     * <p>宽</p>
     */
    public int width;

    /**
     * <p>sha</p>
     */
    public String sha;

    /**
     * Carried as a required int on tag 5; nothing in this struct interprets its value.
     */
    public int dargType;

    public TVK_FormatDetail() {
        this.name = "";

        this.bitrate = 0;

        this.height = 0;

        this.width = 0;

        this.sha = "";

        this.dargType = 0;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Height comes before width here, on tags 2 and 3. Swapping them in this method without
        // also swapping them in writeTo would exchange the two values on a round trip.
        this.name = _os.readString(0, true);
        this.bitrate = _os.read(this.bitrate, 1, true);
        this.height = _os.read(this.height, 2, true);
        this.width = _os.read(this.width, 3, true);
        this.sha = _os.readString(4, true);
        this.dargType = _os.read(this.dargType, 5, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.name, 0);
        _os.write(this.bitrate, 1);
        _os.write(this.height, 2);
        _os.write(this.width, 3);
        _os.write(this.sha, 4);
        _os.write(this.dargType, 5);
    }

    public TVK_FormatDetail(String name, int bitrate, int height, int width, String sha, int dargType) {
        this.name = name;
        this.bitrate = bitrate;
        this.height = height;
        this.width = width;
        this.sha = sha;
        this.dargType = dargType;
    }
}
