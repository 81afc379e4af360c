package com.tencent.ilivesdk.loginservice.proto.nano;

/**
 * The result message nested in CgiLoginReply (field 3). The tree reads none of its fields, so it
 * declares none: its content is skipped while parsing and nothing is written for it.
 */
public final class CgiResult extends com.google.protobuf.nano.MessageNano {

  @Override
  public CgiResult mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
