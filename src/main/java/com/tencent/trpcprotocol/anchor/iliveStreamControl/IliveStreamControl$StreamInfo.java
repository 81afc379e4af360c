package com.tencent.trpcprotocol.anchor.iliveStreamControl;

public final class IliveStreamControl$StreamInfo extends
    com.google.protobuf.GeneratedMessageLite<
        IliveStreamControl$StreamInfo, IliveStreamControl$StreamInfo.Builder> implements
    IliveStreamControl$StreamInfoOrBuilder {
  public IliveStreamControl$StreamInfo() {
    streams_ = emptyProtobufList();
    levelList_ = emptyIntList();
    gearList_ = emptyProtobufList();
  }
  public static final int ANCHOR_ID_FIELD_NUMBER = 1;
  public long anchorId_;
  @java.lang.Override
  public long getAnchorId() {
    return anchorId_;
  }
  private void setAnchorId(long value) {
    
    anchorId_ = value;
  }
  private void clearAnchorId() {
    
    anchorId_ = 0L;
  }

  public static final int ROOM_ID_FIELD_NUMBER = 2;
  public long roomId_;
  @java.lang.Override
  public long getRoomId() {
    return roomId_;
  }
  private void setRoomId(long value) {
    
    roomId_ = value;
  }
  private void clearRoomId() {
    
    roomId_ = 0L;
  }

  public static final int STREAMS_FIELD_NUMBER = 3;
  public com.google.protobuf.Internal.ProtobufList<IliveStreamControl$Stream> streams_;
  @java.lang.Override
  public java.util.List<IliveStreamControl$Stream> getStreamsList() {
    return streams_;
  }
  public java.util.List<? extends IliveStreamControl$StreamOrBuilder> 
      getStreamsOrBuilderList() {
    return streams_;
  }
  @java.lang.Override
  public int getStreamsCount() {
    return streams_.size();
  }
  @java.lang.Override
  public IliveStreamControl$Stream getStreams(int index) {
    return streams_.get(index);
  }
  public IliveStreamControl$StreamOrBuilder getStreamsOrBuilder(
      int index) {
    return streams_.get(index);
  }
  private void ensureStreamsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<IliveStreamControl$Stream> tmp = streams_;
    if (!tmp.isModifiable()) {
      streams_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setStreams(
      int index, IliveStreamControl$Stream value) {
    value.getClass();
    ensureStreamsIsMutable();
    streams_.set(index, value);
  }
  private void addStreams(IliveStreamControl$Stream value) {
    value.getClass();
    ensureStreamsIsMutable();
    streams_.add(value);
  }
  private void addStreams(
      int index, IliveStreamControl$Stream value) {
    value.getClass();
    ensureStreamsIsMutable();
    streams_.add(index, value);
  }
  private void addAllStreams(
      java.lang.Iterable<? extends IliveStreamControl$Stream> values) {
    ensureStreamsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, streams_);
  }
  private void clearStreams() {
    streams_ = emptyProtobufList();
  }
  private void removeStreams(int index) {
    ensureStreamsIsMutable();
    streams_.remove(index);
  }

  public static final int SWITCH_FIELD_NUMBER = 4;
  public int switch_;
  @java.lang.Override
  public int getSwitch() {
    return switch_;
  }
  private void setSwitch(int value) {
    
    switch_ = value;
  }
  private void clearSwitch() {
    
    switch_ = 0;
  }

  public static final int LEVEL_LIST_FIELD_NUMBER = 5;
  public com.google.protobuf.Internal.IntList levelList_;
  public int levelListMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getLevelListList() {
    return levelList_;
  }
  @java.lang.Override
  public int getLevelListCount() {
    return levelList_.size();
  }
  @java.lang.Override
  public int getLevelList(int index) {
    return levelList_.getInt(index);
  }
  private void ensureLevelListIsMutable() {
    com.google.protobuf.Internal.IntList tmp = levelList_;
    if (!tmp.isModifiable()) {
      levelList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setLevelList(
      int index, int value) {
    ensureLevelListIsMutable();
    levelList_.setInt(index, value);
  }
  private void addLevelList(int value) {
    ensureLevelListIsMutable();
    levelList_.addInt(value);
  }
  private void addAllLevelList(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureLevelListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, levelList_);
  }
  private void clearLevelList() {
    levelList_ = emptyIntList();
  }

  public static final int SUG_LEVEL_FIELD_NUMBER = 6;
  public int sugLevel_;
  @java.lang.Override
  public int getSugLevel() {
    return sugLevel_;
  }
  private void setSugLevel(int value) {
    
    sugLevel_ = value;
  }
  private void clearSugLevel() {
    
    sugLevel_ = 0;
  }

  public static final int GEAR_LIST_FIELD_NUMBER = 7;
  public com.google.protobuf.Internal.ProtobufList<IliveStreamControl$GearInfo> gearList_;
  @java.lang.Override
  public java.util.List<IliveStreamControl$GearInfo> getGearListList() {
    return gearList_;
  }
  public java.util.List<? extends IliveStreamControl$GearInfoOrBuilder> 
      getGearListOrBuilderList() {
    return gearList_;
  }
  @java.lang.Override
  public int getGearListCount() {
    return gearList_.size();
  }
  @java.lang.Override
  public IliveStreamControl$GearInfo getGearList(int index) {
    return gearList_.get(index);
  }
  public IliveStreamControl$GearInfoOrBuilder getGearListOrBuilder(
      int index) {
    return gearList_.get(index);
  }
  private void ensureGearListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<IliveStreamControl$GearInfo> tmp = gearList_;
    if (!tmp.isModifiable()) {
      gearList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setGearList(
      int index, IliveStreamControl$GearInfo value) {
    value.getClass();
    ensureGearListIsMutable();
    gearList_.set(index, value);
  }
  private void addGearList(IliveStreamControl$GearInfo value) {
    value.getClass();
    ensureGearListIsMutable();
    gearList_.add(value);
  }
  private void addGearList(
      int index, IliveStreamControl$GearInfo value) {
    value.getClass();
    ensureGearListIsMutable();
    gearList_.add(index, value);
  }
  private void addAllGearList(
      java.lang.Iterable<? extends IliveStreamControl$GearInfo> values) {
    ensureGearListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, gearList_);
  }
  private void clearGearList() {
    gearList_ = emptyProtobufList();
  }
  private void removeGearList(int index) {
    ensureGearListIsMutable();
    gearList_.remove(index);
  }

  public static IliveStreamControl$StreamInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveStreamControl$StreamInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveStreamControl$StreamInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveStreamControl$StreamInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveStreamControl$StreamInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveStreamControl$StreamInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveStreamControl$StreamInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IliveStreamControl$StreamInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IliveStreamControl$StreamInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IliveStreamControl$StreamInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IliveStreamControl$StreamInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IliveStreamControl$StreamInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IliveStreamControl$StreamInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IliveStreamControl$StreamInfo, Builder> implements
      IliveStreamControl$StreamInfoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public long getAnchorId() {
      return instance.getAnchorId();
    }
    public Builder setAnchorId(long value) {
      copyOnWrite();
      instance.setAnchorId(value);
      return this;
    }
    public Builder clearAnchorId() {
      copyOnWrite();
      instance.clearAnchorId();
      return this;
    }

    @java.lang.Override
    public long getRoomId() {
      return instance.getRoomId();
    }
    public Builder setRoomId(long value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    @java.lang.Override
    public java.util.List<IliveStreamControl$Stream> getStreamsList() {
      return java.util.Collections.unmodifiableList(
          instance.getStreamsList());
    }
    @java.lang.Override
    public int getStreamsCount() {
      return instance.getStreamsCount();
    }
    @java.lang.Override
    public IliveStreamControl$Stream getStreams(int index) {
      return instance.getStreams(index);
    }
    public Builder setStreams(
        int index, IliveStreamControl$Stream value) {
      copyOnWrite();
      instance.setStreams(index, value);
      return this;
    }
    public Builder setStreams(
        int index, IliveStreamControl$Stream.Builder builderForValue) {
      copyOnWrite();
      instance.setStreams(index, builderForValue.build());
      return this;
    }
    public Builder addStreams(IliveStreamControl$Stream value) {
      copyOnWrite();
      instance.addStreams(value);
      return this;
    }
    public Builder addStreams(
        int index, IliveStreamControl$Stream value) {
      copyOnWrite();
      instance.addStreams(index, value);
      return this;
    }
    public Builder addStreams(
        IliveStreamControl$Stream.Builder builderForValue) {
      copyOnWrite();
      instance.addStreams(builderForValue.build());
      return this;
    }
    public Builder addStreams(
        int index, IliveStreamControl$Stream.Builder builderForValue) {
      copyOnWrite();
      instance.addStreams(index, builderForValue.build());
      return this;
    }
    public Builder addAllStreams(
        java.lang.Iterable<? extends IliveStreamControl$Stream> values) {
      copyOnWrite();
      instance.addAllStreams(values);
      return this;
    }
    public Builder clearStreams() {
      copyOnWrite();
      instance.clearStreams();
      return this;
    }
    public Builder removeStreams(int index) {
      copyOnWrite();
      instance.removeStreams(index);
      return this;
    }

    @java.lang.Override
    public int getSwitch() {
      return instance.getSwitch();
    }
    public Builder setSwitch(int value) {
      copyOnWrite();
      instance.setSwitch(value);
      return this;
    }
    public Builder clearSwitch() {
      copyOnWrite();
      instance.clearSwitch();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getLevelListList() {
      return java.util.Collections.unmodifiableList(
          instance.getLevelListList());
    }
    @java.lang.Override
    public int getLevelListCount() {
      return instance.getLevelListCount();
    }
    @java.lang.Override
    public int getLevelList(int index) {
      return instance.getLevelList(index);
    }
    public Builder setLevelList(
        int index, int value) {
      copyOnWrite();
      instance.setLevelList(index, value);
      return this;
    }
    public Builder addLevelList(int value) {
      copyOnWrite();
      instance.addLevelList(value);
      return this;
    }
    public Builder addAllLevelList(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllLevelList(values);
      return this;
    }
    public Builder clearLevelList() {
      copyOnWrite();
      instance.clearLevelList();
      return this;
    }

    @java.lang.Override
    public int getSugLevel() {
      return instance.getSugLevel();
    }
    public Builder setSugLevel(int value) {
      copyOnWrite();
      instance.setSugLevel(value);
      return this;
    }
    public Builder clearSugLevel() {
      copyOnWrite();
      instance.clearSugLevel();
      return this;
    }

    @java.lang.Override
    public java.util.List<IliveStreamControl$GearInfo> getGearListList() {
      return java.util.Collections.unmodifiableList(
          instance.getGearListList());
    }
    @java.lang.Override
    public int getGearListCount() {
      return instance.getGearListCount();
    }
    @java.lang.Override
    public IliveStreamControl$GearInfo getGearList(int index) {
      return instance.getGearList(index);
    }
    public Builder setGearList(
        int index, IliveStreamControl$GearInfo value) {
      copyOnWrite();
      instance.setGearList(index, value);
      return this;
    }
    public Builder setGearList(
        int index, IliveStreamControl$GearInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setGearList(index, builderForValue.build());
      return this;
    }
    public Builder addGearList(IliveStreamControl$GearInfo value) {
      copyOnWrite();
      instance.addGearList(value);
      return this;
    }
    public Builder addGearList(
        int index, IliveStreamControl$GearInfo value) {
      copyOnWrite();
      instance.addGearList(index, value);
      return this;
    }
    public Builder addGearList(
        IliveStreamControl$GearInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addGearList(builderForValue.build());
      return this;
    }
    public Builder addGearList(
        int index, IliveStreamControl$GearInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addGearList(index, builderForValue.build());
      return this;
    }
    public Builder addAllGearList(
        java.lang.Iterable<? extends IliveStreamControl$GearInfo> values) {
      copyOnWrite();
      instance.addAllGearList(values);
      return this;
    }
    public Builder clearGearList() {
      copyOnWrite();
      instance.clearGearList();
      return this;
    }
    public Builder removeGearList(int index) {
      copyOnWrite();
      instance.removeGearList(index);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IliveStreamControl$StreamInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "anchorId_",
            "roomId_",
            "streams_",
            IliveStreamControl$Stream.class,
            "switch_",
            "levelList_",
            "sugLevel_",
            "gearList_",
            IliveStreamControl$GearInfo.class,
          };
          // Field layout descriptor read by the protobuf runtime
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0003\u0000" +
              "\u0001\u0002\u0002\u0002\u0003\u001b\u0004\u0004\u0005\'\u0006" +
              "\u0004\u0007\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IliveStreamControl$StreamInfo> parser = PARSER;
        if (parser == null) {
          synchronized (IliveStreamControl$StreamInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IliveStreamControl$StreamInfo>(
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


  public static final IliveStreamControl$StreamInfo DEFAULT_INSTANCE;

  static {
    IliveStreamControl$StreamInfo defaultInstance = new IliveStreamControl$StreamInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IliveStreamControl$StreamInfo.class, defaultInstance);
  }

  public static IliveStreamControl$StreamInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<IliveStreamControl$StreamInfo> PARSER;

  public static com.google.protobuf.Parser<IliveStreamControl$StreamInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
