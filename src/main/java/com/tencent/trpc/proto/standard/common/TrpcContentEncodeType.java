/*
 * Lists the values a content encoding can take, 0 to 4, each holding its wire integer. ADAPTER
 * handles protobuf enum encoding, and fromValue maps an integer back: 2 yields TRPC_JSON_ENCODE,
 * while 5 or -1 yields null, so callers must handle an unrecognised number.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The value of field content_encoding in the protocol
 */
public enum TrpcContentEncodeType implements WireEnum {
  /**
   * Protobuf encoding
   */
  TRPC_PROTO_ENCODE(0),

  /**
   * Jce encoding
   */
  TRPC_JCE_ENCODE(1),

  /**
   * Json encoding
   */
  TRPC_JSON_ENCODE(2),

  /**
   * Binary encoding of flatbuffer
   */
  TRPC_FLATBUFFER_ENCODE(3),

  /**
   * No encoding
   */
  TRPC_NOOP_ENCODE(4);

  public static final ProtoAdapter<TrpcContentEncodeType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcContentEncodeType.class);

  public final int value;

  TrpcContentEncodeType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrpcContentEncodeType fromValue(int value) {
    switch (value) {
      case 0: return TRPC_PROTO_ENCODE;
      case 1: return TRPC_JCE_ENCODE;
      case 2: return TRPC_JSON_ENCODE;
      case 3: return TRPC_FLATBUFFER_ENCODE;
      case 4: return TRPC_NOOP_ENCODE;
      default: return null;
    }
  }
}
