package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/**
 * <pre>
 * 用户信息
 * </pre>
 *
 * Protobuf type {@code UserInfo}
 */
public  final class UserInfo extends
    GeneratedMessageLite<
        UserInfo, UserInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:UserInfo)
    UserInfoOrBuilder {
  public UserInfo() {
    logoURL_ = "";
    nickName_ = "";
  }
  public static final int LOGOURL_FIELD_NUMBER = 1;
  public String logoURL_;
  /**
   * <pre>
   * 头像url
   * </pre>
   *
   * <code>string logoURL = 1;</code>
   */
  public String getLogoURL() {
    return logoURL_;
  }
  /**
   * <pre>
   * 头像url
   * </pre>
   *
   * <code>string logoURL = 1;</code>
   */
  public com.google.protobuf.ByteString
      getLogoURLBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(logoURL_);
  }
  /**
   * <pre>
   * 头像url
   * </pre>
   *
   * <code>string logoURL = 1;</code>
   */
  private void setLogoURL(
      String value) {
    value.getClass();
  
    logoURL_ = value;
  }
  /**
   * <pre>
   * 头像url
   * </pre>
   *
   * <code>string logoURL = 1;</code>
   */
  private void clearLogoURL() {
    
    logoURL_ = getDefaultInstance().getLogoURL();
  }
  /**
   * <pre>
   * 头像url
   * </pre>
   *
   * <code>string logoURL = 1;</code>
   */
  private void setLogoURLBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    logoURL_ = value.toStringUtf8();
    
  }

  public static final int NICKNAME_FIELD_NUMBER = 2;
  public String nickName_;
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickName = 2;</code>
   */
  public String getNickName() {
    return nickName_;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickName = 2;</code>
   */
  public com.google.protobuf.ByteString
      getNickNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickName = 2;</code>
   */
  private void setNickName(
      String value) {
    value.getClass();
  
    nickName_ = value;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickName = 2;</code>
   */
  private void clearNickName() {
    
    nickName_ = getDefaultInstance().getNickName();
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickName = 2;</code>
   */
  private void setNickNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nickName_ = value.toStringUtf8();
    
  }

  public static UserInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(UserInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * Protobuf type {@code UserInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:UserInfo)
      UserInfoOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.UserInfo.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 头像url
     * </pre>
     *
     * <code>string logoURL = 1;</code>
     */
    public String getLogoURL() {
      return instance.getLogoURL();
    }
    /**
     * <pre>
     * 头像url
     * </pre>
     *
     * <code>string logoURL = 1;</code>
     */
    public com.google.protobuf.ByteString
        getLogoURLBytes() {
      return instance.getLogoURLBytes();
    }
    /**
     * <pre>
     * 头像url
     * </pre>
     *
     * <code>string logoURL = 1;</code>
     */
    public Builder setLogoURL(
        String value) {
      copyOnWrite();
      instance.setLogoURL(value);
      return this;
    }
    /**
     * <pre>
     * 头像url
     * </pre>
     *
     * <code>string logoURL = 1;</code>
     */
    public Builder clearLogoURL() {
      copyOnWrite();
      instance.clearLogoURL();
      return this;
    }
    /**
     * <pre>
     * 头像url
     * </pre>
     *
     * <code>string logoURL = 1;</code>
     */
    public Builder setLogoURLBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLogoURLBytes(value);
      return this;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickName = 2;</code>
     */
    public String getNickName() {
      return instance.getNickName();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return instance.getNickNameBytes();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickName = 2;</code>
     */
    public Builder setNickName(
        String value) {
      copyOnWrite();
      instance.setNickName(value);
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickName = 2;</code>
     */
    public Builder clearNickName() {
      copyOnWrite();
      instance.clearNickName();
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickName = 2;</code>
     */
    public Builder setNickNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:UserInfo)
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "logoURL_",
            "nickName_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser<UserInfo>(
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


  // @@protoc_insertion_point(class_scope:UserInfo)
  public static final UserInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserInfo();
    GeneratedMessageLite.registerDefaultInstance(
      UserInfo.class, DEFAULT_INSTANCE);
  }

  public static UserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<UserInfo> PARSER;

  public static com.google.protobuf.Parser<UserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
