package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

/**
 * <pre>
 *指标枚举
 * </pre>
 */
public enum MetricsType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *默认

   * </pre>
   *
   * <code>DEFAULT = 0;</code>
   */
  DEFAULT(0),
  /**
   * <pre>
   *累计时长
   * </pre>
   *
   * <code>TOTAL_LIVE_TIME = 1;</code>
   */
  TOTAL_LIVE_TIME(1),
  /**
   * <pre>
   *累计uv
   * </pre>
   *
   * <code>CUMULATIVE_UV = 2;</code>
   */
  CUMULATIVE_UV(2),
  /**
   * <pre>
   *点赞数
   * </pre>
   *
   * <code>NUM_OF_LIKE = 4;</code>
   */
  NUM_OF_LIKE(4),
  /**
   * UNRECOGNIZED carries -1, which is not a real wire number, so it never appears in forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *默认

   * </pre>
   *
   * <code>DEFAULT = 0;</code>
   */
  public static final int DEFAULT_VALUE = 0;
  /**
   * <pre>
   *累计时长
   * </pre>
   *
   * <code>TOTAL_LIVE_TIME = 1;</code>
   */
  public static final int TOTAL_LIVE_TIME_VALUE = 1;
  /**
   * <pre>
   *累计uv
   * </pre>
   *
   * <code>CUMULATIVE_UV = 2;</code>
   */
  public static final int CUMULATIVE_UV_VALUE = 2;
  /**
   * <pre>
   *点赞数
   * </pre>
   *
   * <code>NUM_OF_LIKE = 4;</code>
   */
  public static final int NUM_OF_LIKE_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // Check for UNRECOGNIZED before calling this, since its -1 must never be written out as a
    // number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static MetricsType valueOf(int value) {
    // This returns null for unknown numbers, the same as forNumber.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MetricsType forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return TOTAL_LIVE_TIME;
      case 2: return CUMULATIVE_UV;
      case 4: return NUM_OF_LIKE;
      // Any number without a case returns null, including 3, which falls in the gap between
      // CUMULATIVE_UV and NUM_OF_LIKE, so callers must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MetricsType>
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final com.google.protobuf.Internal.EnumLiteMap<
      MetricsType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MetricsType>() {
          @java.lang.Override
          public MetricsType findValueByNumber(int number) {
            return MetricsType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MetricsTypeVerifier.INSTANCE;
  }

  private static final class MetricsTypeVerifier implements
        com.google.protobuf.Internal.EnumVerifier { 
           public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MetricsTypeVerifier();
          public MetricsTypeVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range only when forNumber maps it, so a new constant needs its own
            // case in forNumber or it is rejected here.
            return MetricsType.forNumber(number) != null;
          }
        };

  public final int value;

  private MetricsType(int value) {
    this.value = value;
  }

}
