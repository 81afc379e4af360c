/*
 * Describes one streaming protocol entry as six optional UrlItem sub-messages (fields 1-5 and 9)
 * and three strings (fields 6-8), all read and written in the protobuf nano wire format.
 * Sub-messages are omitted when null and strings when empty. computeSerializedSize repeats the
 * same tests in the same order, so the size it reports matches what writeTo emits. mergeFrom walks
 * tags until the end of input. A repeated sub-message field merges into the existing instance,
 * while a repeated string simply replaces the previous value.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SpecProtocol extends MessageNano {
    public static volatile SpecProtocol[] _emptyArray;
    public String ext;
    public UrlItem h265;
    public UrlItem hd;
    public UrlItem ld;
    public String path;
    public String prefix;
    public UrlItem raw;
    public UrlItem sd;
    public UrlItem sound;

    public static SpecProtocol[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SpecProtocol[0];
                }
            }
        }
        return _emptyArray;
    }

    public SpecProtocol() {
        clear();
    }

    /**
     * Strings reset to "" rather than null because writeTo and computeSerializedSize call equals
     * on them; a null prefix, path or ext would throw NullPointerException there.
     */
    public SpecProtocol clear() {
        this.raw = null;
        this.hd = null;
        this.sd = null;
        this.ld = null;
        this.sound = null;
        this.prefix = "";
        this.path = "";
        this.ext = "";
        this.h265 = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.raw != null) {
            output.writeMessage(1, this.raw);
        }
        if (this.hd != null) {
            output.writeMessage(2, this.hd);
        }
        if (this.sd != null) {
            output.writeMessage(3, this.sd);
        }
        if (this.ld != null) {
            output.writeMessage(4, this.ld);
        }
        if (this.sound != null) {
            output.writeMessage(5, this.sound);
        }
        // Empty strings are skipped, so after a round trip an explicitly set "" cannot be told
        // apart from an unset field.
        if (!this.prefix.equals("")) {
            output.writeString(6, this.prefix);
        }
        if (!this.path.equals("")) {
            output.writeString(7, this.path);
        }
        if (!this.ext.equals("")) {
            output.writeString(8, this.ext);
        }
        // Field 9 is written after the three strings, which keeps the output in ascending
        // field-number order.
        if (this.h265 != null) {
            output.writeMessage(9, this.h265);
        }
        super.writeTo(output);
    }

    /**
     * The sum must equal the bytes writeTo produces. A string costs its tag, a length varint and
     * its UTF-8 byte count, which can exceed its char count.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.raw != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.raw);
        }
        if (this.hd != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.hd);
        }
        if (this.sd != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.sd);
        }
        if (this.ld != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.ld);
        }
        if (this.sound != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.sound);
        }
        if (!this.prefix.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.prefix);
        }
        if (!this.path.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.path);
        }
        if (!this.ext.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.ext);
        }
        if (this.h265 != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(9, this.h265);
        }
        return size;
    }

    public SpecProtocol mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // The nested checks map tags to fields: 10, 18, 26, 34 and 42 are raw, hd, sd, ld and
            // sound (fields 1-5, wire type 2); 50, 58 and 66 are prefix, path and ext; and 74 is
            // h265 (9 << 3 | 2).
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 50) {
                                    if (tag != 58) {
                                        if (tag != 66) {
                                            if (tag != 74) {
                                                // Any other tag is skipped; a false return signals
                                                // an end-group tag, which ends this message.
                                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                    return this;
                                                }
                                            } else if (this.h265 == null) {
                                                this.h265 = new UrlItem();
                                                input.readMessage(this.h265);
                                            } else {
                                                input.readMessage(this.h265);
                                            }
                                        } else {
                                            // Strings overwrite, so if ext appears twice the later
                                            // value wins.
                                            this.ext = input.readString();
                                        }
                                    } else {
                                        this.path = input.readString();
                                    }
                                } else {
                                    this.prefix = input.readString();
                                }
                            } else if (this.sound == null) {
                                this.sound = new UrlItem();
                                input.readMessage(this.sound);
                            } else {
                                input.readMessage(this.sound);
                            }
                        } else if (this.ld == null) {
                            this.ld = new UrlItem();
                            input.readMessage(this.ld);
                        } else {
                            input.readMessage(this.ld);
                        }
                    } else if (this.sd == null) {
                        this.sd = new UrlItem();
                        input.readMessage(this.sd);
                    } else {
                        input.readMessage(this.sd);
                    }
                } else if (this.hd == null) {
                    this.hd = new UrlItem();
                    input.readMessage(this.hd);
                } else {
                    input.readMessage(this.hd);
                }
            } else if (this.raw == null) {
                this.raw = new UrlItem();
                input.readMessage(this.raw);
            } else {
                input.readMessage(this.raw);
            }
        }
    }

    public static SpecProtocol parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a fresh instance; a malformed buffer surfaces as
        // InvalidProtocolBufferNanoException.
        return (SpecProtocol) MessageNano.mergeFrom(new SpecProtocol(), data);
    }

    public static SpecProtocol parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SpecProtocol().mergeFrom(input);
    }
}
