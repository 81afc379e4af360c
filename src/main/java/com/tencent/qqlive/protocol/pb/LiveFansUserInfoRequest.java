/*
 * Carries the request for looking up fan user information as an immutable Wire protobuf message
 * with three optional fields: two uint64 identifiers and one string. The PB_ constants name the
 * package, service and method this request belongs to. A caller builds it through the constructor
 * or the Builder, and the nested adapter encodes the non-null fields under tags 1 to 3 and decodes
 * them back, keeping unrecognised tags as unknown fields.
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

/**
 * desc   : 查询粉丝用户信息
 */
public final class LiveFansUserInfoRequest extends Message<LiveFansUserInfoRequest, LiveFansUserInfoRequest.Builder> {
   public static final String PB_METHOD_NAME = "GetLiveFansUserInfo";

   public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

   public static final String PB_SERVICE_NAME = "GetLiveFansUserInfoService";

   public static final ProtoAdapter<LiveFansUserInfoRequest> ADAPTER = new LiveFansUserInfoRequestAdapter();

   public static final long serialVersionUID = 0L;

   public static final Long DEFAULT_ANCHOR_UID = 0L;

   public static final Long DEFAULT_ROOM_ID = 0L;

   public static final String DEFAULT_PROGRAM_ID = "";

   /**
    * A null anchor_uid is not written at all, which differs on the wire from an explicit 0, since
    * encode checks only for null.
    */
   @WireField(
           tag = 1,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long anchor_uid;

   @WireField(
           tag = 2,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long room_id;

   @WireField(
           tag = 3,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String program_id;

   public LiveFansUserInfoRequest(Long anchor_uid, Long room_id, String program_id) {
      this(anchor_uid, room_id, program_id, ByteString.EMPTY);
   }

   /**
    * Decode and Builder.build use this form to pass along preserved unknown field bytes, while the
    * shorter constructor supplies an empty ByteString.
    */
   public LiveFansUserInfoRequest(Long anchor_uid, Long room_id, String program_id,
                                  ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.anchor_uid = anchor_uid;
      this.room_id = room_id;
      this.program_id = program_id;
   }

   @Override
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.anchor_uid = anchor_uid;
      builder.room_id = room_id;
      builder.program_id = program_id;
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LiveFansUserInfoRequest)) return false;
      LiveFansUserInfoRequest o = (LiveFansUserInfoRequest) other;
      // Equality also compares unknown fields, so a request decoded from bytes carrying an extra
      // tag is not equal to one built in code with the same three values.
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(anchor_uid, o.anchor_uid)
              && Internal.equals(room_id, o.room_id)
              && Internal.equals(program_id, o.program_id);
   }

   @Override
   public int hashCode() {
      // Computed lazily and cached in the inherited hashCode field; with all three fields null the
      // result is just the hash of the unknown fields.
      int result = hashCode;
      if (result == 0) {
         result = unknownFields().hashCode();
         result = result * 37 + (anchor_uid != null ? anchor_uid.hashCode() : 0);
         result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
         result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
         hashCode = result;
      }
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (anchor_uid != null) builder.append(", anchor_uid=").append(anchor_uid);
      if (room_id != null) builder.append(", room_id=").append(room_id);
      if (program_id != null) builder.append(", program_id=").append(program_id);
      // Strips the comma and space in front of the first appended field; with only room_id=7 set
      // the buffer becomes LiveFansUserInfoRequest{room_id=7}.
      return builder.replace(0, 2, "LiveFansUserInfoRequest{").append('}').toString();
   }

   public static final class Builder extends Message.Builder<LiveFansUserInfoRequest, Builder> {
      public Long anchor_uid;

      public Long room_id;

      public String program_id;

      public Builder() {
      }

      public Builder anchor_uid(Long anchor_uid) {
         this.anchor_uid = anchor_uid;
         return this;
      }

      public Builder room_id(Long room_id) {
         this.room_id = room_id;
         return this;
      }

      public Builder program_id(String program_id) {
         this.program_id = program_id;
         return this;
      }

      @Override
	public LiveFansUserInfoRequest build() {
         // Each call creates a new immutable message from the builder's current values, so the
         // builder can be changed and built again without affecting earlier results.
         return new LiveFansUserInfoRequest(anchor_uid, room_id, program_id, super.buildUnknownFields());
      }
   }

   private static final class LiveFansUserInfoRequestAdapter extends ProtoAdapter<LiveFansUserInfoRequest> {
      public LiveFansUserInfoRequestAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, LiveFansUserInfoRequest.class);
      }

      @Override
      public int encodedSize(LiveFansUserInfoRequest value) {
         // Uses the same null checks and tags as encode; adding a field means matching changes in
         // encode, encodedSize, decode, equals, hashCode and toString.
         return (value.anchor_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_uid) : 0)
                 + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
                 + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_id) : 0)
                 + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LiveFansUserInfoRequest value) throws IOException {
         if (value.anchor_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_uid);
         if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
         if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_id);
         // Unrecognised tags captured during decode are written back verbatim after the known
         // fields.
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public LiveFansUserInfoRequest decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         // The token limits nextTag to this message's bytes, and endMessage must run after the
         // loop to close that scope.
         long token = reader.beginMessage();
         for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
               case 1: builder.anchor_uid(ProtoAdapter.UINT64.decode(reader)); break;
               case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
               case 3: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
               default: {
                  // Tags other than 1 to 3 are decoded with the raw adapter for their wire type
                  // and stored on the builder instead of being discarded.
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
      public LiveFansUserInfoRequest redact(LiveFansUserInfoRequest value) {
         // Keeps all three request fields and removes only the unknown fields.
         Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
