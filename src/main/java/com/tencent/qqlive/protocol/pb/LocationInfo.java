/*
 * Defines an immutable Wire protobuf message for a location: an int32 type (tag 1), float latitude
 * and longitude (tags 2 and 3), a double accuracy (tag 4) and an int32 area_mode (tag 5). Every
 * field may be null, and a null field is skipped by encodedSize, encode and toString and counts as
 * 0 in hashCode. The adapter decodes field by field into a Builder, and encodes in tag order, with
 * encodedSize computing the same total beforehand. newBuilder and the Builder setters produce
 * modified copies, and redact only drops unknown fields.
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

public final class LocationInfo extends Message<LocationInfo, LocationInfo.Builder> {
    public static final ProtoAdapter<LocationInfo> ADAPTER = new LocationInfoAdapter();

    /**
     * DEFAULT_AREA_MODE is the same boxed 0 as DEFAULT_TYPE, and DEFAULT_LONGITUDE is the same
     * 0.0f as DEFAULT_LATITUDE.
     */
    public static final Double DEFAULT_ACCURACY = Double.valueOf(0.0d);

    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_AREA_MODE = DEFAULT_TYPE;

    public static final Float DEFAULT_LATITUDE = Float.valueOf(0.0f);

    public static final Float DEFAULT_LONGITUDE = DEFAULT_LATITUDE;

    public static final long serialVersionUID = 0;

    /**
     * Fields are declared in a different order from their tags, while encode, decode and toString
     * all follow tag order 1 to 5.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 4
    )
    public final Double accuracy;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer area_mode;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 2
    )
    public final Float latitude;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 3
    )
    public final Float longitude;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer type;

    /**
     * Parameters follow tag order, not the declaration order of the fields, and no unknown fields
     * are attached.
     */
    public LocationInfo(Integer type2, Float latitude2, Float longitude2, Double accuracy2, Integer area_mode2) {
        this(type2, latitude2, longitude2, accuracy2, area_mode2, ByteString.EMPTY);
    }

    public LocationInfo(Integer type2, Float latitude2, Float longitude2, Double accuracy2, Integer area_mode2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type2;
        this.latitude = latitude2;
        this.longitude = longitude2;
        this.accuracy = accuracy2;
        this.area_mode = area_mode2;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof LocationInfo)) {
            return false;
        }
        LocationInfo o = (LocationInfo) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.latitude, o.latitude) && Internal.equals(this.longitude, o.longitude) && Internal.equals(this.accuracy, o.accuracy) && Internal.equals(this.area_mode, o.area_mode)) {
            return result;
        }
        result = false;
        return result;
    }

    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed,
        // so a result of exactly 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        int i = 0;
        // Each step adds one field's hash, or 0 if null, and multiplies by 37; area_mode is added
        // last with no further multiply.
        int hashCode2 = (hashCode + (this.type != null ? this.type.hashCode() : 0)) * 37;
        int hashCode3 = (hashCode2 + (this.latitude != null ? this.latitude.hashCode() : 0)) * 37;
        int hashCode4 = (hashCode3 + (this.longitude != null ? this.longitude.hashCode() : 0)) * 37;
        int hashCode5 = (hashCode4 + (this.accuracy != null ? this.accuracy.hashCode() : 0)) * 37;
        if (this.area_mode != null) {
            i = this.area_mode.hashCode();
        }
        this.hashCode = hashCode5 + i;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.latitude != null) {
            builder.append(", latitude=");
            builder.append(this.latitude);
        }
        if (this.longitude != null) {
            builder.append(", longitude=");
            builder.append(this.longitude);
        }
        if (this.accuracy != null) {
            builder.append(", accuracy=");
            builder.append(this.accuracy);
        }
        if (this.area_mode != null) {
            builder.append(", area_mode=");
            builder.append(this.area_mode);
        }
        // With only type=1 and latitude=2.5 set, the builder holds ", type=1, latitude=2.5", and
        // replacing its first two characters gives "LocationInfo{type=1, latitude=2.5}".
        StringBuilder replace = builder.replace(0, 2, "LocationInfo{");
        replace.append('}');
        return replace.toString();
    }

    private static final class LocationInfoAdapter extends ProtoAdapter<LocationInfo> {
        public LocationInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LocationInfo.class);
        }

        public int encodedSize(LocationInfo value) {
            int i;
            int i2;
            int i3;
            // Each present field costs a one-byte key (tags 1 to 5 fit in one byte) plus its
            // value. A float is always 4 bytes, so a set latitude adds 5. A double is 8, so
            // accuracy adds 9. An int32 is a varint: 1 adds 2 bytes, and any negative value adds
            // 11.
            int i4 = 0;
            if (value.type != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(1, value.type);
            } else {
                i = 0;
            }
            int i5 = i + (value.latitude != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.latitude) : 0);
            if (value.longitude != null) {
                i2 = ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.longitude);
            } else {
                i2 = 0;
            }
            int i6 = i5 + i2;
            if (value.accuracy != null) {
                i3 = ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.accuracy);
            } else {
                i3 = 0;
            }
            int i7 = i6 + i3;
            if (value.area_mode != null) {
                i4 = ProtoAdapter.INT32.encodedSizeWithTag(5, value.area_mode);
            }
            // Unknown fields are written verbatim, so their raw byte length is added unchanged.
            return i7 + i4 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LocationInfo value) throws IOException {
            if (value.type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            }
            if (value.latitude != null) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude);
            }
            if (value.longitude != null) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.longitude);
            }
            if (value.accuracy != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.accuracy);
            }
            if (value.area_mode != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.area_mode);
            }
            // Unknown fields follow the known ones, so re-encoding a decoded message keeps their
            // bytes but may place them after fields they preceded in the input.
            writer.writeBytes(value.unknownFields());
        }

        public LocationInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's length-delimited region, and
            // nextTag returns -1 when that region ends.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter call overwrites the earlier
                        // value, so the last occurrence wins.
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.latitude(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 3:
                        builder.longitude(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 4:
                        builder.accuracy(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 5:
                        builder.area_mode(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unmatched tags are kept as unknown fields along with their wire encoding
                        // so encode can write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public LocationInfo redact(LocationInfo value) {
            // Only unknown fields are cleared; the location values themselves are kept as they
            // are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Builder newBuilder() {
        // Copies each field and carries over the unknown fields, so a message rebuilt from this
        // builder keeps the bytes it was decoded with.
        Builder builder = new Builder();
        builder.type = this.type;
        builder.latitude = this.latitude;
        builder.longitude = this.longitude;
        builder.accuracy = this.accuracy;
        builder.area_mode = this.area_mode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field starts null, and build passes it through as is, so an unset field stays absent
     * instead of taking one of the DEFAULT_ values.
     */
    public static final class Builder extends Message.Builder<LocationInfo, Builder> {
        public Double accuracy;
        public Integer area_mode;
        public Float latitude;
        public Float longitude;
        public Integer type;

        public Builder accuracy(Double accuracy2) {
            this.accuracy = accuracy2;
            return this;
        }

        public Builder area_mode(Integer area_mode2) {
            this.area_mode = area_mode2;
            return this;
        }

        public Builder latitude(Float latitude2) {
            this.latitude = latitude2;
            return this;
        }

        public Builder longitude(Float longitude2) {
            this.longitude = longitude2;
            return this;
        }

        public Builder type(Integer type2) {
            this.type = type2;
            return this;
        }

        public LocationInfo build() {
            // Arguments go in constructor order (type, latitude, longitude, accuracy, area_mode),
            // which differs from the field order above; swapping the two Floats or the two
            // Integers would still compile.
            return new LocationInfo(this.type, this.latitude, this.longitude, this.accuracy, this.area_mode, super.buildUnknownFields());
        }
    }
}
