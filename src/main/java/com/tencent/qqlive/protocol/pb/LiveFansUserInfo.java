/*
 * Holds one fan user's record as an immutable Wire protobuf message with six optional fields, and
 * converts it to and from the protobuf wire format. Callers either construct it directly or fill a
 * Builder and call build(), while newBuilder() goes the other way to copy a message with changes.
 * The nested adapter writes each non-null field under its tag, reads tags back into a Builder, and
 * keeps unrecognised tags as unknown fields so they survive a decode and re-encode. equals,
 * hashCode and toString all treat a null field as absent.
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

public final class LiveFansUserInfo extends Message<LiveFansUserInfo, LiveFansUserInfo.Builder> {
   /**
    * Single codec instance for this type; the constructor hands it to the Message superclass,
    * which delegates encoding to it.
    */
   public static final ProtoAdapter<LiveFansUserInfo> ADAPTER = new LiveFansUserInfoAdapter();

   public static final long serialVersionUID = 0L;

   public static final Long DEFAULT_UIN = 0L;

   public static final String DEFAULT_NICK_NAME = "";

   public static final String DEFAULT_AVATAR_URL = "";

   public static final String DEFAULT_BUSINESS_UID = "";

   public static final Long DEFAULT_CLIENT_TYPE = 0L;

   public static final Long DEFAULT_EXPLICIT_UID = 0L;

   /**
    * Tag numbers in these annotations must match the case labels in decode and the tags used in
    * encode and encodedSize; uint64 values above Long.MAX_VALUE arrive as negative Longs because
    * Java has no unsigned long.
    */
   @WireField(
           tag = 1,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uin;

   @WireField(
           tag = 2,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String nick_name;

   @WireField(
           tag = 3,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String avatar_url;

   @WireField(
           tag = 4,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String business_uid;

   @WireField(
           tag = 5,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long client_type;

   @WireField(
           tag = 6,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long explicit_uid;

   /**
    * Starts with no unknown fields, so encoding a message made this way writes only the six named
    * fields.
    */
   public LiveFansUserInfo(Long uin, String nick_name, String avatar_url, String business_uid, Long client_type, Long explicit_uid) {
      this(uin, nick_name, avatar_url, business_uid, client_type, explicit_uid, ByteString.EMPTY);
   }

   /**
    * Any field may be null, meaning not set; the constructor assigns values as given, so a null
    * uin stays null rather than becoming a DEFAULT_ value.
    */
   public LiveFansUserInfo(Long uin, String nick_name, String avatar_url, String business_uid, Long client_type, Long explicit_uid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uin = uin;
      this.nick_name = nick_name;
      this.avatar_url = avatar_url;
      this.business_uid = business_uid;
      this.client_type = client_type;
      this.explicit_uid = explicit_uid;
   }

   @Override
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uin = uin;
      builder.nick_name = nick_name;
      builder.avatar_url = avatar_url;
      builder.business_uid = business_uid;
      builder.client_type = client_type;
      builder.explicit_uid = explicit_uid;
      // Unknown fields are carried over too, so a message rebuilt from this builder re-encodes the
      // same extra bytes.
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LiveFansUserInfo)) return false;
      LiveFansUserInfo o = (LiveFansUserInfo) other;
      // Unknown fields take part in equality, so two messages with identical named fields but
      // different unrecognised tags are not equal.
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(uin, o.uin)
              && Internal.equals(nick_name, o.nick_name)
              && Internal.equals(avatar_url, o.avatar_url)
              && Internal.equals(business_uid, o.business_uid)
              && Internal.equals(client_type, o.client_type)
              && Internal.equals(explicit_uid, o.explicit_uid);
   }

   @Override
   public int hashCode() {
      // hashCode is a cached field inherited from Message where 0 means not yet computed; a hash
      // that really works out to 0 is recomputed on each call.
      int result = hashCode;
      if (result == 0) {
         result = unknownFields().hashCode();
         // Each step multiplies by 37 before adding the next field's hash, so field order affects
         // the result, and a null field adds 0.
         result = result * 37 + (uin != null ? uin.hashCode() : 0);
         result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
         result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
         result = result * 37 + (business_uid != null ? business_uid.hashCode() : 0);
         result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
         result = result * 37 + (explicit_uid != null ? explicit_uid.hashCode() : 0);
         hashCode = result;
      }
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uin != null) builder.append(", uin=").append(uin);
      if (nick_name != null) builder.append(", nick_name=").append(nick_name);
      if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
      if (business_uid != null) builder.append(", business_uid=").append(business_uid);
      if (client_type != null) builder.append(", client_type=").append(client_type);
      if (explicit_uid != null) builder.append(", explicit_uid=").append(explicit_uid);
      // Each present field was appended with a leading comma and space, so replacing the first two
      // characters swaps that separator for the type name; with only uin=5 set the buffer becomes
      // LiveFansUserInfo{uin=5}, and with every field null the empty buffer becomes
      // LiveFansUserInfo{}.
      return builder.replace(0, 2, "LiveFansUserInfo{").append('}').toString();
   }

   /**
    * Mutable staging area for a message; fields can be set directly or through the chained
    * setters, and nothing is validated, so build() accepts every field left null.
    */
   public static final class Builder extends Message.Builder<LiveFansUserInfo, Builder> {
      public Long uin;

      public String nick_name;

      public String avatar_url;

      public String business_uid;

      public Long client_type;

      public Long explicit_uid;

      public Builder() {
      }

      public Builder uin(Long uin) {
         this.uin = uin;
         return this;
      }

      public Builder nick_name(String nick_name) {
         this.nick_name = nick_name;
         return this;
      }

      public Builder avatar_url(String avatar_url) {
         this.avatar_url = avatar_url;
         return this;
      }

      public Builder business_uid(String business_uid) {
         this.business_uid = business_uid;
         return this;
      }

      public Builder client_type(Long client_type) {
         this.client_type = client_type;
         return this;
      }

      public Builder explicit_uid(Long explicit_uid) {
         this.explicit_uid = explicit_uid;
         return this;
      }

      @Override
      public LiveFansUserInfo build() {
         // buildUnknownFields returns whatever was added through addUnknownField or
         // addUnknownFields, which is how decode and newBuilder pass unrecognised tags into the
         // new message.
         return new LiveFansUserInfo(uin, nick_name, avatar_url, business_uid, client_type, explicit_uid, super.buildUnknownFields());
      }
   }

   private static final class LiveFansUserInfoAdapter extends ProtoAdapter<LiveFansUserInfo> {
      public LiveFansUserInfoAdapter() {
         // LENGTH_DELIMITED means that when this message is nested inside another it is written as
         // a length prefix followed by its bytes.
         super(FieldEncoding.LENGTH_DELIMITED, LiveFansUserInfo.class);
      }

      @Override
      public int encodedSize(LiveFansUserInfo value) {
         // Must add up exactly what encode writes, with the same null checks and tags, because the
         // writer uses this size as the length prefix when the message is nested; unknown fields
         // count at their raw byte size since encode copies them verbatim.
         return (value.uin != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uin) : 0)
                 + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nick_name) : 0)
                 + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                 + (value.business_uid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.business_uid) : 0)
                 + (value.client_type != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.client_type) : 0)
                 + (value.explicit_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.explicit_uid) : 0)
                 + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LiveFansUserInfo value) throws IOException {
         if (value.uin != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uin);
         if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nick_name);
         if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
         if (value.business_uid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.business_uid);
         if (value.client_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.client_type);
         if (value.explicit_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.explicit_uid);
         // Unknown fields are appended after the known ones as already-encoded bytes, so tags this
         // schema does not know are written back unchanged.
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public LiveFansUserInfo decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         // beginMessage and endMessage bracket the read so nextTag returns -1 at the end of this
         // message's bytes rather than at the end of the stream; the token must be passed back
         // unchanged.
         long token = reader.beginMessage();
         for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
               // If a tag appears twice, the later value replaces the earlier one, since each case
               // just calls the setter again.
               case 1: builder.uin(ProtoAdapter.UINT64.decode(reader)); break;
               case 2: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
               case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
               case 4: builder.business_uid(ProtoAdapter.STRING.decode(reader)); break;
               case 5: builder.client_type(ProtoAdapter.UINT64.decode(reader)); break;
               case 6: builder.explicit_uid(ProtoAdapter.UINT64.decode(reader)); break;
               default: {
                  // Any other tag is read with the raw adapter for its wire type and kept as an
                  // unknown field instead of being skipped, so it can be re-encoded.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }
         }
         reader.endMessage(token);
         return builder.build();
      }

      @Override
      public LiveFansUserInfo redact(LiveFansUserInfo value) {
         // Returns a copy that keeps all six named fields and drops only the unknown fields, since
         // none of the fields is marked for redaction.
         Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
