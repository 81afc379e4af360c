package app.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Stream helpers.
 */
public class StreamUtils {

    /**
     * Reads the whole compressed stream and returns its inflated bytes: gzip format when gzip is
     * true, zlib otherwise. The stream is closed afterwards.
     */
    public static byte[] decompress(InputStream in, boolean gzip) throws IOException {
        InputStream inflater;
        try {
            inflater = gzip ? new GZIPInputStream(in) : new InflaterInputStream(in);
        } catch (IOException e) {
            try {
                in.close();
            } catch (IOException suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inflater.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            inflater.close();
        }
    }
}
