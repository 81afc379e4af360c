/*
 * Bind check reply holding a required errCode at tag 0, an isVip flag at tag 1 and three optional
 * texts at tags 2 to 4; the two primitives are always written and null texts are dropped.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * @description: 验证是否绑定返回
 */
public final class CheckBindAccountResponse extends JceStruct {

    public int errCode = 0;
    /**
     * Defaults to true, so a decoded reply without tag 1 keeps true rather than false, because
     * read returns the current value when the tag is missing.
     */
    public boolean isVip = true;
    public String text = "";
    public String tabTips = "";
    public String playerTips = "";

    public CheckBindAccountResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Only errCode is required; a stream lacking tag 0 fails to decode.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.isVip = jceInputStream.read(this.isVip, 1, false);
        this.text = jceInputStream.readString(2, false);
        this.tabTips = jceInputStream.readString(3, false);
        this.playerTips = jceInputStream.readString(4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.isVip, 1);
        // Each text is written only when non-null, so a missing tip reaches the reader as an
        // absent tag.
        String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 2);
        }
        String tabTips = this.tabTips;
        if (tabTips != null) {
            jceOutputStream.write(tabTips, 3);
        }
        String playerTips = this.playerTips;
        if (playerTips != null) {
            jceOutputStream.write(playerTips, 4);
        }
    }

    public CheckBindAccountResponse(int errCode, boolean isVip, String text, String tabTips, String playerTips) {
        this.errCode = errCode;
        this.isVip = isVip;
        this.text = text;
        this.tabTips = tabTips;
        this.playerTips = playerTips;
    }
}
