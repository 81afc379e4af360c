/*
 * Decodes and encodes the channel list reply: a required error code at tag 0, then an optional
 * message, a list of ChannelItem and a string-to-string map at tags 1 to 3. The static cache_
 * fields are shared prototypes that readFrom hands to the stream so it knows which element, key
 * and value types to build. The static block fills them once when the class loads, before any read
 * can use them.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ChannelListResponse extends JceStruct {
    /**
     * Shared by every instance and never holds a result; its single sample ChannelItem gives the
     * reader the element type.
     */
    public static ArrayList<ChannelItem> cache_channelList = new ArrayList<>();
    public static Map<String, String> cache_businessMap;
    public int errCode = 0;
    public String errMsg = "";
    public ArrayList<ChannelItem> channelList = null;
    public Map<String, String> businessMap = null;

    public ChannelListResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
        this.channelList = (ArrayList) jceInputStream.read(cache_channelList, 2, false);
        this.businessMap = (Map) jceInputStream.read(cache_businessMap, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        String errMsg = this.errMsg;
        // Optional fields are skipped when null, so a response built with nulls encodes only the
        // tags that are set.
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
        ArrayList<ChannelItem> channelList = this.channelList;
        if (channelList != null) {
            jceOutputStream.write(channelList, 2);
        }
        Map<String, String> businessMap = this.businessMap;
        if (businessMap != null) {
            jceOutputStream.write(businessMap, 3);
        }
    }

    public ChannelListResponse(int errCode, String errMsg, ArrayList<ChannelItem> channelList, Map<String, String> businessMap) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.channelList = channelList;
        this.businessMap = businessMap;
    }

    static {
        ChannelItem cacheChannelItem = new ChannelItem();
        cache_channelList.add(cacheChannelItem);
        cache_businessMap = new HashMap<>();
        // The empty-string key and value only mark the map's types as String to String.
        cache_businessMap.put("", "");
    }
}
