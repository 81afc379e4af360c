package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class IlivePendantSvr$PendantData extends
    GeneratedMessageLite<
        IlivePendantSvr$PendantData, IlivePendantSvr$PendantData.Builder> implements
    IlivePendantSvr$PendantDataOrBuilder {
  public IlivePendantSvr$PendantData() {
    pid_ = "";
    actData_ = "";
  }
  public static final int PID_FIELD_NUMBER = 1;
  public String pid_;
  /**
   * <code>string pid = 1;</code>
   */
  @java.lang.Override
  public String getPid() {
    return pid_;
  }
  /**
   * <code>string pid = 1;</code>
   */
  @java.lang.Override
  public ByteString
      getPidBytes() {
    return ByteString.copyFromUtf8(pid_);
  }
  /**
   * <code>string pid = 1;</code>
   */
  private void setPid(
      String value) {
    value.getClass();
  
    pid_ = value;
  }
  /**
   * <code>string pid = 1;</code>
   */
  private void clearPid() {
    
    pid_ = getDefaultInstance().getPid();
  }
  /**
   * <code>string pid = 1;</code>
   */
  private void setPidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    pid_ = value.toStringUtf8();
  }

  public static final int ACT_DATA_FIELD_NUMBER = 2;
  public String actData_;
  /**
   * <code>string act_data = 2;</code>
   */
  @java.lang.Override
  public String getActData() {
    return actData_;
  }
  /**
   * <code>string act_data = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getActDataBytes() {
    return ByteString.copyFromUtf8(actData_);
  }
  /**
   * <code>string act_data = 2;</code>
   */
  private void setActData(
      String value) {
    value.getClass();
  
    actData_ = value;
  }
  /**
   * <code>string act_data = 2;</code>
   */
  private void clearActData() {
    
    actData_ = getDefaultInstance().getActData();
  }
  /**
   * <code>string act_data = 2;</code>
   */
  private void setActDataBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    actData_ = value.toStringUtf8();
  }

  public static IlivePendantSvr$PendantData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IlivePendantSvr$PendantData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IlivePendantSvr$PendantData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IlivePendantSvr$PendantData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IlivePendantSvr$PendantData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IlivePendantSvr$PendantData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IlivePendantSvr$PendantData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IlivePendantSvr$PendantData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IlivePendantSvr$PendantData parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IlivePendantSvr$PendantData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IlivePendantSvr$PendantData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IlivePendantSvr$PendantData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IlivePendantSvr$PendantData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IlivePendantSvr$PendantData, Builder> implements
      IlivePendantSvr$PendantDataOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(BuilderTag tag) {
      this();
    }


    /**
     * <code>string pid = 1;</code>
     */
    @java.lang.Override
    public String getPid() {
      return instance.getPid();
    }
    /**
     * <code>string pid = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getPidBytes() {
      return instance.getPidBytes();
    }
    /**
     * <code>string pid = 1;</code>
     */
    public Builder setPid(
        String value) {
      copyOnWrite();
      instance.setPid(value);
      return this;
    }
    /**
     * <code>string pid = 1;</code>
     */
    public Builder clearPid() {
      copyOnWrite();
      instance.clearPid();
      return this;
    }
    /**
     * <code>string pid = 1;</code>
     */
    public Builder setPidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPidBytes(value);
      return this;
    }

    /**
     * <code>string act_data = 2;</code>
     */
    @java.lang.Override
    public String getActData() {
      return instance.getActData();
    }
    /**
     * <code>string act_data = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getActDataBytes() {
      return instance.getActDataBytes();
    }
    /**
     * <code>string act_data = 2;</code>
     */
    public Builder setActData(
        String value) {
      copyOnWrite();
      instance.setActData(value);
      return this;
    }
    /**
     * <code>string act_data = 2;</code>
     */
    public Builder clearActData() {
      copyOnWrite();
      instance.clearActData();
      return this;
    }
    /**
     * <code>string act_data = 2;</code>
     */
    public Builder setActDataBytes(
        ByteString value) {
      copyOnWrite();
      instance.setActDataBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IlivePendantSvr$PendantData();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "pid_",
            "actData_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<IlivePendantSvr$PendantData> parser = PARSER;
        if (parser == null) {
          synchronized (IlivePendantSvr$PendantData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IlivePendantSvr$PendantData>(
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


  public static final IlivePendantSvr$PendantData DEFAULT_INSTANCE;
  static {
    IlivePendantSvr$PendantData defaultInstance = new IlivePendantSvr$PendantData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      IlivePendantSvr$PendantData.class, defaultInstance);
  }

  public static IlivePendantSvr$PendantData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<IlivePendantSvr$PendantData> PARSER;

  public static Parser<IlivePendantSvr$PendantData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
