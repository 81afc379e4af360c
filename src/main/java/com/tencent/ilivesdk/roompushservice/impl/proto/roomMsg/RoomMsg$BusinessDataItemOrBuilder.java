package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by RoomMsg$BusinessDataItem and its Builder.
 */
public interface RoomMsg$BusinessDataItemOrBuilder extends MessageLiteOrBuilder {
    long getUint32DataType();

    String getBytesDataContent();

    ByteString getBytesDataContentBytes();
}
