/*
 * Lets callers read the ten fields of a room message the same way, whether they hold the built
 * message or a builder still being filled.
 */
package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by RoomMsg$MsgInfo and its Builder.
 */
public interface RoomMsg$MsgInfoOrBuilder extends MessageLiteOrBuilder {
    int getMsgId();

    long getMsgSeq();

    ByteString getMsgData();

    int getMsgType();

    long getUid();

    String getMsgOrderId();

    /**
     * In the message class, this is the UTF-8 encoding of getMsgOrderId, made afresh on each call.
     */
    ByteString getMsgOrderIdBytes();

    boolean getNeedReport();

    String getSceneId();

    ByteString getSceneIdBytes();

    boolean getIsReceipt();

    int getConstSpeedType();
}
