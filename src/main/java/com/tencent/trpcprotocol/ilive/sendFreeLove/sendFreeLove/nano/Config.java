/*
 * Holds a nano-protobuf message with an optional nested Frequency as field 1 and a repeated
 * unsigned 64-bit list, anchorBlocklist, as field 2. mergeFrom, computeSerializedSize and writeTo
 * must agree on what goes on the wire. The size computation and writeTo both skip a null frequency
 * and an empty list. The list is always written unpacked, but it is read in either unpacked or
 * packed form, and new values are appended to any already held.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Config extends MessageNano
{
  public static volatile Config[] _emptyArray;
  public long[] anchorBlocklist;
  public Frequency frequency;

  public Config()
  {
    clear();
  }

  /**
   * Returns one shared zero-length array, created lazily with double-checked locking on the
   * library's shared lock. The volatile field lets the unlocked first check see a fully built
   * array.
   */
  public static Config[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new Config[0];
      }
    return _emptyArray;
  }

  public static Config parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (Config)MessageNano.mergeFrom(new Config(), data);
  }

  public static Config parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new Config().mergeFrom(input);
  }

  /**
   * Restores defaults and sets cachedSize to -1, so the next size query recomputes instead of
   * reusing a stale value.
   */
  public Config clear()
  {
    this.frequency = null;
    this.anchorBlocklist = WireFormatNano.EMPTY_LONG_ARRAY;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (this.frequency != null)
      j = i + CodedOutputByteBufferNano.computeMessageSize(1, this.frequency);
    i = j;
    if (this.anchorBlocklist != null)
    {
      i = j;
      if (this.anchorBlocklist.length > 0)
      {
        // Sums the varint sizes of the values, then adds one tag byte per value because each value
        // is written with its own field-2 tag. For example, [1, 300] gives 1 + 2 data bytes plus 2
        // tag bytes, 5 in all.
        i = 0;
        for (int k = 0; k < this.anchorBlocklist.length; k++)
          i += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.anchorBlocklist[k]);
        i = j + i + this.anchorBlocklist.length * 1;
      }
    }
    return i;
  }

  @Override
  public Config mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        // Unknown fields are skipped. A false result, such as an end-group tag, falls through to
        // the return below, as does tag 0 at end of input.
        if (WireFormatNano.parseUnknownField(input, i))
          continue;
      case 0:
        return this;
      case 10:
        // A repeated field 1 merges into the existing nested message instead of replacing it.
        if (this.frequency == null)
          this.frequency = new Frequency();
        input.readMessage(this.frequency);
        break;
      case 16:
      {
        // unpacked repeated values, one tag per value
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
        // j starts at the current length, so new values are appended after those already held.
        int j = this.anchorBlocklist == null ? 0 : this.anchorBlocklist.length;
        long[] values = new long[j + arrayLength];
        if (j != 0)
          System.arraycopy(this.anchorBlocklist, 0, values, 0, j);
        // The library call counted this run of consecutive tag-16 entries without consuming them.
        // The loop reads a value and then swallows the following tag for all but the last one. For
        // example, 2 held and 3 incoming gives length 5, with reads into slots 2, 3 and 4.
        while (j < values.length - 1)
        {
          values[j] = input.readUInt64();
          input.readTag();
          j++;
        }
        values[j] = input.readUInt64();
        this.anchorBlocklist = values;
        break;
      }
      case 18:
      {
        // packed repeated values: count them first, then read them
        int limit = input.pushLimit(input.readRawVarint32());
        // Tag 18 is field 2 as a length-delimited packed run. The limit confines reads to its
        // bytes, the first pass only counts varints, and rewinding lets the second pass fill an
        // array of exact size.
        int position = input.getPosition();
        int count = 0;
        while (input.getBytesUntilLimit() > 0)
        {
          input.readUInt64();
          count++;
        }
        input.rewindToPosition(position);
        int k = this.anchorBlocklist == null ? 0 : this.anchorBlocklist.length;
        long[] values = new long[k + count];
        if (k != 0)
          System.arraycopy(this.anchorBlocklist, 0, values, 0, k);
        for (; k < values.length; k++)
          values[k] = input.readUInt64();
        this.anchorBlocklist = values;
        // Restores the outer limit so parsing continues after the packed run.
        input.popLimit(limit);
        break;
      }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.frequency != null)
      output.writeMessage(1, this.frequency);
    // Values are written unpacked, one tag per value, matching the per-value tag byte counted in
    // computeSerializedSize.
    if ((this.anchorBlocklist != null) && (this.anchorBlocklist.length > 0))
      for (int i = 0; i < this.anchorBlocklist.length; i++)
        output.writeUInt64(2, this.anchorBlocklist[i]);
    super.writeTo(output);
  }
}
