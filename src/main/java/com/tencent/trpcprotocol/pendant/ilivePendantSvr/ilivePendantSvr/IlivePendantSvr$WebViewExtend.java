package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class IlivePendantSvr$WebViewExtend extends
    GeneratedMessageLite<
        IlivePendantSvr$WebViewExtend, IlivePendantSvr$WebViewExtend.Builder> implements
    IlivePendantSvr$WebViewExtendOrBuilder {
  public IlivePendantSvr$WebViewExtend() {
    meta_ = "";
    frequency_ = "";
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  public long type_;
  /**
   * <code>uint64 type = 1;</code>
   */
  @Override
  public long getType() {
    return type_;
  }
  /**
   * <code>uint64 type = 1;</code>
   */
  private void setType(long value) {
    
    type_ = value;
  }
  /**
   * <code>uint64 type = 1;</code>
   */
  private void clearType() {
    
    type_ = 0L;
  }

  public static final int POS_FIELD_NUMBER = 2;
  public long pos_;
  /**
   * <code>uint64 pos = 2;</code>
   */
  @Override
  public long getPos() {
    return pos_;
  }
  /**
   * <code>uint64 pos = 2;</code>
   */
  private void setPos(long value) {
    
    pos_ = value;
  }
  /**
   * <code>uint64 pos = 2;</code>
   */
  private void clearPos() {
    
    pos_ = 0L;
  }

  public static final int META_FIELD_NUMBER = 3;
  public String meta_;
  /**
   * <code>string meta = 3;</code>
   */
  @Override
  public String getMeta() {
    return meta_;
  }
  /**
   * <code>string meta = 3;</code>
   */
  @Override
  public ByteString
      getMetaBytes() {
    return ByteString.copyFromUtf8(meta_);
  }
  /**
   * <code>string meta = 3;</code>
   */
  private void setMeta(
      String value) {
    value.getClass();
  
    meta_ = value;
  }
  /**
   * <code>string meta = 3;</code>
   */
  private void clearMeta() {
    
    meta_ = getDefaultInstance().getMeta();
  }
  /**
   * <code>string meta = 3;</code>
   */
  private void setMetaBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    meta_ = value.toStringUtf8();
    
  }

  public static final int VIEW_TL_FIELD_NUMBER = 4;
  public long viewTl_;
  /**
   * <code>uint64 viewTl = 4;</code>
   */
  @Override
  public long getViewTl() {
    return viewTl_;
  }
  /**
   * <code>uint64 viewTl = 4;</code>
   */
  private void setViewTl(long value) {
    
    viewTl_ = value;
  }
  /**
   * <code>uint64 viewTl = 4;</code>
   */
  private void clearViewTl() {
    
    viewTl_ = 0L;
  }

  public static final int FREQUENCY_FIELD_NUMBER = 5;
  public String frequency_;
  /**
   * <code>string frequency = 5;</code>
   */
  @Override
  public String getFrequency() {
    return frequency_;
  }
  /**
   * <code>string frequency = 5;</code>
   */
  @Override
  public ByteString
      getFrequencyBytes() {
    return ByteString.copyFromUtf8(frequency_);
  }
  /**
   * <code>string frequency = 5;</code>
   */
  private void setFrequency(
      String value) {
    value.getClass();
  
    frequency_ = value;
  }
  /**
   * <code>string frequency = 5;</code>
   */
  private void clearFrequency() {
    
    frequency_ = getDefaultInstance().getFrequency();
  }
  /**
   * <code>string frequency = 5;</code>
   */
  private void setFrequencyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    frequency_ = value.toStringUtf8();
    
  }

  public static IlivePendantSvr$WebViewExtend parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IlivePendantSvr$WebViewExtend parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IlivePendantSvr$WebViewExtend parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IlivePendantSvr$WebViewExtend parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IlivePendantSvr$WebViewExtend prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IlivePendantSvr$WebViewExtend, Builder> implements
      IlivePendantSvr$WebViewExtendOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(BuilderMarker marker) {
      this();
    }


    /**
     * <code>uint64 type = 1;</code>
     */
    @Override
    public long getType() {
      return instance.getType();
    }
    /**
     * <code>uint64 type = 1;</code>
     */
    public Builder setType(long value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>uint64 type = 1;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>uint64 pos = 2;</code>
     */
    @Override
    public long getPos() {
      return instance.getPos();
    }
    /**
     * <code>uint64 pos = 2;</code>
     */
    public Builder setPos(long value) {
      copyOnWrite();
      instance.setPos(value);
      return this;
    }
    /**
     * <code>uint64 pos = 2;</code>
     */
    public Builder clearPos() {
      copyOnWrite();
      instance.clearPos();
      return this;
    }

    /**
     * <code>string meta = 3;</code>
     */
    @Override
    public String getMeta() {
      return instance.getMeta();
    }
    /**
     * <code>string meta = 3;</code>
     */
    @Override
    public ByteString
        getMetaBytes() {
      return instance.getMetaBytes();
    }
    /**
     * <code>string meta = 3;</code>
     */
    public Builder setMeta(
        String value) {
      copyOnWrite();
      instance.setMeta(value);
      return this;
    }
    /**
     * <code>string meta = 3;</code>
     */
    public Builder clearMeta() {
      copyOnWrite();
      instance.clearMeta();
      return this;
    }
    /**
     * <code>string meta = 3;</code>
     */
    public Builder setMetaBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMetaBytes(value);
      return this;
    }

    /**
     * <code>uint64 viewTl = 4;</code>
     */
    @Override
    public long getViewTl() {
      return instance.getViewTl();
    }
    /**
     * <code>uint64 viewTl = 4;</code>
     */
    public Builder setViewTl(long value) {
      copyOnWrite();
      instance.setViewTl(value);
      return this;
    }
    /**
     * <code>uint64 viewTl = 4;</code>
     */
    public Builder clearViewTl() {
      copyOnWrite();
      instance.clearViewTl();
      return this;
    }

    /**
     * <code>string frequency = 5;</code>
     */
    @Override
    public String getFrequency() {
      return instance.getFrequency();
    }
    /**
     * <code>string frequency = 5;</code>
     */
    @Override
    public ByteString
        getFrequencyBytes() {
      return instance.getFrequencyBytes();
    }
    /**
     * <code>string frequency = 5;</code>
     */
    public Builder setFrequency(
        String value) {
      copyOnWrite();
      instance.setFrequency(value);
      return this;
    }
    /**
     * <code>string frequency = 5;</code>
     */
    public Builder clearFrequency() {
      copyOnWrite();
      instance.clearFrequency();
      return this;
    }
    /**
     * <code>string frequency = 5;</code>
     */
    public Builder setFrequencyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFrequencyBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IlivePendantSvr$WebViewExtend();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "pos_",
            "meta_",
            "viewTl_",
            "frequency_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0208\u0004\u0003\u0005\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IlivePendantSvr$WebViewExtend> parser = PARSER;
        if (parser == null) {
          synchronized (IlivePendantSvr$WebViewExtend.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IlivePendantSvr$WebViewExtend>(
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


  public static final IlivePendantSvr$WebViewExtend DEFAULT_INSTANCE;
  static {
    IlivePendantSvr$WebViewExtend defaultInstance = new IlivePendantSvr$WebViewExtend();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IlivePendantSvr$WebViewExtend.class, defaultInstance);
  }

  public static IlivePendantSvr$WebViewExtend getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<IlivePendantSvr$WebViewExtend> PARSER;

  public static com.google.protobuf.Parser<IlivePendantSvr$WebViewExtend> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
