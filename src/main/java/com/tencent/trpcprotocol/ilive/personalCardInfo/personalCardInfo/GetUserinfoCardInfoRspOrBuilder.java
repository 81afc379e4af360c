package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by GetUserinfoCardInfoRsp and its Builder.
 */
public interface GetUserinfoCardInfoRspOrBuilder extends MessageLiteOrBuilder {
    boolean hasUserInfo();

    UserInfo getUserInfo();

    boolean hasUserInfoExt();

    UserInfoExt getUserInfoExt();
}
