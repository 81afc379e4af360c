/*
 * Nano-protobuf message with two signed 64-bit fields, interval as field 1 and max as field 2.
 * Zero counts as unset: both the size computation and writeTo skip zero fields, and mergeFrom
 * keeps the last value seen for each tag.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Frequency extends MessageNano
{
  public static volatile Frequency[] _emptyArray;
  public long interval;
  public long max;

  public Frequency()
  {
    clear();
  }

  public static Frequency[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new Frequency[0];
      }
    return _emptyArray;
  }

  public static Frequency parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (Frequency)MessageNano.mergeFrom(new Frequency(), data);
  }

  public static Frequency parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new Frequency().mergeFrom(input);
  }

  /**
   * Clearing resets both fields to zero and invalidates the cached size with -1.
   */
  public Frequency clear()
  {
    this.interval = 0L;
    this.max = 0L;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (this.interval != 0L)
      j = i + CodedOutputByteBufferNano.computeInt64Size(1, this.interval);
    i = j;
    if (this.max != 0L)
      i = j + CodedOutputByteBufferNano.computeInt64Size(2, this.max);
    return i;
  }

  @Override
  public Frequency mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        // Skips unknown fields. When skipping is not possible, the fall-through returns, the same
        // as tag 0 at end of input.
        if (WireFormatNano.parseUnknownField(input, i))
          continue;
      case 0:
        return this;
      case 8:
        this.interval = input.readInt64();
        break;
      case 16:
        // Tag 16 is field 2 as a varint; no break is needed since it is the last case.
        this.max = input.readInt64();
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.interval != 0L)
      output.writeInt64(1, this.interval);
    if (this.max != 0L)
      output.writeInt64(2, this.max);
    super.writeTo(output);
  }
}
