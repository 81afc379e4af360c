/*
 * Distinguishes unary frames (0) from stream frames (1). ADAPTER encodes it as a protobuf enum,
 * and fromValue maps only those two integers back, returning null for any other value.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * TRPC data frame type
 */
public enum TrpcDataFrameType implements WireEnum {
  /**
   * ordinary interaction
   */
  TRPC_UNARY_FRAME(0),

  /**
   * Streaming interaction
   */
  TRPC_STREAM_FRAME(1);

  public static final ProtoAdapter<TrpcDataFrameType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcDataFrameType.class);

  public final int value;

  TrpcDataFrameType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrpcDataFrameType fromValue(int value) {
    switch (value) {
      case 0: return TRPC_UNARY_FRAME;
      case 1: return TRPC_STREAM_FRAME;
      default: return null;
    }
  }
}
