/*
 * Carries an interest prompt response as a JCE struct of seven fields on tags 0 to 6: an error
 * code, a message, a title button, a list of posters, a second button, a duration and a toast
 * string. Only errCode (tag 0) is required on read. writeTo always writes errCode and
 * autoDismissDuration and skips the other five when null. The static cache fields are shared
 * samples that tell the reader which struct and element types to build.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class UserInterestResponse extends JceStruct {

    public static  ButtonInfo          cache_title            = new ButtonInfo();
    /**
     * Sample list holding one PosterInfo, added by the static block, so the reader can build a
     * list of that element type for tag 3.
     */
    public static  ArrayList<PosterInfo> cache_data               = new ArrayList<>();
    public static  ButtonInfo          cache_btn              = new ButtonInfo();
    public         int                 errCode                = 0;
    public         String              errMsg                 = "";
    public         ButtonInfo          title                  = null;
    public         ArrayList<PosterInfo> data                   = null;
    public         ButtonInfo          btn                    = null;
    /**
     * Defaults to 10, the only non-zero default in this struct. The read passes the current value
     * as its default, so a stream lacking tag 5 leaves it at 10 on a new instance.
     */
    public         int                 autoDismissDuration    = 10;
    public         String              toast                  = "";


    public UserInterestResponse() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.errCode = stream.read(this.errCode, 0, true);
        this.errMsg = stream.readString(1, false);
        this.title = (ButtonInfo) stream.read(cache_title, 2, false);
        // The cache only serves as a type sample; the list the reader returns is stored in data.
        this.data = (ArrayList) stream.read(cache_data, 3, false);
        this.btn = (ButtonInfo) stream.read(cache_btn, 4, false);
        this.autoDismissDuration = stream.read(this.autoDismissDuration, 5, false);
        this.toast = stream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errCode, 0);
        String text;
        if (this.errMsg != null) {
            text = this.errMsg;
            stream.write(text, 1);
        }

        if (this.title != null) {
            ButtonInfo titleButton = this.title;
            stream.write(titleButton, 2);
        }

        if (this.data != null) {
            ArrayList posters = this.data;
            stream.write(posters, 3);
        }

        if (this.btn != null) {
            ButtonInfo button = this.btn;
            stream.write(button, 4);
        }

        // Written unconditionally, so the output carries tag 5 even when the value is still the
        // default 10.
        stream.write(this.autoDismissDuration, 5);
        if (this.toast != null) {
            text = this.toast;
            stream.write(text, 6);
        }

    }

    /**
     * Every value is taken as given. This constructor does not apply the default of 10 to
     * autoDismissDuration.
     */
    public UserInterestResponse(int errCode, String errMsg, ButtonInfo title, ArrayList<PosterInfo> data, ButtonInfo btn, int autoDismissDuration, String toast) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.title = title;
        this.data = data;
        this.btn = btn;
        this.autoDismissDuration = autoDismissDuration;
        this.toast = toast;
    }

    static {
        PosterInfo info = new PosterInfo();
        cache_data.add(info);
    }
}
