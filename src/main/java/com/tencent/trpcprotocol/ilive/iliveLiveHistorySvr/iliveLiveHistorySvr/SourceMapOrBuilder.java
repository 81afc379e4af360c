package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by SourceMap and its Builder.
 */
public interface SourceMapOrBuilder extends MessageLiteOrBuilder {
}
