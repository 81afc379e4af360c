package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

public  final class RankTag extends
    com.google.protobuf.GeneratedMessageLite<
        RankTag, RankTag.Builder> implements
    RankTagOrBuilder {
  public RankTag() {
    rankName_ = "";
    rankUrl_ = "";
    tag_ = "";
  }
  public static final int ACT_ID_FIELD_NUMBER = 1;
  public long actId_;
  @java.lang.Override
  public long getActId() {
    return actId_;
  }
  private void setActId(long value) {

    actId_ = value;
  }
  private void clearActId() {

    actId_ = 0L;
  }

  public static final int MODULE_ID_FIELD_NUMBER = 2;
  public long moduleId_;
  @java.lang.Override
  public long getModuleId() {
    return moduleId_;
  }
  private void setModuleId(long value) {

    moduleId_ = value;
  }
  private void clearModuleId() {

    moduleId_ = 0L;
  }

  public static final int RANK_NAME_FIELD_NUMBER = 3;
  public java.lang.String rankName_;
  @java.lang.Override
  public java.lang.String getRankName() {
    return rankName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRankNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rankName_);
  }
  private void setRankName(
      java.lang.String value) {
    value.getClass();

    rankName_ = value;
  }
  private void clearRankName() {

    rankName_ = getDefaultInstance().getRankName();
  }
  private void setRankNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    rankName_ = value.toStringUtf8();

  }

  public static final int RANK_TYPE_FIELD_NUMBER = 4;
  public int rankType_;
  @java.lang.Override
  public int getRankType() {
    return rankType_;
  }
  private void setRankType(int value) {

    rankType_ = value;
  }
  private void clearRankType() {

    rankType_ = 0;
  }

  public static final int RANK_NUM_FIELD_NUMBER = 5;
  public int rankNum_;
  @java.lang.Override
  public int getRankNum() {
    return rankNum_;
  }
  private void setRankNum(int value) {

    rankNum_ = value;
  }
  private void clearRankNum() {

    rankNum_ = 0;
  }

  public static final int SCORE_FIELD_NUMBER = 6;
  public long score_;
  @java.lang.Override
  public long getScore() {
    return score_;
  }
  private void setScore(long value) {

    score_ = value;
  }
  private void clearScore() {

    score_ = 0L;
  }

  public static final int RANK_FIELD_NUMBER = 7;
  public long rank_;
  @java.lang.Override
  public long getRank() {
    return rank_;
  }
  private void setRank(long value) {

    rank_ = value;
  }
  private void clearRank() {

    rank_ = 0L;
  }

  public static final int RANK_URL_FIELD_NUMBER = 8;
  public java.lang.String rankUrl_;
  @java.lang.Override
  public java.lang.String getRankUrl() {
    return rankUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRankUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rankUrl_);
  }
  private void setRankUrl(
      java.lang.String value) {
    value.getClass();

    rankUrl_ = value;
  }
  private void clearRankUrl() {

    rankUrl_ = getDefaultInstance().getRankUrl();
  }
  private void setRankUrlBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    rankUrl_ = value.toStringUtf8();

  }

  public static final int TAG_FIELD_NUMBER = 9;
  public java.lang.String tag_;
  @java.lang.Override
  public java.lang.String getTag() {
    return tag_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTagBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tag_);
  }
  private void setTag(
      java.lang.String value) {
    value.getClass();

    tag_ = value;
  }
  private void clearTag() {

    tag_ = getDefaultInstance().getTag();
  }
  private void setTagBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    tag_ = value.toStringUtf8();

  }

  public static final int HAS_COLOR_FIELD_NUMBER = 10;
  public boolean hasColor_;
  @java.lang.Override
  public boolean getHasColor() {
    return hasColor_;
  }
  private void setHasColor(boolean value) {

    hasColor_ = value;
  }
  private void clearHasColor() {

    hasColor_ = false;
  }

  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag, Builder> implements
      com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTagOrBuilder {
    // Construct using com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    // Called with null from dynamicMethod when a new builder is requested
    public Builder(RankTagMarker marker) {
      this();
    }


    @java.lang.Override
    public long getActId() {
      return instance.getActId();
    }
    public Builder setActId(long value) {
      copyOnWrite();
      instance.setActId(value);
      return this;
    }
    public Builder clearActId() {
      copyOnWrite();
      instance.clearActId();
      return this;
    }

    @java.lang.Override
    public long getModuleId() {
      return instance.getModuleId();
    }
    public Builder setModuleId(long value) {
      copyOnWrite();
      instance.setModuleId(value);
      return this;
    }
    public Builder clearModuleId() {
      copyOnWrite();
      instance.clearModuleId();
      return this;
    }

    @java.lang.Override
    public java.lang.String getRankName() {
      return instance.getRankName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankNameBytes() {
      return instance.getRankNameBytes();
    }
    public Builder setRankName(
        java.lang.String value) {
      copyOnWrite();
      instance.setRankName(value);
      return this;
    }
    public Builder clearRankName() {
      copyOnWrite();
      instance.clearRankName();
      return this;
    }
    public Builder setRankNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRankNameBytes(value);
      return this;
    }

    @java.lang.Override
    public int getRankType() {
      return instance.getRankType();
    }
    public Builder setRankType(int value) {
      copyOnWrite();
      instance.setRankType(value);
      return this;
    }
    public Builder clearRankType() {
      copyOnWrite();
      instance.clearRankType();
      return this;
    }

    @java.lang.Override
    public int getRankNum() {
      return instance.getRankNum();
    }
    public Builder setRankNum(int value) {
      copyOnWrite();
      instance.setRankNum(value);
      return this;
    }
    public Builder clearRankNum() {
      copyOnWrite();
      instance.clearRankNum();
      return this;
    }

    @java.lang.Override
    public long getScore() {
      return instance.getScore();
    }
    public Builder setScore(long value) {
      copyOnWrite();
      instance.setScore(value);
      return this;
    }
    public Builder clearScore() {
      copyOnWrite();
      instance.clearScore();
      return this;
    }

    @java.lang.Override
    public long getRank() {
      return instance.getRank();
    }
    public Builder setRank(long value) {
      copyOnWrite();
      instance.setRank(value);
      return this;
    }
    public Builder clearRank() {
      copyOnWrite();
      instance.clearRank();
      return this;
    }

    @java.lang.Override
    public java.lang.String getRankUrl() {
      return instance.getRankUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankUrlBytes() {
      return instance.getRankUrlBytes();
    }
    public Builder setRankUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setRankUrl(value);
      return this;
    }
    public Builder clearRankUrl() {
      copyOnWrite();
      instance.clearRankUrl();
      return this;
    }
    public Builder setRankUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRankUrlBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getTag() {
      return instance.getTag();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      return instance.getTagBytes();
    }
    public Builder setTag(
        java.lang.String value) {
      copyOnWrite();
      instance.setTag(value);
      return this;
    }
    public Builder clearTag() {
      copyOnWrite();
      instance.clearTag();
      return this;
    }
    public Builder setTagBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTagBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean getHasColor() {
      return instance.getHasColor();
    }
    public Builder setHasColor(boolean value) {
      copyOnWrite();
      instance.setHasColor(value);
      return this;
    }
    public Builder clearHasColor() {
      copyOnWrite();
      instance.clearHasColor();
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
        return new com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "actId_",
            "moduleId_",
            "rankName_",
            "rankType_",
            "rankNum_",
            "score_",
            "rank_",
            "rankUrl_",
            "tag_",
            "hasColor_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0208" +
              "\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0002\b\u0208\t\u0208\n\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag> parser = PARSER;
        if (parser == null) {
          synchronized (com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag>(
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


  public static final com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag DEFAULT_INSTANCE;
  static {
    RankTag defaultInstance = new RankTag();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RankTag.class, defaultInstance);
  }

  public static com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag> PARSER;

  public static com.google.protobuf.Parser<com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
