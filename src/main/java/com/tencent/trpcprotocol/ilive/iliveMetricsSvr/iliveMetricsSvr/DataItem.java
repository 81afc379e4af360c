package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public  final class DataItem extends
    GeneratedMessageLite<
        DataItem, DataItem.Builder> implements
    // @@protoc_insertion_point(message_implements:DataItem)
    DataItemOrBuilder {
  public DataItem() {
    name_ = "";
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  public int type_;
  /**
   * <pre>
   *数据类型
   * </pre>
   *
   * <code>.MetricsType type = 1;</code>
   */
  public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   *数据类型
   * </pre>
   *
   * <code>.MetricsType type = 1;</code>
   */
  public MetricsType getType() {
    MetricsType result = MetricsType.forNumber(type_);
    return result == null ? MetricsType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *数据类型
   * </pre>
   *
   * <code>.MetricsType type = 1;</code>
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <pre>
   *数据类型
   * </pre>
   *
   * <code>.MetricsType type = 1;</code>
   */
  private void setType(MetricsType value) {
    type_ = value.getNumber();
      
  }
  /**
   * <pre>
   *数据类型
   * </pre>
   *
   * <code>.MetricsType type = 1;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  public String name_;
  /**
   * <pre>
   * 数据名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * 数据名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * 数据名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <pre>
   * 数据名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * 数据名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  public long value_;
  /**
   * <pre>
   * 数值
   * </pre>
   *
   * <code>uint64 value = 3;</code>
   */
  public long getValue() {
    return value_;
  }
  /**
   * <pre>
   * 数值
   * </pre>
   *
   * <code>uint64 value = 3;</code>
   */
  private void setValue(long value) {
    
    value_ = value;
  }
  /**
   * <pre>
   * 数值
   * </pre>
   *
   * <code>uint64 value = 3;</code>
   */
  private void clearValue() {
    
    value_ = 0L;
  }

  public static final int ISSHOW_FIELD_NUMBER = 4;
  public boolean isShow_;
  /**
   * <pre>
   * 是否显示，true：显示，false：不显示
   * </pre>
   *
   * <code>bool isShow = 4;</code>
   */
  public boolean getIsShow() {
    return isShow_;
  }
  /**
   * <pre>
   * 是否显示，true：显示，false：不显示
   * </pre>
   *
   * <code>bool isShow = 4;</code>
   */
  private void setIsShow(boolean value) {
    
    isShow_ = value;
  }
  /**
   * <pre>
   * 是否显示，true：显示，false：不显示
   * </pre>
   *
   * <code>bool isShow = 4;</code>
   */
  private void clearIsShow() {
    
    isShow_ = false;
  }

  public static DataItem parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataItem parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataItem parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataItem parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DataItem parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DataItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataItem parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DataItem parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DataItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(DataItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DataItem}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DataItem, Builder> implements
      // @@protoc_insertion_point(builder_implements:DataItem)
      DataItemOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.DataItem.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *数据类型
     * </pre>
     *
     * <code>.MetricsType type = 1;</code>
     */
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <pre>
     *数据类型
     * </pre>
     *
     * <code>.MetricsType type = 1;</code>
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *数据类型
     * </pre>
     *
     * <code>.MetricsType type = 1;</code>
     */
    public MetricsType getType() {
      return instance.getType();
    }
    /**
     * <pre>
     *数据类型
     * </pre>
     *
     * <code>.MetricsType type = 1;</code>
     */
    public Builder setType(MetricsType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     *数据类型
     * </pre>
     *
     * <code>.MetricsType type = 1;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     * 数据名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * 数据名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * 数据名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * 数据名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * 数据名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 数值
     * </pre>
     *
     * <code>uint64 value = 3;</code>
     */
    public long getValue() {
      return instance.getValue();
    }
    /**
     * <pre>
     * 数值
     * </pre>
     *
     * <code>uint64 value = 3;</code>
     */
    public Builder setValue(long value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    /**
     * <pre>
     * 数值
     * </pre>
     *
     * <code>uint64 value = 3;</code>
     */
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }

    /**
     * <pre>
     * 是否显示，true：显示，false：不显示
     * </pre>
     *
     * <code>bool isShow = 4;</code>
     */
    public boolean getIsShow() {
      return instance.getIsShow();
    }
    /**
     * <pre>
     * 是否显示，true：显示，false：不显示
     * </pre>
     *
     * <code>bool isShow = 4;</code>
     */
    public Builder setIsShow(boolean value) {
      copyOnWrite();
      instance.setIsShow(value);
      return this;
    }
    /**
     * <pre>
     * 是否显示，true：显示，false：不显示
     * </pre>
     *
     * <code>bool isShow = 4;</code>
     */
    public Builder clearIsShow() {
      copyOnWrite();
      instance.clearIsShow();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:DataItem)
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "name_",
            "value_",
            "isShow_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0003\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DataItem> parser = PARSER;
        if (parser == null) {
          synchronized (DataItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser<DataItem>(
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


  // @@protoc_insertion_point(class_scope:DataItem)
  public static final DataItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DataItem();
    GeneratedMessageLite.registerDefaultInstance(
      DataItem.class, DEFAULT_INSTANCE);
  }

  public static DataItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<DataItem> PARSER;

  public static com.google.protobuf.Parser<DataItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
