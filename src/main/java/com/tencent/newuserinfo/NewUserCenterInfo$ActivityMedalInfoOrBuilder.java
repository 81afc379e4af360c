/*
 * Read accessors shared by the ActivityMedalInfo message and its builder: a repeated list of medal
 * infos and an optional medal count.
 */
package com.tencent.newuserinfo;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Read side shared by NewUserCenterInfo$ActivityMedalInfo and its Builder.
 */
public interface NewUserCenterInfo$ActivityMedalInfoOrBuilder extends MessageLiteOrBuilder {
    /**
     * Valid indexes for getMedalInfo run from 0 to getMedalInfoCount() minus 1.
     */
    List<NewUserCenterInfo$MedalInfo> getMedalInfoList();

    int getMedalInfoCount();

    NewUserCenterInfo$MedalInfo getMedalInfo(int index);

    /**
     * Tells an unset medal count from one set to 0. In protobuf, getMedalNum returns 0 in both
     * cases.
     */
    boolean hasMedalNum();

    int getMedalNum();
}
