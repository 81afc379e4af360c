/*
 * Nano-protobuf message with two unsigned 32-bit fields, loveType as field 1 and loveNum as field
 * 2, held in Java ints. Zero means absent: computeSerializedSize and writeTo both skip zero
 * fields, so their byte counts stay equal. mergeFrom overwrites a field each time its tag recurs,
 * so the last value wins.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FreeLove extends MessageNano
{
  public static volatile FreeLove[] _emptyArray;
  public int loveNum;
  public int loveType;

  public FreeLove()
  {
    clear();
  }

  /**
   * Lazily creates one shared empty array under double-checked locking on the library lock.
   */
  public static FreeLove[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new FreeLove[0];
      }
    return _emptyArray;
  }

  public static FreeLove parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (FreeLove)MessageNano.mergeFrom(new FreeLove(), data);
  }

  public static FreeLove parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new FreeLove().mergeFrom(input);
  }

  /**
   * Resetting cachedSize to -1 forces the next size query to recompute rather than reuse an old
   * count.
   */
  public FreeLove clear()
  {
    this.loveType = 0;
    this.loveNum = 0;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (this.loveType != 0)
      j = i + CodedOutputByteBufferNano.computeUInt32Size(1, this.loveType);
    i = j;
    if (this.loveNum != 0)
      i = j + CodedOutputByteBufferNano.computeUInt32Size(2, this.loveNum);
    return i;
  }

  @Override
  public FreeLove mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        // Unknown tags are skipped. Tag 0 at end of input, or a tag that cannot be skipped, ends
        // parsing.
        if (WireFormatNano.parseUnknownField(input, i))
          continue;
      case 0:
        return this;
      case 8:
        this.loveType = input.readUInt32();
        break;
      // Tag 16 is field 2 as a varint (2 << 3 | 0). Being the last case it needs no break, and the
      // loop goes on to read the next tag.
      case 16:
        this.loveNum = input.readUInt32();
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.loveType != 0)
      output.writeUInt32(1, this.loveType);
    if (this.loveNum != 0)
      output.writeUInt32(2, this.loveNum);
    super.writeTo(output);
  }
}
