// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

import java.io.IOException;

/** Raised when bytes are not a valid encoding of the message. */
public class InvalidProtocolBufferMicroException extends IOException {
    public InvalidProtocolBufferMicroException(String message) {
        super(message);
    }
}
