package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by GetUserinfoCardInfoReq and its Builder.
 */
public interface GetUserinfoCardInfoReqOrBuilder extends MessageLiteOrBuilder {
    long getUid();
}
