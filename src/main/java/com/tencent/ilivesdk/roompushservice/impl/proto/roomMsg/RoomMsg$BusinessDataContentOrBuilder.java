/*
 * Read accessors for the repeated business data item field, which can be read whole, by index or
 * by count.
 */
package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by RoomMsg$BusinessDataContent and its Builder.
 */
public interface RoomMsg$BusinessDataContentOrBuilder extends MessageLiteOrBuilder {
    List<RoomMsg$BusinessDataItem> getRptMsgDataItemList();

    /**
     * index must lie from 0 to getRptMsgDataItemCount() - 1.
     */
    RoomMsg$BusinessDataItem getRptMsgDataItem(int index);

    int getRptMsgDataItemCount();
}
