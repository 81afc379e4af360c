/*
 * Carries an error code and message plus an optional poster and button as a JCE struct on tags 0
 * to 3. Tags 0 and 1 are required and always written. The nested PosterInfo and ButtonInfo structs
 * are read through shared static samples and skipped by writeTo when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserCenterActivitiesResponse extends JceStruct {

    /**
     * Shared sample structs passed to the reader for tags 2 and 3 so it knows which struct type to
     * build. They are not the objects stored in leftPoster and btn.
     */
    public static  PosterInfo cache_leftPoster = new PosterInfo();
    public static  ButtonInfo cache_btn        = new ButtonInfo();
    public         int        errCode          = 0;
    public         String     errMsg           = "";
    public         PosterInfo leftPoster       = null;
    public         ButtonInfo btn              = null;


    public UserCenterActivitiesResponse() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.errCode = stream.read(this.errCode, 0, true);
        // errMsg is required on read and written without a null check, unlike the optional errMsg
        // of the other responses here.
        this.errMsg = stream.readString(1, true);
        this.leftPoster = (PosterInfo) stream.read(cache_leftPoster, 2, false);
        this.btn = (ButtonInfo) stream.read(cache_btn, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errCode, 0);
        stream.write(this.errMsg, 1);
        // The nested structs are optional, so a null field leaves its tag out of the output.
        if (this.leftPoster != null) {
            PosterInfo poster = this.leftPoster;
            stream.write(poster, 2);
        }

        if (this.btn != null) {
            ButtonInfo button = this.btn;
            stream.write(button, 3);
        }

    }

    public UserCenterActivitiesResponse(int errCode, String errMsg, PosterInfo leftPoster, ButtonInfo btn) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.leftPoster = leftPoster;
        this.btn = btn;
    }

}
