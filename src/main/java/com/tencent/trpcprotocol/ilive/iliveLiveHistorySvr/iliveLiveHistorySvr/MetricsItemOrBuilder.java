/*
 * Read-only view of one named metric: a name as text and as bytes, a long total, a MetricsType
 * enum with its raw wire number, and a repeated list of SourceMap values, one per source.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Read side shared by MetricsItem and its Builder.
 */
public interface MetricsItemOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    long getTotalNum();

    MetricsType getType();

    /**
     * Raw number behind getType(), useful when that number has no MetricsType constant.
     */
    int getTypeValue();

    SourceMap getValues(int index);

    int getValuesCount();

    List<SourceMap> getValuesList();
}
