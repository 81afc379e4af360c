/*
 * Carries one optional string under JCE tag 0. readFrom does not require the tag, and writeTo
 * omits it when the string is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QQOpenIdConvertRequest extends JceStruct {

    public String targetAppId;

    public QQOpenIdConvertRequest() {
        this.targetAppId = "";
    }

    /**
     * The default is replaced by the argument, so passing null makes writeTo emit no tags.
     */
    public QQOpenIdConvertRequest(String targetAppId) {
        this.targetAppId = "";
        this.targetAppId = targetAppId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.targetAppId = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.targetAppId != null) {
            jceOutputStream.write(this.targetAppId, 0);
        }
    }
}
