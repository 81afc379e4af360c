/*
 * Two-valued stream state, 0 for no state and 1 for stream finish. ADAPTER encodes it as a
 * protobuf enum, and fromValue returns null for any other integer, so an unexpected value is not
 * silently mapped to a default.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * TRPC Data frame state definition
 */
public enum TrpcDataFrameState implements WireEnum {
  /**
   * Default status
   */
  TRPC_NO_STATE(0),

  /**
   * Streaming end
   */
  TRPC_STREAM_FINISH(1);

  public static final ProtoAdapter<TrpcDataFrameState> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcDataFrameState.class);

  public final int value;

  TrpcDataFrameState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrpcDataFrameState fromValue(int value) {
    switch (value) {
      case 0: return TRPC_NO_STATE;
      case 1: return TRPC_STREAM_FINISH;
      default: return null;
    }
  }
}
