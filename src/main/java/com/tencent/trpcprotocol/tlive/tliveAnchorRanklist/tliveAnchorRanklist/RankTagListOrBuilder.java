/*
 * Read-only access to the repeated RankTag entries of a RankTagList, either as a whole list, as a
 * count, or one entry at a time.
 */
package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by RankTagList and its Builder.
 */
public interface RankTagListOrBuilder extends MessageLiteOrBuilder {
    java.util.List<com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag> getRankTagListList();

    int getRankTagListCount();

    /**
     * Valid indexes run from 0 to getRankTagListCount() - 1.
     */
    com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag getRankTagList(int index);

}
