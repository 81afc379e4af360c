/*
 * Checks that ResponseParser reads back frames written by UpstreamPacker and by PingRequest. A
 * parser is fed the bytes once, and then parse is called with a security codec or null. Its
 * getters then give the sequence number, account number, encryption type, heartbeat flag and error
 * code of that frame.
 */
package app.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.request.PingRequest;
import app.request.UpstreamPacker;
import e.n.H.deviceinfo.JceEncoder;
import e.n.H.security.SecurityCodec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseParserTest {

    @Test
    public void readsTheFrameThatUpstreamPackerWrites() throws Exception {
        UpstreamPacker packer = new UpstreamPacker();
        packer.setRequestId(42);
        // The body is an encoded downstream with sequence 42 and account 10001, and the parser's
        // header getters are expected to return those same values.
        packer.setBody(JceEncoder.encode(new QmfDownstream(42, 10001L, (short) 0, "", 0, "wns.test",
                new byte[]{1, 2}, new byte[0], "")));
        ResponseParser parser = new ResponseParser();
        parser.feed(packer.pack());

        // A null codec is passed here, and the frame's encryption type is 0, as checked below.
        QmfDownstream downstream = parser.parse(null);

        assertEquals("wns.test", downstream.ServiceCmd);
        assertEquals(42, parser.getSeqNo());
        assertEquals(10001L, parser.getUin());
        assertEquals(0, parser.getEncType());
        assertFalse(parser.isHeartbeat());
    }

    @Test
    public void thePingFrameIsAHeartbeatWithoutDownstream() throws Exception {
        ResponseParser parser = new ResponseParser();
        parser.feed(new PingRequest(1L).encode(0L, false, null));

        // A ping carries no downstream, so parse returns null, and only the heartbeat flag tells
        // it apart from a failure.
        assertNull(parser.parse(null));
        assertTrue(parser.isHeartbeat());
    }

    @Test
    public void aFailedDecryptGivesTheCodecCode() throws Exception {
        UpstreamPacker packer = new UpstreamPacker();
        packer.setRequestId(7);
        // Pack flag 12 comes back as encryption type 12. The extra buffer's first byte, 9, is what
        // reaches FailingCodec and makes it report 703.
        packer.setPackFlag((char) 12);
        packer.setExtraBuf(new byte[]{9});
        packer.setBody(new byte[]{1, 2, 3});
        ResponseParser parser = new ResponseParser();
        parser.feed(packer.pack());

        assertNull(parser.parse(new FailingCodec()));
        assertEquals(703, parser.getErrorCode());
        assertEquals(12, parser.getEncType());
    }

    /**
     * Codec stub whose decrypt returns only a result code: 703 when the data it gets starts with
     * 9, otherwise 0. Its other methods return null or false.
     */
    private static final class FailingCodec implements SecurityCodec {
        @Override
        public SecurityNativeData encrypt(SecurityNativeData request) {
            return null;
        }

        @Override
        public SecurityNativeData decrypt(SecurityNativeData request) {
            SecurityNativeData result = new SecurityNativeData();
            result.setRetCode(request.getJceData()[0] == 9 ? 703 : 0);
            return result;
        }

        @Override
        public SecurityNativeData decryptDirect(SecurityNativeData request) {
            return null;
        }

        @Override
        public boolean isEarlyDataReady() {
            return false;
        }
    }
}
