/*
 * Request body asking for plugin data of one channel module: two required ints, scence and modId
 * at tags 0 and 1, followed by seven optional strings at tags 2 to 8. readFrom fails if either
 * required int is absent. writeTo always emits both ints and drops any string that is null, so a
 * reader must cope with missing string tags.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ChannelModPluginDataRequest extends JceStruct {
    public int scence = 0;
    public int modId = 0;
    public String channelItemId = "";
    public String lid = "";
    public String cid = "";
    public String vid = "";
    public String historyVid = "";
    public String expansion = "";
    public String outWebId = "";

    public ChannelModPluginDataRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed in as the fallback that read returns when an optional
        // tag is absent; for these two required tags, absence raises an error instead.
        this.scence = jceInputStream.read(this.scence, 0, true);
        this.modId = jceInputStream.read(this.modId, 1, true);
        // Tags 2 to 8 follow the field order, and each must stay equal to the tag used for the
        // same field in writeTo, or the other side pairs values with the wrong fields.
        this.channelItemId = jceInputStream.readString(2, false);
        this.lid = jceInputStream.readString(3, false);
        this.cid = jceInputStream.readString(4, false);
        this.vid = jceInputStream.readString(5, false);
        this.historyVid = jceInputStream.readString(6, false);
        this.expansion = jceInputStream.readString(7, false);
        this.outWebId = jceInputStream.readString(8, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.scence, 0);
        jceOutputStream.write(this.modId, 1);
        // Each string is copied to a local before the null check, and a null field is left out of
        // the stream rather than written.
        String channelItemId = this.channelItemId;
        if (channelItemId != null) {
            jceOutputStream.write(channelItemId, 2);
        }
        String lid = this.lid;
        if (lid != null) {
            jceOutputStream.write(lid, 3);
        }
        String cid = this.cid;
        if (cid != null) {
            jceOutputStream.write(cid, 4);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 5);
        }
        String historyVid = this.historyVid;
        if (historyVid != null) {
            jceOutputStream.write(historyVid, 6);
        }
        String expansion = this.expansion;
        if (expansion != null) {
            jceOutputStream.write(expansion, 7);
        }
        String outWebId = this.outWebId;
        if (outWebId != null) {
            jceOutputStream.write(outWebId, 8);
        }
    }

    /**
     * Stores the arguments as given, nulls included; null strings then vanish from the encoded
     * form.
     */
    public ChannelModPluginDataRequest(int scence, int modId, String channelItemId, String lid, String cid, String vid, String historyVid, String expansion, String outWebId) {
        this.scence = scence;
        this.modId = modId;
        this.channelItemId = channelItemId;
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.historyVid = historyVid;
        this.expansion = expansion;
        this.outWebId = outWebId;
    }
}
