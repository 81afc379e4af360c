/*
 * Reads unsigned integers of 1 to 8 bytes, one after another, from an in-memory byte array. The
 * bigEndian flag sets the byte order. readUInt and readUShort are fixed-width calls into
 * readInteger.
 */
package app.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ByteStreamReader
{
  public ByteArrayInputStream stream = null;
  public boolean bigEndian = false;

  public ByteStreamReader(byte[] buffer)
  {
    this.stream = new ByteArrayInputStream(buffer);
    // Readers built from a buffer start big-endian, whatever the field's default; clear bigEndian
    // to read little-endian data.
    this.bigEndian = true;
  }

  public int readByte()
    throws IOException
  {
    return this.stream.read();
  }

  public long readUInt()
    throws IOException
  {
    return readInteger(4);
  }

  public int readUShort()
    throws IOException
  {
    return (int)readInteger(2);
  }

  public int readBytes(byte[] buffer)
    throws IOException
  {
    return this.stream.read(buffer);
  }

  public long readInteger(int length)
    throws IOException
  {
    if ((length <= 0) || (length > 8)) {
      throw new IllegalArgumentException("integer length must between 1 and 8 bytes.");
    }

    byte[] buffer = new byte[length];

    if (this.stream.markSupported()) {
      this.stream.mark(length);
    }
    int nread = this.stream.read(buffer, 0, length);

    // At end of data the stream is dropped and -1 is returned. A short read instead decodes only
    // the nread bytes it got.
    if (nread <= 0) {
      this.stream = null;
      return -1L;
    }

    // walk the bytes forwards for big-endian, backwards for little-endian
    int start = this.bigEndian ? 0 : nread - 1;
    int end = this.bigEndian ? nread : -1;
    int inc = this.bigEndian ? 1 : -1;

    long byteSum = 0L;
    while (start != end) {
      // Masking with 0xFF keeps each byte unsigned. Example: bytes 01 02 give 0x0102 = 258
      // big-endian and 0x0201 = 513 little-endian.
      byteSum = byteSum << 8 | buffer[start] & 0xFF;
      start += inc;
    }

    return byteSum;
  }
}
