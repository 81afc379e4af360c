/*
 * Encodes a cache-list reply in the JCE tagged format: an error code and message, a Paging struct,
 * a list of CacheItem entries, a list of Definition entries and a definition string. Tags 0 and 1
 * are required when reading and are always written; tags 2 to 5 are optional and skipped on write
 * when null. Static template objects give the decoder the element types for the struct and the two
 * lists.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetCacheListResponse extends JceStruct {

    public static Paging                 cache_paging         = new Paging();
    /**
     * Built empty in its initializer and given its sample element in the static block below; it
     * must hold a CacheItem before readFrom runs, which static initialization ensures.
     */
    public static ArrayList<CacheItem>   cache_cacheList      = new ArrayList<CacheItem>();
    public static ArrayList<Definition>   cache_definitionList;
    public        int                     errCode        = 0;
    public        String                  errMsg         = "";
    public        Paging                  paging         = null;
    public        ArrayList<CacheItem>    cacheList      = null;
    public        ArrayList<Definition>   definitionList = null;
    public        String                  definition     = "";

    static {
        // The one blank CacheItem marks tag 3 as a list of CacheItem structs.
        cache_cacheList.add(new CacheItem());
    }

    static {
        cache_definitionList = new ArrayList<Definition>();
        cache_definitionList.add(new Definition());
    }

    public GetCacheListResponse() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        // Unlike most replies here, errMsg at tag 1 is also required, so decoding fails without
        // it.
        this.errMsg = jceInputStream.readString(1, true);
        this.paging = (Paging) jceInputStream.read(cache_paging, 2, false);
        this.cacheList = (ArrayList) jceInputStream.read(cache_cacheList, 3, false);
        this.definitionList = (ArrayList) jceInputStream.read(cache_definitionList, 4, false);
        this.definition = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        // Written with no null check, in line with tag 1 being required on read.
        jceOutputStream.write(this.errMsg, 1);
        Paging paging = this.paging;
        if (paging != null) {
            jceOutputStream.write(paging, 2);
        }
        ArrayList<CacheItem> cacheList = this.cacheList;
        if (cacheList != null) {
            jceOutputStream.write(cacheList, 3);
        }
        ArrayList<Definition> definitionList = this.definitionList;
        if (definitionList != null) {
            jceOutputStream.write(definitionList, 4);
        }
        String definition = this.definition;
        if (definition != null) {
            jceOutputStream.write(definition, 5);
        }
    }

    public GetCacheListResponse(int errCode, String errMsg, Paging paging, ArrayList<CacheItem> cacheList, ArrayList<Definition> definitionList, String definition) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.paging = paging;
        this.cacheList = cacheList;
        this.definitionList = definitionList;
        this.definition = definition;
    }
}
