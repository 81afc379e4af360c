package com.tencent.trpcprotocol.anchor.iliveStreamControl;

/**
 * Protobuf type {@code GetLiveStreamsRsp}
 */
public final class IliveStreamControl$GetLiveStreamsRsp extends
    com.google.protobuf.GeneratedMessageLite<
        IliveStreamControl$GetLiveStreamsRsp, IliveStreamControl$GetLiveStreamsRsp.Builder> implements
    IliveStreamControl$GetLiveStreamsRspOrBuilder {
  public IliveStreamControl$GetLiveStreamsRsp() {
    message_ = "";
    streams_ = emptyProtobufList();
    levelList_ = emptyIntList();
    gearList_ = emptyProtobufList();
  }
  public static final int CODE_FIELD_NUMBER = 1;
  public int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  public java.lang.String message_;
  /**
   * <code>string message = 2;</code>
   * @return The message.
   */
  @java.lang.Override
  public java.lang.String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 2;</code>
   * @return The bytes for message.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 2;</code>
   * @param value The message to set.
   */
  private void setMessage(
      java.lang.String value) {
    value.getClass();
  
    message_ = value;
  }
  /**
   * <code>string message = 2;</code>
   */
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 2;</code>
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
    
  }

  public static final int STREAMS_FIELD_NUMBER = 3;
  public com.google.protobuf.Internal.ProtobufList<IliveStreamControl$Stream> streams_;
  /**
   * <code>repeated Stream streams = 3;</code>
   */
  @java.lang.Override
  public java.util.List<IliveStreamControl$Stream> getStreamsList() {
    return streams_;
  }
  /**
   * <code>repeated Stream streams = 3;</code>
   */
  public java.util.List<? extends IliveStreamControl$StreamOrBuilder> 
      getStreamsOrBuilderList() {
    return streams_;
  }
  /**
   * <code>repeated Stream streams = 3;</code>
   */
  @java.lang.Override
  public int getStreamsCount() {
    return streams_.size();
  }
  /**
   * <code>repeated Stream streams = 3;</code>
   */
  @java.lang.Override
  public IliveStreamControl$Stream getStreams(int index) {
    return streams_.get(index);
  }
  /**
   * <code>repeated Stream streams = 3;</code>
   */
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

  /**
   * <code>repeated Stream streams = 3;</code>
   */
  private void setStreams(
      int index, IliveStreamControl$Stream value) {
    value.getClass();
  ensureStreamsIsMutable();
    streams_.set(index, value);
  }

  /**
   * <code>repeated Stream streams = 3;</code>
   */
  private void addStreams(IliveStreamControl$Stream value) {
    value.getClass();
  ensureStreamsIsMutable();
    streams_.add(value);
  }

  /**
   * <code>repeated Stream streams = 3;</code>
   */
  private void addStreams(
      int index, IliveStreamControl$Stream value) {
    value.getClass();
  ensureStreamsIsMutable();
    streams_.add(index, value);
  }

  /**
   * <code>repeated Stream streams = 3;</code>
   */
  private void addAllStreams(
      java.lang.Iterable<? extends IliveStreamControl$Stream> values) {
    ensureStreamsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, streams_);
  }

  /**
   * <code>repeated Stream streams = 3;</code>
   */
  private void clearStreams() {
    streams_ = emptyProtobufList();
  }

  /**
   * <code>repeated Stream streams = 3;</code>
   */
  private void removeStreams(int index) {
    ensureStreamsIsMutable();
    streams_.remove(index);
  }

  public static final int SWITCH_FIELD_NUMBER = 4;
  public int switch_;
  /**
   * <code>int32 switch = 4;</code>
   * @return The switch.
   */
  @java.lang.Override
  public int getSwitch() {
    return switch_;
  }
  /**
   * <code>int32 switch = 4;</code>
   * @param value The switch to set.
   */
  private void setSwitch(int value) {
    
    switch_ = value;
  }
  /**
   * <code>int32 switch = 4;</code>
   */
  private void clearSwitch() {
    
    switch_ = 0;
  }

  public static final int LEVEL_LIST_FIELD_NUMBER = 5;
  public com.google.protobuf.Internal.IntList levelList_;
  /**
   * <code>repeated int32 level_list = 5;</code>
   * @return A list containing the levelList.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getLevelListList() {
    return levelList_;
  }
  /**
   * <code>repeated int32 level_list = 5;</code>
   * @return The count of levelList.
   */
  @java.lang.Override
  public int getLevelListCount() {
    return levelList_.size();
  }
  /**
   * <code>repeated int32 level_list = 5;</code>
   * @param index The index of the element to return.
   * @return The levelList at the given index.
   */
  @java.lang.Override
  public int getLevelList(int index) {
    return levelList_.getInt(index);
  }
  public int levelListMemoizedSerializedSize = -1;
  private void ensureLevelListIsMutable() {
    com.google.protobuf.Internal.IntList tmp = levelList_;
    if (!tmp.isModifiable()) {
      levelList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated int32 level_list = 5;</code>
   * @param index The index to set the value at.
   * @param value The levelList to set.
   */
  private void setLevelList(
      int index, int value) {
    ensureLevelListIsMutable();
    levelList_.setInt(index, value);
  }
  /**
   * <code>repeated int32 level_list = 5;</code>
   * @param value The levelList to add.
   */
  private void addLevelList(int value) {
    ensureLevelListIsMutable();
    levelList_.addInt(value);
  }
  /**
   * <code>repeated int32 level_list = 5;</code>
   * @param values The levelList to add.
   */
  private void addAllLevelList(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureLevelListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, levelList_);
  }
  /**
   * <code>repeated int32 level_list = 5;</code>
   */
  private void clearLevelList() {
    levelList_ = emptyIntList();
  }

  public static final int LIVE_STAT_FIELD_NUMBER = 7;
  public int liveStat_;
  /**
   * <code>uint32 live_stat = 7;</code>
   * @return The liveStat.
   */
  @java.lang.Override
  public int getLiveStat() {
    return liveStat_;
  }
  /**
   * <code>uint32 live_stat = 7;</code>
   * @param value The liveStat to set.
   */
  private void setLiveStat(int value) {
    
    liveStat_ = value;
  }
  /**
   * <code>uint32 live_stat = 7;</code>
   */
  private void clearLiveStat() {
    
    liveStat_ = 0;
  }

  public static final int SUG_LEVEL_FIELD_NUMBER = 8;
  public int sugLevel_;
  /**
   * <code>int32 sug_level = 8;</code>
   * @return The sugLevel.
   */
  @java.lang.Override
  public int getSugLevel() {
    return sugLevel_;
  }
  /**
   * <code>int32 sug_level = 8;</code>
   * @param value The sugLevel to set.
   */
  private void setSugLevel(int value) {
    
    sugLevel_ = value;
  }
  /**
   * <code>int32 sug_level = 8;</code>
   */
  private void clearSugLevel() {
    
    sugLevel_ = 0;
  }

  public static final int GEAR_LIST_FIELD_NUMBER = 9;
  public com.google.protobuf.Internal.ProtobufList<IliveStreamControl$GearInfo> gearList_;
  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  @java.lang.Override
  public java.util.List<IliveStreamControl$GearInfo> getGearListList() {
    return gearList_;
  }
  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  public java.util.List<? extends IliveStreamControl$GearInfoOrBuilder> 
      getGearListOrBuilderList() {
    return gearList_;
  }
  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  @java.lang.Override
  public int getGearListCount() {
    return gearList_.size();
  }
  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  @java.lang.Override
  public IliveStreamControl$GearInfo getGearList(int index) {
    return gearList_.get(index);
  }
  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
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

  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  private void setGearList(
      int index, IliveStreamControl$GearInfo value) {
    value.getClass();
  ensureGearListIsMutable();
    gearList_.set(index, value);
  }

  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  private void addGearList(IliveStreamControl$GearInfo value) {
    value.getClass();
  ensureGearListIsMutable();
    gearList_.add(value);
  }

  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  private void addGearList(
      int index, IliveStreamControl$GearInfo value) {
    value.getClass();
  ensureGearListIsMutable();
    gearList_.add(index, value);
  }

  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  private void addAllGearList(
      java.lang.Iterable<? extends IliveStreamControl$GearInfo> values) {
    ensureGearListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, gearList_);
  }

  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  private void clearGearList() {
    gearList_ = emptyProtobufList();
  }

  /**
   * <code>repeated GearInfo gear_list = 9;</code>
   */
  private void removeGearList(int index) {
    ensureGearListIsMutable();
    gearList_.remove(index);
  }

  public static final int AV_TYPE_FIELD_NUMBER = 10;
  public int avType_;
  /**
   * <code>uint32 av_type = 10;</code>
   * @return The avType.
   */
  @java.lang.Override
  public int getAvType() {
    return avType_;
  }
  /**
   * <code>uint32 av_type = 10;</code>
   * @param value The avType to set.
   */
  private void setAvType(int value) {
    
    avType_ = value;
  }
  /**
   * <code>uint32 av_type = 10;</code>
   */
  private void clearAvType() {
    
    avType_ = 0;
  }

  public static final int PIXELS_X_FIELD_NUMBER = 11;
  public int pixelsX_;
  /**
   * <code>uint32 pixels_x = 11;</code>
   * @return The pixelsX.
   */
  @java.lang.Override
  public int getPixelsX() {
    return pixelsX_;
  }
  /**
   * <code>uint32 pixels_x = 11;</code>
   * @param value The pixelsX to set.
   */
  private void setPixelsX(int value) {
    
    pixelsX_ = value;
  }
  /**
   * <code>uint32 pixels_x = 11;</code>
   */
  private void clearPixelsX() {
    
    pixelsX_ = 0;
  }

  public static final int PIXELS_Y_FIELD_NUMBER = 12;
  public int pixelsY_;
  /**
   * <code>uint32 pixels_y = 12;</code>
   * @return The pixelsY.
   */
  @java.lang.Override
  public int getPixelsY() {
    return pixelsY_;
  }
  /**
   * <code>uint32 pixels_y = 12;</code>
   * @param value The pixelsY to set.
   */
  private void setPixelsY(int value) {
    
    pixelsY_ = value;
  }
  /**
   * <code>uint32 pixels_y = 12;</code>
   */
  private void clearPixelsY() {
    
    pixelsY_ = 0;
  }

  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IliveStreamControl$GetLiveStreamsRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IliveStreamControl$GetLiveStreamsRsp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetLiveStreamsRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IliveStreamControl$GetLiveStreamsRsp, Builder> implements
      IliveStreamControl$GetLiveStreamsRspOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>string message = 2;</code>
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>string message = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <code>repeated Stream streams = 3;</code>
     */
    @java.lang.Override
    public java.util.List<IliveStreamControl$Stream> getStreamsList() {
      return java.util.Collections.unmodifiableList(
          instance.getStreamsList());
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    @java.lang.Override
    public int getStreamsCount() {
      return instance.getStreamsCount();
    }/**
     * <code>repeated Stream streams = 3;</code>
     */
    @java.lang.Override
    public IliveStreamControl$Stream getStreams(int index) {
      return instance.getStreams(index);
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder setStreams(
        int index, IliveStreamControl$Stream value) {
      copyOnWrite();
      instance.setStreams(index, value);
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder setStreams(
        int index, IliveStreamControl$Stream.Builder builderForValue) {
      copyOnWrite();
      instance.setStreams(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder addStreams(IliveStreamControl$Stream value) {
      copyOnWrite();
      instance.addStreams(value);
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder addStreams(
        int index, IliveStreamControl$Stream value) {
      copyOnWrite();
      instance.addStreams(index, value);
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder addStreams(
        IliveStreamControl$Stream.Builder builderForValue) {
      copyOnWrite();
      instance.addStreams(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder addStreams(
        int index, IliveStreamControl$Stream.Builder builderForValue) {
      copyOnWrite();
      instance.addStreams(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder addAllStreams(
        java.lang.Iterable<? extends IliveStreamControl$Stream> values) {
      copyOnWrite();
      instance.addAllStreams(values);
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder clearStreams() {
      copyOnWrite();
      instance.clearStreams();
      return this;
    }
    /**
     * <code>repeated Stream streams = 3;</code>
     */
    public Builder removeStreams(int index) {
      copyOnWrite();
      instance.removeStreams(index);
      return this;
    }

    /**
     * <code>int32 switch = 4;</code>
     * @return The switch.
     */
    @java.lang.Override
    public int getSwitch() {
      return instance.getSwitch();
    }
    /**
     * <code>int32 switch = 4;</code>
     * @param value The switch to set.
     * @return This builder for chaining.
     */
    public Builder setSwitch(int value) {
      copyOnWrite();
      instance.setSwitch(value);
      return this;
    }
    /**
     * <code>int32 switch = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSwitch() {
      copyOnWrite();
      instance.clearSwitch();
      return this;
    }

    /**
     * <code>repeated int32 level_list = 5;</code>
     * @return A list containing the levelList.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getLevelListList() {
      return java.util.Collections.unmodifiableList(
          instance.getLevelListList());
    }
    /**
     * <code>repeated int32 level_list = 5;</code>
     * @return The count of levelList.
     */
    @java.lang.Override
    public int getLevelListCount() {
      return instance.getLevelListCount();
    }
    /**
     * <code>repeated int32 level_list = 5;</code>
     * @param index The index of the element to return.
     * @return The levelList at the given index.
     */
    @java.lang.Override
    public int getLevelList(int index) {
      return instance.getLevelList(index);
    }
    /**
     * <code>repeated int32 level_list = 5;</code>
     * @param index The index to set the value at.
     * @param value The levelList to set.
     * @return This builder for chaining.
     */
    public Builder setLevelList(
        int index, int value) {
      copyOnWrite();
      instance.setLevelList(index, value);
      return this;
    }
    /**
     * <code>repeated int32 level_list = 5;</code>
     * @param value The levelList to add.
     * @return This builder for chaining.
     */
    public Builder addLevelList(int value) {
      copyOnWrite();
      instance.addLevelList(value);
      return this;
    }
    /**
     * <code>repeated int32 level_list = 5;</code>
     * @param values The levelList to add.
     * @return This builder for chaining.
     */
    public Builder addAllLevelList(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllLevelList(values);
      return this;
    }
    /**
     * <code>repeated int32 level_list = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevelList() {
      copyOnWrite();
      instance.clearLevelList();
      return this;
    }

    /**
     * <code>uint32 live_stat = 7;</code>
     * @return The liveStat.
     */
    @java.lang.Override
    public int getLiveStat() {
      return instance.getLiveStat();
    }
    /**
     * <code>uint32 live_stat = 7;</code>
     * @param value The liveStat to set.
     * @return This builder for chaining.
     */
    public Builder setLiveStat(int value) {
      copyOnWrite();
      instance.setLiveStat(value);
      return this;
    }
    /**
     * <code>uint32 live_stat = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearLiveStat() {
      copyOnWrite();
      instance.clearLiveStat();
      return this;
    }

    /**
     * <code>int32 sug_level = 8;</code>
     * @return The sugLevel.
     */
    @java.lang.Override
    public int getSugLevel() {
      return instance.getSugLevel();
    }
    /**
     * <code>int32 sug_level = 8;</code>
     * @param value The sugLevel to set.
     * @return This builder for chaining.
     */
    public Builder setSugLevel(int value) {
      copyOnWrite();
      instance.setSugLevel(value);
      return this;
    }
    /**
     * <code>int32 sug_level = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearSugLevel() {
      copyOnWrite();
      instance.clearSugLevel();
      return this;
    }

    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    @java.lang.Override
    public java.util.List<IliveStreamControl$GearInfo> getGearListList() {
      return java.util.Collections.unmodifiableList(
          instance.getGearListList());
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    @java.lang.Override
    public int getGearListCount() {
      return instance.getGearListCount();
    }/**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    @java.lang.Override
    public IliveStreamControl$GearInfo getGearList(int index) {
      return instance.getGearList(index);
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder setGearList(
        int index, IliveStreamControl$GearInfo value) {
      copyOnWrite();
      instance.setGearList(index, value);
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder setGearList(
        int index, IliveStreamControl$GearInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setGearList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder addGearList(IliveStreamControl$GearInfo value) {
      copyOnWrite();
      instance.addGearList(value);
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder addGearList(
        int index, IliveStreamControl$GearInfo value) {
      copyOnWrite();
      instance.addGearList(index, value);
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder addGearList(
        IliveStreamControl$GearInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addGearList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder addGearList(
        int index, IliveStreamControl$GearInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addGearList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder addAllGearList(
        java.lang.Iterable<? extends IliveStreamControl$GearInfo> values) {
      copyOnWrite();
      instance.addAllGearList(values);
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder clearGearList() {
      copyOnWrite();
      instance.clearGearList();
      return this;
    }
    /**
     * <code>repeated GearInfo gear_list = 9;</code>
     */
    public Builder removeGearList(int index) {
      copyOnWrite();
      instance.removeGearList(index);
      return this;
    }

    /**
     * <code>uint32 av_type = 10;</code>
     * @return The avType.
     */
    @java.lang.Override
    public int getAvType() {
      return instance.getAvType();
    }
    /**
     * <code>uint32 av_type = 10;</code>
     * @param value The avType to set.
     * @return This builder for chaining.
     */
    public Builder setAvType(int value) {
      copyOnWrite();
      instance.setAvType(value);
      return this;
    }
    /**
     * <code>uint32 av_type = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvType() {
      copyOnWrite();
      instance.clearAvType();
      return this;
    }

    /**
     * <code>uint32 pixels_x = 11;</code>
     * @return The pixelsX.
     */
    @java.lang.Override
    public int getPixelsX() {
      return instance.getPixelsX();
    }
    /**
     * <code>uint32 pixels_x = 11;</code>
     * @param value The pixelsX to set.
     * @return This builder for chaining.
     */
    public Builder setPixelsX(int value) {
      copyOnWrite();
      instance.setPixelsX(value);
      return this;
    }
    /**
     * <code>uint32 pixels_x = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearPixelsX() {
      copyOnWrite();
      instance.clearPixelsX();
      return this;
    }

    /**
     * <code>uint32 pixels_y = 12;</code>
     * @return The pixelsY.
     */
    @java.lang.Override
    public int getPixelsY() {
      return instance.getPixelsY();
    }
    /**
     * <code>uint32 pixels_y = 12;</code>
     * @param value The pixelsY to set.
     * @return This builder for chaining.
     */
    public Builder setPixelsY(int value) {
      copyOnWrite();
      instance.setPixelsY(value);
      return this;
    }
    /**
     * <code>uint32 pixels_y = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearPixelsY() {
      copyOnWrite();
      instance.clearPixelsY();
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
        return new IliveStreamControl$GetLiveStreamsRsp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "code_",
            "message_",
            "streams_",
            IliveStreamControl$Stream.class,
            "switch_",
            "levelList_",
            "liveStat_",
            "sugLevel_",
            "gearList_",
            IliveStreamControl$GearInfo.class,
            "avType_",
            "pixelsX_",
            "pixelsY_",
          };
          java.lang.String info =
              "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0003\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u001b\u0004\u0004\u0005\'\u0007\u000b\b\u0004\t\u001b\n\u000b\u000b\u000b" +
              "\f\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IliveStreamControl$GetLiveStreamsRsp> parser = PARSER;
        if (parser == null) {
          synchronized (IliveStreamControl$GetLiveStreamsRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IliveStreamControl$GetLiveStreamsRsp>(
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


  public static final IliveStreamControl$GetLiveStreamsRsp DEFAULT_INSTANCE;
  static {
    IliveStreamControl$GetLiveStreamsRsp defaultInstance = new IliveStreamControl$GetLiveStreamsRsp();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IliveStreamControl$GetLiveStreamsRsp.class, defaultInstance);
  }

  public static IliveStreamControl$GetLiveStreamsRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<IliveStreamControl$GetLiveStreamsRsp> PARSER;

  public static com.google.protobuf.Parser<IliveStreamControl$GetLiveStreamsRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
