package com.tencent.newuserinfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NewUserCenterInfo$FanGroupLogo extends GeneratedMessageLite<NewUserCenterInfo$FanGroupLogo, NewUserCenterInfo$FanGroupLogo.Builder> implements NewUserCenterInfo$FanGroupLogoOrBuilder {
  public static final int FAN_GROUP_BG_FIELD_NUMBER = 2;
  
  public static final int FAN_GROUP_FRAME_FIELD_NUMBER = 3;
  
  public static final int FAN_GROUP_NAME_FIELD_NUMBER = 1;
  
  public static final int FAN_GROUP_UID_FIELD_NUMBER = 4;
  
  public static final NewUserCenterInfo$FanGroupLogo DEFAULT_INSTANCE = new NewUserCenterInfo$FanGroupLogo();
  
  public static volatile Parser<NewUserCenterInfo$FanGroupLogo> PARSER;
  
  public int bitField0_;
  
  public int fanGroupBg_;
  
  public int fanGroupFrame_;
  
  public ByteString fanGroupName_ = ByteString.EMPTY;
  
  public long fanGroupUid_;
  
  static {
    GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$FanGroupLogo.class, DEFAULT_INSTANCE);
  }
  
  private void clearFanGroupBg() {
    this.bitField0_ &= 0xFFFFFFFD;
    this.fanGroupBg_ = 0;
  }
  
  private void clearFanGroupFrame() {
    this.bitField0_ &= 0xFFFFFFFB;
    this.fanGroupFrame_ = 0;
  }
  
  private void clearFanGroupName() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.fanGroupName_ = getDefaultInstance().getFanGroupName();
  }
  
  private void clearFanGroupUid() {
    this.bitField0_ &= 0xFFFFFFF7;
    this.fanGroupUid_ = 0L;
  }
  
  public static NewUserCenterInfo$FanGroupLogo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, buffer);
  }
  
  public static Parser<NewUserCenterInfo$FanGroupLogo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setFanGroupBg(int fanGroupBg) {
    this.bitField0_ |= 0x2;
    this.fanGroupBg_ = fanGroupBg;
  }
  
  private void setFanGroupFrame(int fanGroupFrame) {
    this.bitField0_ |= 0x4;
    this.fanGroupFrame_ = fanGroupFrame;
  }
  
  private void setFanGroupName(ByteString fanGroupName) {
    fanGroupName.getClass();
    this.bitField0_ |= 0x1;
    this.fanGroupName_ = fanGroupName;
  }
  
  private void setFanGroupUid(long fanGroupUid) {
    this.bitField0_ |= 0x8;
    this.fanGroupUid_ = fanGroupUid;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new NewUserCenterInfo$FanGroupLogo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u100a\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u1003\u0003", new Object[] { "bitField0_", "fanGroupName_", "fanGroupBg_", "fanGroupFrame_", "fanGroupUid_" });
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<NewUserCenterInfo$FanGroupLogo> parser = PARSER;
        if (parser == null)
          synchronized (NewUserCenterInfo$FanGroupLogo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<NewUserCenterInfo$FanGroupLogo>(DEFAULT_INSTANCE);
              PARSER = parser;
            } 
          }  
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    } 
  }
  
  @Override
  public int getFanGroupBg() {
    return this.fanGroupBg_;
  }
  
  @Override
  public int getFanGroupFrame() {
    return this.fanGroupFrame_;
  }
  
  @Override
  public ByteString getFanGroupName() {
    return this.fanGroupName_;
  }
  
  @Override
  public long getFanGroupUid() {
    return this.fanGroupUid_;
  }
  
  @Override
  public boolean hasFanGroupBg() {
    return ((this.bitField0_ & 0x2) != 0);
  }
  
  @Override
  public boolean hasFanGroupFrame() {
    return ((this.bitField0_ & 0x4) != 0);
  }
  
  @Override
  public boolean hasFanGroupName() {
    return ((this.bitField0_ & 0x1) != 0);
  }
  
  @Override
  public boolean hasFanGroupUid() {
    return ((this.bitField0_ & 0x8) != 0);
  }
  
  public static Builder newBuilder(NewUserCenterInfo$FanGroupLogo prototype) {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static NewUserCenterInfo$FanGroupLogo parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FanGroupLogo>parseFrom(DEFAULT_INSTANCE, input, registry);
  }
  
  public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$FanGroupLogo, Builder> implements NewUserCenterInfo$FanGroupLogoOrBuilder {
    public Builder() {
      super(NewUserCenterInfo$FanGroupLogo.DEFAULT_INSTANCE);
    }
    
    public Builder clearFanGroupBg() {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).clearFanGroupBg();
      return this;
    }
    
    public Builder clearFanGroupFrame() {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).clearFanGroupFrame();
      return this;
    }
    
    public Builder clearFanGroupName() {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).clearFanGroupName();
      return this;
    }
    
    public Builder clearFanGroupUid() {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).clearFanGroupUid();
      return this;
    }
    
    @Override
    public int getFanGroupBg() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).getFanGroupBg();
    }
    
    @Override
    public int getFanGroupFrame() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).getFanGroupFrame();
    }
    
    @Override
    public ByteString getFanGroupName() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).getFanGroupName();
    }
    
    @Override
    public long getFanGroupUid() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).getFanGroupUid();
    }
    
    @Override
    public boolean hasFanGroupBg() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).hasFanGroupBg();
    }
    
    @Override
    public boolean hasFanGroupFrame() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).hasFanGroupFrame();
    }
    
    @Override
    public boolean hasFanGroupName() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).hasFanGroupName();
    }
    
    @Override
    public boolean hasFanGroupUid() {
      return ((NewUserCenterInfo$FanGroupLogo)this.instance).hasFanGroupUid();
    }
    
    public Builder setFanGroupBg(int value) {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).setFanGroupBg(value);
      return this;
    }
    
    public Builder setFanGroupFrame(int value) {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).setFanGroupFrame(value);
      return this;
    }
    
    public Builder setFanGroupName(ByteString value) {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).setFanGroupName(value);
      return this;
    }
    
    public Builder setFanGroupUid(long value) {
      copyOnWrite();
      ((NewUserCenterInfo$FanGroupLogo)this.instance).setFanGroupUid(value);
      return this;
    }
  }
}
