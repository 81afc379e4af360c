package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by UserInfo and its Builder.
 */
public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
    String getLogoURL();

    String getNickName();
}
