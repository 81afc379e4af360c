/*
 * Round-trips a liveCommPollSvr$CommPollRequest that carries a map of sequence numbers and a
 * nested ExtInfo holding bytes per name. It checks that the scalars, the map entries and the
 * nested bytes survive parsing.
 */
package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class CommPollRequestTest {
    @Test
    public void pollRequestKeepsSequencePerChannelAndExtraData() throws Exception {
        liveCommPollSvr$CommPollRequest req = liveCommPollSvr$CommPollRequest.newBuilder()
                .setRoomId(1001L)
                .setProgramId("p")
                .setStartTs(1700000000000L)
                .putReqSeq(1L, 50L)
                .setExt(liveCommPollSvr$ExtInfo.newBuilder()
                        .putTransInfo("heart_beat", ByteString.copyFromUtf8("{}")))
                .build();

        liveCommPollSvr$CommPollRequest parsed = liveCommPollSvr$CommPollRequest.parseFrom(req.toByteArray());

        assertEquals(1001L, parsed.getRoomId());
        assertEquals(1700000000000L, parsed.getStartTs());
        assertEquals(Long.valueOf(50L), parsed.getReqSeqMap().get(1L));
        // Key 2 was never put, so the default argument comes back instead of a missing value.
        assertEquals(0L, parsed.getReqSeqOrDefault(2L, 0L));
        // The bytes were copied from UTF-8, so toStringUtf8 gives back "{}".
        assertEquals("{}", parsed.getExt().getTransInfoMap().get("heart_beat").toStringUtf8());
    }
}
