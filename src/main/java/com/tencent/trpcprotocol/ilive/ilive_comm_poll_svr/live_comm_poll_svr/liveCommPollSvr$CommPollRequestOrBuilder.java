/*
 * Declares read access to a poll request: a room id, a program id as text and as raw bytes, a
 * start timestamp, a map from long keys to long values, and an optional nested ExtInfo.
 */
package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read side shared by liveCommPollSvr$CommPollRequest and its Builder.
 */
public interface liveCommPollSvr$CommPollRequestOrBuilder extends MessageLiteOrBuilder {
    long getRoomId();

    String getProgramId();

    ByteString getProgramIdBytes();

    long getStartTs();

    int getReqSeqCount();

    boolean containsReqSeq(long key);

    Map<Long, Long> getReqSeqMap();

    long getReqSeqOrDefault(long key, long defaultValue);

    boolean hasExt();

    liveCommPollSvr$ExtInfo getExt();
}
