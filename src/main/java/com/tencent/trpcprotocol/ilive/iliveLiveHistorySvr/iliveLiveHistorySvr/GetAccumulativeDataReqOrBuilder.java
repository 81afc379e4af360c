/*
 * Declares two long values plus an optional nested Page; only the page has a has-method. In lite
 * messages of this kind, like GetEndPageRsp here, the getter returns a default instance when the
 * field is unset, so check hasPage first.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;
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
 * Read side shared by GetAccumulativeDataReq and its Builder.
 */
public interface GetAccumulativeDataReqOrBuilder extends MessageLiteOrBuilder {
    long getRoomID();

    long getTimeRange();

    boolean hasPage();

    Page getPage();
}
