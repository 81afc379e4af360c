/*
 * Decodes bytes into an int-and-string Pair; it also takes an EventSink and flushes.
 */
package app.service.hub;

import android.util.Pair;

public interface MessageCodec {
    void register(EventSink eventSink);
    void flush();

    Pair<Integer, String> decode(byte[] encoded);
}
