/*
 * Read-only access to an IlivePendantSvr$WebViewExtend. It has three 64-bit numbers (type, pos,
 * viewTl) and two text values (meta, frequency). Each text value is offered both as a String and
 * as a ByteString. The numeric getters return primitives, so none of them can yield null.
 */
package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Read side shared by IlivePendantSvr$WebViewExtend and its Builder.
 */
public interface IlivePendantSvr$WebViewExtendOrBuilder extends MessageLiteOrBuilder {
    long getType();

    long getPos();

    String getMeta();

    ByteString getMetaBytes();

    long getViewTl();

    String getFrequency();

    ByteString getFrequencyBytes();

}
