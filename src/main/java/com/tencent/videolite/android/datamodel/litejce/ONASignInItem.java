package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONASignInItem extends JceStruct {

    public static ActionBtn cache_signInBtn;

    public String title = "";

    public ActionBtn signInBtn = null;

    public String backgroundColor = "";

    public String iconUrl = "";

    /**
     * Starts as true, so a new object stays marked as signed unless tag 4 is present and says
     * otherwise.
     */
    public boolean isSigned = true;

    public String reportKey = "";

    public String reportParams = "";

    public void readFrom(JceInputStream jceInputStream) {
        this.title = jceInputStream.readString(0, false);
        this.signInBtn = (ActionBtn) jceInputStream.read(cache_signInBtn, 1, false);
        this.backgroundColor = jceInputStream.readString(2, false);
        this.iconUrl = jceInputStream.readString(3, false);
        // The current isSigned value is passed as the default, so when tag 4 is absent the flag
        // keeps whatever it held before decoding.
        this.isSigned = jceInputStream.read(this.isSigned, 4, false);
        this.reportKey = jceInputStream.readString(5, false);
        this.reportParams = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local and written only when non-null; an empty string is
        // still written, while null omits the tag.
        String titleText = this.title;
        if (titleText != null) {
            jceOutputStream.write(titleText, 0);
        }
        ActionBtn actionBtn = this.signInBtn;
        if (actionBtn != null) {
            jceOutputStream.write(actionBtn, 1);
        }
        String bgColor = this.backgroundColor;
        if (bgColor != null) {
            jceOutputStream.write(bgColor, 2);
        }
        String icon = this.iconUrl;
        if (icon != null) {
            jceOutputStream.write(icon, 3);
        }
        // The boolean is always written, so tag 4 is present in every encoded sign-in item.
        jceOutputStream.write(this.isSigned, 4);
        String key = this.reportKey;
        if (key != null) {
            jceOutputStream.write(key, 5);
        }
        String params = this.reportParams;
        if (params != null) {
            jceOutputStream.write(params, 6);
        }
    }

    public ONASignInItem(String title, ActionBtn signInBtn, String backgroundColor, String iconUrl, boolean isSigned, String reportKey, String reportParams) {
        this.title = title;
        this.signInBtn = signInBtn;
        this.backgroundColor = backgroundColor;
        this.iconUrl = iconUrl;
        this.isSigned = isSigned;
        this.reportKey = reportKey;
        this.reportParams = reportParams;
    }

    public ONASignInItem() {
    }

    static {
        cache_signInBtn = new ActionBtn();
    }
}
