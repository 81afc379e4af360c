/*
 * A mutable per-request description of a protobuf packet head: request id, lengths, key, token,
 * timeout and protocol version. PbRequestHeadBuilder gathers the values, and build() copies them
 * into a new PbRequestHead. After that the two objects are independent except for the byte arrays,
 * which are shared references. The response handlers read the response head and body lengths when
 * slicing a reply, and the TRPC handler writes the head and body lengths while building a packet.
 */
package app.net.pb;

/**
 * Req头部
 *
 */
public class PbRequestHead {
    public int requestId;
    public int headLength;
    public int bodyLength;
    public byte[] encryptKey;
    public byte[] token;
    public boolean needsEncrypt;
    public int timeout;
    public int responseHeadLength;
    public int responseBodyLength;
    public int protocolVersion;

    /**
     * The holder argument is ignored, and build() passes null for it.
     */
    public PbRequestHead(PbRequestHeadBuilder builder, EmptyPbHolder holder) {
        this(builder);
    }

    public PbRequestHead(PbRequestHeadBuilder builder) {
        requestId = PbRequestHeadBuilder.getRequestId(builder);
        needsEncrypt = PbRequestHeadBuilder.getNeedsEncrypt(builder);
        headLength = builder.headLength;
        bodyLength = builder.bodyLength;
        // Arrays are assigned by reference, so changing the contents of the builder's encryptKey
        // or token after build() also changes this head.
        encryptKey = builder.encryptKey;
        token = builder.token;
        timeout = PbRequestHeadBuilder.getTimeout(builder);
        responseHeadLength = PbRequestHeadBuilder.getResponseHeadLength(builder);
        responseBodyLength = PbRequestHeadBuilder.getResponseBodyLength(builder);
        protocolVersion = builder.protocolVersion;
    }

    public int getResponseBodyLength() {
        return responseBodyLength;
    }

    public void setResponseBodyLength(int responseBodyLength) {
        this.responseBodyLength = responseBodyLength;
    }

    public int getResponseHeadLength() {
        return responseHeadLength;
    }

    public void setResponseHeadLength(int responseHeadLength) {
        this.responseHeadLength = responseHeadLength;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Only requestId has a fluent setter. Every other value is assigned directly through the
     * public fields before build().
     */
    public static final class PbRequestHeadBuilder {
        public int requestId;
        public int headLength;
        public int bodyLength;
        public byte[] encryptKey;
        public byte[] token;
        public boolean needsEncrypt;
        public int timeout;
        public int responseHeadLength;
        public int responseBodyLength;

        /**
         * Defaults to 0 when no version is assigned.
         */
        public int protocolVersion = 0;

        public PbRequestHeadBuilder() {
        }

        public PbRequestHeadBuilder setRequestId(int val) {
            requestId = val;
            return this;
        }

        public static int getRequestId(PbRequestHeadBuilder builder) {
            return builder.requestId;
        }

        public static boolean getNeedsEncrypt(PbRequestHeadBuilder builder) {
            return builder.needsEncrypt;
        }

        public static int getTimeout(PbRequestHeadBuilder builder) {
            return builder.timeout;
        }

        public static int getResponseHeadLength(PbRequestHeadBuilder builder) {
            return builder.responseHeadLength;
        }

        public static int getResponseBodyLength(PbRequestHeadBuilder builder) {
            return builder.responseBodyLength;
        }

        public PbRequestHead build() {
            return new PbRequestHead(this, null);
        }
    }
}
