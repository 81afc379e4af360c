package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by GetRealTimeMetricsRsp and its Builder.
 */
public interface GetRealTimeMetricsRspOrBuilder extends MessageLiteOrBuilder {
    boolean hasMetrics();

    IliveInfo getMetrics();
}
