/*
 * Requests a collection change for a list of CollectionInfo entries with a one-byte option; the
 * list at tag 0 and the option at tag 1 are required, and iosTokenId at tag 2 is optional.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CollectVideoRequest extends JceStruct {
    /**
     * Shared type sample for decoding the list; the static block gives it one CollectionInfo so
     * the reader knows each element's type.
     */
    public static ArrayList<CollectionInfo> cache_collectionKeyList = new ArrayList<>();
    public ArrayList<CollectionInfo> collectionKeyList = null;
    public byte option = 0;
    public String iosTokenId = "";

    public CollectVideoRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is needed because read hands back an untyped result; a stream
        // without tag 0 fails to decode.
        this.collectionKeyList = (ArrayList) jceInputStream.read(cache_collectionKeyList, 0, true);
        this.option = jceInputStream.read(this.option, 1, true);
        this.iosTokenId = jceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The list and the option are written unconditionally, matching their required reads.
        jceOutputStream.write(this.collectionKeyList, 0);
        jceOutputStream.write(this.option, 1);
        String iosTokenId = this.iosTokenId;
        if (iosTokenId != null) {
            jceOutputStream.write(iosTokenId, 2);
        }
    }

    public CollectVideoRequest(ArrayList<CollectionInfo> collectionKeyList, byte option, String iosTokenId) {
        this.collectionKeyList = collectionKeyList;
        this.option = option;
        this.iosTokenId = iosTokenId;
    }

    static {
        CollectionInfo cacheCollectionInfo = new CollectionInfo();
        cache_collectionKeyList.add(cacheCollectionInfo);
    }
}
