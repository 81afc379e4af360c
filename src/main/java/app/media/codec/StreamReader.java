/*
 * Static helpers that decode fixed-width integers and byte blocks from an InputStream, in either
 * byte order. readPrefixedBytes reads a two-byte length through readShort and readNumber, then
 * reads that many bytes with readBytes, so the stream must be positioned at a length field. Each
 * call moves the stream forward by the bytes it reads.
 */
package app.media.codec;

import java.io.IOException;
import java.io.InputStream;

public class StreamReader {
    public static int readShort(InputStream inputStream, boolean isBig) throws IOException {
        return (int) StreamReader.readNumber(inputStream, 2, isBig);
    }

    public static byte[] readPrefixedBytes(InputStream inputStream, boolean isBig) throws IOException {
        int size = StreamReader.readShort(inputStream, isBig);
        if (size <= 0) {
            return null;
        }
        return StreamReader.readBytes(inputStream, size);
    }

    public static long readNumber(InputStream inputStream, int n, boolean isBig) throws IOException {
        if (n <= 0 || n > 8) {
            throw new IllegalArgumentException("length must between 1 and 8.");
        }
        byte[] buffer = new byte[n];
        if (inputStream.markSupported()) {
            inputStream.mark(n);
        }
        int start = 0;
        // A short read decodes only the bytes actually returned, so a one-byte read in readShort
        // yields just that byte's value.
        int end = inputStream.read(buffer, 0, n);
        // At end of stream this returns -1. readShort passes it on, and readPrefixedBytes then
        // returns null because -1 is not positive.
        if (end <= 0) {
            return -1L;
        }
        // little-endian input is walked backwards from the last byte read
        if (!isBig) {
            start = end - 1;
        }
        int step = -1;
        if (!isBig) {
            end = -1;
        }
        if (isBig) {
            step = 1;
        }
        long l = 0L;
        // Each byte is shifted into the low end of the long. For bytes 0x01, 0x02, big-endian
        // gives 0x0102 = 258 and little-endian gives 0x0201 = 513.
        for (int i = start; i != end; i += step) {
            l = l << 8 | (long)(buffer[i] & 255);
        }
        return l;
    }

    public static byte[] readBytes(InputStream inputStream, int n) throws IOException {
        int read;
        if (n <= 0) {
            return null;
        }
        int offset = 0;
        byte[] buffer = new byte[n];
        do {
            // Loops because read may return fewer bytes than asked. On end of stream it stops
            // early, and the rest of the buffer stays zero.
            if (offset >= n || (read = inputStream.read(buffer, offset, n - offset)) <= 0) break;
            offset += read;
        } while (true);
        return buffer;
    }
}
