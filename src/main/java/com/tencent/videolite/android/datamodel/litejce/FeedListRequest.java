/*
 * Decodes and encodes a feed-list request in the JCE tagged binary format, carrying a channel id,
 * scene, paging and refresh context strings, several string-to-string context maps, a RefreshInfo
 * struct and a list of ad context strings. readFrom and writeTo pair each field with a fixed
 * numeric tag from 0 to 8, so the two methods and the peer on the other side must agree on every
 * tag number. The static cache_ objects are shared type templates that readFrom hands to the input
 * stream for the map, list and struct fields.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FeedListRequest extends JceStruct {

    /**
     * The cache_ fields are static and shared by every instance; readFrom passes them to the input
     * stream as samples of the expected shape rather than storing into them, so their contents
     * stay as the static blocks set them.
     */
    public static Map<String, String> cache_businessContextMap;
    public static RefreshInfo         cache_refreshInfo;
    public static Map<String, String> cache_dataKeyMap;
    public static ArrayList<String>   cache_adContextList;
    public static Map<String, String> cache_clientContextMap;
    /**
     * Tag 0 is the only field readFrom marks required, so decoding fails when a message lacks it,
     * and writeTo writes it without the null check the other fields get.
     */
    public        String              channelId           = "";
    public        String              scene               = "";
    public        String              refreshContext      = "";
    public        String              pageContext         = "";
    public        Map<String, String> businessContextMap  = null;
    public        RefreshInfo         refreshInfo         = null;
    public        Map<String, String> dataKeyMap          = null;
    public        ArrayList<String>   adContextList       = null;
    public        Map<String, String> clientContextMap    = null;

    static {
        // The single sample entry lets the decoder see that both keys and values of tag 6 are
        // strings; the same pattern is repeated for the other maps and for the list below.
        cache_dataKeyMap = new HashMap<String, String>();
        cache_dataKeyMap.put("", "");
    }

    static {
        cache_businessContextMap = new HashMap<String, String>();
        cache_businessContextMap.put("", "");
    }

    static {
        cache_clientContextMap = new HashMap<String, String>();
        cache_clientContextMap.put("", "");
    }

    static {
        // A blank RefreshInfo serves as the template for decoding the nested struct at tag 5.
        cache_refreshInfo = new RefreshInfo();
    }

    static {
        cache_adContextList = new ArrayList<String>();
        cache_adContextList.add("");
    }

    public FeedListRequest() {

    }

    /**
     * Reads tags 0 through 8 in ascending order, replacing every field. Only tag 0 is required;
     * tags 1 to 8 are read with the optional flag, so their absence does not throw.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.channelId = jceInputStream.readString(0, true);
        this.scene = jceInputStream.readString(1, false);
        this.refreshContext = jceInputStream.readString(2, false);
        this.pageContext = jceInputStream.readString(3, false);
        // The stream returns a raw object shaped after the template, so the cast is unchecked and
        // relies on the template's element types matching what the peer sent.
        this.businessContextMap = (Map) jceInputStream.read(cache_businessContextMap, 4, false);
        this.refreshInfo = (RefreshInfo) jceInputStream.read(cache_refreshInfo, 5, false);
        this.dataKeyMap = (Map) jceInputStream.read(cache_dataKeyMap, 6, false);
        this.adContextList = (ArrayList) jceInputStream.read(cache_adContextList, 7, false);
        this.clientContextMap = (Map) jceInputStream.read(cache_clientContextMap, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields after tag 0 are simply not written, which a reader sees as an absent
        // optional tag; tag order here mirrors readFrom.
        jceOutputStream.write(this.channelId, 0);
        String scene = this.scene;
        if (scene != null) {
            jceOutputStream.write(scene, 1);
        }
        String refreshContext = this.refreshContext;
        if (refreshContext != null) {
            jceOutputStream.write(refreshContext, 2);
        }
        String pageContext = this.pageContext;
        if (pageContext != null) {
            jceOutputStream.write(pageContext, 3);
        }
        Map<String, String> businessContextMap = this.businessContextMap;
        if (businessContextMap != null) {
            jceOutputStream.write(businessContextMap, 4);
        }
        RefreshInfo refreshInfo = this.refreshInfo;
        if (refreshInfo != null) {
            jceOutputStream.write(refreshInfo, 5);
        }
        Map<String, String> dataKeyMap = this.dataKeyMap;
        if (dataKeyMap != null) {
            jceOutputStream.write(dataKeyMap, 6);
        }
        ArrayList<String> adContextList = this.adContextList;
        if (adContextList != null) {
            jceOutputStream.write(adContextList, 7);
        }
        Map<String, String> clientContextMap = this.clientContextMap;
        if (clientContextMap != null) {
            jceOutputStream.write(clientContextMap, 8);
        }
    }

    /**
     * Stores each argument as given, including nulls, which writeTo then omits.
     */
    public FeedListRequest(String channelId, String scene, String refreshContext, String pageContext, Map<String, String> businessContextMap, RefreshInfo refreshInfo, Map<String, String> dataKeyMap, ArrayList<String> adContextList, Map<String, String> clientContextMap) {
        this.channelId = channelId;
        this.scene = scene;
        this.refreshContext = refreshContext;
        this.pageContext = pageContext;
        this.businessContextMap = businessContextMap;
        this.refreshInfo = refreshInfo;
        this.dataKeyMap = dataKeyMap;
        this.adContextList = adContextList;
        this.clientContextMap = clientContextMap;
    }
}
