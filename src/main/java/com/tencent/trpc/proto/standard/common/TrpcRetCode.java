package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire codes for a call result: 0 is success, 1-31 are server-side errors, 101-141 are client-side
 * errors and 999 is unknown. Each number must stay unique and unchanged, because peers decode it.
 */
public enum TrpcRetCode implements WireEnum {
  TRPC_INVOKE_SUCCESS(0),

  /**
   * Decoding error on server codec
   */
  TRPC_SERVER_DECODE_ERR(1),

  /**
   * Encoding error on server codec
   */
  TRPC_SERVER_ENCODE_ERR(2),

  /**
   * The designated service doesn't exist
   */
  TRPC_SERVER_NOSERVICE_ERR(11),

  /**
   * The designated function doesn't exist
   */
  TRPC_SERVER_NOFUNC_ERR(12),

  /**
   * Server-side timeout
   */
  TRPC_SERVER_TIMEOUT_ERR(21),

  /**
   * Server overload
   */
  TRPC_SERVER_OVERLOAD_ERR(22),

  /**
   * Unclassified server error
   */
  TRPC_SERVER_SYSTEM_ERR(31),

  /**
   * Call timeout (client caller)
   */
  TRPC_CLIENT_INVOKE_TIMEOUT_ERR(101),

  /**
   * The client failed to connect/connection closed
   */
  TRPC_CLIENT_CONNECT_ERR(111),

  /**
   * Client-side encoding error
   */
  TRPC_CLIENT_ENCODE_ERR(121),

  /**
   * Decoding error on client side
   */
  TRPC_CLIENT_DECODE_ERR(122),

  /**
   * Client-side routing error
   */
  TRPC_CLIENT_ROUTER_ERR(131),

  /**
   * Client-side network error
   */
  TRPC_CLINET_NETWORK_ERR(141),

  /**
   * Unspecified exception
   */
  TRPC_INVOKE_UNKNOWN_ERR(999),
  ;

  public static final ProtoAdapter<TrpcRetCode> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcRetCode.class);

  public final int value;

  private TrpcRetCode(int value) {
    this.value = value;
  }

  /**
   * Any number without a case, such as 3, yields null, so callers must handle null. A new constant
   * needs its own case here. The order of the cases does not matter.
   */
  public static TrpcRetCode fromValue(int value) {
    switch (value) {
      case 0: return TRPC_INVOKE_SUCCESS;
      case 1: return TRPC_SERVER_DECODE_ERR;
      case 2: return TRPC_SERVER_ENCODE_ERR;
      case 11: return TRPC_SERVER_NOSERVICE_ERR;
      case 12: return TRPC_SERVER_NOFUNC_ERR;
      case 21: return TRPC_SERVER_TIMEOUT_ERR;
      case 22: return TRPC_SERVER_OVERLOAD_ERR;
      case 31: return TRPC_SERVER_SYSTEM_ERR;
      case 101: return TRPC_CLIENT_INVOKE_TIMEOUT_ERR;
      case 111: return TRPC_CLIENT_CONNECT_ERR;
      case 131: return TRPC_CLIENT_ROUTER_ERR;
      case 141: return TRPC_CLINET_NETWORK_ERR;
      case 999: return TRPC_INVOKE_UNKNOWN_ERR;
      case 121: return TRPC_CLIENT_ENCODE_ERR;
      case 122: return TRPC_CLIENT_DECODE_ERR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
