package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * TRPC Call type definition
 */
public enum TrpcCallType implements WireEnum {
  /**
   * Unary call type
   */
  TRPC_UNARY_CALL(0),

  /**
   * Oneway calling type
   */
  TRPC_ONEWAY_CALL(1),

  /**
   * Streaming input and unary output
   */
  TRPC_CLIENT_STREAM_CALL(2),

  /**
   * Unary input and streaming output.
   */
  TRPC_SERVER_STREAM_CALL(3),

  /**
   * Streaming input and streaming output.
   */
  TRPC_BIDI_STREAM_CALL(4);

  /**
   * The adapter writes getValue(), not the ordinal, so reordering the constants does not change
   * the wire format.
   */
  public static final ProtoAdapter<TrpcCallType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcCallType.class);

  public final int value;

  TrpcCallType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant. Any number outside 0 to 4 returns null instead of
   * throwing, so callers must handle an unknown call type.
   */
  public static TrpcCallType fromValue(int value) {
    switch (value) {
      case 0: return TRPC_UNARY_CALL;
      case 1: return TRPC_ONEWAY_CALL;
      case 2: return TRPC_CLIENT_STREAM_CALL;
      case 3: return TRPC_SERVER_STREAM_CALL;
      case 4: return TRPC_BIDI_STREAM_CALL;
      default: return null;
    }
  }
}
