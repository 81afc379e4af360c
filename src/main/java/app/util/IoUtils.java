/*
 * Byte-array framing for Android Parcels, Java serialization helpers, and a quiet close for common
 * stream types.
 */
package app.util;

import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;

public class IoUtils {
    /**
     * Writes a length prefix, -1 for null, so readParcelBytes can size its array and restore null;
     * the two must be called at the same position in write and read order.
     */
    public static void writeParcelBytes(Parcel parcel, byte[] bytes) {
        if (null == bytes) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        }
    }

    /**
     * Any negative length is read back as null, and a length of 0 gives an empty array.
     */
    public static byte[] readParcelBytes(Parcel parcel) {
        int length = parcel.readInt();
        if (length > -1) {
            byte[] bytes = new byte[length];
            parcel.readByteArray(bytes);
            return bytes;
        }
        return null;
    }

    public static byte[] serialize(Object obj) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        new ObjectOutputStream(baos).writeObject(obj);
        return baos.toByteArray();
    }

    /**
     * Null or empty input returns null instead of letting ObjectInputStream fail while reading the
     * stream header.
     */
    public static Object deserialize(byte[] data) throws OptionalDataException, ClassNotFoundException, IOException {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        return new ObjectInputStream(bais).readObject();
    }

    /**
     * Handles InputStream, OutputStream, Reader, Writer and RandomAccessFile; returns true only
     * when one of these closed without IOException, and false for null, other types or a failed
     * close.
     */
    public static boolean closeQuietly(Object close) {
        if (close == null) {
            return false;
        }
        try {
            if (close instanceof InputStream) {
                ((InputStream) close).close();
            } else if (close instanceof OutputStream) {
                ((OutputStream) close).close();
            } else if (close instanceof Reader) {
                ((Reader) close).close();
            } else if (close instanceof Writer) {
                ((Writer) close).close();
            } else if (!(close instanceof RandomAccessFile)) {
                return false;
            } else {
                ((RandomAccessFile) close).close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
