/*
 * Carries an int scene and a string data key as JCE tags 0 and 1, both optional on read.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AiSeeRsaEncryptRequest extends JceStruct {

    public int scene = 0;
    public String datakey = "";

    public AiSeeRsaEncryptRequest() {
    }

    public AiSeeRsaEncryptRequest(int scene, String datakey) {
        this.scene = scene;
        this.datakey = datakey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.scene = jceInputStream.read(this.scene, 0, false);
        this.datakey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // scene is always written, even when 0; datakey is left out when null, so a reader then
        // sees tag 1 as absent.
        jceOutputStream.write(this.scene, 0);
        String datakey = this.datakey;
        if (datakey != null) {
            jceOutputStream.write(datakey, 1);
        }
    }
}
