package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by GetEndPageRsp and its Builder.
 */
public interface GetEndPageRspOrBuilder extends MessageLiteOrBuilder {
    boolean hasLiveInfo();

    LiveInfo getLiveInfo();
}
