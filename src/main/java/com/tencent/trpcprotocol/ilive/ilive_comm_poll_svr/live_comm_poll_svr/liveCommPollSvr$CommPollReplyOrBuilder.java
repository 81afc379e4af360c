/*
 * Read side shared by the poll reply and its Builder: a room id, two long-to-long maps for the
 * next sequence and timestamp, a pull interval and a message list, with each Builder read
 * forwarded to its current instance.
 */
package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgInfo;
import java.util.Map;

/**
 * Read side shared by liveCommPollSvr$CommPollReply and its Builder.
 */
public interface liveCommPollSvr$CommPollReplyOrBuilder extends MessageLiteOrBuilder {
    long getRoomId();

    int getNextReqSeqCount();

    boolean containsNextReqSeq(long key);

    Map<Long, Long> getNextReqSeqMap();

    /**
     * Returns defaultValue when the key is absent.
     */
    long getNextReqSeqOrDefault(long key, long defaultValue);

    int getNextReqTsCount();

    boolean containsNextReqTs(long key);

    Map<Long, Long> getNextReqTsMap();

    long getNextReqTsOrDefault(long key, long defaultValue);

    int getPullInterval();

    List<RoomMsg$MsgInfo> getMsgsList();

    int getMsgsCount();

    RoomMsg$MsgInfo getMsgs(int index);
}
