/*
 * Wire pair of a title and a navigation key, both required. readFrom reads tag 0 then tag 1 and
 * fails if either is missing, and writeTo emits them under the same tags.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NavigationItem extends JceStruct {
    public String navigationKey = "";
    public String title = "";

    public void readFrom(JceInputStream cis) {
        this.title = cis.readString(0, true);
        this.navigationKey = cis.readString(1, true);
    }

    public void writeTo(JceOutputStream cos) {
        cos.write(this.title, 0);
        cos.write(this.navigationKey, 1);
    }

    public NavigationItem() {
    }

    public NavigationItem(String title, String navigationKey) {
        this.title = title;
        this.navigationKey = navigationKey;
    }
}
