/*
 * Counts bytes as they pass through the wrapped source. On each read, it tells the owning body's
 * listener the running total and the expected length.
 */
package net.lorrivex.body;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class TracingSource extends ForwardingSource {

    public final TracingResponseBody trace;
    public long bytesRead = 0;

    public TracingSource(TracingResponseBody TracingResponseBody, Source delegate) {
        super(delegate);
        this.trace = TracingResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
        // The listener is also called on the end-of-stream read, so it sees the final total once
        // more. For example, reads of 8192 and 1808 bytes on a 10000-byte body report 8192/10000,
        // then 10000/10000, and the -1 read repeats 10000/10000. The length is -1 when the body's
        // size is unknown.
        if (TracingResponseBody.getTrace(trace) != null) {
            TracingResponseBody.getTrace(trace)
                    .onProgress(this.bytesRead, TracingResponseBody.getBody(trace).contentLength());
        }
        return bytesRead;
    }

}
