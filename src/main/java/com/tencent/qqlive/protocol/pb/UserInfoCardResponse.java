/*
 * Defines an immutable Wire protobuf message carrying a result code, an error-message string, a
 * nested UserInfo, a repeated list of NumberTagText, an Operation and a FollowStatus enum. Data
 * enters through the constructors, through the Builder, or through the adapter's decode, which
 * fills a Builder tag by tag and builds at the end. Encode writes tags 1 to 6 in order and then
 * the preserved unknown bytes. encodedSize must add up the same pieces under the same null checks.
 * Absent singular fields stay null throughout.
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
import java.util.List;

import okio.ByteString;

public final class UserInfoCardResponse extends Message<UserInfoCardResponse, UserInfoCardResponse.Builder> {
  public static final ProtoAdapter<UserInfoCardResponse> ADAPTER = new ProtoAdapter_UserInfoCardResponse();

  /**
   * Decode and build() never fill in these DEFAULT_ values: a field missing from the wire stays
   * null.
   */
  public static final FollowStatus DEFAULT_FOLLOW_STATUS = FollowStatus.FOLLOW_STATUS_UNSPECIFIED;

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_ERRO_MSG = "";

  public static final Integer DEFAULT_RESULT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String erro_msg;

  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.UserInfo#ADAPTER"
  )
  public final UserInfo user_info;

  /**
   * Each list element is written as its own tag-4 record, and decode appends one element per
   * record, in wire order.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.qqlive.protocol.pb.NumberTagText#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NumberTagText> relation_tag_list;

  @WireField(
      tag = 5,
      adapter = "com.tencent.qqlive.protocol.pb.Operation#ADAPTER"
  )
  public final Operation operation;

  /**
   * When decode meets a tag-6 number that FollowStatus has no constant for, it keeps the number as
   * an unknown field instead of setting this field.
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.qqlive.protocol.pb.FollowStatus#ADAPTER"
  )
  public final FollowStatus follow_status;

  public UserInfoCardResponse(Integer result, String erro_msg, UserInfo user_info, List<NumberTagText> relation_tag_list, Operation operation, FollowStatus follow_status) {
    this(result, erro_msg, user_info, relation_tag_list, operation, follow_status, ByteString.EMPTY);
  }

  public UserInfoCardResponse(Integer result, String erro_msg, UserInfo user_info, List<NumberTagText> relation_tag_list, Operation operation, FollowStatus follow_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.erro_msg = erro_msg;
    this.user_info = user_info;
    this.relation_tag_list = Internal.immutableCopyOf("relation_tag_list", relation_tag_list);
    this.operation = operation;
    this.follow_status = follow_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.erro_msg = erro_msg;
    builder.user_info = user_info;
    builder.relation_tag_list = Internal.copyOf("relation_tag_list", relation_tag_list);
    builder.operation = operation;
    builder.follow_status = follow_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoCardResponse)) return false;
    UserInfoCardResponse o = (UserInfoCardResponse) other;
    // Unknown bytes count toward equality. relation_tag_list is compared directly, while the other
    // fields go through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(erro_msg, o.erro_msg)
        && Internal.equals(user_info, o.user_info)
        && relation_tag_list.equals(o.relation_tag_list)
        && Internal.equals(operation, o.operation)
        && Internal.equals(follow_status, o.follow_status);
  }

  @Override
  public int hashCode() {
    // The local variable named result shadows the field, hence this.result below. The hash starts
    // from the unknown-field hash, and each field in declaration order adds h = h * 37 + (field
    // hash, or 0 when null). Int overflow wraps. The result is cached in the inherited hashCode
    // field, and a value of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (erro_msg != null ? erro_msg.hashCode() : 0);
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
      result = result * 37 + relation_tag_list.hashCode();
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      result = result * 37 + (follow_status != null ? follow_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (erro_msg != null) builder.append(", erro_msg=").append(erro_msg);
    if (user_info != null) builder.append(", user_info=").append(user_info);
    if (!relation_tag_list.isEmpty()) builder.append(", relation_tag_list=").append(relation_tag_list);
    if (operation != null) builder.append(", operation=").append(operation);
    if (follow_status != null) builder.append(", follow_status=").append(follow_status);
    // Null fields and an empty list are left out. With nothing set, the clamped replace gives
    // "UserInfoCardResponse{}".
    return builder.replace(0, 2, "UserInfoCardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoCardResponse, Builder> {
    public Integer result;

    public String erro_msg;

    public UserInfo user_info;

    public List<NumberTagText> relation_tag_list;

    public Operation operation;

    public FollowStatus follow_status;

    public Builder() {
      // Only the list starts non-null in a fresh Builder; every other field is null until its
      // setter runs.
      relation_tag_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder erro_msg(String erro_msg) {
      this.erro_msg = erro_msg;
      return this;
    }

    public Builder user_info(UserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    /**
     * The list is kept by reference after the element check, so the caller's later edits before
     * build() still reach the message.
     */
    public Builder relation_tag_list(List<NumberTagText> relation_tag_list) {
      Internal.checkElementsNotNull(relation_tag_list);
      this.relation_tag_list = relation_tag_list;
      return this;
    }

    public Builder operation(Operation operation) {
      this.operation = operation;
      return this;
    }

    public Builder follow_status(FollowStatus follow_status) {
      this.follow_status = follow_status;
      return this;
    }

    @Override
    public UserInfoCardResponse build() {
      return new UserInfoCardResponse(result, erro_msg, user_info, relation_tag_list, operation, follow_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserInfoCardResponse extends ProtoAdapter<UserInfoCardResponse> {
    public ProtoAdapter_UserInfoCardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoCardResponse.class);
    }

    @Override
    public int encodedSize(UserInfoCardResponse value) {
      // A null field adds 0, matching the fields that encode skips. The repeated adapter sums one
      // tagged record per element, so an empty list adds nothing. Any new field must be added here
      // and in encode together.
      return (value.result != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.erro_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.erro_msg) : 0)
          + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.user_info) : 0)
          + NumberTagText.ADAPTER.asRepeated().encodedSizeWithTag(4, value.relation_tag_list)
          + (value.operation != null ? Operation.ADAPTER.encodedSizeWithTag(5, value.operation) : 0)
          + (value.follow_status != null ? FollowStatus.ADAPTER.encodedSizeWithTag(6, value.follow_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoCardResponse value) throws IOException {
      if (value.result != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.result);
      if (value.erro_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.erro_msg);
      if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.user_info);
      // The list is passed without a null check. An empty list produces no tag-4 records.
      NumberTagText.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.relation_tag_list);
      if (value.operation != null) Operation.ADAPTER.encodeWithTag(writer, 5, value.operation);
      if (value.follow_status != null) FollowStatus.ADAPTER.encodeWithTag(writer, 6, value.follow_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoCardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The singular setters overwrite, so a tag that appears twice keeps its last value. This
          // includes the nested user_info and operation messages, which are replaced rather than
          // merged.
          case 1: builder.result(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.erro_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
          // Appends straight to the builder's list, so every tag-4 record becomes one more
          // element.
          case 4: builder.relation_tag_list.add(NumberTagText.ADAPTER.decode(reader)); break;
          case 5: builder.operation(Operation.ADAPTER.decode(reader)); break;
          // If FollowStatus.ADAPTER.decode throws EnumConstantNotFoundException, the raw number is
          // stored as a VARINT unknown field under tag 6 so that re-encoding keeps it.
          // follow_status then keeps its earlier value. For example, a wire value of 7 with no
          // matching constant leaves follow_status null, and the unknown bytes hold tag 6 with 7.
          case 6: {
            try {
              builder.follow_status(FollowStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read raw, using the reported encoding, and preserved as an unknown
          // field.
          default: {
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
    public UserInfoCardResponse redact(UserInfoCardResponse value) {
      // The nested user_info, each list element and operation are passed through their own
      // adapters' redact. result, erro_msg and follow_status are kept as they are. The unknown
      // fields are dropped before the new message is built.
      Builder builder = value.newBuilder();
      if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
      Internal.redactElements(builder.relation_tag_list, NumberTagText.ADAPTER);
      if (builder.operation != null) builder.operation = Operation.ADAPTER.redact(builder.operation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
