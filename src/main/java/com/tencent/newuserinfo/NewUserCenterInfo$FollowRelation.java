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

public final class NewUserCenterInfo$FollowRelation extends GeneratedMessageLite<NewUserCenterInfo$FollowRelation, NewUserCenterInfo$FollowRelation.Builder> implements NewUserCenterInfo$FollowRelationOrBuilder {
  public static final int IS_FOLLOWED_FIELD_NUMBER = 3;
  
  public static final NewUserCenterInfo$FollowRelation DEFAULT_INSTANCE;
  
  public static volatile Parser<NewUserCenterInfo$FollowRelation> PARSER;
  
  public static final int TOTAL_FANS_FIELD_NUMBER = 2;
  
  public static final int TOTAL_FOLLOWS_FIELD_NUMBER = 1;
  
  public int bitField0_;
  
  public int isFollowed_;
  
  public int totalFans_;
  
  public int totalFollows_;
  
  static {
    NewUserCenterInfo$FollowRelation newUserCenterInfo$FollowRelation = new NewUserCenterInfo$FollowRelation();
    DEFAULT_INSTANCE = newUserCenterInfo$FollowRelation;
    GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$FollowRelation.class, newUserCenterInfo$FollowRelation);
  }
  
  private void clearIsFollowed() {
    this.bitField0_ &= 0xFFFFFFFB;
    this.isFollowed_ = 0;
  }
  
  private void clearTotalFans() {
    this.bitField0_ &= 0xFFFFFFFD;
    this.totalFans_ = 0;
  }
  
  private void clearTotalFollows() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.totalFollows_ = 0;
  }
  
  public static NewUserCenterInfo$FollowRelation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static NewUserCenterInfo$FollowRelation parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, buffer);
  }
  
  public static Parser<NewUserCenterInfo$FollowRelation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setIsFollowed(int isFollowed) {
    this.bitField0_ |= 0x4;
    this.isFollowed_ = isFollowed;
  }
  
  private void setTotalFans(int totalFans) {
    this.bitField0_ |= 0x2;
    this.totalFans_ = totalFans;
  }
  
  private void setTotalFollows(int totalFollows) {
    this.bitField0_ |= 0x1;
    this.totalFollows_ = totalFollows;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new NewUserCenterInfo$FollowRelation();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u100b\u0002", new Object[] { "bitField0_", "totalFollows_", "totalFans_", "isFollowed_" });
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<NewUserCenterInfo$FollowRelation> parser = PARSER;
        if (parser == null)
          synchronized (NewUserCenterInfo$FollowRelation.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<NewUserCenterInfo$FollowRelation>(DEFAULT_INSTANCE);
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
  public int getIsFollowed() {
    return this.isFollowed_;
  }
  
  @Override
  public int getTotalFans() {
    return this.totalFans_;
  }
  
  @Override
  public int getTotalFollows() {
    return this.totalFollows_;
  }
  
  @Override
  public boolean hasIsFollowed() {
    return ((this.bitField0_ & 0x4) != 0);
  }
  
  @Override
  public boolean hasTotalFans() {
    return ((this.bitField0_ & 0x2) != 0);
  }
  
  @Override
  public boolean hasTotalFollows() {
    return ((this.bitField0_ & 0x1) != 0);
  }
  
  public static Builder newBuilder(NewUserCenterInfo$FollowRelation prototype) {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static NewUserCenterInfo$FollowRelation parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static NewUserCenterInfo$FollowRelation parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    return GeneratedMessageLite.<NewUserCenterInfo$FollowRelation>parseFrom(DEFAULT_INSTANCE, input, registry);
  }
  
  public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$FollowRelation, Builder> implements NewUserCenterInfo$FollowRelationOrBuilder {
    public Builder() {
      super(NewUserCenterInfo$FollowRelation.DEFAULT_INSTANCE);
    }
    
    public Builder clearIsFollowed() {
      copyOnWrite();
      ((NewUserCenterInfo$FollowRelation)this.instance).clearIsFollowed();
      return this;
    }
    
    public Builder clearTotalFans() {
      copyOnWrite();
      ((NewUserCenterInfo$FollowRelation)this.instance).clearTotalFans();
      return this;
    }
    
    public Builder clearTotalFollows() {
      copyOnWrite();
      ((NewUserCenterInfo$FollowRelation)this.instance).clearTotalFollows();
      return this;
    }
    
    @Override
    public int getIsFollowed() {
      return ((NewUserCenterInfo$FollowRelation)this.instance).getIsFollowed();
    }
    
    @Override
    public int getTotalFans() {
      return ((NewUserCenterInfo$FollowRelation)this.instance).getTotalFans();
    }
    
    @Override
    public int getTotalFollows() {
      return ((NewUserCenterInfo$FollowRelation)this.instance).getTotalFollows();
    }
    
    @Override
    public boolean hasIsFollowed() {
      return ((NewUserCenterInfo$FollowRelation)this.instance).hasIsFollowed();
    }
    
    @Override
    public boolean hasTotalFans() {
      return ((NewUserCenterInfo$FollowRelation)this.instance).hasTotalFans();
    }
    
    @Override
    public boolean hasTotalFollows() {
      return ((NewUserCenterInfo$FollowRelation)this.instance).hasTotalFollows();
    }
    
    public Builder setIsFollowed(int value) {
      copyOnWrite();
      ((NewUserCenterInfo$FollowRelation)this.instance).setIsFollowed(value);
      return this;
    }
    
    public Builder setTotalFans(int value) {
      copyOnWrite();
      ((NewUserCenterInfo$FollowRelation)this.instance).setTotalFans(value);
      return this;
    }
    
    public Builder setTotalFollows(int value) {
      copyOnWrite();
      ((NewUserCenterInfo$FollowRelation)this.instance).setTotalFollows(value);
      return this;
    }
  }
}
