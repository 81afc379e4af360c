/*
 * Read-only accessors shared by a UserInfo message and its builder, with each string field also
 * exposed as UTF-8 bytes.
 */
package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by UserInfo and its Builder.
 */
public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
    String getUserNick();

    ByteString getUserNickBytes();

    long getExplicitUid();

    String getUserLogoUrl();

    ByteString getUserLogoUrlBytes();

    int getInitialClientType();
}
