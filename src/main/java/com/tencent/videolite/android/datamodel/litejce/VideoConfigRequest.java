/*
 * Carries one optional string at tag 0 as the config request. readFrom and writeTo use the same
 * tag, so a written request decodes back into the same field.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 配置接口
 */
public final class VideoConfigRequest extends JceStruct  {


    public String placeholder;

    public VideoConfigRequest() {
        placeholder = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        placeholder = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null placeholder is left out of the output, so the peer sees tag 0 as absent.
        if (null != placeholder) {
            jceOutputStream.write(placeholder, 0);
        }

    }

    public VideoConfigRequest(String placeholder) {
        this.placeholder = placeholder;
    }

}
