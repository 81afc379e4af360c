/*
 * Immutable protobuf message, on the Wire runtime, that describes one gray policy: an id, a
 * bucket, a float percentage, a string-to-string parameter map, assignment and experiment-name
 * strings, and a module bucket count. The Builder collects values. The nested adapter decodes wire
 * data tag by tag into a Builder and encodes fields 1 to 7 in tag order, followed by any preserved
 * unknown bytes. The map is never null on a built message, while each scalar may be null to mean
 * absent, and is then skipped by encode, encodedSize and toString. A new field must be added to
 * the constructor, newBuilder, equals, hashCode, toString, the Builder and every adapter method
 * together.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class GrayPolicyInfo extends Message<GrayPolicyInfo, GrayPolicyInfo.Builder> {
  public static final ProtoAdapter<GrayPolicyInfo> ADAPTER = new ProtoAdapter_GrayPolicyInfo();

  public static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in for absent fields; a decoded message without tag 1 has
   * sGrayPolicyId null, not 0.
   */
  public static final Integer DEFAULT_SGRAYPOLICYID = 0;

  public static final Integer DEFAULT_BUCKET = 0;

  public static final Float DEFAULT_PERCENTAGE = 0f;

  public static final String DEFAULT_ASSIGNMENT = "";

  public static final String DEFAULT_EXPNAME = "";

  public static final Integer DEFAULT_MODULEBUCKETS = 0;

  /**
   * Plain int32 on the wire, as for bucket and moduleBuckets: a negative value costs a ten-byte
   * varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sGrayPolicyId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer bucket;

  /**
   * Encoded as a fixed four-byte value after its one-byte tag, whatever the number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float percentage;

  /**
   * Field 4; each map entry travels as its own length-delimited record of string key and string
   * value.
   */
  @WireField(
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> params;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String assignment;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expName;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer moduleBuckets;

  /**
   * Convenience constructor for callers with no unknown fields; it passes an empty ByteString.
   */
  public GrayPolicyInfo(Integer sGrayPolicyId, Integer bucket, Float percentage,
      Map<String, String> params, String assignment, String expName, Integer moduleBuckets) {
    this(sGrayPolicyId, bucket, percentage, params, assignment, expName, moduleBuckets, ByteString.EMPTY);
  }

  public GrayPolicyInfo(Integer sGrayPolicyId, Integer bucket, Float percentage,
      Map<String, String> params, String assignment, String expName, Integer moduleBuckets,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sGrayPolicyId = sGrayPolicyId;
    this.bucket = bucket;
    this.percentage = percentage;
    // Fails if params is null; otherwise the message holds an immutable copy, isolated from later
    // changes to the source map.
    this.params = Internal.immutableCopyOf("params", params);
    this.assignment = assignment;
    this.expName = expName;
    this.moduleBuckets = moduleBuckets;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sGrayPolicyId = sGrayPolicyId;
    builder.bucket = bucket;
    builder.percentage = percentage;
    // The builder receives a mutable copy, so putting entries into builder.params leaves this
    // message untouched.
    builder.params = Internal.copyOf("params", params);
    builder.assignment = assignment;
    builder.expName = expName;
    builder.moduleBuckets = moduleBuckets;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GrayPolicyInfo)) return false;
    GrayPolicyInfo o = (GrayPolicyInfo) other;
    // percentage is compared with Float.equals, so two NaN values count as equal while 0.0f and
    // -0.0f do not.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sGrayPolicyId, o.sGrayPolicyId)
        && Internal.equals(bucket, o.bucket)
        && Internal.equals(percentage, o.percentage)
        && params.equals(o.params)
        && Internal.equals(assignment, o.assignment)
        && Internal.equals(expName, o.expName)
        && Internal.equals(moduleBuckets, o.moduleBuckets);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message; a computed hash of exactly 0 cannot be told
    // apart from not computed and is redone on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; int
      // overflow simply wraps.
      result = result * 37 + (sGrayPolicyId != null ? sGrayPolicyId.hashCode() : 0);
      result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + params.hashCode();
      result = result * 37 + (assignment != null ? assignment.hashCode() : 0);
      result = result * 37 + (expName != null ? expName.hashCode() : 0);
      result = result * 37 + (moduleBuckets != null ? moduleBuckets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sGrayPolicyId != null) builder.append(", sGrayPolicyId=").append(sGrayPolicyId);
    if (bucket != null) builder.append(", bucket=").append(bucket);
    if (percentage != null) builder.append(", percentage=").append(percentage);
    if (!params.isEmpty()) builder.append(", params=").append(params);
    if (assignment != null) builder.append(", assignment=").append(assignment);
    if (expName != null) builder.append(", expName=").append(expName);
    if (moduleBuckets != null) builder.append(", moduleBuckets=").append(moduleBuckets);
    // The leading ", " is replaced by the prefix: bucket 5 and expName exp give
    // GrayPolicyInfo{bucket=5, expName=exp}, and no fields give GrayPolicyInfo{}.
    return builder.replace(0, 2, "GrayPolicyInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GrayPolicyInfo, Builder> {
    public Integer sGrayPolicyId;

    public Integer bucket;

    public Float percentage;

    public Map<String, String> params;

    public String assignment;

    public String expName;

    public Integer moduleBuckets;

    public Builder() {
      // Starts with an empty mutable map, so decode can putAll into it directly and build gets
      // null only if the public field is assigned null.
      params = Internal.newMutableMap();
    }

    public Builder sGrayPolicyId(Integer sGrayPolicyId) {
      this.sGrayPolicyId = sGrayPolicyId;
      return this;
    }

    public Builder bucket(Integer bucket) {
      this.bucket = bucket;
      return this;
    }

    public Builder percentage(Float percentage) {
      this.percentage = percentage;
      return this;
    }

    /**
     * Throws on a null map or on null keys or values, and stores the given map itself; the
     * immutable copy is taken in build.
     */
    public Builder params(Map<String, String> params) {
      Internal.checkElementsNotNull(params);
      this.params = params;
      return this;
    }

    public Builder assignment(String assignment) {
      this.assignment = assignment;
      return this;
    }

    public Builder expName(String expName) {
      this.expName = expName;
      return this;
    }

    public Builder moduleBuckets(Integer moduleBuckets) {
      this.moduleBuckets = moduleBuckets;
      return this;
    }

    @Override
    public GrayPolicyInfo build() {
      // Unknown fields gathered during decode become the byte string stored on the message.
      return new GrayPolicyInfo(sGrayPolicyId, bucket, percentage, params, assignment, expName, moduleBuckets, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GrayPolicyInfo extends ProtoAdapter<GrayPolicyInfo> {
    public final ProtoAdapter<Map<String, String>> params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_GrayPolicyInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GrayPolicyInfo.class);
    }

    @Override
    public int encodedSize(GrayPolicyInfo value) {
      // Must match exactly what encode writes; if the two differ, length prefixes come out wrong
      // when this message is nested.
      return (value.sGrayPolicyId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.sGrayPolicyId) : 0)
          + (value.bucket != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.bucket) : 0)
          + (value.percentage != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.percentage) : 0)
          + params.encodedSizeWithTag(4, value.params)
          + (value.assignment != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.assignment) : 0)
          + (value.expName != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.expName) : 0)
          + (value.moduleBuckets != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.moduleBuckets) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GrayPolicyInfo value) throws IOException {
      if (value.sGrayPolicyId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sGrayPolicyId);
      if (value.bucket != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bucket);
      if (value.percentage != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.percentage);
      // An empty map writes no bytes, so an empty map and an absent field look the same on the
      // wire.
      params.encodeWithTag(writer, 4, value.params);
      if (value.assignment != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.assignment);
      if (value.expName != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expName);
      if (value.moduleBuckets != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.moduleBuckets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GrayPolicyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; fields may come in any order, and a
      // repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sGrayPolicyId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.bucket(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.percentage(ProtoAdapter.FLOAT.decode(reader)); break;
          // Entries from several tag-4 records are merged, and a repeated key keeps the last
          // value.
          case 4: builder.params.putAll(params.decode(reader)); break;
          case 5: builder.assignment(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.expName(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.moduleBuckets(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 7 are decoded raw by their wire type and kept as unknown fields
            // for re-encoding.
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
    public GrayPolicyInfo redact(GrayPolicyInfo value) {
      // No field here is a nested message, so redaction only drops unknown fields and keeps every
      // known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
