/*
 * Read accessors of the room push cookie: the last room id, a string-to-long sequence map, old
 * cookie bytes and several long values.
 */
package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read side shared by RoomMsg$Cookie and its Builder.
 */
public interface RoomMsg$CookieOrBuilder extends MessageLiteOrBuilder {
    long getLastRoomid();

    int getSeqListCount();

    boolean containsSeqList(String key);

    /**
     * Same map as getSeqListMap, kept under the older name.
     */
    @Deprecated
    Map<String, Long> getSeqList();

    Map<String, Long> getSeqListMap();

    /**
     * Returns defaultValue when key is absent.
     */
    long getSeqListOrDefault(String key, long defaultValue);

    /**
     * Throws IllegalArgumentException when key is absent.
     */
    long getSeqListOrThrow(String key);

    ByteString getOldMsgCookie();

    long getOldMaxSeq();

    long getReqUid();

    long getCookieReturnTime();
}
