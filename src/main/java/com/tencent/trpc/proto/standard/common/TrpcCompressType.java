/*
 * Enumerates package compression kinds, each with the integer it carries on the wire. ADAPTER
 * reads and writes them as protobuf enums, and fromValue maps an integer back, returning null for
 * anything other than 0, 1 or 2.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * TRPC Package compression type definition
 */
public enum TrpcCompressType implements WireEnum {
  /**
   * Default pack compression type
   */
  TRPC_DEFAULT_COMPRESS(0),

  /**
   * GZIP package compression type
   */
  TRPC_GZIP_COMPRESS(1),

  /**
   * SNAPPY package compression type
   */
  TRPC_SNAPPY_COMPRESS(2);

  public static final ProtoAdapter<TrpcCompressType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcCompressType.class);

  public final int value;

  TrpcCompressType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrpcCompressType fromValue(int value) {
    switch (value) {
      case 0: return TRPC_DEFAULT_COMPRESS;
      case 1: return TRPC_GZIP_COMPRESS;
      case 2: return TRPC_SNAPPY_COMPRESS;
      default: return null;
    }
  }
}
