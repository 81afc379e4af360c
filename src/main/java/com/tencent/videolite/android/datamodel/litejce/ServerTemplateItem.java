/*
 * Encodes a server-side template entry as four optional JCE tags: a default list of TemplateItem
 * at tag 0, a route string at 1, an int hideView flag at 2 and a nested
 * ChannelModPluginDataRequest at 3. No tag is mandatory on read, and writeTo skips each null
 * object field while always emitting hideView. The static block builds the cache_ templates once,
 * before any decoding.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ServerTemplateItem extends JceStruct {

    public static ArrayList<TemplateItem> cache_defaultData;

    public static ChannelModPluginDataRequest cache_pluginRequest;

    public ArrayList<TemplateItem> defaultData = null;

    public String route = "";

    public int hideView = 0;

    public ChannelModPluginDataRequest pluginRequest = null;

    public ServerTemplateItem() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.defaultData = (ArrayList<TemplateItem>) jceInputStream.read(cache_defaultData, 0, false);
        this.route = jceInputStream.readString(1, false);
        // When tag 2 is missing, the hideView value passed in is kept, so a fresh object reads 0.
        this.hideView = jceInputStream.read(this.hideView, 2, false);
        this.pluginRequest = (ChannelModPluginDataRequest) jceInputStream.read(cache_pluginRequest, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.defaultData != null) {
            jceOutputStream.write(this.defaultData, 0);
        }
        if (this.route != null) {
            jceOutputStream.write(this.route, 1);
        }
        jceOutputStream.write(this.hideView, 2);
        if (this.pluginRequest != null) {
            jceOutputStream.write(this.pluginRequest, 3);
        }
    }

    // Prototype entries tell the input stream which element types to decode.
    static {
        cache_defaultData = new ArrayList();
        TemplateItem item = new TemplateItem();
        cache_defaultData.add(item);
        cache_pluginRequest = new ChannelModPluginDataRequest();
    }

    /**
     * Stores the given list and request by reference, so later changes to them show up in what
     * writeTo emits.
     */
    public ServerTemplateItem(ArrayList<TemplateItem> defaultData, String route, int hideView,
            ChannelModPluginDataRequest pluginRequest) {
        this.defaultData = defaultData;
        this.route = route;
        this.hideView = hideView;
        this.pluginRequest = pluginRequest;
    }
}
