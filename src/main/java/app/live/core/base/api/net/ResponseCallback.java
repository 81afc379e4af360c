package app.live.core.base.api.net;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The answer of one request sent through WnsTransport.sendRaw. Each callback carries its own
 * request id, unique in the process, by which the sender finds the caller of the request.
 */
public abstract class ResponseCallback {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    public final long requestId = NEXT_ID.incrementAndGet();

    public long getRequestId() {
        return requestId;
    }

    /**
     * wnsCode is the channel's result (0 ok), bizCode the server's; data is the reply body.
     */
    public abstract void onResponse(int wnsCode, int bizCode, byte[] data);
}
