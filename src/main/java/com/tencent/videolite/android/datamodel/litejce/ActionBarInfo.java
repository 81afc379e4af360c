/*
 * JCE struct describing an action bar. Tags 0 to 6 hold the title, background color, a jump
 * Action, an icon URL, the text color, a MarkLabel list and a subtitle. Tags 7 to 10 hold
 * selected-state variants of the title, background color, icon URL and text color. readFrom
 * requires only the title. writeTo always writes the title and writes each other field only when
 * it is non-null. Static cache_action and cache_markLabelList objects tell the reader what type to
 * build for tags 2 and 5.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 详情页actionbar信息
 *
 */
public final class ActionBarInfo extends JceStruct {
    /**
     * ActionBar的主标题
     */
    public String title = "";

    /**
     * 背景色
     */
    public String bgColor = "";

    /**
     * 右上角的跳转
     */
    public Action action = null;

    /**
     * 右上角icon相关配置
     */
    public String imgUrl = "";

    /**
     * 文字颜色
     */
    public String textColor = "";

    /**
     * markLable
     */
    public ArrayList<MarkLabel> markLabelList = null;

    /**
     * actionBar顶部第二行次级文字
     */
    public String subTitle = "";

    /**
     * 当前ActionBar的主标题
     */
    public String titleForSelected = "";

    /**
     * 当前ActionBar的背景色
     */
    public String bgColorForSelected = "";

    /**
     * 右上角icon相关配置，颜色选择状态变化
     */
    public String imgUrlForSelected = "";

    /**
     * 文字颜色
     */
    public String textColorForSelected = "";

    /**
     * One static template serves every instance when the Action at tag 2 is decoded.
     */
    public static Action cache_action = new Action();

    public static ArrayList<MarkLabel> cache_markLabelList = null;

    static {
        // The list holds one MarkLabel so the reader can take the element type from it. An empty
        // template would carry no element type.
        cache_markLabelList = new ArrayList<>();
        MarkLabel markLabel = new MarkLabel();
        cache_markLabelList.add(markLabel);
    }

    public ActionBarInfo() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Title is the only required tag, so a stream without tag 0 makes the reader fail. Tags 1
        // to 10 are all optional.
        this.title = jceInputStream.readString(0, true);
        this.bgColor = jceInputStream.readString(1, false);
        this.action = (Action) jceInputStream.read(cache_action, 2, false);
        this.imgUrl = jceInputStream.readString(3, false);
        this.textColor = jceInputStream.readString(4, false);
        this.markLabelList = (ArrayList<MarkLabel>) jceInputStream.read(cache_markLabelList, 5, false);
        this.subTitle = jceInputStream.readString(6, false);
        this.titleForSelected = jceInputStream.readString(7, false);
        this.bgColorForSelected = jceInputStream.readString(8, false);
        this.imgUrlForSelected = jceInputStream.readString(9, false);
        this.textColorForSelected = jceInputStream.readString(10, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Unlike every later field, title is written with no null check, which matches its
        // required status in readFrom.
        jceOutputStream.write(this.title, 0);
        if (this.bgColor != null) {
            jceOutputStream.write(this.bgColor, 1);
        }
        // The nested Action and MarkLabel list are written as whole structures at tags 2 and 5,
        // and only when present.
        if (this.action != null) {
            jceOutputStream.write(this.action, 2);
        }
        if (this.imgUrl != null) {
            jceOutputStream.write(this.imgUrl, 3);
        }
        if (this.textColor != null) {
            jceOutputStream.write(this.textColor, 4);
        }
        if (this.markLabelList != null) {
            jceOutputStream.write(this.markLabelList, 5);
        }
        if (this.subTitle != null) {
            jceOutputStream.write(this.subTitle, 6);
        }
        if (this.titleForSelected != null) {
            jceOutputStream.write(this.titleForSelected, 7);
        }
        if (this.bgColorForSelected != null) {
            jceOutputStream.write(this.bgColorForSelected, 8);
        }
        if (this.imgUrlForSelected != null) {
            jceOutputStream.write(this.imgUrlForSelected, 9);
        }
        if (this.textColorForSelected != null) {
            jceOutputStream.write(this.textColorForSelected, 10);
        }
    }

    /**
     * Assigns all eleven fields in tag order, 0 to 10. A null argument other than title is simply
     * omitted later by writeTo.
     */
    public ActionBarInfo(String title, String bgColor, Action action, String imgUrl, String textColor, ArrayList<MarkLabel> markLabelList, String subTitle, String titleForSelected, String bgColorForSelected, String imgUrlForSelected, String textColorForSelected) {
        this.title = title;
        this.bgColor = bgColor;
        this.action = action;
        this.imgUrl = imgUrl;
        this.textColor = textColor;
        this.markLabelList = markLabelList;
        this.subTitle = subTitle;
        this.titleForSelected = titleForSelected;
        this.bgColorForSelected = bgColorForSelected;
        this.imgUrlForSelected = imgUrlForSelected;
        this.textColorForSelected = textColorForSelected;
    }

}
