/*
 * Single protocol version constant whose wire integer is 0. fromValue maps 0 to it and returns
 * null for any other number, which leaves the handling of an unknown version to the caller.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * TRPC Current protocol version Number
 */
public enum TrpcProtoVersion implements WireEnum {
  /**
   * TRPC Protocol version No. 1
   */
  TRPC_PROTO_V1(0);

  public static final ProtoAdapter<TrpcProtoVersion> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcProtoVersion.class);

  public final int value;

  TrpcProtoVersion(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrpcProtoVersion fromValue(int value) {
    switch (value) {
      case 0: return TRPC_PROTO_V1;
      default: return null;
    }
  }
}
