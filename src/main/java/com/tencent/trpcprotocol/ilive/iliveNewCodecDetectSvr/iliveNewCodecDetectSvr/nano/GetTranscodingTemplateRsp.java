/*
 * Holds a reply with an int status, an error text and a repeated list of TmplInfo messages as
 * fields 1 to 3. The size and write steps include the scalars only when they are non-default, and
 * include each non-null list element as its own length-delimited field 3 entry. mergeFrom() reads
 * the scalars by tag and appends each run of tag-26 entries to any list already present, so merges
 * accumulate templates.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetTranscodingTemplateRsp extends MessageNano {
  public static volatile GetTranscodingTemplateRsp[] _emptyArray;
  public int result;
  public String errmsg;
  public TmplInfo[] tmplInfos;

  public static GetTranscodingTemplateRsp[] emptyArray()  {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetTranscodingTemplateRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public GetTranscodingTemplateRsp() {
    clear();
  }

  public GetTranscodingTemplateRsp clear() {
    this.result = 0;
    this.errmsg = "";
    this.tmplInfos = TmplInfo.emptyArray();
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int n = super.computeSerializedSize();
    n += (this.result != 0) ? (CodedOutputByteBufferNano.computeInt32Size(1,result)) : 0;
    n += (!this.errmsg.equals("")) ? (CodedOutputByteBufferNano.computeStringSize(2,errmsg)) : 0;
    if (this.tmplInfos != null && this.tmplInfos.length > 0) {
      for (int i = 0; i < this.tmplInfos.length; i++) {
        TmplInfo element = this.tmplInfos[i];
        // Each message element is sized with its own tag and length prefix; null slots add nothing
        // and are not written below either.
        n += element != null ? (CodedOutputByteBufferNano.computeMessageSize(3, element)) : 0;
      }
    }
    return n;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.result != 0) {
      output.writeInt32(1,this.result);
    }
    if (!this.errmsg.equals("")) {
      output.writeString(2,this.errmsg);
    }
    if (this.tmplInfos != null && this.tmplInfos.length > 0) {
      for (int i = 0; i < this.tmplInfos.length; i++) {
        TmplInfo element = this.tmplInfos[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public GetTranscodingTemplateRsp mergeFrom(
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
        case 8:
        {
          this.result = input.readInt32();
          break;
        }
        case 18:
        {
          this.errmsg = input.readString();
          break;
        }
        case 26:
        {
          // Counts back-to-back tag-26 entries and rewinds, so the list grows by exactly that run;
          // a later run that is not adjacent triggers another copy and append.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = this.tmplInfos == null ? 0 : this.tmplInfos.length;
          TmplInfo[] newArray = new TmplInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.tmplInfos, 0, newArray, 0, i);
          }
          // Each slot gets a fresh TmplInfo filled by readMessage, which reads a length prefix and
          // parses within that limit; readTag then consumes the next tag 26 of the run. For an
          // empty existing list and a run of 2, index 0 is read in the loop and index 1 after it,
          // leaving the following tag to the outer loop.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new TmplInfo();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new TmplInfo();
          input.readMessage(newArray[i]);
          this.tmplInfos = newArray;
          break;
        }
      }
    }
  }

  public static GetTranscodingTemplateRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetTranscodingTemplateRsp(), data);
  }

 /**
  * Merges into a new instance, so the result holds only what the stream supplied.
  */
 public static GetTranscodingTemplateRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetTranscodingTemplateRsp().mergeFrom(input);
    }
}
