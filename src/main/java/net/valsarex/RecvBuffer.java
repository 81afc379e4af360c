package net.valsarex;

import com.tencent.wnsnetsdk.session.WnsSocketExecption;

import app.request.BasePacket;
import wns.net.sdk.common.net.IpUtil;

/**
 * Gathers the bytes read from a session's connection into whole packets, framed as
 * UpstreamPacker.pack frames them: the magic bytes of BasePacket, then the packet's total length
 * (magic and length included) as a 4-byte big-endian int, then the rest of the packet. Each whole
 * packet goes to the handler's checkData; the bytes of an unfinished one wait for the next append.
 */
public class RecvBuffer
{
    private static final int HEADER_LENGTH = 8;

    private final ReplyHandler handler;
    private final int maxPacketLength;
    private byte[] buffer = new byte[HEADER_LENGTH];
    private int count = 0;

    public RecvBuffer(ReplyHandler handler, int maxPacketLength)
    {
        this.handler = handler;
        this.maxPacketLength = maxPacketLength;
    }

    /**
     * Throws WnsSocketExecption with 601 (unpack failed) when the bytes are not a packet: wrong
     * magic, or a length shorter than the header or longer than the maximum. The buffer is then
     * cleared.
     */
    public synchronized void append(byte[] data)
    {
        if (data == null || data.length == 0)
        {
            return;
        }
        ensureCapacity(count + data.length);
        System.arraycopy(data, 0, buffer, count, data.length);
        count += data.length;

        while (count >= HEADER_LENGTH)
        {
            byte[] magic = BasePacket.magicBytes;
            for (int i = 0; i < magic.length; i++)
            {
                if (buffer[i] != magic[i])
                {
                    clear();
                    throw new WnsSocketExecption(601, "recv buffer: bad magic");
                }
            }
            int length = IpUtil.readInt(buffer, magic.length);
            if (length < HEADER_LENGTH || length > maxPacketLength)
            {
                clear();
                throw new WnsSocketExecption(601, "recv buffer: bad packet length " + length);
            }
            if (count < length)
            {
                return;
            }
            byte[] packet = new byte[length];
            System.arraycopy(buffer, 0, packet, 0, length);
            System.arraycopy(buffer, length, buffer, 0, count - length);
            count -= length;
            handler.checkData(packet);
        }
    }

    public synchronized void clear()
    {
        count = 0;
        buffer = new byte[HEADER_LENGTH];
    }

    private void ensureCapacity(int needed)
    {
        if (needed > buffer.length)
        {
            byte[] larger = new byte[Math.max(needed, buffer.length * 2)];
            System.arraycopy(buffer, 0, larger, 0, count);
            buffer = larger;
        }
    }
}
