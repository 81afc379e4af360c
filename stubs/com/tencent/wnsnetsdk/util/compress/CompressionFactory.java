// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.util.compress), written from its
// callers: packet body compression, done for real with java.util.zip.
package com.tencent.wnsnetsdk.util.compress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

/** Hands out the compressor of a method: ZIP (zlib deflate) or GZIP. */
public final class CompressionFactory {
    public enum METHOD { NONE, ZIP, GZIP }

    private CompressionFactory() {
    }

    /** The compressor of a method; null for NONE. */
    public static Compressor createCompression(METHOD method) {
        if (method == null) {
            return null;
        }
        switch (method) {
            case ZIP:
                return new StreamCompressor(false);
            case GZIP:
                return new StreamCompressor(true);
            default:
                return null;
        }
    }

    /** The same as createCompression, under the short name that callers use. */
    public static Compressor a(METHOD method) {
        return createCompression(method);
    }

    private static final class StreamCompressor implements Compressor {
        private final boolean gzip;

        StreamCompressor(boolean gzip) {
            this.gzip = gzip;
        }

        @Override
        public byte[] compress(byte[] data) {
            if (data == null) {
                return null;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.max(32, data.length / 2));
            try (java.io.OutputStream out = gzip ? new GZIPOutputStream(bos) : new DeflaterOutputStream(bos)) {
                out.write(data);
            } catch (IOException e) {
                return null;
            }
            return bos.toByteArray();
        }

        @Override
        public byte[] decompress(byte[] data) {
            if (data == null) {
                return null;
            }
            try (InputStream in = gzip ? new GZIPInputStream(new ByteArrayInputStream(data))
                    : new InflaterInputStream(new ByteArrayInputStream(data))) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length * 2 + 32);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    bos.write(buf, 0, n);
                }
                return bos.toByteArray();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
