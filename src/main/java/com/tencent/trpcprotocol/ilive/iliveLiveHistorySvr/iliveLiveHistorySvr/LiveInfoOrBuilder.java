/*
 * Read-only view of one live session: a numeric room ID, a program ID as text and as bytes, and
 * optional LiveMetrics and LiveTime submessages.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Read side shared by LiveInfo and its Builder.
 */
public interface LiveInfoOrBuilder extends MessageLiteOrBuilder {
    long getRoomID();

    java.lang.String getProgramID();

    com.google.protobuf.ByteString getProgramIDBytes();

    boolean hasLiveMetrics();

    LiveMetrics getLiveMetrics();

    boolean hasLiveTime();

    LiveTime getLiveTime();

}
