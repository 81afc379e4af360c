/*
 * Models a reply message with no declared fields, so its whole content is the bytes that arrive,
 * held as unknown fields. The adapter measures and writes exactly those bytes, decode gathers
 * every incoming field into them, and build() and newBuilder() move them between message and
 * Builder. Decoding an empty byte array yields an instance with no unknown fields.
 */
package com.tencent.trpcprotocol.wesee_eb.ecommerce_auth.ecommerce_auth;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Reply of EshopAuthrize (the reply type QmfResponseHandler decodes for EshopAuthrizeReq). Its
 * caller reads no field of it: a reply at all means the server took the authorisation.
 */
public final class EshopAuthrizeRsp extends Message<EshopAuthrizeRsp, EshopAuthrizeRsp.Builder> {
  public static final ProtoAdapter<EshopAuthrizeRsp> ADAPTER = new ProtoAdapter_EshopAuthrizeRsp();

  public static final long serialVersionUID = 0L;

  public EshopAuthrizeRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<EshopAuthrizeRsp, Builder> {
    public Builder() {
    }

    @Override
    public EshopAuthrizeRsp build() {
      return new EshopAuthrizeRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EshopAuthrizeRsp extends ProtoAdapter<EshopAuthrizeRsp> {
    public ProtoAdapter_EshopAuthrizeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, EshopAuthrizeRsp.class);
    }

    @Override
    public int encodedSize(EshopAuthrizeRsp value) {
      // The size is only the stored bytes, which matches encode, since encode writes them
      // unchanged.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EshopAuthrizeRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EshopAuthrizeRsp decode(ProtoReader reader) throws IOException {
      // Every field is kept as an unknown one, with its encoding, so re-encoding drops none.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EshopAuthrizeRsp redact(EshopAuthrizeRsp value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown fields leaves an empty message that encodes
      // to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
