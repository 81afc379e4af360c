package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by Page and its Builder.
 */
public interface PageOrBuilder extends MessageLiteOrBuilder {
}
