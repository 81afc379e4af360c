package com.tencent.ilivesdk.startliveservice.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

/**
 * The prepare page (cmd 1505/1) and start live (1505/2) exchange these messages with the live
 * server: the room, its scheduled lives and the start attributes must survive the wire.
 */
public class PrepareRspTest {

    @Test
    public void roomInfoWithScheduledLivesSurvivesTheWire() throws Exception {
        PrepareRsp rsp = new PrepareRsp();
        rsp.ret = 0;
        rsp.defaultRoomName = "room";
        rsp.info = new RoomInfo();
        rsp.info.id = 1L << 40;
        rsp.info.programId = "p1";
        rsp.info.todayHasRoomNotice = true;
        rsp.info.roomPrepareNotify = new byte[] {9};
        RoomNoticeItem notice = new RoomNoticeItem();
        notice.roomTitle = "title";
        notice.roomPlayStartTime = 1700000000L;
        RoomTag tag = new RoomTag();
        tag.stringText = "game";
        notice.roomTags = new RoomTag[] {tag, tag};
        rsp.info.beginRoomNoticeItems = new RoomNoticeItem[] {notice};

        PrepareRsp back = PrepareRsp.parseFrom(MessageNano.toByteArray(rsp));

        assertEquals("room", back.defaultRoomName);
        assertEquals(1L << 40, back.info.id);
        assertEquals("p1", back.info.programId);
        assertTrue(back.info.todayHasRoomNotice);
        assertArrayEquals(new byte[] {9}, back.info.roomPrepareNotify);
        assertEquals("title", back.info.beginRoomNoticeItems[0].roomTitle);
        assertEquals(1700000000L, back.info.beginRoomNoticeItems[0].roomPlayStartTime);
        assertEquals(2, back.info.beginRoomNoticeItems[0].roomTags.length);
        assertNull(back.info.tags);
    }

    @Test
    public void setRequestKeepsAttributesInOrder() throws Exception {
        SetReq req = new SetReq();
        req.roomid = 7L;
        Tlv name = new Tlv();
        name.tid = 1;
        name.str = "my live";
        Tlv gift = new Tlv();
        gift.tid = 6;
        gift.str = "";
        gift.value = 1;
        req.attrs = new Tlv[] {name, gift};
        req.tags = new RoomRichTitle();

        SetReq back = SetReq.parseFrom(MessageNano.toByteArray(req));

        assertEquals(7L, back.roomid);
        assertEquals(2, back.attrs.length);
        assertEquals("my live", back.attrs[0].str);
        assertEquals(6, back.attrs[1].tid);
        assertEquals(1, back.attrs[1].value);
        assertEquals(0, back.tags.elements.length);
    }
}
