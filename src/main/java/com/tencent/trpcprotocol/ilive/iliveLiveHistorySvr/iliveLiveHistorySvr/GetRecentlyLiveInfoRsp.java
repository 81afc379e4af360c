package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetRecentlyLiveInfoRsp extends
    GeneratedMessageLite<GetRecentlyLiveInfoRsp, GetRecentlyLiveInfoRsp.Builder> implements GetRecentlyLiveInfoRspOrBuilder {
  public GetRecentlyLiveInfoRsp() {
    liveInfos_ = emptyProtobufList();
  }
  public static final int LIVEINFOS_FIELD_NUMBER = 1;
  public Internal.ProtobufList<LiveInfo> liveInfos_;
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  @Override
  public List<LiveInfo> getLiveInfosList() {
    return liveInfos_;
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  public List<? extends LiveInfoOrBuilder> 
      getLiveInfosOrBuilderList() {
    return liveInfos_;
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  @Override
  public int getLiveInfosCount() {
    return liveInfos_.size();
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  @Override
  public LiveInfo getLiveInfos(int index) {
    return liveInfos_.get(index);
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  public LiveInfoOrBuilder getLiveInfosOrBuilder(
      int index) {
    return liveInfos_.get(index);
  }
  private void ensureLiveInfosIsMutable() {
    Internal.ProtobufList<LiveInfo> tmp = liveInfos_;
    if (!tmp.isModifiable()) {
      liveInfos_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  private void setLiveInfos(
      int index, LiveInfo value) {
    value.getClass();
  ensureLiveInfosIsMutable();
    liveInfos_.set(index, value);
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  private void addLiveInfos(LiveInfo value) {
    value.getClass();
  ensureLiveInfosIsMutable();
    liveInfos_.add(value);
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  private void addLiveInfos(
      int index, LiveInfo value) {
    value.getClass();
  ensureLiveInfosIsMutable();
    liveInfos_.add(index, value);
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  private void addAllLiveInfos(
      Iterable<? extends LiveInfo> values) {
    ensureLiveInfosIsMutable();
    AbstractMessageLite.addAll(
        values, liveInfos_);
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  private void clearLiveInfos() {
    liveInfos_ = emptyProtobufList();
  }
  /**
   * repeated .LiveInfo liveInfos = 1;</code>
   */
  private void removeLiveInfos(int index) {
    ensureLiveInfosIsMutable();
    liveInfos_.remove(index);
  }

  public static GetRecentlyLiveInfoRsp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRecentlyLiveInfoRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRecentlyLiveInfoRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRecentlyLiveInfoRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetRecentlyLiveInfoRsp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetRecentlyLiveInfoRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetRecentlyLiveInfoRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetRecentlyLiveInfoRsp)
      GetRecentlyLiveInfoRspOrBuilder {
    // Used by dynamicMethod's NEW_BUILDER; the argument is ignored.
    public Builder(CdnPicTester marker) {
      this();
    }

    // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetRecentlyLiveInfoRsp.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    @Override
    public List<LiveInfo> getLiveInfosList() {
      return Collections.unmodifiableList(
          instance.getLiveInfosList());
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    @Override
    public int getLiveInfosCount() {
      return instance.getLiveInfosCount();
    }/**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    @Override
    public LiveInfo getLiveInfos(int index) {
      return instance.getLiveInfos(index);
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder setLiveInfos(
        int index, LiveInfo value) {
      copyOnWrite();
      instance.setLiveInfos(index, value);
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder setLiveInfos(
        int index, LiveInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setLiveInfos(index,
          builderForValue.build());
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder addLiveInfos(LiveInfo value) {
      copyOnWrite();
      instance.addLiveInfos(value);
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder addLiveInfos(
        int index, LiveInfo value) {
      copyOnWrite();
      instance.addLiveInfos(index, value);
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder addLiveInfos(
        LiveInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addLiveInfos(builderForValue.build());
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder addLiveInfos(
        int index, LiveInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addLiveInfos(index, builderForValue.build());
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder addAllLiveInfos(
        Iterable<? extends LiveInfo> values) {
      copyOnWrite();
      instance.addAllLiveInfos(values);
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder clearLiveInfos() {
      copyOnWrite();
      instance.clearLiveInfos();
      return this;
    }
    /**
     * repeated .LiveInfo liveInfos = 1;</code>
     */
    public Builder removeLiveInfos(int index) {
      copyOnWrite();
      instance.removeLiveInfos(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetRecentlyLiveInfoRsp)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetRecentlyLiveInfoRsp();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "liveInfos_",
            LiveInfo.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetRecentlyLiveInfoRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetRecentlyLiveInfoRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetRecentlyLiveInfoRsp>(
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


  // @@protoc_insertion_point(class_scope:GetRecentlyLiveInfoRsp)
  public static final GetRecentlyLiveInfoRsp DEFAULT_INSTANCE;
  static {
    GetRecentlyLiveInfoRsp defaultInstance = new GetRecentlyLiveInfoRsp();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetRecentlyLiveInfoRsp.class, defaultInstance);
  }

  public static GetRecentlyLiveInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<GetRecentlyLiveInfoRsp> PARSER;

  public static Parser<GetRecentlyLiveInfoRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
