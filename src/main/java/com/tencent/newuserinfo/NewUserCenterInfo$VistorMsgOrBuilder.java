package com.tencent.newuserinfo;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by NewUserCenterInfo$VistorMsg and its Builder.
 */
public interface NewUserCenterInfo$VistorMsgOrBuilder extends MessageLiteOrBuilder {
}
