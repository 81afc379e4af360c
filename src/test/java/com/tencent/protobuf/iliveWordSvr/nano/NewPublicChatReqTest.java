package com.tencent.protobuf.iliveWordSvr.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class NewPublicChatReqTest {
    @Test
    public void chatMessageRoundTripKeepsElementsExtrasAndSender() throws Exception {
        MsgElement element = new MsgElement();
        element.elemType = 1;
        element.textElem = new TextElement();
        element.textElem.text = "hi".getBytes(StandardCharsets.UTF_16LE);
        ExtData quality = new ExtData();
        quality.id = 233;
        quality.value = "12345".getBytes(StandardCharsets.UTF_8);
        UserInfo sender = new UserInfo();
        sender.uid = 42L;
        sender.nickName = "n";

        NewPublicChatReq req = new NewPublicChatReq();
        req.msgType = 2;
        req.roomId = 1001L;
        req.programId = "p";
        req.msgContent = new MsgContent();
        req.msgContent.msgElements = new MsgElement[] {element, element};
        req.msgContent.extData = new ExtData[] {quality};
        req.msgContent.fromUser = sender;

        NewPublicChatReq parsed = NewPublicChatReq.parseFrom(MessageNano.toByteArray(req));

        assertEquals(1001L, parsed.roomId);
        assertEquals("p", parsed.programId);
        assertEquals(2, parsed.msgContent.msgElements.length);
        assertEquals("hi", new String(parsed.msgContent.msgElements[1].textElem.text, StandardCharsets.UTF_16LE));
        assertEquals(233, parsed.msgContent.extData[0].id);
        assertArrayEquals(quality.value, parsed.msgContent.extData[0].value);
        assertEquals(42L, parsed.msgContent.fromUser.uid);
    }
}
