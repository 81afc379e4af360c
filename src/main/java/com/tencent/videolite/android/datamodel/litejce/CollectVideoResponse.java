/*
 * Reply to a collection change: a required errCode at tag 0 and an optional list of CollectionInfo
 * at tag 1, decoded through a shared one-element prototype list.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CollectVideoResponse extends JceStruct {
    /**
     * Static, shared by all instances and used only as a decoding type sample, never as result
     * data.
     */
    public static ArrayList<CollectionInfo> cache_collectionInfoList = new ArrayList<>();
    public int errCode = 0;
    public ArrayList<CollectionInfo> collectionInfoList = null;

    public CollectVideoResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        // Tag 1 is optional, so a reply carrying only the error code still decodes.
        this.collectionInfoList = (ArrayList) jceInputStream.read(cache_collectionInfoList, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        ArrayList<CollectionInfo> collectionInfoList = this.collectionInfoList;
        // A null list is left out of the stream.
        if (collectionInfoList != null) {
            jceOutputStream.write(collectionInfoList, 1);
        }
    }

    public CollectVideoResponse(int errCode, ArrayList<CollectionInfo> collectionInfoList) {
        this.errCode = errCode;
        this.collectionInfoList = collectionInfoList;
    }

    static {
        // The one sample element is enough for the reader to know the element type.
        CollectionInfo cacheCollectionInfo = new CollectionInfo();
        cache_collectionInfoList.add(cacheCollectionInfo);
    }
}
