/*
 * Bundles a request, a needs-ack flag and a payload into one value with getters; the constructor's
 * initial null and false values are replaced at once by the arguments.
 */
package net.valsarex;

import app.request.BaseRequest;

public class SendResult {
    public BaseRequest response;
    public boolean needsAck;
    public byte[] payload;

    public SendResult(BaseRequest response, boolean needsAck, byte[] payload) {
        this.response = null;
        this.needsAck = false;
        this.payload = null;

        this.response = response;
        this.needsAck = needsAck;
        this.payload = payload;
    }

    public BaseRequest getResponse() {
        return this.response;
    }

    public boolean getNeedsAck() {
        return this.needsAck;
    }

    public byte[] getPayload() {
        return this.payload;
    }
}
