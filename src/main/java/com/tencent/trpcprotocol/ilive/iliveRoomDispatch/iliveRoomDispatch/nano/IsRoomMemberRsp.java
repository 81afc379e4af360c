/*
 * Carries one boolean flag in field 1 in protobuf nano form. Only true is written, so an absent
 * field and false both parse to false. parseFrom starts from a cleared instance and mergeFrom
 * applies each tag it finds.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IsRoomMemberRsp extends MessageNano {
  public static volatile IsRoomMemberRsp[] _emptyArray;
  public boolean isRoomMember;

  public IsRoomMemberRsp() {
    clear();
  }

  /**
   * Returns a shared zero-length array, created once with double-checked locking.
   */
  public static IsRoomMemberRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new IsRoomMemberRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static IsRoomMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new IsRoomMemberRsp(), data);
  }

  public IsRoomMemberRsp clear() {
    isRoomMember = false;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A true value costs 2 bytes, one tag byte and one varint byte holding 1; writeTo makes the
    // same test so the two sizes match.
    if (isRoomMember != false) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeBoolSize(1, isRoomMember);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (isRoomMember != false) {
      output.writeBool(1, isRoomMember);
    }
    super.writeTo(output);
  }

  public static IsRoomMemberRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new IsRoomMemberRsp().mergeFrom(input);
  }

  @Override
  public IsRoomMemberRsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Repeated tag 8 entries are all read and the last one wins; unknown tags are skipped, so
    // input carrying extra fields still parses.
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      switch (tag) {
        case 8: {
          this.isRoomMember = input.readBool();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        }
      }
    }
    return this;
  }
}
