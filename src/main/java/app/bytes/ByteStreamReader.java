/*
 * Reads unsigned integers and raw bytes from an in-memory byte array, most significant byte first
 * by default. readUInt16 and readUInt32 both go through readInteger, which packs up to eight bytes
 * into a long, so a four-byte FF FF FF FF stays positive at 4294967295.
 */
package app.bytes;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ByteStreamReader
{
    public ByteArrayInputStream stream = null;
    public boolean bigEndian = false;

    public ByteStreamReader(byte[] data)
    {
        stream = new ByteArrayInputStream(data);
        bigEndian = true;
    }

    public int readByte()
            throws IOException
    {
        return stream.read();
    }

    public long readUInt32()
            throws IOException
    {
        return readInteger(4);
    }

    public int readUInt16()
            throws IOException
    {
        return (int) readInteger(2);
    }

    public int readBytes(byte[] data)
            throws IOException
    {
        return stream.read(data);
    }

    public long readInteger(int length)
            throws IOException
    {
        if ((length <= 0) || (length > 8)) {
            throw new IllegalArgumentException("integer length must between 1 and 8 bytes.");
        }
        byte[] buffer = new byte[length];
        if (stream.markSupported()) {
            stream.mark(length);
        }
        // A short read uses only the bytes actually returned. At end of data the stream is dropped
        // and -1 comes back, and readUInt16 and readUInt32 pass that -1 through.
        int bytesRead = stream.read(buffer, 0, length);
        if (bytesRead <= 0) {
            stream = null;
            return -1L;
        }
        long value = 0L;
        // big endian: first byte is the most significant
        int start = !bigEndian ? bytesRead - 1 : 0;
        int end = !bigEndian ? -1 : bytesRead;
        int step = bigEndian ? 1 : -1;
        // Each step shifts the value left eight bits and ors in the next byte, masked to stay
        // unsigned: bytes 01 02 give 258 big endian and 513 little endian.
        for (int i = start; i != end; i += step) {
            value = value << 8 | buffer[i] & 0xFF;
        }
        return value;
    }
}
