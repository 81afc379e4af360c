/*
 * Getters for the query's anchor and room ids, implemented by message and builder.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IliveStreamControl$BatchStreamQueryOrBuilder extends MessageLiteOrBuilder {
    long getAnchorId();

    long getRoomId();
}
