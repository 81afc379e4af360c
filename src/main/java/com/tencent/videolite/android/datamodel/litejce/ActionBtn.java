/*
 * JCE struct for a component's button, with title, icon URL, jump Action, report key, report
 * parameters and background color at tags 0 to 5. Every tag is optional in readFrom. writeTo
 * writes a field only when it is non-null, so an instance whose fields are all null writes
 * nothing. cache_jumpAction is the template the reader uses to build the Action at tag 2.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 组件带按钮配置
 */
public final class ActionBtn extends JceStruct {
    /**
     * 按钮的文案
     */
    public String title = "";

    /**
     * 按钮的图标
     */
    public String imgUrl = "";

    /**
     * 按钮的跳转
     */
    public Action jumpAction = null;

    /**
     * 上报key
     */
    public String reportKey = "";
    /**
     * Report parameters are stored at tag 4, between reportKey at tag 3 and bgColor at tag 5.
     */
    public String reportParams = "";

    /**
     * 按钮的背景色
     */
    public String bgColor = "";

    /**
     * A single static template serves all instances when tag 2 is decoded.
     */
    public static Action cache_jumpAction = new Action();

    public ActionBtn() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Because every tag is optional, a stream carrying none of them still decodes without
        // error.
        this.title = jceInputStream.readString(0, false);
        this.imgUrl = jceInputStream.readString(1, false);
        this.jumpAction = (Action) jceInputStream.read(cache_jumpAction, 2, false);
        this.reportKey = jceInputStream.readString(3, false);
        this.reportParams = jceInputStream.readString(4, false);
        this.bgColor = jceInputStream.readString(5, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.title != null) {
            jceOutputStream.write(this.title, 0);
        }
        if (this.imgUrl != null) {
            jceOutputStream.write(this.imgUrl, 1);
        }
        if (this.jumpAction != null) {
            jceOutputStream.write(this.jumpAction, 2);
        }
        if (this.reportKey != null) {
            jceOutputStream.write(this.reportKey, 3);
        }
        if (this.reportParams != null) {
            jceOutputStream.write(this.reportParams, 4);
        }
        if (this.bgColor != null) {
            jceOutputStream.write(this.bgColor, 5);
        }
    }

    /**
     * Arguments follow tag order 0 to 5. Null arguments are accepted and later skipped by writeTo.
     */
    public ActionBtn(String title, String imgUrl, Action jumpAction, String reportKey, String reportParams, String bgColor) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.jumpAction = jumpAction;
        this.reportKey = reportKey;
        this.reportParams = reportParams;
        this.bgColor = bgColor;
    }

}
