/*
 * Models a request message with sixteen fields and converts it to and from the protobuf wire
 * format through the nano runtime. clear sets every field to its proto default and is run by the
 * constructor, so strings start empty and the repeated list starts as a shared empty array rather
 * than null. computeSerializedSize and writeTo visit the fields in the same ascending field-number
 * order and skip the same default values, so the size they compute matches the bytes written.
 * mergeFrom dispatches on each raw tag, where tag = field number × 8 + wire type, and it
 * overwrites scalars, merges into the nested message and appends to the list.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartNewReq extends MessageNano {
  /**
   * One shared zero-length array, built on first use under the runtime's lazy-init lock; volatile
   * lets the unlocked first check see a fully built array.
   */
  public static volatile StartNewReq[] _emptyArray;
  public int avType;
  /**
   * Repeated field 16. clear sets it to KvPair's shared empty array, and mergeFrom keeps the
   * existing entries and appends new ones after them.
   */
  public KvPair[] backPrvtKvList;
  public int clientType;
  public int enableSytaTo;
  /**
   * Optional nested message, field 6; null means absent and it is then left out of both size and
   * output.
   */
  public Extinfo extinfo;
  public int liveType;
  public long masterAnchor;
  public long mode;
  public int reportType;
  public int roomGameType;
  public int roomid;
  public String sceneId;
  public int sdkType;
  public long u64Roomid;
  public int upstreamType;
  public String usersig;

  public StartNewReq() {
    clear();
  }

  public static StartNewReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StartNewReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StartNewReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StartNewReq(), data);
  }

  public static StartNewReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new StartNewReq().mergeFrom(input);
  }

  public StartNewReq clear() {
    this.roomid = 0;
    this.clientType = 0;
    this.liveType = 0;
    this.usersig = "";
    this.sdkType = 0;
    this.extinfo = null;
    this.masterAnchor = 0L;
    this.enableSytaTo = 0;
    this.avType = 0;
    this.roomGameType = 0;
    this.sceneId = "";
    this.u64Roomid = 0L;
    this.mode = 0L;
    this.upstreamType = 0;
    this.reportType = 0;
    this.backPrvtKvList = KvPair.emptyArray();
    // -1 invalidates any cached size, so the next size query recomputes it for the reset fields.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    // Each scalar adds its tag-plus-varint size only when it is non-zero, matching what writeTo
    // emits for that field.
    int size = super.computeSerializedSize();
    int roomid = this.roomid;
    if (roomid != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(1, roomid);
    }
    int clientType = this.clientType;
    if (clientType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(2, clientType);
    }
    int liveType = this.liveType;
    if (liveType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(3, liveType);
    }
    // usersig and sceneId must be non-null here because equals is called on them; the empty string
    // is the default and is not sent.
    if (!this.usersig.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.usersig);
    }
    int sdkType = this.sdkType;
    if (sdkType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(5, sdkType);
    }
    Extinfo extinfo = this.extinfo;
    if (extinfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, extinfo);
    }
    long masterAnchor = this.masterAnchor;
    // The 64-bit fields are varint-encoded as unsigned, so they take from 1 up to 10 bytes
    // together with their one-byte tag.
    if (masterAnchor != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(7, masterAnchor);
    }
    int enableSytaTo = this.enableSytaTo;
    if (enableSytaTo != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(8, enableSytaTo);
    }
    int avType = this.avType;
    if (avType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(9, avType);
    }
    int roomGameType = this.roomGameType;
    if (roomGameType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(10, roomGameType);
    }
    if (!this.sceneId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(11, this.sceneId);
    }
    long u64Roomid = this.u64Roomid;
    if (u64Roomid != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(12, u64Roomid);
    }
    long mode = this.mode;
    if (mode != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(13, mode);
    }
    int upstreamType = this.upstreamType;
    if (upstreamType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(14, upstreamType);
    }
    int reportType = this.reportType;
    if (reportType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(15, reportType);
    }
    // Every non-null element adds a full length-prefixed message under field 16; null entries are
    // skipped, and writeTo skips the same ones, so the size stays in step with the output.
    KvPair[] kvList = this.backPrvtKvList;
    if (kvList != null && kvList.length > 0) {
      int index = 0;
      while (true) {
        KvPair[] currentList = this.backPrvtKvList;
        if (index >= currentList.length) {
          break;
        }
        KvPair element = currentList[index];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(16, element);
        }
        index++;
      }
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // The writes follow ascending field number and apply the same zero, empty-string and null
    // checks as computeSerializedSize.
    int roomid = this.roomid;
    if (roomid != 0) {
      output.writeUInt32(1, roomid);
    }
    int clientType = this.clientType;
    if (clientType != 0) {
      output.writeUInt32(2, clientType);
    }
    int liveType = this.liveType;
    if (liveType != 0) {
      output.writeUInt32(3, liveType);
    }
    if (!this.usersig.equals("")) {
      output.writeString(4, this.usersig);
    }
    int sdkType = this.sdkType;
    if (sdkType != 0) {
      output.writeUInt32(5, sdkType);
    }
    Extinfo extinfo = this.extinfo;
    if (extinfo != null) {
      output.writeMessage(6, extinfo);
    }
    long masterAnchor = this.masterAnchor;
    if (masterAnchor != 0) {
      output.writeUInt64(7, masterAnchor);
    }
    int enableSytaTo = this.enableSytaTo;
    if (enableSytaTo != 0) {
      output.writeUInt32(8, enableSytaTo);
    }
    int avType = this.avType;
    if (avType != 0) {
      output.writeUInt32(9, avType);
    }
    int roomGameType = this.roomGameType;
    if (roomGameType != 0) {
      output.writeUInt32(10, roomGameType);
    }
    if (!this.sceneId.equals("")) {
      output.writeString(11, this.sceneId);
    }
    long u64Roomid = this.u64Roomid;
    if (u64Roomid != 0) {
      output.writeUInt64(12, u64Roomid);
    }
    long mode = this.mode;
    if (mode != 0) {
      output.writeUInt64(13, mode);
    }
    int upstreamType = this.upstreamType;
    if (upstreamType != 0) {
      output.writeUInt32(14, upstreamType);
    }
    int reportType = this.reportType;
    if (reportType != 0) {
      output.writeUInt32(15, reportType);
    }
    KvPair[] kvList = this.backPrvtKvList;
    if (kvList != null && kvList.length > 0) {
      int index = 0;
      while (true) {
        KvPair[] currentList = this.backPrvtKvList;
        if (index >= currentList.length) {
          break;
        }
        KvPair element = currentList[index];
        if (element != null) {
          output.writeMessage(16, element);
        }
        index++;
      }
    }
    // The base class writes last, after all the fields of this message.
    super.writeTo(output);
  }

  @Override
  public StartNewReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag returns 0 at the end of input, which ends the loop and returns this message.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // For example, tag 8 is field 1 as a varint, tag 34 is field 4 as length-delimited, and
        // tag 130 is field 16 as length-delimited (16 × 8 + 2); a repeated scalar tag overwrites
        // the earlier value.
        case 8:
          this.roomid = input.readUInt32();
          break;
        case 16:
          this.clientType = input.readUInt32();
          break;
        case 24:
          this.liveType = input.readUInt32();
          break;
        case 34:
          this.usersig = input.readString();
          break;
        case 40:
          this.sdkType = input.readUInt32();
          break;
        case 50:
          // A second occurrence of field 6 merges into the existing Extinfo instead of replacing
          // it.
          if (this.extinfo == null) {
            this.extinfo = new Extinfo();
          }
          input.readMessage(this.extinfo);
          break;
        case 56:
          this.masterAnchor = input.readUInt64();
          break;
        case 64:
          this.enableSytaTo = input.readUInt32();
          break;
        case 72:
          this.avType = input.readUInt32();
          break;
        case 80:
          this.roomGameType = input.readUInt32();
          break;
        case 90:
          this.sceneId = input.readString();
          break;
        case 96:
          this.u64Roomid = input.readUInt64();
          break;
        case 104:
          this.mode = input.readUInt64();
          break;
        case 112:
          this.upstreamType = input.readUInt32();
          break;
        case 120:
          this.reportType = input.readUInt32();
          break;
        case 130:
          // Counts how many consecutive field-16 entries start at the current position, so the
          // array can grow once for the whole run.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
          KvPair[] oldArray = this.backPrvtKvList;
          int length = oldArray == null ? 0 : oldArray.length;
          // Example: with 2 existing entries and a run of 3 on the wire, the array has 5 slots;
          // the 2 old entries are copied over and slots 2 to 4 are filled from the input.
          KvPair[] newArray = new KvPair[(length + arrayLength)];
          if (length != 0) {
            System.arraycopy(this.backPrvtKvList, 0, newArray, 0, length);
          }
          // Every element except the last is followed by readTag, which consumes the next field-16
          // tag of the run before that element is read.
          while (length < newArray.length - 1) {
            newArray[length] = new KvPair();
            input.readMessage(newArray[length]);
            input.readTag();
            length++;
          }
          // The last element of the run is read without consuming a tag, so the outer loop's
          // readTag picks up whatever field comes next.
          newArray[length] = new KvPair();
          input.readMessage(newArray[length]);
          this.backPrvtKvList = newArray;
          break;
        default:
          // Unknown fields are skipped; a false return, given for a group-end tag, stops parsing
          // and returns what has been read.
          if (WireFormatNano.parseUnknownField(input, tag)) {
            break;
          } else {
            return this;
          }
      }
    }
  }
}
