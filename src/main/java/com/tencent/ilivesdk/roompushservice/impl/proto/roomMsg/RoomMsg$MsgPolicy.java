package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.norneria.timeshift.enums.CookieBuilderTag;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code MsgPolicy}
 */
public  final class RoomMsg$MsgPolicy extends
    GeneratedMessageLite<
        RoomMsg$MsgPolicy, RoomMsg$MsgPolicy.Builder> implements
    RoomMsg$MsgPolicyOrBuilder {
  public RoomMsg$MsgPolicy() {
    shieldTypes_ = emptyIntList();
    clientTypeAndVersion_ = emptyProtobufList();
  }
  public int shieldTypesMemoizedSerializedSize = -1;
  public static final int SHIELD_TYPES_FIELD_NUMBER = 1;
  public Internal.IntList shieldTypes_;
  /**
   * <code>repeated int32 shield_types = 1;</code>
   * @return A list containing the shieldTypes.
   */
  @Override
  public List<Integer>
      getShieldTypesList() {
    return shieldTypes_;
  }
  /**
   * <code>repeated int32 shield_types = 1;</code>
   * @return The count of shieldTypes.
   */
  @Override
  public int getShieldTypesCount() {
    return shieldTypes_.size();
  }
  /**
   * <code>repeated int32 shield_types = 1;</code>
   * @param index The index of the element to return.
   * @return The shieldTypes at the given index.
   */
  @Override
  public int getShieldTypes(int index) {
    return shieldTypes_.getInt(index);
  }
  private void ensureShieldTypesIsMutable() {
    Internal.IntList tmp = shieldTypes_;
    if (!tmp.isModifiable()) {
      shieldTypes_ =  GeneratedMessageLite.mutableCopy(tmp);;
     }
  }
  /**
   * <code>repeated int32 shield_types = 1;</code>
   * @param index The index to set the value at.
   * @param value The shieldTypes to set.
   */
  private void setShieldTypes(
      int index, int value) {
    ensureShieldTypesIsMutable();
    shieldTypes_.setInt(index, value);
  }
  /**
   * <code>repeated int32 shield_types = 1;</code>
   * @param value The shieldTypes to add.
   */
  private void addShieldTypes(int value) {
    ensureShieldTypesIsMutable();
    shieldTypes_.addInt(value);
  }
  /**
   * <code>repeated int32 shield_types = 1;</code>
   * @param values The shieldTypes to add.
   */
  private void addAllShieldTypes(
      Iterable<? extends Integer> values) {
    ensureShieldTypesIsMutable();
    AbstractMessageLite.addAll(
        values, shieldTypes_);
  }
  /**
   * <code>repeated int32 shield_types = 1;</code>
   */
  private void clearShieldTypes() {
    shieldTypes_ = emptyIntList();
  }

  public static final int CLIENT_TYPE_AND_VERSION_FIELD_NUMBER = 2;
  public Internal.ProtobufList<RoomMsg$ClientTypeAndVersion> clientTypeAndVersion_;
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  @Override
  public List<RoomMsg$ClientTypeAndVersion> getClientTypeAndVersionList() {
    return clientTypeAndVersion_;
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  public List<? extends RoomMsg$ClientTypeAndVersionOrBuilder>
      getClientTypeAndVersionOrBuilderList() {
    return clientTypeAndVersion_;
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  @Override
  public int getClientTypeAndVersionCount() {
    return clientTypeAndVersion_.size();
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  @Override
  public RoomMsg$ClientTypeAndVersion getClientTypeAndVersion(int index) {
    return clientTypeAndVersion_.get(index);
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  public RoomMsg$ClientTypeAndVersionOrBuilder getClientTypeAndVersionOrBuilder(
      int index) {
    return clientTypeAndVersion_.get(index);
  }
  private void ensureClientTypeAndVersionIsMutable() {
    Internal.ProtobufList<RoomMsg$ClientTypeAndVersion> tmp = clientTypeAndVersion_;
    if (!tmp.isModifiable()) {
      clientTypeAndVersion_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  private void setClientTypeAndVersion(
      int index, RoomMsg$ClientTypeAndVersion value) {
    value.getClass();
  ensureClientTypeAndVersionIsMutable();
    clientTypeAndVersion_.set(index, value);
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  private void addClientTypeAndVersion(RoomMsg$ClientTypeAndVersion value) {
    value.getClass();
  ensureClientTypeAndVersionIsMutable();
    clientTypeAndVersion_.add(value);
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  private void addClientTypeAndVersion(
      int index, RoomMsg$ClientTypeAndVersion value) {
    value.getClass();
  ensureClientTypeAndVersionIsMutable();
    clientTypeAndVersion_.add(index, value);
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  private void addAllClientTypeAndVersion(
      Iterable<? extends RoomMsg$ClientTypeAndVersion> values) {
    ensureClientTypeAndVersionIsMutable();
    AbstractMessageLite.addAll(
        values, clientTypeAndVersion_);
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  private void clearClientTypeAndVersion() {
    clientTypeAndVersion_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
   */
  private void removeClientTypeAndVersion(int index) {
    ensureClientTypeAndVersionIsMutable();
    clientTypeAndVersion_.remove(index);
  }

  public static RoomMsg$MsgPolicy parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomMsg$MsgPolicy parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomMsg$MsgPolicy parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomMsg$MsgPolicy parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomMsg$MsgPolicy parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoomMsg$MsgPolicy prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code MsgPolicy}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomMsg$MsgPolicy, Builder> implements
      RoomMsg$MsgPolicyOrBuilder {
    // Tag constructor; dynamicMethod calls it with null.
    public Builder(CookieBuilderTag tag) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated int32 shield_types = 1;</code>
     * @return A list containing the shieldTypes.
     */
    @Override
    public List<Integer>
        getShieldTypesList() {
      return Collections.unmodifiableList(
          instance.getShieldTypesList());
    }
    /**
     * <code>repeated int32 shield_types = 1;</code>
     * @return The count of shieldTypes.
     */
    @Override
    public int getShieldTypesCount() {
      return instance.getShieldTypesCount();
    }
    /**
     * <code>repeated int32 shield_types = 1;</code>
     * @param index The index of the element to return.
     * @return The shieldTypes at the given index.
     */
    @Override
    public int getShieldTypes(int index) {
      return instance.getShieldTypes(index);
    }
    /**
     * <code>repeated int32 shield_types = 1;</code>
     * @param index The index to set the value at.
     * @param value The shieldTypes to set.
     * @return This builder for chaining.
     */
    public Builder setShieldTypes(
        int index, int value) {
      copyOnWrite();
      instance.setShieldTypes(index, value);
      return this;
    }
    /**
     * <code>repeated int32 shield_types = 1;</code>
     * @param value The shieldTypes to add.
     * @return This builder for chaining.
     */
    public Builder addShieldTypes(int value) {
      copyOnWrite();
      instance.addShieldTypes(value);
      return this;
    }
    /**
     * <code>repeated int32 shield_types = 1;</code>
     * @param values The shieldTypes to add.
     * @return This builder for chaining.
     */
    public Builder addAllShieldTypes(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllShieldTypes(values);
      return this;
    }
    /**
     * <code>repeated int32 shield_types = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearShieldTypes() {
      copyOnWrite();
      instance.clearShieldTypes();
      return this;
    }

    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    @Override
    public List<RoomMsg$ClientTypeAndVersion> getClientTypeAndVersionList() {
      return Collections.unmodifiableList(
          instance.getClientTypeAndVersionList());
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    @Override
    public int getClientTypeAndVersionCount() {
      return instance.getClientTypeAndVersionCount();
    }/**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    @Override
    public RoomMsg$ClientTypeAndVersion getClientTypeAndVersion(int index) {
      return instance.getClientTypeAndVersion(index);
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder setClientTypeAndVersion(
        int index, RoomMsg$ClientTypeAndVersion value) {
      copyOnWrite();
      instance.setClientTypeAndVersion(index, value);
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder setClientTypeAndVersion(
        int index, RoomMsg$ClientTypeAndVersion.Builder builderForValue) {
      copyOnWrite();
      instance.setClientTypeAndVersion(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder addClientTypeAndVersion(RoomMsg$ClientTypeAndVersion value) {
      copyOnWrite();
      instance.addClientTypeAndVersion(value);
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder addClientTypeAndVersion(
        int index, RoomMsg$ClientTypeAndVersion value) {
      copyOnWrite();
      instance.addClientTypeAndVersion(index, value);
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder addClientTypeAndVersion(
        RoomMsg$ClientTypeAndVersion.Builder builderForValue) {
      copyOnWrite();
      instance.addClientTypeAndVersion(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder addClientTypeAndVersion(
        int index, RoomMsg$ClientTypeAndVersion.Builder builderForValue) {
      copyOnWrite();
      instance.addClientTypeAndVersion(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder addAllClientTypeAndVersion(
        Iterable<? extends RoomMsg$ClientTypeAndVersion> values) {
      copyOnWrite();
      instance.addAllClientTypeAndVersion(values);
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder clearClientTypeAndVersion() {
      copyOnWrite();
      instance.clearClientTypeAndVersion();
      return this;
    }
    /**
     * <code>repeated .ClientTypeAndVersion client_type_and_version = 2;</code>
     */
    public Builder removeClientTypeAndVersion(int index) {
      copyOnWrite();
      instance.removeClientTypeAndVersion(index);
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
        return new RoomMsg$MsgPolicy();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "shieldTypes_",
          "clientTypeAndVersion_",
          RoomMsg$ClientTypeAndVersion.class,
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001+\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RoomMsg$MsgPolicy> parser = PARSER;
        if (parser == null) {
          synchronized (RoomMsg$MsgPolicy.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomMsg$MsgPolicy>(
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


  public static final RoomMsg$MsgPolicy DEFAULT_INSTANCE;
  static {
    RoomMsg$MsgPolicy defaultInstance = new RoomMsg$MsgPolicy();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RoomMsg$MsgPolicy.class, defaultInstance);
  }

  public static RoomMsg$MsgPolicy getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<RoomMsg$MsgPolicy> PARSER;

  public static Parser<RoomMsg$MsgPolicy> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
