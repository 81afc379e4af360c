/*
 * Gives a medal's integer id, level and version plus its name and url strings; every field is
 * optional and has its own has method.
 */
package com.tencent.newuserinfo;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Read side shared by NewUserCenterInfo$MedalInfo and its Builder.
 */
public interface NewUserCenterInfo$MedalInfoOrBuilder extends MessageLiteOrBuilder {
    int getMedalId();

    int getMedalLevel();

    /**
     * Name and url each come as a String and as a UTF-8 ByteString reading the same stored field;
     * an unset one reads as the empty string.
     */
    String getMedalName();

    ByteString getMedalNameBytes();

    String getMedalUrl();

    ByteString getMedalUrlBytes();

    int getMedalVersion();

    boolean hasMedalId();

    boolean hasMedalLevel();

    boolean hasMedalName();

    boolean hasMedalUrl();

    boolean hasMedalVersion();
}
