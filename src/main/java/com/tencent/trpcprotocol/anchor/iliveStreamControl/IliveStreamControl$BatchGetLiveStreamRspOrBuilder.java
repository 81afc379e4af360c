/*
 * Read-only accessors for a response's repeated stream-info list, implemented by both the message
 * and its builder.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IliveStreamControl$BatchGetLiveStreamRspOrBuilder extends MessageLiteOrBuilder {
    IliveStreamControl$StreamInfo getStreamInfo(int i);

    int getStreamInfoCount();

    List<IliveStreamControl$StreamInfo> getStreamInfoList();
}
