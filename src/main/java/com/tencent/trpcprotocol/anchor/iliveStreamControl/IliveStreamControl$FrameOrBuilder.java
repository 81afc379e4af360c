/*
 * Read-only accessors that the Frame message and its Builder both implement, so callers can read
 * level, addresses and definition from either.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IliveStreamControl$FrameOrBuilder extends MessageLiteOrBuilder {
    IliveStreamControl$Address getAddresses(int i);

    int getAddressesCount();

    List<IliveStreamControl$Address> getAddressesList();

    String getDefinition();

    /**
     * Frame builds a fresh UTF-8 copy of the definition on each call.
     */
    ByteString getDefinitionBytes();

    int getLevel();
}
