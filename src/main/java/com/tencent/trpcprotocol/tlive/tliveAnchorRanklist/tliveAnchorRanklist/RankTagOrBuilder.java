/*
 * Read-only access to a RankTag's values: ids, counts, score and rank as int or long, one boolean,
 * and three text values (rankName, rankUrl, tag). Each text value is returned both as a String and
 * as a ByteString.
 */
package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by RankTag and its Builder.
 */
public interface RankTagOrBuilder extends MessageLiteOrBuilder {
    long getActId();

    long getModuleId();

    java.lang.String getRankName();

    com.google.protobuf.ByteString getRankNameBytes();

    int getRankType();

    int getRankNum();

    long getScore();

    long getRank();

    java.lang.String getRankUrl();

    com.google.protobuf.ByteString getRankUrlBytes();

    java.lang.String getTag();

    com.google.protobuf.ByteString getTagBytes();

    /**
     * Plain getter of a boolean value, not a presence check like hasX.
     */
    boolean getHasColor();

}
