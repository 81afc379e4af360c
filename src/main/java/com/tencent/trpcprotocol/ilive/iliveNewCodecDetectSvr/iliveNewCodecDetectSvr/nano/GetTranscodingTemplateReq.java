/*
 * Holds a request that lists stream ids as repeated field 1 and handles its wire form.
 * computeSerializedSize() and writeTo() both walk the array and skip null entries, so null slots
 * vanish on the wire. mergeFrom() collects each run of consecutive tag-10 entries in one pass and
 * appends them after any ids already present, so merging twice accumulates ids rather than
 * replacing them.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetTranscodingTemplateReq extends MessageNano {
  public static volatile GetTranscodingTemplateReq[] _emptyArray;
  public String[] streamids;

  public static GetTranscodingTemplateReq[] emptyArray()  {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetTranscodingTemplateReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public GetTranscodingTemplateReq() {
    clear();
  }

  public GetTranscodingTemplateReq clear() {
    this.streamids = WireFormatNano.EMPTY_STRING_ARRAY;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int n = super.computeSerializedSize();
    if (this.streamids != null && this.streamids.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.streamids.length; i++) {
        String element = this.streamids[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(
              element);
        }
      }
      n += dataSize;
      // Each element pays a 1-byte tag because field 1 with wire type 2 encodes as tag 10; for
      // ["ab", null, "c"], dataSize is 3 + 2 = 5 and dataCount is 2, giving 7.
      n += 1 * dataCount;
    }
    return n;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.streamids != null && this.streamids.length > 0) {
      for (int i = 0; i < this.streamids.length; i++) {
        String element = this.streamids[i];
        if (element != null) {
          output.writeString(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public GetTranscodingTemplateReq mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
        {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
        {
          // The helper counts how many tag-10 entries follow back to back, then rewinds, so the
          // array can be sized once.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = this.streamids == null ? 0 : this.streamids.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.streamids, 0, newArray, 0, i);
          }
          // Each element except the last is followed by readTag, which consumes the next tag; the
          // count guarantees that tag is another 10. The last string is read without it, so the
          // outer loop reads the tag that follows. With 2 existing ids and a run of 3, newArray
          // has 5 slots: indices 2 and 3 are read in the loop and index 4 after it.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.streamids = newArray;
          break;
        }
      }
    }
  }

  public static GetTranscodingTemplateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetTranscodingTemplateReq(), data);
  }

 public static GetTranscodingTemplateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetTranscodingTemplateReq().mergeFrom(input);
    }
}
