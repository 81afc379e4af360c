package com.tencent.monet.protocol;

public final class TPMonetProtocol {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ArgumentOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasF();
    float getF();

    boolean hasI();
    long getI();

    boolean hasS();
    com.google.protobuf.ByteString getS();

    boolean hasStr();
    java.lang.String getStr();
    com.google.protobuf.ByteString
        getStrBytes();

    java.util.List<java.lang.Float> getFloatsList();
    int getFloatsCount();
    float getFloats(int index);

    java.util.List<java.lang.Long> getIntsList();
    int getIntsCount();
    long getInts(int index);
  }
  public  static final class Argument extends
      com.google.protobuf.GeneratedMessageLite<
          Argument, Argument.Builder> implements
      ArgumentOrBuilder {
    public Argument() {
      name_ = "";
      s_ = com.google.protobuf.ByteString.EMPTY;
      str_ = "";
      floats_ = emptyFloatList();
      ints_ = emptyLongList();
    }
    public int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    public java.lang.String name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getName() {
      return name_;
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value.toStringUtf8();
    }

    public static final int F_FIELD_NUMBER = 2;
    public float f_;
    public boolean hasF() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public float getF() {
      return f_;
    }
    private void setF(float value) {
      bitField0_ |= 0x00000002;
      f_ = value;
    }
    private void clearF() {
      bitField0_ = (bitField0_ & ~0x00000002);
      f_ = 0F;
    }

    public static final int I_FIELD_NUMBER = 3;
    public long i_;
    public boolean hasI() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getI() {
      return i_;
    }
    private void setI(long value) {
      bitField0_ |= 0x00000004;
      i_ = value;
    }
    private void clearI() {
      bitField0_ = (bitField0_ & ~0x00000004);
      i_ = 0L;
    }

    public static final int S_FIELD_NUMBER = 4;
    public com.google.protobuf.ByteString s_;
    public boolean hasS() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.protobuf.ByteString getS() {
      return s_;
    }
    private void setS(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      s_ = value;
    }
    private void clearS() {
      bitField0_ = (bitField0_ & ~0x00000008);
      s_ = getDefaultInstance().getS();
    }

    public static final int STR_FIELD_NUMBER = 5;
    public java.lang.String str_;
    public boolean hasStr() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getStr() {
      return str_;
    }
    public com.google.protobuf.ByteString
        getStrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(str_);
    }
    private void setStr(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      str_ = value;
    }
    private void clearStr() {
      bitField0_ = (bitField0_ & ~0x00000010);
      str_ = getDefaultInstance().getStr();
    }
    private void setStrBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      str_ = value.toStringUtf8();
    }

    public static final int FLOATS_FIELD_NUMBER = 6;
    public com.google.protobuf.Internal.FloatList floats_;
    public java.util.List<java.lang.Float>
        getFloatsList() {
      return floats_;
    }
    public int getFloatsCount() {
      return floats_.size();
    }
    public float getFloats(int index) {
      return floats_.getFloat(index);
    }
    private void ensureFloatsIsMutable() {
      if (!floats_.isModifiable()) {
        floats_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(floats_);
      }
    }
    private void setFloats(
        int index, float value) {
      ensureFloatsIsMutable();
      floats_.setFloat(index, value);
    }
    private void addFloats(float value) {
      ensureFloatsIsMutable();
      floats_.addFloat(value);
    }
    private void addAllFloats(
        java.lang.Iterable<? extends java.lang.Float> values) {
      ensureFloatsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, floats_);
    }
    private void clearFloats() {
      floats_ = emptyFloatList();
    }

    public static final int INTS_FIELD_NUMBER = 7;
    public com.google.protobuf.Internal.LongList ints_;
    public java.util.List<java.lang.Long>
        getIntsList() {
      return ints_;
    }
    public int getIntsCount() {
      return ints_.size();
    }
    public long getInts(int index) {
      return ints_.getLong(index);
    }
    private void ensureIntsIsMutable() {
      if (!ints_.isModifiable()) {
        ints_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(ints_);
      }
    }
    private void setInts(
        int index, long value) {
      ensureIntsIsMutable();
      ints_.setLong(index, value);
    }
    private void addInts(long value) {
      ensureIntsIsMutable();
      ints_.addLong(value);
    }
    private void addAllInts(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureIntsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, ints_);
    }
    private void clearInts() {
      ints_ = emptyLongList();
    }

    public static Argument parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Argument parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Argument parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Argument parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Argument parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Argument parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Argument parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Argument parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Argument parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Argument parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Argument parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Argument parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Argument prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Argument, Builder> implements
        ArgumentOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasName() {
        return instance.hasName();
      }
      public java.lang.String getName() {
        return instance.getName();
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      public boolean hasF() {
        return instance.hasF();
      }
      public float getF() {
        return instance.getF();
      }
      public Builder setF(float value) {
        copyOnWrite();
        instance.setF(value);
        return this;
      }
      public Builder clearF() {
        copyOnWrite();
        instance.clearF();
        return this;
      }

      public boolean hasI() {
        return instance.hasI();
      }
      public long getI() {
        return instance.getI();
      }
      public Builder setI(long value) {
        copyOnWrite();
        instance.setI(value);
        return this;
      }
      public Builder clearI() {
        copyOnWrite();
        instance.clearI();
        return this;
      }

      public boolean hasS() {
        return instance.hasS();
      }
      public com.google.protobuf.ByteString getS() {
        return instance.getS();
      }
      public Builder setS(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setS(value);
        return this;
      }
      public Builder clearS() {
        copyOnWrite();
        instance.clearS();
        return this;
      }

      public boolean hasStr() {
        return instance.hasStr();
      }
      public java.lang.String getStr() {
        return instance.getStr();
      }
      public com.google.protobuf.ByteString
          getStrBytes() {
        return instance.getStrBytes();
      }
      public Builder setStr(
          java.lang.String value) {
        copyOnWrite();
        instance.setStr(value);
        return this;
      }
      public Builder clearStr() {
        copyOnWrite();
        instance.clearStr();
        return this;
      }
      public Builder setStrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStrBytes(value);
        return this;
      }

      public java.util.List<java.lang.Float>
          getFloatsList() {
        return java.util.Collections.unmodifiableList(
            instance.getFloatsList());
      }
      public int getFloatsCount() {
        return instance.getFloatsCount();
      }
      public float getFloats(int index) {
        return instance.getFloats(index);
      }
      public Builder setFloats(
          int index, float value) {
        copyOnWrite();
        instance.setFloats(index, value);
        return this;
      }
      public Builder addFloats(float value) {
        copyOnWrite();
        instance.addFloats(value);
        return this;
      }
      public Builder addAllFloats(
          java.lang.Iterable<? extends java.lang.Float> values) {
        copyOnWrite();
        instance.addAllFloats(values);
        return this;
      }
      public Builder clearFloats() {
        copyOnWrite();
        instance.clearFloats();
        return this;
      }

      public java.util.List<java.lang.Long>
          getIntsList() {
        return java.util.Collections.unmodifiableList(
            instance.getIntsList());
      }
      public int getIntsCount() {
        return instance.getIntsCount();
      }
      public long getInts(int index) {
        return instance.getInts(index);
      }
      public Builder setInts(
          int index, long value) {
        copyOnWrite();
        instance.setInts(index, value);
        return this;
      }
      public Builder addInts(long value) {
        copyOnWrite();
        instance.addInts(value);
        return this;
      }
      public Builder addAllInts(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllInts(values);
        return this;
      }
      public Builder clearInts() {
        copyOnWrite();
        instance.clearInts();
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
          return new Argument();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "name_",
              "f_",
              "i_",
              "s_",
              "str_",
              "floats_",
              "ints_",
            };
            java.lang.String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0002\u0000\u0001\b\u0000\u0002" +
                "\u0001\u0001\u0003\u0002\u0002\u0004\n\u0003\u0005\b\u0004\u0006\u0013\u0007\u0014";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Argument> parser = PARSER;
          if (parser == null) {
            synchronized (Argument.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Argument>(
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


    public static final Argument DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Argument();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Argument.class, DEFAULT_INSTANCE);
    }

    public static Argument getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Argument> PARSER;

    public static com.google.protobuf.Parser<Argument> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NetDefOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    java.util.List<OperatorDef>
        getOpList();
    OperatorDef getOp(int index);
    int getOpCount();
  }
  public  static final class NetDef extends
      com.google.protobuf.GeneratedMessageLite<
          NetDef, NetDef.Builder> implements
      NetDefOrBuilder {
    public NetDef() {
      name_ = "";
      op_ = emptyProtobufList();
    }
    public int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    public java.lang.String name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getName() {
      return name_;
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value.toStringUtf8();
    }

    public static final int OP_FIELD_NUMBER = 2;
    public com.google.protobuf.Internal.ProtobufList<OperatorDef> op_;
    public java.util.List<OperatorDef> getOpList() {
      return op_;
    }
    public java.util.List<? extends OperatorDefOrBuilder>
        getOpOrBuilderList() {
      return op_;
    }
    public int getOpCount() {
      return op_.size();
    }
    public OperatorDef getOp(int index) {
      return op_.get(index);
    }
    public OperatorDefOrBuilder getOpOrBuilder(
        int index) {
      return op_.get(index);
    }
    private void ensureOpIsMutable() {
      if (!op_.isModifiable()) {
        op_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(op_);
       }
    }

    private void setOp(
        int index, OperatorDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOpIsMutable();
      op_.set(index, value);
    }
    private void setOp(
        int index, OperatorDef.Builder builderForValue) {
      ensureOpIsMutable();
      op_.set(index, builderForValue.build());
    }
    private void addOp(OperatorDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOpIsMutable();
      op_.add(value);
    }
    private void addOp(
        int index, OperatorDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOpIsMutable();
      op_.add(index, value);
    }
    private void addOp(
        OperatorDef.Builder builderForValue) {
      ensureOpIsMutable();
      op_.add(builderForValue.build());
    }
    private void addOp(
        int index, OperatorDef.Builder builderForValue) {
      ensureOpIsMutable();
      op_.add(index, builderForValue.build());
    }
    private void addAllOp(
        java.lang.Iterable<? extends OperatorDef> values) {
      ensureOpIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, op_);
    }
    private void clearOp() {
      op_ = emptyProtobufList();
    }
    private void removeOp(int index) {
      ensureOpIsMutable();
      op_.remove(index);
    }

    public static NetDef parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NetDef parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetDef parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NetDef parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetDef parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NetDef parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetDef parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NetDef parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetDef parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NetDef parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetDef parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NetDef parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NetDef prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NetDef, Builder> implements
        NetDefOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasName() {
        return instance.hasName();
      }
      public java.lang.String getName() {
        return instance.getName();
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      public java.util.List<OperatorDef> getOpList() {
        return java.util.Collections.unmodifiableList(
            instance.getOpList());
      }
      public int getOpCount() {
        return instance.getOpCount();
      }
      public OperatorDef getOp(int index) {
        return instance.getOp(index);
      }
      public Builder setOp(
          int index, OperatorDef value) {
        copyOnWrite();
        instance.setOp(index, value);
        return this;
      }
      public Builder setOp(
          int index, OperatorDef.Builder builderForValue) {
        copyOnWrite();
        instance.setOp(index, builderForValue);
        return this;
      }
      public Builder addOp(OperatorDef value) {
        copyOnWrite();
        instance.addOp(value);
        return this;
      }
      public Builder addOp(
          int index, OperatorDef value) {
        copyOnWrite();
        instance.addOp(index, value);
        return this;
      }
      public Builder addOp(
          OperatorDef.Builder builderForValue) {
        copyOnWrite();
        instance.addOp(builderForValue);
        return this;
      }
      public Builder addOp(
          int index, OperatorDef.Builder builderForValue) {
        copyOnWrite();
        instance.addOp(index, builderForValue);
        return this;
      }
      public Builder addAllOp(
          java.lang.Iterable<? extends OperatorDef> values) {
        copyOnWrite();
        instance.addAllOp(values);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }
      public Builder removeOp(int index) {
        copyOnWrite();
        instance.removeOp(index);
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
          return new NetDef();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "name_",
              "op_",
              OperatorDef.class,
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\b\u0000\u0002" +
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NetDef> parser = PARSER;
          if (parser == null) {
            synchronized (NetDef.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NetDef>(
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


    public static final NetDef DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NetDef();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          NetDef.class, DEFAULT_INSTANCE);
    }

    public static NetDef getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<NetDef> PARSER;

    public static com.google.protobuf.Parser<NetDef> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OperatorDefOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    java.util.List<OperatorDef.InputDef> 
        getInputList();
    OperatorDef.InputDef getInput(int index);
    int getInputCount();

    java.util.List<java.lang.String>
        getOutputList();
    int getOutputCount();
    java.lang.String getOutput(int index);
    com.google.protobuf.ByteString
        getOutputBytes(int index);

    boolean hasArg();
    OperatorDef.ArgumentDef getArg();

    java.util.List<DataDef>
        getInputDatasList();
    DataDef getInputDatas(int index);
    int getInputDatasCount();

    java.util.List<DataDef>
        getOutputDatasList();
    DataDef getOutputDatas(int index);
    int getOutputDatasCount();
  }
  public  static final class OperatorDef extends
      com.google.protobuf.GeneratedMessageLite<
          OperatorDef, OperatorDef.Builder> implements
      OperatorDefOrBuilder {
    public OperatorDef() {
      name_ = "";
      input_ = emptyProtobufList();
      output_ = emptyProtobufList();
      inputDatas_ = emptyProtobufList();
      outputDatas_ = emptyProtobufList();
    }
    public interface InputDefOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasName();
      java.lang.String getName();
      com.google.protobuf.ByteString
          getNameBytes();

      boolean hasIndex();
      long getIndex();
    }
    public  static final class InputDef extends
        com.google.protobuf.GeneratedMessageLite<
            InputDef, InputDef.Builder> implements
        InputDefOrBuilder {
      public InputDef() {
        name_ = "";
      }
      public int bitField0_;
      public static final int NAME_FIELD_NUMBER = 1;
      public java.lang.String name_;
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getName() {
        return name_;
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
      }
      private void setName(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
      }
      private void clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();
      }
      private void setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value.toStringUtf8();
      }

      public static final int INDEX_FIELD_NUMBER = 2;
      public long index_;
      public boolean hasIndex() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getIndex() {
        return index_;
      }
      private void setIndex(long value) {
        bitField0_ |= 0x00000002;
        index_ = value;
      }
      private void clearIndex() {
        bitField0_ = (bitField0_ & ~0x00000002);
        index_ = 0L;
      }

      public static InputDef parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InputDef parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InputDef parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InputDef parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InputDef parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InputDef parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InputDef parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InputDef parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InputDef parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InputDef parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InputDef parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static InputDef parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(InputDef prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            InputDef, Builder> implements
          InputDefOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public boolean hasName() {
          return instance.hasName();
        }
        public java.lang.String getName() {
          return instance.getName();
        }
        public com.google.protobuf.ByteString
            getNameBytes() {
          return instance.getNameBytes();
        }
        public Builder setName(
            java.lang.String value) {
          copyOnWrite();
          instance.setName(value);
          return this;
        }
        public Builder clearName() {
          copyOnWrite();
          instance.clearName();
          return this;
        }
        public Builder setNameBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setNameBytes(value);
          return this;
        }

        public boolean hasIndex() {
          return instance.hasIndex();
        }
        public long getIndex() {
          return instance.getIndex();
        }
        public Builder setIndex(long value) {
          copyOnWrite();
          instance.setIndex(value);
          return this;
        }
        public Builder clearIndex() {
          copyOnWrite();
          instance.clearIndex();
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
            return new InputDef();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "bitField0_",
                "name_",
                "index_",
              };
              java.lang.String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                  "\u0002\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<InputDef> parser = PARSER;
            if (parser == null) {
              synchronized (InputDef.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InputDef>(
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


      public static final InputDef DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new InputDef();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            InputDef.class, DEFAULT_INSTANCE);
      }

      public static InputDef getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static volatile com.google.protobuf.Parser<InputDef> PARSER;

      public static com.google.protobuf.Parser<InputDef> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ArgumentDefOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasName();
      java.lang.String getName();
      com.google.protobuf.ByteString
          getNameBytes();

      java.util.List<Argument> 
          getArgList();
      Argument getArg(int index);
      int getArgCount();
    }
    public  static final class ArgumentDef extends
        com.google.protobuf.GeneratedMessageLite<
            ArgumentDef, ArgumentDef.Builder> implements
        ArgumentDefOrBuilder {
      public ArgumentDef() {
        name_ = "";
        arg_ = emptyProtobufList();
      }
      public int bitField0_;
      public static final int NAME_FIELD_NUMBER = 1;
      public java.lang.String name_;
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getName() {
        return name_;
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
      }
      private void setName(
          java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
      }
      private void clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();
      }
      private void setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value.toStringUtf8();
      }

      public static final int ARG_FIELD_NUMBER = 2;
      public com.google.protobuf.Internal.ProtobufList<Argument> arg_;
      public java.util.List<Argument> getArgList() {
        return arg_;
      }
      public java.util.List<? extends ArgumentOrBuilder>
          getArgOrBuilderList() {
        return arg_;
      }
      public int getArgCount() {
        return arg_.size();
      }
      public Argument getArg(int index) {
        return arg_.get(index);
      }
      public ArgumentOrBuilder getArgOrBuilder(
          int index) {
        return arg_.get(index);
      }
      private void ensureArgIsMutable() {
        if (!arg_.isModifiable()) {
          arg_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(arg_);
         }
      }

      private void setArg(
          int index, Argument value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureArgIsMutable();
        arg_.set(index, value);
      }
      private void setArg(
          int index, Argument.Builder builderForValue) {
        ensureArgIsMutable();
        arg_.set(index, builderForValue.build());
      }
      private void addArg(Argument value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureArgIsMutable();
        arg_.add(value);
      }
      private void addArg(
          int index, Argument value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureArgIsMutable();
        arg_.add(index, value);
      }
      private void addArg(
          Argument.Builder builderForValue) {
        ensureArgIsMutable();
        arg_.add(builderForValue.build());
      }
      private void addArg(
          int index, Argument.Builder builderForValue) {
        ensureArgIsMutable();
        arg_.add(index, builderForValue.build());
      }
      private void addAllArg(
          java.lang.Iterable<? extends Argument> values) {
        ensureArgIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, arg_);
      }
      private void clearArg() {
        arg_ = emptyProtobufList();
      }
      private void removeArg(int index) {
        ensureArgIsMutable();
        arg_.remove(index);
      }

      public static ArgumentDef parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ArgumentDef parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ArgumentDef parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ArgumentDef parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ArgumentDef parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ArgumentDef parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ArgumentDef parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ArgumentDef parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ArgumentDef parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ArgumentDef parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ArgumentDef parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ArgumentDef parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ArgumentDef prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            ArgumentDef, Builder> implements
          ArgumentDefOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public boolean hasName() {
          return instance.hasName();
        }
        public java.lang.String getName() {
          return instance.getName();
        }
        public com.google.protobuf.ByteString
            getNameBytes() {
          return instance.getNameBytes();
        }
        public Builder setName(
            java.lang.String value) {
          copyOnWrite();
          instance.setName(value);
          return this;
        }
        public Builder clearName() {
          copyOnWrite();
          instance.clearName();
          return this;
        }
        public Builder setNameBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setNameBytes(value);
          return this;
        }

        public java.util.List<Argument> getArgList() {
          return java.util.Collections.unmodifiableList(
              instance.getArgList());
        }
        public int getArgCount() {
          return instance.getArgCount();
        }
        public Argument getArg(int index) {
          return instance.getArg(index);
        }
        public Builder setArg(
            int index, Argument value) {
          copyOnWrite();
          instance.setArg(index, value);
          return this;
        }
        public Builder setArg(
            int index, Argument.Builder builderForValue) {
          copyOnWrite();
          instance.setArg(index, builderForValue);
          return this;
        }
        public Builder addArg(Argument value) {
          copyOnWrite();
          instance.addArg(value);
          return this;
        }
        public Builder addArg(
            int index, Argument value) {
          copyOnWrite();
          instance.addArg(index, value);
          return this;
        }
        public Builder addArg(
            Argument.Builder builderForValue) {
          copyOnWrite();
          instance.addArg(builderForValue);
          return this;
        }
        public Builder addArg(
            int index, Argument.Builder builderForValue) {
          copyOnWrite();
          instance.addArg(index, builderForValue);
          return this;
        }
        public Builder addAllArg(
            java.lang.Iterable<? extends Argument> values) {
          copyOnWrite();
          instance.addAllArg(values);
          return this;
        }
        public Builder clearArg() {
          copyOnWrite();
          instance.clearArg();
          return this;
        }
        public Builder removeArg(int index) {
          copyOnWrite();
          instance.removeArg(index);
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
            return new ArgumentDef();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "bitField0_",
                "name_",
                "arg_",
                Argument.class,
              };
              java.lang.String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\b\u0000\u0002" +
                  "\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ArgumentDef> parser = PARSER;
            if (parser == null) {
              synchronized (ArgumentDef.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<ArgumentDef>(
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


      public static final ArgumentDef DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ArgumentDef();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            ArgumentDef.class, DEFAULT_INSTANCE);
      }

      public static ArgumentDef getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static volatile com.google.protobuf.Parser<ArgumentDef> PARSER;

      public static com.google.protobuf.Parser<ArgumentDef> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    public java.lang.String name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getName() {
      return name_;
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value.toStringUtf8();
    }

    public static final int INPUT_FIELD_NUMBER = 2;
    public com.google.protobuf.Internal.ProtobufList<InputDef> input_;
    public java.util.List<InputDef> getInputList() {
      return input_;
    }
    public java.util.List<? extends InputDefOrBuilder>
        getInputOrBuilderList() {
      return input_;
    }
    public int getInputCount() {
      return input_.size();
    }
    public InputDef getInput(int index) {
      return input_.get(index);
    }
    public InputDefOrBuilder getInputOrBuilder(
        int index) {
      return input_.get(index);
    }
    private void ensureInputIsMutable() {
      if (!input_.isModifiable()) {
        input_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(input_);
       }
    }

    private void setInput(
        int index, InputDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInputIsMutable();
      input_.set(index, value);
    }
    private void setInput(
        int index, InputDef.Builder builderForValue) {
      ensureInputIsMutable();
      input_.set(index, builderForValue.build());
    }
    private void addInput(InputDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInputIsMutable();
      input_.add(value);
    }
    private void addInput(
        int index, InputDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInputIsMutable();
      input_.add(index, value);
    }
    private void addInput(
        InputDef.Builder builderForValue) {
      ensureInputIsMutable();
      input_.add(builderForValue.build());
    }
    private void addInput(
        int index, InputDef.Builder builderForValue) {
      ensureInputIsMutable();
      input_.add(index, builderForValue.build());
    }
    private void addAllInput(
        java.lang.Iterable<? extends InputDef> values) {
      ensureInputIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, input_);
    }
    private void clearInput() {
      input_ = emptyProtobufList();
    }
    private void removeInput(int index) {
      ensureInputIsMutable();
      input_.remove(index);
    }

    public static final int OUTPUT_FIELD_NUMBER = 3;
    public com.google.protobuf.Internal.ProtobufList<java.lang.String> output_;
    public java.util.List<java.lang.String>
        getOutputList() {
      return output_;
    }
    public int getOutputCount() {
      return output_.size();
    }
    public java.lang.String getOutput(int index) {
      return output_.get(index);
    }
    public com.google.protobuf.ByteString
        getOutputBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          output_.get(index));
    }
    private void ensureOutputIsMutable() {
      if (!output_.isModifiable()) {
        output_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(output_);
       }
    }

    private void setOutput(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOutputIsMutable();
      output_.set(index, value);
    }
    private void addOutput(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOutputIsMutable();
      output_.add(value);
    }
    private void addAllOutput(
        java.lang.Iterable<java.lang.String> values) {
      ensureOutputIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, output_);
    }
    private void clearOutput() {
      output_ = emptyProtobufList();
    }
    private void addOutputBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOutputIsMutable();
      output_.add(value.toStringUtf8());
    }

    public static final int ARG_FIELD_NUMBER = 4;
    public ArgumentDef arg_;
    public boolean hasArg() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ArgumentDef getArg() {
      return arg_ == null ? ArgumentDef.getDefaultInstance() : arg_;
    }
    private void setArg(ArgumentDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      arg_ = value;

      bitField0_ |= 0x00000002;
     }
    private void setArg(
        ArgumentDef.Builder builderForValue) {
      arg_ = builderForValue.build();

      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeArg(ArgumentDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (arg_ != null &&
          arg_ != ArgumentDef.getDefaultInstance()) {
        arg_ =
          ArgumentDef.newBuilder(arg_).mergeFrom(value).buildPartial();
      } else {
        arg_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearArg() {  arg_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int INPUTDATAS_FIELD_NUMBER = 5;
    public com.google.protobuf.Internal.ProtobufList<DataDef> inputDatas_;
    public java.util.List<DataDef> getInputDatasList() {
      return inputDatas_;
    }
    public java.util.List<? extends DataDefOrBuilder>
        getInputDatasOrBuilderList() {
      return inputDatas_;
    }
    public int getInputDatasCount() {
      return inputDatas_.size();
    }
    public DataDef getInputDatas(int index) {
      return inputDatas_.get(index);
    }
    public DataDefOrBuilder getInputDatasOrBuilder(
        int index) {
      return inputDatas_.get(index);
    }
    private void ensureInputDatasIsMutable() {
      if (!inputDatas_.isModifiable()) {
        inputDatas_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(inputDatas_);
       }
    }

    private void setInputDatas(
        int index, DataDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInputDatasIsMutable();
      inputDatas_.set(index, value);
    }
    private void setInputDatas(
        int index, DataDef.Builder builderForValue) {
      ensureInputDatasIsMutable();
      inputDatas_.set(index, builderForValue.build());
    }
    private void addInputDatas(DataDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInputDatasIsMutable();
      inputDatas_.add(value);
    }
    private void addInputDatas(
        int index, DataDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInputDatasIsMutable();
      inputDatas_.add(index, value);
    }
    private void addInputDatas(
        DataDef.Builder builderForValue) {
      ensureInputDatasIsMutable();
      inputDatas_.add(builderForValue.build());
    }
    private void addInputDatas(
        int index, DataDef.Builder builderForValue) {
      ensureInputDatasIsMutable();
      inputDatas_.add(index, builderForValue.build());
    }
    private void addAllInputDatas(
        java.lang.Iterable<? extends DataDef> values) {
      ensureInputDatasIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, inputDatas_);
    }
    private void clearInputDatas() {
      inputDatas_ = emptyProtobufList();
    }
    private void removeInputDatas(int index) {
      ensureInputDatasIsMutable();
      inputDatas_.remove(index);
    }

    public static final int OUTPUTDATAS_FIELD_NUMBER = 6;
    public com.google.protobuf.Internal.ProtobufList<DataDef> outputDatas_;
    public java.util.List<DataDef> getOutputDatasList() {
      return outputDatas_;
    }
    public java.util.List<? extends DataDefOrBuilder>
        getOutputDatasOrBuilderList() {
      return outputDatas_;
    }
    public int getOutputDatasCount() {
      return outputDatas_.size();
    }
    public DataDef getOutputDatas(int index) {
      return outputDatas_.get(index);
    }
    public DataDefOrBuilder getOutputDatasOrBuilder(
        int index) {
      return outputDatas_.get(index);
    }
    private void ensureOutputDatasIsMutable() {
      if (!outputDatas_.isModifiable()) {
        outputDatas_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(outputDatas_);
       }
    }

    private void setOutputDatas(
        int index, DataDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOutputDatasIsMutable();
      outputDatas_.set(index, value);
    }
    private void setOutputDatas(
        int index, DataDef.Builder builderForValue) {
      ensureOutputDatasIsMutable();
      outputDatas_.set(index, builderForValue.build());
    }
    private void addOutputDatas(DataDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOutputDatasIsMutable();
      outputDatas_.add(value);
    }
    private void addOutputDatas(
        int index, DataDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOutputDatasIsMutable();
      outputDatas_.add(index, value);
    }
    private void addOutputDatas(
        DataDef.Builder builderForValue) {
      ensureOutputDatasIsMutable();
      outputDatas_.add(builderForValue.build());
    }
    private void addOutputDatas(
        int index, DataDef.Builder builderForValue) {
      ensureOutputDatasIsMutable();
      outputDatas_.add(index, builderForValue.build());
    }
    private void addAllOutputDatas(
        java.lang.Iterable<? extends DataDef> values) {
      ensureOutputDatasIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, outputDatas_);
    }
    private void clearOutputDatas() {
      outputDatas_ = emptyProtobufList();
    }
    private void removeOutputDatas(int index) {
      ensureOutputDatasIsMutable();
      outputDatas_.remove(index);
    }

    public static OperatorDef parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OperatorDef parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OperatorDef parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OperatorDef parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OperatorDef parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OperatorDef parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OperatorDef parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OperatorDef parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperatorDef parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OperatorDef parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperatorDef parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OperatorDef parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OperatorDef prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OperatorDef, Builder> implements
        OperatorDefOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasName() {
        return instance.hasName();
      }
      public java.lang.String getName() {
        return instance.getName();
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      public java.util.List<InputDef> getInputList() {
        return java.util.Collections.unmodifiableList(
            instance.getInputList());
      }
      public int getInputCount() {
        return instance.getInputCount();
      }
      public InputDef getInput(int index) {
        return instance.getInput(index);
      }
      public Builder setInput(
          int index, InputDef value) {
        copyOnWrite();
        instance.setInput(index, value);
        return this;
      }
      public Builder setInput(
          int index, InputDef.Builder builderForValue) {
        copyOnWrite();
        instance.setInput(index, builderForValue);
        return this;
      }
      public Builder addInput(InputDef value) {
        copyOnWrite();
        instance.addInput(value);
        return this;
      }
      public Builder addInput(
          int index, InputDef value) {
        copyOnWrite();
        instance.addInput(index, value);
        return this;
      }
      public Builder addInput(
          InputDef.Builder builderForValue) {
        copyOnWrite();
        instance.addInput(builderForValue);
        return this;
      }
      public Builder addInput(
          int index, InputDef.Builder builderForValue) {
        copyOnWrite();
        instance.addInput(index, builderForValue);
        return this;
      }
      public Builder addAllInput(
          java.lang.Iterable<? extends InputDef> values) {
        copyOnWrite();
        instance.addAllInput(values);
        return this;
      }
      public Builder clearInput() {
        copyOnWrite();
        instance.clearInput();
        return this;
      }
      public Builder removeInput(int index) {
        copyOnWrite();
        instance.removeInput(index);
        return this;
      }

      public java.util.List<java.lang.String>
          getOutputList() {
        return java.util.Collections.unmodifiableList(
            instance.getOutputList());
      }
      public int getOutputCount() {
        return instance.getOutputCount();
      }
      public java.lang.String getOutput(int index) {
        return instance.getOutput(index);
      }
      public com.google.protobuf.ByteString
          getOutputBytes(int index) {
        return instance.getOutputBytes(index);
      }
      public Builder setOutput(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setOutput(index, value);
        return this;
      }
      public Builder addOutput(
          java.lang.String value) {
        copyOnWrite();
        instance.addOutput(value);
        return this;
      }
      public Builder addAllOutput(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllOutput(values);
        return this;
      }
      public Builder clearOutput() {
        copyOnWrite();
        instance.clearOutput();
        return this;
      }
      public Builder addOutputBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addOutputBytes(value);
        return this;
      }

      public boolean hasArg() {
        return instance.hasArg();
      }
      public ArgumentDef getArg() {
        return instance.getArg();
      }
      public Builder setArg(ArgumentDef value) {
        copyOnWrite();
        instance.setArg(value);
        return this;
        }
      public Builder setArg(
          ArgumentDef.Builder builderForValue) {
        copyOnWrite();
        instance.setArg(builderForValue);
        return this;
      }
      public Builder mergeArg(ArgumentDef value) {
        copyOnWrite();
        instance.mergeArg(value);
        return this;
      }
      public Builder clearArg() {  copyOnWrite();
        instance.clearArg();
        return this;
      }

      public java.util.List<DataDef> getInputDatasList() {
        return java.util.Collections.unmodifiableList(
            instance.getInputDatasList());
      }
      public int getInputDatasCount() {
        return instance.getInputDatasCount();
      }
      public DataDef getInputDatas(int index) {
        return instance.getInputDatas(index);
      }
      public Builder setInputDatas(
          int index, DataDef value) {
        copyOnWrite();
        instance.setInputDatas(index, value);
        return this;
      }
      public Builder setInputDatas(
          int index, DataDef.Builder builderForValue) {
        copyOnWrite();
        instance.setInputDatas(index, builderForValue);
        return this;
      }
      public Builder addInputDatas(DataDef value) {
        copyOnWrite();
        instance.addInputDatas(value);
        return this;
      }
      public Builder addInputDatas(
          int index, DataDef value) {
        copyOnWrite();
        instance.addInputDatas(index, value);
        return this;
      }
      public Builder addInputDatas(
          DataDef.Builder builderForValue) {
        copyOnWrite();
        instance.addInputDatas(builderForValue);
        return this;
      }
      public Builder addInputDatas(
          int index, DataDef.Builder builderForValue) {
        copyOnWrite();
        instance.addInputDatas(index, builderForValue);
        return this;
      }
      public Builder addAllInputDatas(
          java.lang.Iterable<? extends DataDef> values) {
        copyOnWrite();
        instance.addAllInputDatas(values);
        return this;
      }
      public Builder clearInputDatas() {
        copyOnWrite();
        instance.clearInputDatas();
        return this;
      }
      public Builder removeInputDatas(int index) {
        copyOnWrite();
        instance.removeInputDatas(index);
        return this;
      }

      public java.util.List<DataDef> getOutputDatasList() {
        return java.util.Collections.unmodifiableList(
            instance.getOutputDatasList());
      }
      public int getOutputDatasCount() {
        return instance.getOutputDatasCount();
      }
      public DataDef getOutputDatas(int index) {
        return instance.getOutputDatas(index);
      }
      public Builder setOutputDatas(
          int index, DataDef value) {
        copyOnWrite();
        instance.setOutputDatas(index, value);
        return this;
      }
      public Builder setOutputDatas(
          int index, DataDef.Builder builderForValue) {
        copyOnWrite();
        instance.setOutputDatas(index, builderForValue);
        return this;
      }
      public Builder addOutputDatas(DataDef value) {
        copyOnWrite();
        instance.addOutputDatas(value);
        return this;
      }
      public Builder addOutputDatas(
          int index, DataDef value) {
        copyOnWrite();
        instance.addOutputDatas(index, value);
        return this;
      }
      public Builder addOutputDatas(
          DataDef.Builder builderForValue) {
        copyOnWrite();
        instance.addOutputDatas(builderForValue);
        return this;
      }
      public Builder addOutputDatas(
          int index, DataDef.Builder builderForValue) {
        copyOnWrite();
        instance.addOutputDatas(index, builderForValue);
        return this;
      }
      public Builder addAllOutputDatas(
          java.lang.Iterable<? extends DataDef> values) {
        copyOnWrite();
        instance.addAllOutputDatas(values);
        return this;
      }
      public Builder clearOutputDatas() {
        copyOnWrite();
        instance.clearOutputDatas();
        return this;
      }
      public Builder removeOutputDatas(int index) {
        copyOnWrite();
        instance.removeOutputDatas(index);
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
          return new OperatorDef();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "name_",
              "input_",
              InputDef.class,
              "output_",
              "arg_",
              "inputDatas_",
              DataDef.class,
              "outputDatas_",
              DataDef.class,
            };
            java.lang.String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0004\u0000\u0001\b\u0000\u0002" +
                "\u001b\u0003\u001a\u0004\t\u0001\u0005\u001b\u0006\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OperatorDef> parser = PARSER;
          if (parser == null) {
            synchronized (OperatorDef.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OperatorDef>(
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


    public static final OperatorDef DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OperatorDef();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          OperatorDef.class, DEFAULT_INSTANCE);
    }

    public static OperatorDef getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<OperatorDef> PARSER;

    public static com.google.protobuf.Parser<OperatorDef> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DataDefOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasIndex();
    long getIndex();

    boolean hasFormat();
    DataDef.DataFormat getFormat();
  }
  public  static final class DataDef extends
      com.google.protobuf.GeneratedMessageLite<
          DataDef, DataDef.Builder> implements
      DataDefOrBuilder {
    public DataDef() {
      name_ = "";
      format_ = 0;
    }
    public enum DataFormat
        implements com.google.protobuf.Internal.EnumLite {
      RGBA8888(0),
      R8(1),
      RG8(2),
      RGBA32F(3),
      ;

      public static final int RGBA8888_VALUE = 0;
      public static final int R8_VALUE = 1;
      public static final int RG8_VALUE = 2;
      public static final int RGBA32F_VALUE = 3;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static DataFormat valueOf(int value) {
        return forNumber(value);
      }

      public static DataFormat forNumber(int value) {
        switch (value) {
          case 0: return RGBA8888;
          case 1: return R8;
          case 2: return RG8;
          case 3: return RGBA32F;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DataFormat>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final com.google.protobuf.Internal.EnumLiteMap<
          DataFormat> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DataFormat>() {
              public DataFormat findValueByNumber(int number) {
                return DataFormat.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DataFormatVerifier.INSTANCE;
      }

      private static final class DataFormatVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DataFormatVerifier();
                  public DataFormatVerifier() {}
                  @java.lang.Override
                  public boolean isInRange(int number) {
                    return DataFormat.forNumber(number) != null;
                  }
                };

      public final int value;

      private DataFormat(int value) {
        this.value = value;
      }

    }

    public enum DataType
        implements com.google.protobuf.Internal.EnumLite {
      GLTexture(0),
      MetalTexture(1),
      RAW(2),
      ;

      public static final int GLTexture_VALUE = 0;
      public static final int MetalTexture_VALUE = 1;
      public static final int RAW_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static DataType valueOf(int value) {
        return forNumber(value);
      }

      public static DataType forNumber(int value) {
        switch (value) {
          case 0: return GLTexture;
          case 1: return MetalTexture;
          case 2: return RAW;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DataType>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final com.google.protobuf.Internal.EnumLiteMap<
          DataType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
              public DataType findValueByNumber(int number) {
                return DataType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DataTypeVerifier.INSTANCE;
      }

      private static final class DataTypeVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DataTypeVerifier();
                  public DataTypeVerifier() {}
                  @java.lang.Override
                  public boolean isInRange(int number) {
                    return DataType.forNumber(number) != null;
                  }
                };

      public final int value;

      private DataType(int value) {
        this.value = value;
      }

    }

    public int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    public java.lang.String name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getName() {
      return name_;
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value.toStringUtf8();
    }

    public static final int INDEX_FIELD_NUMBER = 2;
    public long index_;
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getIndex() {
      return index_;
    }
    private void setIndex(long value) {
      bitField0_ |= 0x00000002;
      index_ = value;
    }
    private void clearIndex() {
      bitField0_ = (bitField0_ & ~0x00000002);
      index_ = 0L;
    }

    public static final int FORMAT_FIELD_NUMBER = 3;
    public int format_;
    public boolean hasFormat() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public DataFormat getFormat() {
      DataFormat result = DataFormat.forNumber(format_);
      return result == null ? DataFormat.RGBA8888 : result;
    }
    private void setFormat(DataFormat value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      format_ = value.getNumber();
    }
    private void clearFormat() {
      bitField0_ = (bitField0_ & ~0x00000004);
      format_ = 0;
    }

    public static DataDef parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataDef parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataDef parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataDef parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataDef parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataDef parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataDef parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataDef parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataDef parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataDef parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataDef parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataDef parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DataDef prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataDef, Builder> implements
        DataDefOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasName() {
        return instance.hasName();
      }
      public java.lang.String getName() {
        return instance.getName();
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      public boolean hasIndex() {
        return instance.hasIndex();
      }
      public long getIndex() {
        return instance.getIndex();
      }
      public Builder setIndex(long value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      public boolean hasFormat() {
        return instance.hasFormat();
      }
      public DataFormat getFormat() {
        return instance.getFormat();
      }
      public Builder setFormat(DataFormat value) {
        copyOnWrite();
        instance.setFormat(value);
        return this;
      }
      public Builder clearFormat() {
        copyOnWrite();
        instance.clearFormat();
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
          return new DataDef();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "name_",
              "index_",
              "format_",
              DataFormat.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\u0002\u0001\u0003\f\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataDef> parser = PARSER;
          if (parser == null) {
            synchronized (DataDef.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DataDef>(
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


    public static final DataDef DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DataDef();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          DataDef.class, DEFAULT_INSTANCE);
    }

    public static DataDef getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<DataDef> PARSER;

    public static com.google.protobuf.Parser<DataDef> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
