package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by PageDetail and its Builder.
 */
public interface PageDetailOrBuilder extends MessageLiteOrBuilder {
}
