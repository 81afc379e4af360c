package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by DataItem and its Builder.
 */
public interface DataItemOrBuilder extends MessageLiteOrBuilder {
    int getTypeValue();

    MetricsType getType();

    String getName();

    long getValue();

    boolean getIsShow();
}
