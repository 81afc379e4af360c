package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by GetRankTagRsp and its Builder.
 */
public interface GetRankTagRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasRankTagList();

    RankTagList getRankTagList();
}
