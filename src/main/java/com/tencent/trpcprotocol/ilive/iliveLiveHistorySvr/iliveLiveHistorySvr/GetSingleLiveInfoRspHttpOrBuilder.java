/*
 * Read-only view of an HTTP-style wrapper that pairs a numeric return code and a return message
 * with an optional GetSingleLiveInfoRsp result.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Read side shared by GetSingleLiveInfoRspHttp and its Builder.
 */
public interface GetSingleLiveInfoRspHttpOrBuilder extends MessageLiteOrBuilder {
    GetSingleLiveInfoRsp getResult();

    int getRetcode();

    String getRetmsg();

    /**
     * Byte form of the text that getRetmsg() returns.
     */
    ByteString getRetmsgBytes();

    /**
     * Call this before getResult() to tell an unset result apart from one whose fields all hold
     * defaults.
     */
    boolean hasResult();
}
