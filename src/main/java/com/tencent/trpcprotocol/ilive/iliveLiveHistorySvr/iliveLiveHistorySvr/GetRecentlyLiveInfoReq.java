package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetRecentlyLiveInfoReq extends
    GeneratedMessageLite<GetRecentlyLiveInfoReq, GetRecentlyLiveInfoReq.Builder> implements GetRecentlyLiveInfoReqOrBuilder {
  public GetRecentlyLiveInfoReq() {
  }
  public static final int ROOMID_FIELD_NUMBER = 1;
  public long roomID_;
  /**
   * uint64 roomID = 1;</code>
   * @return The roomID.
   */
  @Override
  public long getRoomID() {
    return roomID_;
  }
  /**
   * uint64 roomID = 1;</code>
   */
  private void setRoomID(long value) {
    
    roomID_ = value;
  }
  /**
   * uint64 roomID = 1;</code>
   */
  private void clearRoomID() {
    
    roomID_ = 0L;
  }

  public static GetRecentlyLiveInfoReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRecentlyLiveInfoReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRecentlyLiveInfoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRecentlyLiveInfoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRecentlyLiveInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRecentlyLiveInfoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRecentlyLiveInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRecentlyLiveInfoReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRecentlyLiveInfoReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRecentlyLiveInfoReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRecentlyLiveInfoReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRecentlyLiveInfoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetRecentlyLiveInfoReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetRecentlyLiveInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetRecentlyLiveInfoReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetRecentlyLiveInfoReq)
      GetRecentlyLiveInfoReqOrBuilder {
    // Used by dynamicMethod's NEW_BUILDER; the argument is ignored.
    public Builder(BuilderMarker marker) {
      this();
    }

    // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetRecentlyLiveInfoReq.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * uint64 roomID = 1;</code>
     * @return The roomID.
     */
    @Override
    public long getRoomID() {
      return instance.getRoomID();
    }
    /**
     * uint64 roomID = 1;</code>
     * @return This builder for chaining.
     */
    public Builder setRoomID(long value) {
      copyOnWrite();
      instance.setRoomID(value);
      return this;
    }
    /**
     * uint64 roomID = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomID() {
      copyOnWrite();
      instance.clearRoomID();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetRecentlyLiveInfoReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetRecentlyLiveInfoReq();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "roomID_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetRecentlyLiveInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetRecentlyLiveInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetRecentlyLiveInfoReq>(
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


  // @@protoc_insertion_point(class_scope:GetRecentlyLiveInfoReq)
  public static final GetRecentlyLiveInfoReq DEFAULT_INSTANCE;
  static {
    GetRecentlyLiveInfoReq defaultInstance = new GetRecentlyLiveInfoReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetRecentlyLiveInfoReq.class, defaultInstance);
  }

  public static GetRecentlyLiveInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<GetRecentlyLiveInfoReq> PARSER;

  public static Parser<GetRecentlyLiveInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
