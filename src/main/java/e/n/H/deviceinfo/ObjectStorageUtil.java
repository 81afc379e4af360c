/*
 * Reads and writes one object per file with Java serialization under the app's files directory.
 * Both methods log failures instead of throwing: load then returns null, and save leaves whatever
 * the stream had written.
 */
package e.n.H.deviceinfo;

import android.content.Context;

import wns.log.WnsLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectStorageUtil {
    public static <T extends Serializable> T loadObjectFromFile(Context context, String fileName) {
        T object = null;
        try {
            // The file name is appended to the directory path with no separator, so it must start
            // with its own '/' to land inside the directory.
            try (FileInputStream fileInputStream = new FileInputStream(context.getFilesDir().getAbsolutePath() + fileName);
                 ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
                // The cast to T is unchecked; a stored object of another type fails only where the
                // caller uses the result.
                object = (T) ((Serializable) objectInputStream.readObject());
            }
        } catch (Exception e) {
            // A missing file or unreadable data lands here, and null is returned.
            WnsLogger.errorWithCause("ObjectStorageUtil", "readInfoFromFile " + fileName, e);
        }
        return object;
    }

    public static <T extends Serializable> void saveObjectToFile(Context context, T object, String fileName) {
        File filesDir = context.getFilesDir();
        try (FileOutputStream fileOutputStream = new FileOutputStream(filesDir.getAbsolutePath() + fileName);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
            objectOutputStream.writeObject(object);
        } catch (Throwable throwable) {
            WnsLogger.errorWithCause("ObjectStorageUtil", "saveInfoToFile " + fileName, throwable);
        }
    }
}
