/*
 * Carries seven optional strings and two optional 64-bit integers as an immutable Wire protobuf
 * message, with each value under its own tag from 1 to 9. Builder collects the values and build
 * passes them to the full constructor. LiveMicNickInfoAdapter sizes, writes and reads them by tag.
 * Fields that were never set stay null and are left out of the bytes. Tags the adapter does not
 * know survive a decode and encode round trip as unknown fields. equals, hashCode and toString
 * each walk all nine fields in tag order.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveMicNickInfo extends Message<LiveMicNickInfo, LiveMicNickInfo.Builder> {
    public static final ProtoAdapter<LiveMicNickInfo> ADAPTER = new LiveMicNickInfoAdapter();
    /**
     * None of the DEFAULT_* constants is applied by build or decode here, so a field missing from
     * the input stays null rather than taking its default.
     */
    public static final String DEFAULT_PID = "";
    public static final Long DEFAULT_ROOMID = Long.valueOf(0);
    /**
     * Refers to the very same Long instance as DEFAULT_ROOMID, both zero.
     */
    public static final Long DEFAULT_UID = DEFAULT_ROOMID;
    public static final String DEFAULT_VCUID = "";
    public static final String DEFAULT_VCUID_HEAD = "";
    public static final String DEFAULT_VCUID_NICK = "";
    public static final String DEFAULT_VUID = "";
    public static final String DEFAULT_VUID_HEAD = "";
    public static final String DEFAULT_VUID_NICK = "";
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String pid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long roomid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String vcuid;
    /**
     * Declaration order is not tag order: vcuid_head is tag 9 and vcuid_nick is tag 8. The
     * adapter, constructors, equals, hashCode and toString all follow tag order instead.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String vcuid_head;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String vcuid_nick;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String vuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String vuid_head;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String vuid_nick;

    /**
     * Each setter overwrites the stored value and returns the builder so calls chain. Passing null
     * clears a field, and that field is then omitted from encoding.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LiveMicNickInfo, Builder> {
        public String pid;
        public Long roomid;
        public Long uid;
        public String vcuid;
        public String vcuid_head;
        public String vcuid_nick;
        public String vuid;
        public String vuid_head;
        public String vuid_nick;

        public Builder vuid(String vuid2) {
            this.vuid = vuid2;
            return this;
        }

        public Builder vuid_nick(String vuid_nick2) {
            this.vuid_nick = vuid_nick2;
            return this;
        }

        public Builder vuid_head(String vuid_head2) {
            this.vuid_head = vuid_head2;
            return this;
        }

        public Builder pid(String pid2) {
            this.pid = pid2;
            return this;
        }

        public Builder roomid(Long roomid2) {
            this.roomid = roomid2;
            return this;
        }

        public Builder uid(Long uid2) {
            this.uid = uid2;
            return this;
        }

        public Builder vcuid(String vcuid2) {
            this.vcuid = vcuid2;
            return this;
        }

        public Builder vcuid_nick(String vcuid_nick2) {
            this.vcuid_nick = vcuid_nick2;
            return this;
        }

        public Builder vcuid_head(String vcuid_head2) {
            this.vcuid_head = vcuid_head2;
            return this;
        }

        @Override
        public LiveMicNickInfo build() {
            // Arguments must follow tag order 1 to 9. Swapping two String arguments, such as
            // vcuid_nick and vcuid_head, would still compile but store each value under the other
            // tag.
            return new LiveMicNickInfo(this.vuid, this.vuid_nick, this.vuid_head, this.pid, this.roomid, this.uid, this.vcuid, this.vcuid_nick, this.vcuid_head, super.buildUnknownFields());
        }
    }

    private static final class LiveMicNickInfoAdapter extends ProtoAdapter<LiveMicNickInfo> {
        LiveMicNickInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveMicNickInfo.class);
        }

        @Override
        public int encodedSize(LiveMicNickInfo value) {
            int i;
            if (value.vuid != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.vuid);
            } else {
                i = 0;
            }
            if (value.vuid_nick != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vuid_nick);
            }
            if (value.vuid_head != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vuid_head);
            }
            if (value.pid != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pid);
            }
            if (value.roomid != null) {
                i += ProtoAdapter.INT64.encodedSizeWithTag(5, value.roomid);
            }
            if (value.uid != null) {
                i += ProtoAdapter.INT64.encodedSizeWithTag(6, value.uid);
            }
            if (value.vcuid != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(7, value.vcuid);
            }
            if (value.vcuid_nick != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(8, value.vcuid_nick);
            }
            if (value.vcuid_head != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(9, value.vcuid_head);
            }
            return i + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveMicNickInfo value) throws IOException {
            if (value.vuid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vuid);
            }
            if (value.vuid_nick != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vuid_nick);
            }
            if (value.vuid_head != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vuid_head);
            }
            if (value.pid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pid);
            }
            if (value.roomid != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.roomid);
            }
            if (value.uid != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uid);
            }
            if (value.vcuid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vcuid);
            }
            if (value.vcuid_nick != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.vcuid_nick);
            }
            if (value.vcuid_head != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.vcuid_head);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveMicNickInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage when nextTag returns
            // -1. That pairing ends this message's bytes correctly inside a nested or
            // length-delimited read.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        // A tag that appears twice just calls the setter again, so the later value
                        // replaces the earlier one.
                        case 1:
                            builder.vuid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.vuid_nick(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.vuid_head(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.pid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.roomid(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.uid(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 7:
                            builder.vcuid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.vcuid_nick(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.vcuid_head(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // The wire type is peeked first so the raw value can be read and
                            // stored with its tag. A tag 10 field, for instance, is kept as an
                            // unknown field and written back by encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public LiveMicNickInfo redact(LiveMicNickInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public LiveMicNickInfo(String vuid2, String vuid_nick2, String vuid_head2, String pid2, Long roomid2, Long uid2, String vcuid2, String vcuid_nick2, String vcuid_head2) {
        this(vuid2, vuid_nick2, vuid_head2, pid2, roomid2, uid2, vcuid2, vcuid_nick2, vcuid_head2, ByteString.EMPTY);
    }

    /**
     * The unknown bytes go to the base Message, where unknownFields() and the adapter read them.
     * The nine-argument constructor passes ByteString.EMPTY here.
     */
    public LiveMicNickInfo(String vuid2, String vuid_nick2, String vuid_head2, String pid2, Long roomid2, Long uid2, String vcuid2, String vcuid_nick2, String vcuid_head2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.vuid = vuid2;
        this.vuid_nick = vuid_nick2;
        this.vuid_head = vuid_head2;
        this.pid = pid2;
        this.roomid = roomid2;
        this.uid = uid2;
        this.vcuid = vcuid2;
        this.vcuid_nick = vcuid_nick2;
        this.vcuid_head = vcuid_head2;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field reference plus the unknown fields, so editing the builder never
        // changes this message, whose fields are final.
        Builder builder = new Builder();
        builder.vuid = this.vuid;
        builder.vuid_nick = this.vuid_nick;
        builder.vuid_head = this.vuid_head;
        builder.pid = this.pid;
        builder.roomid = this.roomid;
        builder.uid = this.uid;
        builder.vcuid = this.vcuid;
        builder.vcuid_nick = this.vcuid_nick;
        builder.vcuid_head = this.vcuid_head;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveMicNickInfo)) {
            return false;
        }
        LiveMicNickInfo o = (LiveMicNickInfo) other;
        // Internal.equals treats two nulls as equal. Unknown fields are compared as well, so
        // identical known fields with different unrecognised bytes compare unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.vuid, o.vuid) && Internal.equals(this.vuid_nick, o.vuid_nick) && Internal.equals(this.vuid_head, o.vuid_head) && Internal.equals(this.pid, o.pid) && Internal.equals(this.roomid, o.roomid) && Internal.equals(this.uid, o.uid) && Internal.equals(this.vcuid, o.vcuid) && Internal.equals(this.vcuid_nick, o.vcuid_nick) && Internal.equals(this.vcuid_head, o.vcuid_head))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Uses the inherited cache field, where 0 means not yet computed; a hash that genuinely
        // comes out as 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // Each step multiplies by 37 and adds the next field's hash, or 0 for null. The final
        // multiplication happens here and vcuid_head is added below through i. With only vuid set
        // to hash h and unknown hash U, the result is (U*37 + h)*37^8, wrapping on int overflow.
        int hashCode2 = ((((((((unknownFields().hashCode() * 37 + (this.vuid != null ? this.vuid.hashCode() : 0)) * 37 + (this.vuid_nick != null ? this.vuid_nick.hashCode() : 0)) * 37 + (this.vuid_head != null ? this.vuid_head.hashCode() : 0)) * 37 + (this.pid != null ? this.pid.hashCode() : 0)) * 37 + (this.roomid != null ? this.roomid.hashCode() : 0)) * 37 + (this.uid != null ? this.uid.hashCode() : 0)) * 37 + (this.vcuid != null ? this.vcuid.hashCode() : 0)) * 37 + (this.vcuid_nick != null ? this.vcuid_nick.hashCode() : 0)) * 37;
        if (this.vcuid_head != null) {
            i = this.vcuid_head.hashCode();
        }
        hashCode2 += i;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.vuid != null) {
            builder.append(", vuid=").append(this.vuid);
        }
        if (this.vuid_nick != null) {
            builder.append(", vuid_nick=").append(this.vuid_nick);
        }
        if (this.vuid_head != null) {
            builder.append(", vuid_head=").append(this.vuid_head);
        }
        if (this.pid != null) {
            builder.append(", pid=").append(this.pid);
        }
        if (this.roomid != null) {
            builder.append(", roomid=").append(this.roomid);
        }
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }
        if (this.vcuid != null) {
            builder.append(", vcuid=").append(this.vcuid);
        }
        if (this.vcuid_nick != null) {
            builder.append(", vcuid_nick=").append(this.vcuid_nick);
        }
        if (this.vcuid_head != null) {
            builder.append(", vcuid_head=").append(this.vcuid_head);
        }
        // Swaps the leading ", " of the first present field for the name and brace. With only pid
        // set to p1 the result is LiveMicNickInfo{pid=p1}, and with nothing set the builder is
        // empty and the result is LiveMicNickInfo{}.
        return builder.replace(0, 2, "LiveMicNickInfo{").append('}').toString();
    }
}
