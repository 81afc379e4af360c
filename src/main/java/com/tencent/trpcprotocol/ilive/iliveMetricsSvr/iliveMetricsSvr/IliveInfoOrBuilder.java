/*
 * Exposes a program ID as raw ByteString bytes, two long ids, and a list of DataItem entries that
 * can be read whole, counted or indexed.
 */
package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by IliveInfo and its Builder.
 */
public interface IliveInfoOrBuilder extends MessageLiteOrBuilder {
    com.google.protobuf.ByteString getProgramID();

    long getAnchorUID();

    long getRoomID();

    java.util.List<DataItem> getMetricsDataList();

    int getMetricsDataCount();

    DataItem getMetricsData(int index);

}
