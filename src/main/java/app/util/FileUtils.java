/*
 * Reads and writes whole files through NIO channels, with Java object serialization layered on top
 * via IoUtils. Read and write failures are printed rather than thrown: readFile yields an empty
 * array and readObjectFile yields null. deleteRecursively walks directories depth-first, deleting
 * children before their parent.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileUtils {
    /**
     * Reads the whole file in 512-byte chunks; an empty array comes back when it is unreadable or
     * on error.
     */
    public static byte[] readFileBytes(File file) {
        return readFile(file, 512);
    }

    /**
     * An empty result means the file was missing, unreadable, empty or failed mid-read, because
     * partial data is discarded on IOException; callers cannot tell these apart.
     */
    public static byte[] readFile(File file, int bufSize) {
        if (!canReadFile(file)) {
            return new byte[0];
        }
        FileChannel channel = null;
        try {
            channel = new FileInputStream(file).getChannel();
            ByteBuffer byteBuf = ByteBuffer.allocate(bufSize);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The loop stops when read returns 0 or -1; flip sets the limit to the bytes just read
            // so only those are copied, and clear readies the buffer for the next chunk.
            while (channel.read(byteBuf) > 0) {
                ((Buffer) byteBuf).flip();
                baos.write(byteBuf.array(), 0, byteBuf.limit());
                ((Buffer) byteBuf).clear();
            }
            return baos.toByteArray();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return new byte[0];
    }

    public static Object readObjectFile(File file) {
        try {
            // An unreadable file gives an empty array, which deserialize turns into null.
            return IoUtils.deserialize(readFileBytes(file));
        } catch (Exception e1) {
            e1.printStackTrace();
            return null;
        }
    }

    /**
     * Creates or truncates the file; a single channel write may send fewer bytes than remain,
     * hence the loop until the buffer is drained.
     */
    public static void writeFile(File file, byte[] bytes) {
        FileChannel channel = null;
        try {
            channel = new FileOutputStream(file).getChannel();
            ByteBuffer byteBuf = ByteBuffer.wrap(bytes);
            while (byteBuf.hasRemaining()) {
                channel.write(byteBuf);
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable t) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            // Non-IO failures propagate to the caller once the channel is closed; IOExceptions
            // above are only printed.
            throw t;
        }
    }

    /**
     * Serialization errors are printed, not thrown; write failures are handled inside writeFile.
     */
    public static void writeObjectFile(File file, Serializable object) {
        try {
            writeFile(file, IoUtils.serialize(object));
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public static boolean canReadFile(File file) {
        return file != null && file.exists() && file.canRead();
    }

    /**
     * Returns true only if entryFile itself is deleted; child failures are not reported. A file
     * that cannot be deleted is scheduled for deletion at JVM exit and returns false, and null or
     * non-existent paths also return false.
     */
    public static boolean deleteRecursively(File entryFile) {
        if (entryFile != null) {
            if (entryFile.isFile()) {
                if (!entryFile.delete()) {
                    entryFile.deleteOnExit();
                    return false;
                }
                return true;
            } else if (entryFile.isDirectory()) {
                // listFiles returns null on an I/O error; the final delete then fails if children
                // remain.
                File[] files = entryFile.listFiles();
                if (files != null) {
                    File[] children = files;
                    int count = children.length;
                    for (int i = 0; i < count; i++) {
                        deleteRecursively(children[i]);
                    }
                }
                return entryFile.delete();
            }
        }
        return false;
    }
}
