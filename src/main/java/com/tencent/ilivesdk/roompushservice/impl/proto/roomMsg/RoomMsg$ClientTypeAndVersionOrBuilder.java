package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of RoomMsg$ClientTypeAndVersion (no field of it is read in the tree).
 */
public interface RoomMsg$ClientTypeAndVersionOrBuilder extends MessageLiteOrBuilder {
}
