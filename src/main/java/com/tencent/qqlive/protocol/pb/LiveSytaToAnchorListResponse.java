/*
 * Defines an immutable protobuf message with ten tagged fields, a Wire ProtoAdapter that sizes,
 * writes, reads and redacts it, and a mutable Builder that assembles instances. Decoding fills a
 * fresh Builder as tags arrive and then calls build, which hands everything to the full
 * constructor. That constructor stores the two lists and the map as immutable copies. newBuilder
 * runs the other way, copying those collections back into mutable ones so edits never reach the
 * original message. Unrecognised tags, and shield-type numbers the enum adapter cannot map, are
 * kept as unknown fields so encode writes them back out.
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
import java.util.Map;

import okio.ByteString;

public final class LiveSytaToAnchorListResponse extends Message<LiveSytaToAnchorListResponse, LiveSytaToAnchorListResponse.Builder> {
    /**
     * Single shared adapter for this type: the constructor passes it to the superclass, and
     * encoding, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<LiveSytaToAnchorListResponse> ADAPTER = new LiveSytaToAnchorListResponseAdapter();
    /**
     * Default values for the scalar fields, kept as constants only; the constructor never applies
     * them, so a field left unset stays null rather than taking these values.
     */
    public static final Boolean DEFAULT_HAS_NEXT_PAGE = false;
    public static final Long DEFAULT_POLLING_INTERVAL = 0L;
    public static final Integer DEFAULT_ERROR_CODE = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final LiveMicShieldType DEFAULT_SHIELD_TYPE = LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT;
    public static final long serialVersionUID = 0L;
    public static final String DEFAULT_PAGE_TITLE = "";
    
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String page_title;
    
    /**
     * Repeated field: on the wire each occurrence of tag 2 carries one element, and decode appends
     * them in arrival order.
     */
    @WireField(
            tag = 2,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveSytaToAnchorInfo> link_anchor_list;
    
    /**
     * Map field sent as repeated tag-3 entries, each holding a string key and a string value; the
     * adapter's own page_context map adapter reads and writes those entries.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> page_context;
    
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_next_page;
    
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long polling_interval;
    
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer error_code;
    
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;
    
    @WireField(
            tag = 8,
            adapter = "com.tencent.qqlive.protocol.pb.LiveMicShieldType#ADAPTER"
    )
    public final LiveMicShieldType shield_type;
    
    /**
     * Second list of the same element type under tag 9; decode appends one element per occurrence,
     * just as it does for tag 2.
     */
    @WireField(
            tag = 9,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
    )
    public final List<LiveSytaToAnchorInfo> current_link_anchor_list;
    
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer multi_link_mic_max_invite_count;
    
    /**
     * Convenience constructor for a message with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public LiveSytaToAnchorListResponse(String page_title, List<LiveSytaToAnchorInfo> link_anchor_list, Map<String, String> page_context, Boolean has_next_page, Long polling_interval, Integer error_code, String error_msg, LiveMicShieldType shield_type, List<LiveSytaToAnchorInfo> current_link_anchor_list, Integer multi_link_mic_max_invite_count) {
        this(page_title, link_anchor_list, page_context, has_next_page, polling_interval, error_code, error_msg, shield_type, current_link_anchor_list, multi_link_mic_max_invite_count, ByteString.EMPTY);
    }
    
    /**
     * Scalars and strings are stored as given, including null. The three collections go through
     * Internal.immutableCopyOf, so later changes to the caller's list or map do not show up in the
     * message. The field name passed to each copy call is used in the error message if the input
     * is rejected.
     */
    public LiveSytaToAnchorListResponse(String page_title, List<LiveSytaToAnchorInfo> link_anchor_list, Map<String, String> page_context, Boolean has_next_page, Long polling_interval, Integer error_code, String error_msg, LiveMicShieldType shield_type, List<LiveSytaToAnchorInfo> current_link_anchor_list, Integer multi_link_mic_max_invite_count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.page_title = page_title;
        this.link_anchor_list = Internal.immutableCopyOf("link_anchor_list", link_anchor_list);
        this.page_context = Internal.immutableCopyOf("page_context", page_context);
        this.has_next_page = has_next_page;
        this.polling_interval = polling_interval;
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.shield_type = shield_type;
        this.current_link_anchor_list = Internal.immutableCopyOf("current_link_anchor_list", current_link_anchor_list);
        this.multi_link_mic_max_invite_count = multi_link_mic_max_invite_count;
    }
    
    /**
     * Reverses the constructor. Internal.copyOf turns each collection back into a mutable one, so
     * the builder can add or remove elements without touching this message. The raw unknown-field
     * bytes are carried over, so rebuilding keeps them.
     */
    public Builder newBuilder() {
        LiveSytaToAnchorListResponse.Builder builder = new LiveSytaToAnchorListResponse.Builder();
        builder.page_title = this.page_title;
        builder.link_anchor_list = Internal.copyOf("link_anchor_list", this.link_anchor_list);
        builder.page_context = Internal.copyOf("page_context", this.page_context);
        builder.has_next_page = this.has_next_page;
        builder.polling_interval = this.polling_interval;
        builder.error_code = this.error_code;
        builder.error_msg = this.error_msg;
        builder.shield_type = this.shield_type;
        builder.current_link_anchor_list = Internal.copyOf("current_link_anchor_list", this.current_link_anchor_list);
        builder.multi_link_mic_max_invite_count = this.multi_link_mic_max_invite_count;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LiveSytaToAnchorListResponse)) {
            return false;
        } else {
            LiveSytaToAnchorListResponse o = (LiveSytaToAnchorListResponse)other;
            // Compares unknown fields first, then each field in declaration order, and stops at
            // the first difference; two messages that differ only in unknown fields are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.page_title, o.page_title) ? false : (!this.link_anchor_list.equals(o.link_anchor_list) ? false : (!this.page_context.equals(o.page_context) ? false : (!Internal.equals(this.has_next_page, o.has_next_page) ? false : (!Internal.equals(this.polling_interval, o.polling_interval) ? false : (!Internal.equals(this.error_code, o.error_code) ? false : (!Internal.equals(this.error_msg, o.error_msg) ? false : (!Internal.equals(this.shield_type, o.shield_type) ? false : (!Internal.equals(this.current_link_anchor_list, o.current_link_anchor_list) ? false : Internal.equals(this.multi_link_mic_max_invite_count, o.multi_link_mic_max_invite_count))))))))));
        }
    }
    
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null; for
            // example, with unknown-field hash u and page_title "a" this step gives u*37 + 97.
            result = result * 37 + (this.page_title != null ? this.page_title.hashCode() : 0);
            result = result * 37 + this.link_anchor_list.hashCode();
            result = result * 37 + this.page_context.hashCode();
            result = result * 37 + (this.has_next_page != null ? this.has_next_page.hashCode() : 0);
            result = result * 37 + (this.polling_interval != null ? this.polling_interval.hashCode() : 0);
            result = result * 37 + (this.error_code != null ? this.error_code.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            result = result * 37 + (this.shield_type != null ? this.shield_type.hashCode() : 0);
            result = result * 37 + (this.current_link_anchor_list != null ? this.current_link_anchor_list.hashCode() : 0);
            result = result * 37 + (this.multi_link_mic_max_invite_count != null ? this.multi_link_mic_max_invite_count.hashCode() : 0);
            // Safe to keep, since every field is final and the collections are immutable, so the
            // value cannot go stale.
            this.hashCode = result;
        }
        return result;
    }
    
    public String toString() {
        // Only set fields are printed: null scalars and empty collections are skipped, so a
        // message with unset lists and one with explicitly empty lists print the same.
        StringBuilder builder = new StringBuilder();
        if (this.page_title != null) {
            builder.append(", page_title=");
            builder.append(this.page_title);
        }
        
        if (!this.link_anchor_list.isEmpty()) {
            builder.append(", link_anchor_list=");
            builder.append(this.link_anchor_list);
        }
        
        if (!this.page_context.isEmpty()) {
            builder.append(", page_context=");
            builder.append(this.page_context);
        }
        
        if (this.has_next_page != null) {
            builder.append(", has_next_page=");
            builder.append(this.has_next_page);
        }
        
        if (this.polling_interval != null) {
            builder.append(", polling_interval=");
            builder.append(this.polling_interval);
        }
        
        if (this.error_code != null) {
            builder.append(", error_code=");
            builder.append(this.error_code);
        }
        
        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }
        
        if (this.shield_type != null) {
            builder.append(", shield_type=");
            builder.append(this.shield_type);
        }
        
        if (!this.current_link_anchor_list.isEmpty()) {
            builder.append(", current_link_anchor_list=");
            builder.append(this.current_link_anchor_list);
        }
        
        if (this.multi_link_mic_max_invite_count != null) {
            builder.append(", multi_link_mic_max_invite_count=");
            builder.append(this.multi_link_mic_max_invite_count);
        }
        
        // Every appended field starts with ", ", so replacing chars 0..2 swaps the first separator
        // for the class prefix. With no fields set the buffer is empty, the end index is clamped
        // to the length, and the result is "LiveSytaToAnchorListResponse{}".
        return builder.replace(0, 2, "LiveSytaToAnchorListResponse{").append('}').toString();
    }
    
    /**
     * Converts between messages and protobuf bytes. It holds one prebuilt adapter for the
     * string-to-string map, because map fields need a key and value adapter pair rather than a
     * single element adapter.
     */
    private static final class LiveSytaToAnchorListResponseAdapter extends ProtoAdapter<LiveSytaToAnchorListResponse> {
        public final ProtoAdapter<Map<String, String>> page_context = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        
        public LiveSytaToAnchorListResponseAdapter() {
            // LENGTH_DELIMITED because a message of this type nested in another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToAnchorListResponse.class);
        }
        
        public int encodedSize(LiveSytaToAnchorListResponse value) {
            // Adds the tagged size of each non-null scalar, the repeated and map sizes (zero for
            // empty collections) and the raw unknown-field byte count. It must agree with what
            // encode writes, because a caller can use it as the length prefix when this message is
            // nested.
            return (value.page_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_title) : 0) + LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.link_anchor_list) + this.page_context.encodedSizeWithTag(3, value.page_context) + (value.has_next_page != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_next_page) : 0) + (value.polling_interval != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.polling_interval) : 0) + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.error_code) : 0) + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_msg) : 0) + (value.shield_type != null ? LiveMicShieldType.ADAPTER.encodedSizeWithTag(8, value.shield_type) : 0) + LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.current_link_anchor_list) + (value.multi_link_mic_max_invite_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.multi_link_mic_max_invite_count) : 0) + value.unknownFields().size();
        }
        
        /**
         * Writes fields in tag order from 1 to 10 and skips null scalars. Unknown fields go last
         * as raw bytes, so a message that is decoded and re-encoded keeps tags this class does not
         * model, even though their position may move after the known ones.
         */
        public void encode(ProtoWriter writer, LiveSytaToAnchorListResponse value) throws IOException {
            if (value.page_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_title);
            }
            
            // An empty list writes nothing; otherwise each element becomes its own tag-2 record,
            // and the map on the next line likewise writes one tag-3 record per entry.
            LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.link_anchor_list);
            this.page_context.encodeWithTag(writer, 3, value.page_context);
            if (value.has_next_page != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_next_page);
            }
            
            if (value.polling_interval != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.polling_interval);
            }
            
            if (value.error_code != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.error_code);
            }
            
            if (value.error_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_msg);
            }
            
            if (value.shield_type != null) {
                LiveMicShieldType.ADAPTER.encodeWithTag(writer, 8, value.shield_type);
            }
            
            LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.current_link_anchor_list);
            if (value.multi_link_mic_max_invite_count != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.multi_link_mic_max_invite_count);
            }
            
            writer.writeBytes(value.unknownFields());
        }
        
        /**
         * Reads tag by tag until nextTag returns -1. A scalar tag seen twice overwrites its
         * earlier value, so the last occurrence wins, while list tags append and map tags merge.
         */
        public LiveSytaToAnchorListResponse decode(ProtoReader reader) throws IOException {
            LiveSytaToAnchorListResponse.Builder builder = new LiveSytaToAnchorListResponse.Builder();
            long token = reader.beginMessage();
            
            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        // endMessage takes the token from beginMessage so the reader can close
                        // this message's bounds before build runs.
                        reader.endMessage(token);
                        return builder.build();
                    }
                    
                    switch (tag) {
                        case 1:
                            builder.page_title(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 record decodes to one element, which is appended rather
                            // than replacing the list.
                            builder.link_anchor_list.add(LiveSytaToAnchorInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            // Each tag-3 record decodes to a one-entry map, and putAll merges it
                            // in; a key that arrives twice keeps its last value.
                            builder.page_context.putAll(this.page_context.decode(reader));
                            break;
                        case 4:
                            builder.has_next_page(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            builder.polling_interval(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.error_code(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.error_msg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            try {
                                builder.shield_type(LiveMicShieldType.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // keep enum values this version does not know as unknown fields
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 9:
                            builder.current_link_anchor_list.add(LiveSytaToAnchorInfo.ADAPTER.decode(reader));
                            break;
                        case 10:
                            builder.multi_link_mic_max_invite_count(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // For a tag this class does not know, the wire type is peeked so the
                            // raw value can be read with the matching raw adapter and kept for
                            // re-encoding instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }
        
        /**
         * Returns a copy in which the elements of both lists pass through the element type's
         * redact and every unknown field is dropped; the scalars, the map and shield_type stay as
         * they are.
         */
        public LiveSytaToAnchorListResponse redact(LiveSytaToAnchorListResponse value) {
            LiveSytaToAnchorListResponse.Builder builder = value.newBuilder();
            Internal.redactElements(builder.link_anchor_list, LiveSytaToAnchorInfo.ADAPTER);
            Internal.redactElements(builder.current_link_anchor_list, LiveSytaToAnchorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Public fields can be set directly or through the chainable setters, and decode fills them
     * the same way; nothing is checked until build hands the values to the message constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LiveSytaToAnchorListResponse, LiveSytaToAnchorListResponse.Builder> {
        public String page_title;
        public List<LiveSytaToAnchorInfo> link_anchor_list;
        public Map<String, String> page_context;
        public Boolean has_next_page;
        public Long polling_interval;
        public Integer error_code;
        public String error_msg;
        public LiveMicShieldType shield_type;
        public List<LiveSytaToAnchorInfo> current_link_anchor_list;
        public Integer multi_link_mic_max_invite_count;
        
        /**
         * The three collections start empty and mutable rather than null, which decode needs
         * because it calls add and putAll on them directly.
         */
        public Builder() {
            this.link_anchor_list = Internal.newMutableList();
            this.page_context = Internal.newMutableMap();
            this.current_link_anchor_list = Internal.newMutableList();
        }
        
        public LiveSytaToAnchorListResponse.Builder page_title(String page_title) {
            this.page_title = page_title;
            return this;
        }
        
        /**
         * Replaces the whole list rather than appending to it. checkElementsNotNull rejects a list
         * holding null, so a bad element fails here. The passed list itself is stored, so changes
         * made to it before build are still seen.
         */
        public LiveSytaToAnchorListResponse.Builder link_anchor_list(List<LiveSytaToAnchorInfo> link_anchor_list) {
            Internal.checkElementsNotNull(link_anchor_list);
            this.link_anchor_list = link_anchor_list;
            return this;
        }
        
        /**
         * Replaces the whole map after checkElementsNotNull has checked its entries for null. The
         * passed map is kept by reference until build copies it.
         */
        public LiveSytaToAnchorListResponse.Builder page_context(Map<String, String> page_context) {
            Internal.checkElementsNotNull(page_context);
            this.page_context = page_context;
            return this;
        }
        
        public LiveSytaToAnchorListResponse.Builder has_next_page(Boolean has_next_page) {
            this.has_next_page = has_next_page;
            return this;
        }
        
        public LiveSytaToAnchorListResponse.Builder polling_interval(Long polling_interval) {
            this.polling_interval = polling_interval;
            return this;
        }
        
        public LiveSytaToAnchorListResponse.Builder error_code(Integer error_code) {
            this.error_code = error_code;
            return this;
        }
        
        public LiveSytaToAnchorListResponse.Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }
        
        /**
         * A null here leaves tag 8 out of the encoded bytes, as with the other nullable scalars.
         */
        public LiveSytaToAnchorListResponse.Builder shield_type(LiveMicShieldType shield_type) {
            this.shield_type = shield_type;
            return this;
        }
        
        /**
         * Stores the given list by reference, discarding any elements that decode or earlier calls
         * had added.
         */
        public LiveSytaToAnchorListResponse.Builder current_link_anchor_list(List<LiveSytaToAnchorInfo> current_link_anchor_list) {
            this.current_link_anchor_list = current_link_anchor_list;
            return this;
        }
        
        public LiveSytaToAnchorListResponse.Builder multi_link_mic_max_invite_count(Integer multi_link_mic_max_invite_count) {
            this.multi_link_mic_max_invite_count = multi_link_mic_max_invite_count;
            return this;
        }
        
        public LiveSytaToAnchorListResponse build() {
            // The constructor copies the collections, so this builder can still be changed or
            // reused after build without affecting the message it returned; buildUnknownFields
            // supplies the collected unknown-field bytes.
            return new LiveSytaToAnchorListResponse(this.page_title, this.link_anchor_list, this.page_context, this.has_next_page, this.polling_interval, this.error_code, this.error_msg, this.shield_type, this.current_link_anchor_list, this.multi_link_mic_max_invite_count, super.buildUnknownFields());
        }
    }
}
