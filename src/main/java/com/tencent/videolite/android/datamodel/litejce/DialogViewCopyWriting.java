/*
 * Holds a dialog's title and content as optional strings at tags 0 and 1. writeTo omits whichever
 * one is null, and readFrom reads both with no required tag.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DialogViewCopyWriting extends JceStruct {
    public String content = "";
    public String title = "";

    public DialogViewCopyWriting() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.title = jceInputStream.readString(0, false);
        this.content = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 0);
        }
        String content = this.content;
        if (content != null) {
            jceOutputStream.write(content, 1);
        }
    }

    /**
     * Takes title first, matching tag order rather than field declaration order.
     */
    public DialogViewCopyWriting(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
