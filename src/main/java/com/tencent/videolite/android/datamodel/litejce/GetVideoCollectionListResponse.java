/*
 * Carries a collection-list reply between the JCE wire format and Java fields, pairing readFrom
 * and writeTo on the same numeric tags 0 to 4. Only errCode is required on read; the other fields
 * keep their current values when their tag is absent, and collectionInfoList is decoded against
 * the shared static sample list.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetVideoCollectionListResponse extends JceStruct {
    /**
     * This list is shared by every instance and is never the instance's own value; its single
     * CollectionUiInfo element, added in the static block, tells the decoder what element type tag
     * 4 holds.
     */
    public static ArrayList<CollectionUiInfo> cache_collectionInfoList = new ArrayList();
    public int errCode = 0;
    public long dataVersion = 0L;
    public int updateFlag = 0;
    public int total = 0;
    public ArrayList<CollectionUiInfo> collectionInfoList = null;

    public GetVideoCollectionListResponse() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.errCode = stream.read(this.errCode, 0, true);
        this.dataVersion = stream.read(this.dataVersion, 1, false);
        this.updateFlag = stream.read(this.updateFlag, 2, false);
        this.total = stream.read(this.total, 3, false);
        this.collectionInfoList = (ArrayList) stream.read(cache_collectionInfoList, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errCode, 0);
        stream.write(this.dataVersion, 1);
        stream.write(this.updateFlag, 2);
        stream.write(this.total, 3);
        // A null list is left out, so a reader sees tag 4 as absent and keeps its own value.
        if (this.collectionInfoList != null) {
            stream.write(this.collectionInfoList, 4);
        }

    }

    static {
        cache_collectionInfoList.add(new CollectionUiInfo());
    }

    public GetVideoCollectionListResponse(int errCode, long dataVersion, int updateFlag, int total, ArrayList<CollectionUiInfo> collectionInfoList) {
        this.errCode = errCode;
        this.dataVersion = dataVersion;
        this.updateFlag = updateFlag;
        this.total = total;
        this.collectionInfoList = collectionInfoList;
    }
}
