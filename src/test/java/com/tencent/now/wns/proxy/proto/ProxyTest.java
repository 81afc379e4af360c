package com.tencent.now.wns.proxy.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class ProxyTest {
    @Test
    public void forwardRequestRoundTrip() throws Exception {
        byte[] bytes = Proxy.ForwardReq.newBuilder()
                .setBusiBuf(ByteString.copyFromUtf8("body"))
                .setStreamType(1)
                .setReportInfo(Proxy.ReportInfo.newBuilder().setMidAppKey("mid"))
                .setUid(10001L)
                .addTransInfo(Proxy.TransInfo.newBuilder().setKey("host_version").setValue("7").build())
                .build().toByteArray();

        Proxy.ForwardReq req = Proxy.ForwardReq.parseFrom(bytes);

        assertEquals("body", req.getBusiBuf().toStringUtf8());
        assertEquals(1, req.getStreamType());
        assertEquals("mid", req.getReportInfo().getMidAppKey());
        assertEquals(10001L, req.getUid());
        assertEquals("7", req.getTransInfo(0).getValue());
        assertFalse(req.hasOriginalKey());
    }

    @Test
    public void businessErrorIsPresentOnlyWhenSent() throws Exception {
        // The response callback takes the business error path only when the code is present.
        Proxy.ForwardRsp ok = Proxy.ForwardRsp.parseFrom(Proxy.ForwardRsp.newBuilder()
                .setBusiBuf(ByteString.copyFromUtf8("x")).build().toByteArray());
        assertFalse(ok.hasBusiErrorCode());

        Proxy.ForwardRsp failed = Proxy.ForwardRsp.parseFrom(Proxy.ForwardRsp.newBuilder()
                .setBusiErrorCode(1001).setBusiErrorMsg("ticket").build().toByteArray());
        assertTrue(failed.hasBusiErrorCode() && failed.hasBusiErrorMsg());
        assertEquals(1001, failed.getBusiErrorCode());
    }
}
