package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

public  final class IliveInfo extends
    com.google.protobuf.GeneratedMessageLite<
        IliveInfo, IliveInfo.Builder> implements
    IliveInfoOrBuilder {
  public IliveInfo() {
    programID_ = com.google.protobuf.ByteString.EMPTY;
    metricsData_ = emptyProtobufList();
  }
  public static final int PROGRAMID_FIELD_NUMBER = 1;
  public com.google.protobuf.ByteString programID_;
  /**
   * <pre>
   *直播Id
   * </pre>
   *
   * <code>bytes programID = 1;</code>
   * @return The programID.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getProgramID() {
    return programID_;
  }
  /**
   * <pre>
   *直播Id
   * </pre>
   *
   * <code>bytes programID = 1;</code>
   * @param value The programID to set.
   */
  private void setProgramID(com.google.protobuf.ByteString value) {
    value.getClass();

    programID_ = value;
  }
  /**
   * <pre>
   *直播Id
   * </pre>
   *
   * <code>bytes programID = 1;</code>
   */
  private void clearProgramID() {

    programID_ = getDefaultInstance().getProgramID();
  }

  public static final int ANCHORUID_FIELD_NUMBER = 2;
  public long anchorUID_;
  /**
   * <pre>
   *主播Uid
   * </pre>
   *
   * <code>uint64 anchorUID = 2;</code>
   * @return The anchorUID.
   */
  @java.lang.Override
  public long getAnchorUID() {
    return anchorUID_;
  }
  /**
   * <pre>
   *主播Uid
   * </pre>
   *
   * <code>uint64 anchorUID = 2;</code>
   * @param value The anchorUID to set.
   */
  private void setAnchorUID(long value) {

    anchorUID_ = value;
  }
  /**
   * <pre>
   *主播Uid
   * </pre>
   *
   * <code>uint64 anchorUID = 2;</code>
   */
  private void clearAnchorUID() {

    anchorUID_ = 0L;
  }

  public static final int ROOMID_FIELD_NUMBER = 3;
  public long roomID_;
  /**
   * <pre>
   *房间管理id
   * </pre>
   *
   * <code>uint64 roomID = 3;</code>
   * @return The roomID.
   */
  @java.lang.Override
  public long getRoomID() {
    return roomID_;
  }
  /**
   * <pre>
   *房间管理id
   * </pre>
   *
   * <code>uint64 roomID = 3;</code>
   * @param value The roomID to set.
   */
  private void setRoomID(long value) {

    roomID_ = value;
  }
  /**
   * <pre>
   *房间管理id
   * </pre>
   *
   * <code>uint64 roomID = 3;</code>
   */
  private void clearRoomID() {

    roomID_ = 0L;
  }

  public static final int METRICSDATA_FIELD_NUMBER = 4;
  public com.google.protobuf.Internal.ProtobufList<DataItem> metricsData_;
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  @java.lang.Override
  public java.util.List<DataItem> getMetricsDataList() {
    return metricsData_;
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  public java.util.List<? extends DataItemOrBuilder> 
      getMetricsDataOrBuilderList() {
    return metricsData_;
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  @java.lang.Override
  public int getMetricsDataCount() {
    return metricsData_.size();
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  @java.lang.Override
  public DataItem getMetricsData(int index) {
    return metricsData_.get(index);
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  public DataItemOrBuilder getMetricsDataOrBuilder(
      int index) {
    return metricsData_.get(index);
  }
  private void ensureMetricsDataIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DataItem> tmp = metricsData_;
    if (!tmp.isModifiable()) {
      metricsData_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  private void setMetricsData(
      int index, DataItem value) {
    value.getClass();
    ensureMetricsDataIsMutable();
    metricsData_.set(index, value);
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  private void addMetricsData(DataItem value) {
    value.getClass();
    ensureMetricsDataIsMutable();
    metricsData_.add(value);
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  private void addMetricsData(
      int index, DataItem value) {
    value.getClass();
    ensureMetricsDataIsMutable();
    metricsData_.add(index, value);
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  private void addAllMetricsData(
      Iterable<? extends DataItem> values) {
    ensureMetricsDataIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, metricsData_);
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  private void clearMetricsData() {
    metricsData_ = emptyProtobufList();
  }
  /**
   * <pre>
   *指标数据项
   * </pre>
   *
   * <code>repeated DataItem metricsData = 4;</code>
   */
  private void removeMetricsData(
      int index) {
    ensureMetricsDataIsMutable();
    metricsData_.remove(index);
  }

  public static IliveInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IliveInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IliveInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IliveInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IliveInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IliveInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IliveInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IliveInfo, Builder> implements
      IliveInfoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *直播Id
     * </pre>
     *
     * <code>bytes programID = 1;</code>
     * @return The programID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getProgramID() {
      return instance.getProgramID();
    }
    /**
     * <pre>
     *直播Id
     * </pre>
     *
     * <code>bytes programID = 1;</code>
     * @param value The programID to set.
     */
    public Builder setProgramID(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProgramID(value);
      return this;
    }
    /**
     * <pre>
     *直播Id
     * </pre>
     *
     * <code>bytes programID = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearProgramID() {
      copyOnWrite();
      instance.clearProgramID();
      return this;
    }

    /**
     * <pre>
     *主播Uid
     * </pre>
     *
     * <code>uint64 anchorUID = 2;</code>
     * @return The anchorUID.
     */
    @java.lang.Override
    public long getAnchorUID() {
      return instance.getAnchorUID();
    }
    /**
     * <pre>
     *主播Uid
     * </pre>
     *
     * <code>uint64 anchorUID = 2;</code>
     * @param value The anchorUID to set.
     */
    public Builder setAnchorUID(long value) {
      copyOnWrite();
      instance.setAnchorUID(value);
      return this;
    }
    /**
     * <pre>
     *主播Uid
     * </pre>
     *
     * <code>uint64 anchorUID = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAnchorUID() {
      copyOnWrite();
      instance.clearAnchorUID();
      return this;
    }

    /**
     * <pre>
     *房间管理id
     * </pre>
     *
     * <code>uint64 roomID = 3;</code>
     * @return The roomID.
     */
    @java.lang.Override
    public long getRoomID() {
      return instance.getRoomID();
    }
    /**
     * <pre>
     *房间管理id
     * </pre>
     *
     * <code>uint64 roomID = 3;</code>
     * @param value The roomID to set.
     */
    public Builder setRoomID(long value) {
      copyOnWrite();
      instance.setRoomID(value);
      return this;
    }
    /**
     * <pre>
     *房间管理id
     * </pre>
     *
     * <code>uint64 roomID = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomID() {
      copyOnWrite();
      instance.clearRoomID();
      return this;
    }

    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    @java.lang.Override
    public java.util.List<DataItem> getMetricsDataList() {
      return java.util.Collections.unmodifiableList(
          instance.getMetricsDataList());
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    @java.lang.Override
    public int getMetricsDataCount() {
      return instance.getMetricsDataCount();
    }/**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    @java.lang.Override
    public DataItem getMetricsData(int index) {
      return instance.getMetricsData(index);
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder setMetricsData(
        int index, DataItem value) {
      copyOnWrite();
      instance.setMetricsData(index, value);
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder setMetricsData(
        int index, DataItem.Builder builderForValue) {
      copyOnWrite();
      instance.setMetricsData(index,
        builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder addMetricsData(DataItem value) {
      copyOnWrite();
      instance.addMetricsData(value);
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder addMetricsData(
        int index, DataItem value) {
      copyOnWrite();
      instance.addMetricsData(index, value);
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder addMetricsData(
        DataItem.Builder builderForValue) {
      copyOnWrite();
      instance.addMetricsData(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder addMetricsData(
        int index, DataItem.Builder builderForValue) {
      copyOnWrite();
      instance.addMetricsData(index,
        builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder addAllMetricsData(
        Iterable<? extends DataItem> values) {
      copyOnWrite();
      instance.addAllMetricsData(values);
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder clearMetricsData() {
      copyOnWrite();
      instance.clearMetricsData();
      return this;
    }
    /**
     * <pre>
     *指标数据项
     * </pre>
     *
     * <code>repeated DataItem metricsData = 4;</code>
     */
    public Builder removeMetricsData(
        int index) {
      copyOnWrite();
      instance.removeMetricsData(index);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IliveInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "programID_",
            "anchorUID_",
            "roomID_",
            "metricsData_",
            DataItem.class,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\n\u0002\u0003"+
              "\u0003\u0003\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IliveInfo> parser = PARSER;
        if (parser == null) {
          synchronized (IliveInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IliveInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final IliveInfo DEFAULT_INSTANCE;
  static {
    IliveInfo defaultInstance = new IliveInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IliveInfo.class, defaultInstance);
  }

  public static IliveInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<IliveInfo> PARSER;

  public static com.google.protobuf.Parser<IliveInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
