/*
 * Each test writes messages with MessageNano.toByteArray, parses the bytes back with parseFrom,
 * and compares fields, so both the generated writer and reader are covered. A field dropped by
 * either side would come back as its default. The first test uses a push with a nested
 * VideoLiveInfo and a repeated list. The second uses a room-info answer, then parses a stage entry
 * that holds a field with no member and writes it out again.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

/**
 * The room video state push (VideoStateMessageService) carries the playing video; an empty
 * resource list with uin 0 means the stream is gone.
 */
public class RoomVideoStateBroadcastTest {

    @Test
    public void playingInfoWithResourcesSurvivesTheWire() throws Exception {
        RoomVideoStateBroadcast push = new RoomVideoStateBroadcast();
        push.roomID = 1234L;
        push.operType = 2;
        push.sceneId = "scene";
        push.playingInfos = new VideoLiveInfo();
        push.playingInfos.uin = 99L;
        push.playingInfos.nowTime = 7;
        push.playingInfos.uuid = new byte[] {1, 2};
        push.playingInfos.videoResList = new VideoResInfo[] {new VideoResInfo(), new VideoResInfo()};

        RoomVideoStateBroadcast back = RoomVideoStateBroadcast.parseFrom(MessageNano.toByteArray(push));

        assertEquals(1234L, back.roomID);
        assertEquals(2, back.operType);
        assertEquals(99L, back.playingInfos.uin);
        assertEquals(7, back.playingInfos.nowTime);
        // uuid is a byte array, so it is compared by content with assertArrayEquals and not by
        // reference.
        assertArrayEquals(new byte[] {1, 2}, back.playingInfos.uuid);
        // Two empty VideoResInfo entries are still two repeated elements after parsing, each an
        // empty length-delimited record, so only their number is checked.
        assertEquals(2, back.playingInfos.videoResList.length);
    }

    @Test
    public void roomInfoSkipsFieldsOfStageEntriesItDoesNotKnow() throws Exception {
        GetRoomVideoInfoRes res = new GetRoomVideoInfoRes();
        res.videoStatus = 1;
        res.videoPlayingInfos = new VideoLiveInfo[] {new VideoLiveInfo()};
        res.videoPlayingInfos[0].videoChanel = 3;
        res.stageReadyInfos = new VideoStageInfo[] {new VideoStageInfo()};
        byte[] wire = MessageNano.toByteArray(res);

        GetRoomVideoInfoRes back = GetRoomVideoInfoRes.parseFrom(wire);
        assertEquals(1, back.videoStatus);
        assertEquals(3, back.videoPlayingInfos[0].videoChanel);
        // One stage entry with no fields set still comes back as one element of the repeated list.
        assertEquals(1, back.stageReadyInfos.length);

        // A stage entry as the server sends it, with a field (1: varint 5) the app does not read.
        VideoStageInfo stage = VideoStageInfo.parseFrom(new byte[] {8, 5});
        // Tag byte 8 is (1 << 3) | 0, field 1 with varint wire type, followed by the value 5; the
        // parser keeps nothing of it, so writing the entry again yields zero bytes.
        assertEquals(0, stage.getSerializedSize());
    }
}
