/*
 * Wraps one string, scene, on JCE tag 0; readFrom requires it and writeTo writes it without a null
 * check.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserInterestRequest extends JceStruct {

    public         String scene   = "";


    public UserInterestRequest() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.scene = stream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.scene, 0);
    }

    /**
     * A null scene is passed straight to writeTo's unconditional write of tag 0.
     */
    public UserInterestRequest(String scene) {
        this.scene = scene;
    }

}
