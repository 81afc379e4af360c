/*
 * Models a request message with ten fields and converts it to and from the protobuf wire format
 * through the nano runtime. The constructor runs clear, so every field starts at its proto default
 * and the nested message starts absent. computeSerializedSize and writeTo handle the fields in the
 * same ascending field-number order and both leave out zero numbers, empty strings and a null
 * nested message, so the computed size matches the bytes written. mergeFrom reads raw tags, where
 * tag = field number × 8 + wire type, and stores each value it recognises.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartOldReq extends MessageNano {
  public static volatile StartOldReq[] _emptyArray;
  public int avType;
  public int clientType;
  public int enableSytaTo;
  /**
   * Optional nested message, field 6; null means absent, and mergeFrom creates it the first time
   * that field is seen.
   */
  public Extinfo extinfo;
  public int liveType;
  public long masterAnchor;
  public int roomGameType;
  public int roomid;
  public int sdkType;
  /**
   * Must stay non-null, since size and write both call equals on it; an empty string counts as
   * unset and is not sent.
   */
  public String usersig;

  public StartOldReq() {
    clear();
  }

  public static StartOldReq[] emptyArray() {
    // Double-checked lazy creation of one shared zero-length array under the runtime's lock.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StartOldReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StartOldReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StartOldReq(), data);
  }

  public static StartOldReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new StartOldReq().mergeFrom(input);
  }

  public StartOldReq clear() {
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
    // -1 marks the cached size as stale, so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    int roomid = this.roomid;
    // Each numeric field adds tag plus varint bytes only when it is non-zero; for example, roomid
    // 300 needs 1 tag byte and 2 varint bytes, which gives 3.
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
    if (masterAnchor != 0) {
      // masterAnchor is sized as an unsigned 64-bit varint, which can take up to 10 bytes.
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
      // Returning early for the last field gives the same total as adding it and falling through.
      return size + CodedOutputByteBufferNano.computeUInt32Size(10, roomGameType);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // These writes follow the order and skip rules of computeSerializedSize, so the bytes written
    // match the size computed.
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
    super.writeTo(output);
  }

  @Override
  public StartOldReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // A tag of 0 means the end of input; for the other tags the field is tag / 8 and the wire
      // type is tag % 8, so 34 is field 4 length-delimited and 56 is field 7 varint.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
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
          if (this.extinfo == null) {
            this.extinfo = new Extinfo();
          }
          // A repeated field 6 merges into the Extinfo that already exists instead of replacing
          // it.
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
        default:
          // Unrecognised tags are skipped and their contents dropped; a false return (a group-end
          // tag) ends parsing early.
          if (WireFormatNano.parseUnknownField(input, tag)) {
            break;
          } else {
            return this;
          }
      }
    }
  }
}
