/*
 * Reply to the module plugin data request: a required error code at tag 0 and an optional list of
 * TemplateItem at tag 1, decoded with the help of a shared one-element prototype list.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ChannelModPluginDataResponse extends JceStruct {
    /**
     * Static and shared across instances; readFrom passes it only as a type sample, and the static
     * block's single TemplateItem tells the reader what to build for each element.
     */
    public static ArrayList<TemplateItem> cache_data = new ArrayList<>();
    public int errCode = 0;
    public ArrayList<TemplateItem> data = null;

    public ChannelModPluginDataResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.data = (ArrayList) jceInputStream.read(cache_data, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        ArrayList<TemplateItem> data = this.data;
        // A null list is left out, so readers see tag 1 as absent.
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
    }

    public ChannelModPluginDataResponse(int errCode, ArrayList<TemplateItem> data) {
        this.errCode = errCode;
        this.data = data;
    }

    static {
        TemplateItem cacheTemplateItem = new TemplateItem();
        cache_data.add(cacheTemplateItem);
    }
}
