/*
 * Round-trips generated protobuf messages through their bytes: a push frame with two MsgInfo
 * entries, and a heartbeat reply. One entry has every delivery field set and the other only its
 * scene and const-speed type. The second test also pins the op numbers in Protocol$EOpDefines.
 */
package mercury.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class ProtocolMsgTest {
    @Test
    public void pushFrameKeepsEveryMessageAndItsDeliveryFields() throws Exception {
        Protocol$MsgInfo receipt = Protocol$MsgInfo.newBuilder()
                .setMsgId(200).setMsgSeq(5L << 10).setMsgData(ByteString.copyFromUtf8("body"))
                .setSceneId("1001").setIsReceipt(true).setMsgOrderId("o-1").setNeedReport(true)
                .build();
        Protocol$MsgInfo constSpeed = Protocol$MsgInfo.newBuilder()
                .setSceneId("1001").setConstSpeedType(1).build();
        byte[] frame = Protocol$Msg.newBuilder().addData(receipt).addData(constSpeed).build().toByteArray();

        Protocol$Msg parsed = Protocol$Msg.parseFrom(frame);

        assertEquals(2, parsed.getDataCount());
        Protocol$MsgInfo first = parsed.getData(0);
        assertEquals(200, first.getMsgId());
        assertEquals(5L << 10, first.getMsgSeq());
        assertEquals("body", first.getMsgData().toStringUtf8());
        assertTrue(first.getIsReceipt() && first.getNeedReport());
        assertEquals("o-1", first.getMsgOrderId());
        // The sparse second entry is still a separate entry after parsing, with its const-speed
        // type kept.
        assertEquals(1, parsed.getData(1).getConstSpeedType());
    }

    @Test
    public void heartbeatGapAndOpNumbers() throws Exception {
        byte[] rsp = Protocol$HeartbeatRsp.newBuilder().setGap(30000).build().toByteArray();
        assertEquals(30000, Protocol$HeartbeatRsp.parseFrom(rsp).getGap());
        // The dispatcher tells the auth reply (8) and pushes (9) apart by number.
        assertEquals(8, Protocol$EOpDefines.OpAuthReply.getNumber());
        assertEquals(9, Protocol$EOpDefines.OpRaw.getNumber());
        // forNumber gives null for a number with no constant, so no op is defined as 4.
        assertNull(Protocol$EOpDefines.forNumber(4));
    }
}
