/*
 * Builds the generated IliveStreamControl messages with their builders, serialises them to bytes
 * and parses them back. The checks show that the repeated gear list keeps its count and order and
 * that the scalar fields of the request and the reply come back unchanged.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GearListTest {
    @Test
    public void gearListReplyKeepsEveryGearInOrder() throws Exception {
        byte[] bytes = IliveStreamControl$GetAnchorGearListRsp.newBuilder()
                .addGearList(IliveStreamControl$GearInfo.newBuilder().setLevel(2).setBitrate(1200).setName("SD")
                        .setPixelsX(540).setPixelsY(960).build())
                .addGearList(IliveStreamControl$GearInfo.newBuilder().setLevel(3).setBitrate(2500).setName("HD").build())
                .build().toByteArray();

        // parseFrom rebuilds the message from the wire bytes, so the assertions test the encoding
        // and not the builder objects.
        IliveStreamControl$GetAnchorGearListRsp rsp = IliveStreamControl$GetAnchorGearListRsp.parseFrom(bytes);

        assertEquals(2, rsp.getGearListCount());
        IliveStreamControl$GearInfo first = rsp.getGearList(0);
        assertEquals(2, first.getLevel());
        assertEquals(1200, first.getBitrate());
        assertEquals("SD", first.getName());
        assertEquals(960, first.getPixelsY());
        // The list view and the indexed getter read the same elements; the second gear's name
        // confirms that the order was kept.
        assertEquals("HD", rsp.getGearListList().get(1).getName());
    }

    @Test
    public void requestCarriesAnchorAndRoom() throws Exception {
        IliveStreamControl$GetAnchorGearListReq req = IliveStreamControl$GetAnchorGearListReq.parseFrom(
                IliveStreamControl$GetAnchorGearListReq.newBuilder().setAnchorId(10001L).setRoomId(20002L).build()
                        .toByteArray());
        assertEquals(10001L, req.getAnchorId());
        assertEquals(20002L, req.getRoomId());
    }
}
