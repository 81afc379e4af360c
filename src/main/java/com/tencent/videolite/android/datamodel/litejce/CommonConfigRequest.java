/*
 * Carries a list of model id strings as a JCE struct with a single field at tag 0. readFrom and
 * writeTo use the same tag, so the two sides of the stream agree.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CommonConfigRequest extends JceStruct {
    /**
     * Prototype list holding one empty string, which tells the reader that tag 0 decodes as a list
     * of strings. It is static, so every instance shares it.
     */
    public static ArrayList<String> cache_modelIds;
    public ArrayList<String> modelIds = null;

    public CommonConfigRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is marked required on read.
        this.modelIds = (ArrayList) jceInputStream.read(cache_modelIds, 0, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.modelIds, 0);
    }

    static {
        cache_modelIds = new ArrayList<>();
        cache_modelIds.add("");
    }

    public CommonConfigRequest(ArrayList<String> modelIds) {
        this.modelIds = modelIds;
    }
}
