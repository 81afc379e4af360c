/*
 * Checks that RecvBuffer reassembles frames packed by UpstreamPacker from bytes that arrive in
 * arbitrary chunks. It also checks that RecvBuffer refuses input that does not begin like such a
 * frame. Collector lets every check pass and keeps each buffer given to checkData, so its list
 * shows exactly what the buffer cut out of the stream.
 */
package net.valsarex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tencent.wnsnetsdk.session.WnsSocketExecption;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.request.UpstreamPacker;

public class RecvBufferTest {

    private static byte[] frame(long requestId, byte[] body) {
        UpstreamPacker packer = new UpstreamPacker();
        packer.setRequestId(requestId);
        packer.setBody(body);
        return packer.pack();
    }

    private static final class Collector implements ReplyHandler {
        final List<byte[]> packets = new ArrayList<>();

        @Override
        public boolean checkCode(int bidErrCode) {
            return true;
        }

        @Override
        public boolean handleReply(boolean isPush, boolean withAppSeq, boolean isAppProto, int bidErrCode, byte[] buffer) {
            return true;
        }

        @Override
        public boolean checkData(byte[] buffer) {
            packets.add(buffer);
            return true;
        }
    }

    @Test
    public void cutsTheStreamIntoThePackedFrames() {
        byte[] first = frame(1, new byte[]{1, 2, 3});
        byte[] second = frame(2, new byte[]{4, 5, 6, 7, 8});
        byte[] stream = new byte[first.length + second.length];
        System.arraycopy(first, 0, stream, 0, first.length);
        System.arraycopy(second, 0, stream, first.length, second.length);

        Collector handler = new Collector();
        RecvBuffer buffer = new RecvBuffer(handler, 65536);
        // The split points are 5 bytes, then up to 3 bytes past the end of the first frame. The
        // first frame therefore completes inside the second chunk, while the first 3 bytes of the
        // second frame must be held until the third append.
        buffer.append(Arrays.copyOfRange(stream, 0, 5));
        buffer.append(Arrays.copyOfRange(stream, 5, first.length + 3));
        assertEquals(1, handler.packets.size());
        buffer.append(Arrays.copyOfRange(stream, first.length + 3, stream.length));

        assertEquals(2, handler.packets.size());
        assertArrayEquals(first, handler.packets.get(0));
        assertArrayEquals(second, handler.packets.get(1));
    }

    @Test
    public void rejectsBytesWithoutTheMagic() {
        RecvBuffer buffer = new RecvBuffer(new Collector(), 65536);
        try {
            // These bytes do not begin as a packed frame. append must throw WnsSocketExecption
            // with errCode 601; if it returns normally, fail() ends the test.
            buffer.append(new byte[]{'h', 't', 't', 'p', 0, 0, 0, 8});
            fail();
        } catch (WnsSocketExecption e) {
            assertEquals(601, e.errCode);
        }
    }
}
