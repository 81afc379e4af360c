/*
 * Read-only accessors shared by a protobuf-lite message and its builder: four int fields and a
 * name.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IliveStreamControl$GearInfoOrBuilder extends MessageLiteOrBuilder {
    int getBitrate();

    int getLevel();

    String getName();

    /**
     * The name field as encoded bytes rather than a String.
     */
    ByteString getNameBytes();

    int getPixelsX();

    int getPixelsY();
}
