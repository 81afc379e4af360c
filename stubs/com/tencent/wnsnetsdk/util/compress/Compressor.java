// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.util.compress), written from its
// callers: packet body compression, done for real with java.util.zip.
package com.tencent.wnsnetsdk.util.compress;

/** Compresses and restores packet bodies; both return null when the data cannot be handled. */
public interface Compressor {
    byte[] compress(byte[] data);

    byte[] decompress(byte[] data);
}
