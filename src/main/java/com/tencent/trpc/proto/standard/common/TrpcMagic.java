/*
 * Holds the header flag values 0 and 2352. fromValue maps exactly those two integers back to
 * constants and returns null for anything else, so a flag that differs from 2352 in any bit is not
 * recognised here.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * TRPC Header file flag
 */
public enum TrpcMagic implements WireEnum {
  /**
   * Default
   */
  TRPC_DEFAULT_NONE(0),

  /**
   * 0X930 negotiation protocol header flag
   */
  TRPC_MAGIC_VALUE(2352);

  public static final ProtoAdapter<TrpcMagic> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcMagic.class);

  public final int value;

  TrpcMagic(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrpcMagic fromValue(int value) {
    switch (value) {
      case 0: return TRPC_DEFAULT_NONE;
      case 2352: return TRPC_MAGIC_VALUE;
      default: return null;
    }
  }
}
