package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Paging extends JceStruct {

    public String refreshContext = "";

    public String pageContext = "";

    /**
     * The flag is stored as a byte, not a boolean, so it is encoded as a JCE byte at tag 2.
     */
    public byte hasNextPage = 0;

    public String refreshTips = "";

    public int layoutType = 0;

    public byte hasPrePage = 0;

    public void readFrom(JceInputStream jceInputStream) {
        this.refreshContext = jceInputStream.readString(0, false);
        this.pageContext = jceInputStream.readString(1, false);
        // The current value is passed as the default, so when tag 2 is missing hasNextPage keeps
        // its value (0 on a new object).
        this.hasNextPage = jceInputStream.read(this.hasNextPage, 2, false);
        this.refreshTips = jceInputStream.readString(3, false);
        this.layoutType = jceInputStream.read(this.layoutType, 4, false);
        this.hasPrePage = jceInputStream.read(this.hasPrePage, 5, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String refresh = this.refreshContext;
        if (refresh != null) {
            jceOutputStream.write(refresh, 0);
        }
        String page = this.pageContext;
        if (page != null) {
            jceOutputStream.write(page, 1);
        }
        // hasNextPage, layoutType and hasPrePage are written every time; for example, a new Paging
        // still emits tags 2, 4 and 5 with value 0.
        jceOutputStream.write(this.hasNextPage, 2);
        String tips = this.refreshTips;
        if (tips != null) {
            jceOutputStream.write(tips, 3);
        }
        jceOutputStream.write(this.layoutType, 4);
        jceOutputStream.write(this.hasPrePage, 5);
    }

    public Paging(String refreshContext, String pageContext, byte hasNextPage, String refreshTips, int layoutType, byte hasPrePage) {
        this.refreshContext = refreshContext;
        this.pageContext = pageContext;
        this.hasNextPage = hasNextPage;
        this.refreshTips = refreshTips;
        this.layoutType = layoutType;
        this.hasPrePage = hasPrePage;
    }

    public Paging() {
    }
}
