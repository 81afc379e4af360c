/*
 * Defines message kinds as single-bit flags (1, 2, 4, 8, 16) plus 0 for the default. fromValue
 * matches only exact values, so a combined mask such as 3, which is 1 with 2, returns null. Code
 * that merges several kinds into one integer has to test bits against each constant's value
 * itself.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * TRPC Extended message definition, each bit represents a type
 */
public enum TrpcMessageType implements WireEnum {
  /**
   * Default internal types
   */
  TRPC_DEFAULT(0),

  /**
   * Dyeing message
   */
  TRPC_DYEING_MESSAGE(1),

  /**
   * Tracking message
   */
  TRPC_TRACE_MESSAGE(2),

  /**
   * multi-environment
   */
  TRPC_MULTI_ENV_MESSAGE(4),

  /**
   * Grid message
   */
  TRPC_GRID_MESSAGE(8),

  /**
   * Set frame features
   */
  TRPC_SETNAME_MESSAGE(16);

  public static final ProtoAdapter<TrpcMessageType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcMessageType.class);

  public final int value;

  TrpcMessageType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrpcMessageType fromValue(int value) {
    switch (value) {
      case 0: return TRPC_DEFAULT;
      case 1: return TRPC_DYEING_MESSAGE;
      case 2: return TRPC_TRACE_MESSAGE;
      case 4: return TRPC_MULTI_ENV_MESSAGE;
      case 8: return TRPC_GRID_MESSAGE;
      case 16: return TRPC_SETNAME_MESSAGE;
      default: return null;
    }
  }
}
