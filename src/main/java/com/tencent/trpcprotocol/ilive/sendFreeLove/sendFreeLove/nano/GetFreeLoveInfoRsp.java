/*
 * Nano-protobuf response holding one unsigned 64-bit loveNum as field 1, omitted on the wire when
 * zero. mergeFrom reads until tag 0, skipping unknown fields, and keeps the last loveNum seen.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetFreeLoveInfoRsp extends MessageNano
{
  public static volatile GetFreeLoveInfoRsp[] _emptyArray;
  public long loveNum;

  public GetFreeLoveInfoRsp()
  {
    clear();
  }

  public static GetFreeLoveInfoRsp[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new GetFreeLoveInfoRsp[0];
      }
    return _emptyArray;
  }

  public static GetFreeLoveInfoRsp parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (GetFreeLoveInfoRsp)MessageNano.mergeFrom(new GetFreeLoveInfoRsp(), data);
  }

  public static GetFreeLoveInfoRsp parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new GetFreeLoveInfoRsp().mergeFrom(input);
  }

  /**
   * Resetting cachedSize to -1 forces the next size query to recompute.
   */
  public GetFreeLoveInfoRsp clear()
  {
    this.loveNum = 0L;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (this.loveNum != 0L)
      j = i + CodedOutputByteBufferNano.computeUInt64Size(1, this.loveNum);
    return j;
  }

  @Override
  public GetFreeLoveInfoRsp mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        if (WireFormatNano.parseUnknownField(input, i))
          continue;
      case 0:
        return this;
      // Tag 8 has no statements of its own, so it leaves the switch and reaches the read below.
      // The default branch either continues the loop or falls into the return, so only tag 8 ever
      // gets there.
      case 8:
      }
      // Each further tag-8 occurrence overwrites the previous value.
      this.loveNum = input.readUInt64();
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Skipping zero here matches the zero test in computeSerializedSize, so the counted size
    // equals the bytes written.
    if (this.loveNum != 0L)
      output.writeUInt64(1, this.loveNum);
    super.writeTo(output);
  }
}
