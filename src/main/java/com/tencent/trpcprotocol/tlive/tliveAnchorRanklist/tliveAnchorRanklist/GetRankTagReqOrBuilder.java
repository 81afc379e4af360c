package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by GetRankTagReq and its Builder.
 */
public interface GetRankTagReqOrBuilder extends MessageLiteOrBuilder {
    int getActivityId();

    long getAnchorId();
}
