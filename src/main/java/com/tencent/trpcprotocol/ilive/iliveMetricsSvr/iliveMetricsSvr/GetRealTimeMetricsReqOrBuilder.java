package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by GetRealTimeMetricsReq and its Builder.
 */
public interface GetRealTimeMetricsReqOrBuilder extends MessageLiteOrBuilder {
    long getRoomID();

    ByteString getProgramID();
}
