/*
 * Read-only accessors shared by the anchor gear-list request and its Builder; all four fields are
 * longs.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IliveStreamControl$GetAnchorGearListReqOrBuilder extends MessageLiteOrBuilder {
    long getAnchorId();

    long getAppId();

    long getPlatform();

    long getRoomId();
}
