/*
 * Lets callers read a message policy's shielded types and client type-and-version entries from
 * either the built policy or its builder.
 */
package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by RoomMsg$MsgPolicy and its Builder.
 */
public interface RoomMsg$MsgPolicyOrBuilder extends MessageLiteOrBuilder {
    List<Integer> getShieldTypesList();

    int getShieldTypesCount();

    /**
     * The index runs from 0 to getShieldTypesCount() minus one.
     */
    int getShieldTypes(int index);

    List<RoomMsg$ClientTypeAndVersion> getClientTypeAndVersionList();

    int getClientTypeAndVersionCount();

    RoomMsg$ClientTypeAndVersion getClientTypeAndVersion(int index);
}
