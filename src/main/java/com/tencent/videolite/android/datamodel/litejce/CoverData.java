/*
 * Describes one cover item: a required id at tag 0 and a required DecorPoster at tag 1, followed
 * by an optional date, count, lid, parent id and navigation key at tags 2 to 6. writeTo mirrors
 * readFrom's tag order and skips any optional string that is null, while poster and num are always
 * written. DetailCoverListResponse decodes lists of these.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CoverData extends JceStruct {
    /**
     * Empty DecorPoster used only as a type template when decoding tag 1. It is static, so every
     * CoverData shares it.
     */
    public static DecorPoster cache_poster;
    public String cid = "";
    public String date = "";
    public String lid = "";
    public String navigationKey = "";
    public String parentId = "";
    public DecorPoster poster = null;
    public long num = 0;

    public CoverData() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.cid = jceInputStream.readString(0, true);
        // Marked required, unlike every field read after it.
        this.poster = (DecorPoster) jceInputStream.read(cache_poster, 1, true);
        this.date = jceInputStream.readString(2, false);
        this.num = jceInputStream.read(this.num, 3, false);
        this.lid = jceInputStream.readString(4, false);
        this.parentId = jceInputStream.readString(5, false);
        this.navigationKey = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.cid, 0);
        jceOutputStream.write(this.poster, 1);
        // A null optional string is left out of the stream rather than written, and the same holds
        // for tags 4 to 6 below.
        String date = this.date;
        if (date != null) {
            jceOutputStream.write(date, 2);
        }
        jceOutputStream.write(this.num, 3);
        String lid = this.lid;
        if (lid != null) {
            jceOutputStream.write(lid, 4);
        }
        String parentId = this.parentId;
        if (parentId != null) {
            jceOutputStream.write(parentId, 5);
        }
        String navigationKey = this.navigationKey;
        if (navigationKey != null) {
            jceOutputStream.write(navigationKey, 6);
        }
    }

    static {
        cache_poster = new DecorPoster();
    }

    /**
     * Parameters arrive in tag order, which differs from the field declaration order.
     */
    public CoverData(String cid, DecorPoster decorPoster, String date, long num, String lid, String parentId, String navigationKey) {
        this.cid = cid;
        this.poster = decorPoster;
        this.date = date;
        this.num = num;
        this.lid = lid;
        this.parentId = parentId;
        this.navigationKey = navigationKey;
    }
}
